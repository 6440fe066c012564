// Stand-in for an R8-renamed library list of registered requests; h(request) adds one.
package androidx.lifecycle;

import java.util.ArrayList;

public final class y_2 extends ArrayList<Object> {
    public void h(Object request) {
        add(request);
    }
}
