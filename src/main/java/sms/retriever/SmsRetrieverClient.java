/*
 * Base client for the SMS retriever API. A static block builds one client key, a ClientBuilder of
 * kind 6 and an API descriptor named SmsRetriever.API, and every instance shares them. The two
 * constructors differ only in whether an Activity is passed as the second super argument or null
 * is passed for a plain Context.
 */
package sms.retriever;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.e;
import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.m_2;
import com.google.android.gms.common.api.n_2;

import apiclient.ClientBuilder;

public abstract class SmsRetrieverClient extends n_2 {
    private static final com.google.android.gms.common.api.a_2 CLIENT_BUILDER;
    private static final h CLIENT_KEY;
    private static final i_2 API;

    static {
        h clientKey = new h();
        CLIENT_KEY = clientKey;
        ClientBuilder clientBuilder = new ClientBuilder(6);
        CLIENT_BUILDER = clientBuilder;
        i_2 api = new i_2("SmsRetriever.API", clientBuilder, clientKey);
        API = api;
    }

    public SmsRetrieverClient(Activity activity) {
        super(activity, activity, API, e.Ho, m_2.c);
    }

    public SmsRetrieverClient(Context context) {
        super(context, null, API, e.Ho, m_2.c);
    }
}
