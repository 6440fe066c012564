/*
 * Shows a transformed value in an ImageViewTarget, returning a boolean result.
 */
package transition;

import viewtarget.ImageViewTarget;

public interface Transition {
    boolean apply(Object drawable, ImageViewTarget target);
}
