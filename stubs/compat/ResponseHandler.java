// Stand-in for AndroidX core's ContentInfoCompat.BuilderCompat (private in the real class) under its R8 name.
package compat;

import android.net.Uri;
import android.os.Bundle;

public interface ResponseHandler {
    void setLocations(Uri linkUri);

    void setSources(Bundle extras);

    void setTargets(int flags);

    ContentResult build();
}
