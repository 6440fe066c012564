/*
 * Forwards a view click to the action in the xu source's field a, read at click time so a later
 * change to it takes effect. A null action makes the click do nothing, and both type branches
 * behave the same.
 */
package ads.internal;

import ads_mobile_sdk.xu;

import android.view.View;

public final class ClickListener2 implements View.OnClickListener {
    public final int type;
    public final xu view;

    public ClickListener2(xu source, int i) {
        this.type = i;
        this.view = source;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                androidx.lifecycle.j0 action = this.view.a;
                if (action != null) {
                    action.invoke();
                    break;
                }
                break;
            default:
                androidx.lifecycle.j0 action2 = this.view.a;
                if (action2 != null) {
                    action2.invoke();
                    break;
                }
                break;
        }
    }
}
