// Stand-in for androidx.core's ViewPropertyAnimatorListener under its R8 name
// (viewanim.ViewAnimationCallback): hands on to the real interface.
package viewanim;

import androidx.core.view.ViewPropertyAnimatorListener;

public interface ViewAnimationCallback extends ViewPropertyAnimatorListener {
}
