package app.consent;

import app.common.RequestContext;

import android.content.ContextWrapper;
import android.widget.Toast;

import t5.h;

final public class ConsentErrorToastCallback implements t5.b_2 {

    public final RequestContext consentHolder;

    public ConsentErrorToastCallback(RequestContext h) {
        this.consentHolder = h;
    }

    /**
     * An error only shows its message as a short toast and never proceeds. A null error proceeds.
     */
    @Override
    public void a(h formError) {
        if (formError != null) {
            Toast.makeText(((ContextWrapper) consentHolder.source).getApplicationContext(), formError.a,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        consentHolder.proceed();
    }


}
