// Stand-in for androidx.transition's running-animator list under its R8 name
// (collections.AnimatorList): the animators of a transition that still run; an ended one is removed.
package collections;

import android.animation.Animator;

import java.util.ArrayList;

public class AnimatorList extends ArrayList<Animator> {
}
