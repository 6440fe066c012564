package app.norleria;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth.zzal;

public abstract class NorleRiaApi {

    public static final Api API;

    static {
        final Api.ClientKey clientKey = new Api.ClientKey();
        final NorleRiaClientBuilder clientBuilder = new NorleRiaClientBuilder(0);
        // The API is registered under "NorleRia.API" with a new client key. This is built once,
        // when the class loads.
        API = new Api("NorleRia.API", clientBuilder, clientKey);
        new zzal();
    }
}
