/*
 * Stand-in for an R8-renamed AndroidX loader observer as the code names it (outside code):
 * delivered tells whether data reached the observer.
 */
package A0;

import androidx.lifecycle.Observer;

public class AnimationSpec implements Observer {
    public boolean delivered;

    @Override
    public void onChanged(Object value) {
        delivered = true;
    }
}
