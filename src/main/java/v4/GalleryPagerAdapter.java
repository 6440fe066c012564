package v4;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lorlavik.note.gallery.GalleryActivity;

import java.util.List;

/** Pages of the gallery: one full-screen image per attachment Uri, loaded with Glide. */
public final class GalleryPagerAdapter extends PagerAdapter {

    public GalleryActivity activity;
    public List<Uri> uris;

    @Override
    public int getCount() {
        return uris == null ? 0 : uris.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Glide.with(activity).load(uris.get(position)).into(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
