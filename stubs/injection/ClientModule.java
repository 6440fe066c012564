// Stand-in for the Firebase module built from the app context and its transport client.
package injection;

import android.content.Context;

import client.Client;

public final class ClientModule {
    public final Context context;
    public final Client client;

    public ClientModule(Context context, Client client) {
        this.context = context;
        this.client = client;
    }
}
