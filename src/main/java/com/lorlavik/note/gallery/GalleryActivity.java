/*
 * Shows a swipeable pager of image URIs passed in the launching intent, opened at the tapped
 * image, under a toolbar titled with a shortened gallery name and the position. onCreate reads the
 * "gallery_images", "gallery_title" and "gallery_click_image" extras, gives the URIs to a
 * GalleryPagerAdapter and closes at once if no images arrive. The options menu acts on whichever
 * page the pager currently shows: one item opens it in an outside viewer and another shares it.
 * Both items post an ExternalOpenEvent on the default EventBus before launching.
 */
package com.lorlavik.note.gallery;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.DataSetObservable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.lorlavik.note.R;
import com.lorlavik.note.views.FixViewPager;

import h7.ToolbarHelper;

import java.util.ArrayList;

import app.splash.ActivityHost;

import np.NPFog;

import t3.PageChangeListener;

import app.model2.ExternalOpenEvent;

import v4.GalleryPagerAdapter;

import bus.EventBus;

import files.FileUtils;

import theme.ColorPalette;

public class GalleryActivity extends ActivityHost
{
    public static final int DEFAULT_INDEX = 0;

    public FrameLayout frameLayout;
    public Toolbar toolbar;

    public String galleryTitle;
    public ArrayList imageUris;
    public int clickedImageIndex;

    public FixViewPager viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The layout has to be set before the findViewById calls below can find the frame, pager
        // and toolbar.
        setContentView(NPFog.d(2135283240));

        frameLayout = findViewById(NPFog.d(2134955861));
        viewPager = findViewById(NPFog.d(2134955359));

        toolbar = findViewById(NPFog.d(2134955274));
        ToolbarHelper.setup(toolbar, true, () -> finish());

        // From API 28, window content may be laid out into the display cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        imageUris = getIntent().getParcelableArrayListExtra("gallery_images");
        // DEFAULT_INDEX is 0, so a missing or empty list closes the screen before the title or the
        // pager index into it.
        if (imageUris == null || imageUris.size() <= DEFAULT_INDEX)
        {
            finish();
            return;
        }

        galleryTitle = getIntent().getStringExtra("gallery_title");
        // Titles longer than five characters are cut to five plus "...", so "Holiday trip" becomes
        // "Holid...".
        if (galleryTitle != null && galleryTitle.length() > 5)
        {
            galleryTitle = galleryTitle.substring(0, 5) + "...";
        }
        // The index is zero-based and the title shows it plus one: index 2 of 5 images reads
        // "(3/5)". Without the extra it defaults to DEFAULT_INDEX, the first image.
        clickedImageIndex = getIntent().getIntExtra("gallery_click_image", DEFAULT_INDEX);

        toolbar.setTitle(galleryTitle + " (" + (clickedImageIndex + 1) + "/" + imageUris.size() + ")");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();

        // Each element is cast to Uri into a typed copy for the adapter; a non-Uri element would
        // throw ClassCastException here.
        ArrayList<Uri> uris = new ArrayList<>();
        for (Object o : imageUris)
        {
            uris.add((Uri) o);
        }
        GalleryPagerAdapter galleryPagerAdapter = new GalleryPagerAdapter();
        new DataSetObservable();
        // The adapter takes its activity and list through public fields, and both are set before
        // it is attached to the pager.
        galleryPagerAdapter.activity = this;
        galleryPagerAdapter.uris = uris;
        // The pager keeps three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(galleryPagerAdapter);
        // This call comes after setAdapter because the pager can only move to a page its adapter
        // provides.
        viewPager.setCurrentItem(clickedImageIndex);
        viewPager.setOnPageChangeListener(new PageChangeListener(this, 5));

        toolbar.setBackgroundColor(ColorPalette.getThemeColor(GalleryActivity.this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_gallery, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
            {
                finish();
                break;
            }
            case R.id.menu_gallery:
            {
                // The pager's current index also indexes imageUris, because the adapter's list was
                // copied from it in the same order.
                Uri uri = (Uri) imageUris.get(viewPager.getCurrentItem());
                Intent intentVideoOpen = new Intent(Intent.ACTION_VIEW);
                intentVideoOpen.setDataAndType(uri, FileUtils.getMimeType(GalleryActivity.this, uri));
                // The read grant lets the receiving app open a content URI, and NO_HISTORY keeps
                // the launched screen off the back stack.
                intentVideoOpen.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intentVideoOpen.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                try
                {
                    EventBus.getDefault().post(new ExternalOpenEvent());
                    startActivity(intentVideoOpen);
                }
                catch (ActivityNotFoundException anfe)
                {
                    // If no installed app handles this type, a short toast is shown instead of
                    // crashing.
                    Toast.makeText(getApplicationContext(), R.string.smart_note_feature_not_available_on_this_device, Toast.LENGTH_SHORT).show();
                    anfe.printStackTrace();
                }
                break;
            }
            case R.id.menu_gallery_share:
            {
                Uri uri = (Uri) imageUris.get(viewPager.getCurrentItem());
                Intent intentShareFile = new Intent(Intent.ACTION_SEND);
                intentShareFile.setType(FileUtils.getMimeType(GalleryActivity.this, uri));
                intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);
                intentShareFile.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                // The event is posted before the try, so it goes out even when no app can take the
                // share, just as in the open branch.
                EventBus.getDefault().post(new ExternalOpenEvent());
                try
                {
                    startActivity(intentShareFile);
                }
                catch (ActivityNotFoundException anfe)
                {
                    Toast.makeText(getApplicationContext(), R.string.smart_note_feature_not_available_on_this_device, Toast.LENGTH_SHORT).show();
                    anfe.printStackTrace();
                }
                break;
            }
            default:
            {
                // nothing to do
            }
        }
        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }
}
