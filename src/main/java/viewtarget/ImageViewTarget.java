package viewtarget;

import android.widget.ImageView;

/**
 * The image view a loaded drawable is shown in; transitions read it to swap the drawable.
 */
public class ImageViewTarget {
    public final ImageView imageView;

    public ImageViewTarget(ImageView imageView) {
        this.imageView = imageView;
    }
}
