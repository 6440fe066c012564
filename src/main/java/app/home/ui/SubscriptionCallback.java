/*
 * Handles subscription callbacks for one of three targets picked by mode: 0 is a NoteListFragment,
 * 1 a SideBarFragment, and any other value a SubscriptionActivity. Each branch casts the target
 * itself, so mode and target type must match. For the sidebar both callbacks refresh its VIP
 * state. For the activity both show a success toast and close it when com.bumptech.glide.d_2.D()
 * returns true.
 */
package app.home.ui;

import android.widget.Toast;

import com.lorlavik.note.R;
import com.lorlavik.note.home.sidebar.SideBarFragment;
import com.lorlavik.note.iab.SubscriptionActivity;

import app.ads.tasks.ResultCallback;
import app.async.RunnableDispatcher;

public final class SubscriptionCallback implements ResultCallback
{
    public final int mode;
    public final Object target;

    public SubscriptionCallback(Object target, int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    private void doNothing()
    {

    }

    @Override
    public final void onRefresh()
    {
        switch (mode)
        {
            // Mode 0 takes no action on refresh; for the list fragment only onVipExpired reacts.
            case 0:
            {
                doNothing();
                break;
            }

            case 1:
            {
                ((SideBarFragment)target).updateVipState();
                break;
            }

            default:
            {
                final SubscriptionActivity host = (SubscriptionActivity)target;

                if (com.bumptech.glide.d_2.D())
                {
                    // The toast uses the application context, so it stays valid after finish()
                    // closes the activity.
                    Toast.makeText(host.getApplicationContext(), R.string.subs_succeed, Toast.LENGTH_SHORT).show();
                    host.finish();
                }

                break;
            }
        }
    }

    @Override
    public final void onVipExpired()
    {
        switch (mode)
        {
            // The fragment does not act here; its main handler is given a mode 12
            // RunnableDispatcher holding this callback.
            case 0:
            {
                ((NoteListFragment)target).mainHandler.post(new RunnableDispatcher(this, 12));
                break;
            }

            case 1:
            {
                ((SideBarFragment)target).updateVipState();
                break;
            }

            default:
            {
                final SubscriptionActivity host = (SubscriptionActivity)target;

                if (com.bumptech.glide.d_2.D())
                {
                    Toast.makeText(host.getApplicationContext(), R.string.subs_succeed, Toast.LENGTH_SHORT).show();
                    host.finish();
                }

                break;
            }
        }
    }
}
