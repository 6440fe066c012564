package com.lorlavik.note.home.notelist.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import base.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class DiffusionViewTest {

    @Test
    public void drawsItsCircleAtTheGivenRadiusFromTheBottomRightCorner() {
        DiffusionView view = new DiffusionView(RuntimeEnvironment.getApplication(), null);
        view.layout(0, 0, 40, 30);
        view.setRadius(25f);
        Canvas canvas = new Canvas(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        assertEquals(1, shadowOf(canvas).getCirclePaintHistoryCount());
        assertEquals(25f, shadowOf(canvas).getDrawnCircle(0).radius, 0f);
        assertEquals(40f, shadowOf(canvas).getDrawnCircle(0).centerX, 0f);
    }
}
