// Stand-in for the image loader's bitmap encoder: writes the bitmap into the file, PNG when it has
// alpha, else JPEG at quality 90.
package bitmaps;

import android.graphics.Bitmap;

import app.options.Options;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BitmapEncoder {
    public boolean encode(BitmapResource resource, File file, Options options) {
        Bitmap bitmap = resource.get();
        Bitmap.CompressFormat format = bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
