package t3;

import androidx.viewpager.widget.ViewPager;

import com.lorlavik.note.gallery.GalleryActivity;

/**
 * Page listener of the gallery (kind 5): the toolbar title follows the shown image,
 * "title (3/5)" for the third of five.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final GalleryActivity activity;
    public final int kind;

    public PageChangeListener(GalleryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        GalleryActivity activity = this.activity;
        activity.clickedImageIndex = position;
        activity.toolbar.setTitle(activity.galleryTitle + " (" + (position + 1) + "/" + activity.imageUris.size() + ")");
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
