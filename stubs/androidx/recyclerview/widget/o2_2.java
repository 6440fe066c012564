// Stand-in for RecyclerView's ViewBoundsCheck.Callback (obfuscated o2_2), which the real library
// keeps package-private: the child and parent edges a bounds check compares.
package androidx.recyclerview.widget;

import android.view.View;

public interface o2_2 {
    // child at index
    View n(int index);

    // parent start edge
    int g();

    // parent end edge
    int k();

    // child start edge
    int d(View view);

    // child end edge
    int q(View view);
}
