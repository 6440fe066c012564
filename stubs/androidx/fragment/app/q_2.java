// Stand-in for Fragment under its R8 name: v(...) is the (deprecated) onActivityResult.
package androidx.fragment.app;

import android.content.Intent;

public class q_2 extends Fragment {

    public void v(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}
