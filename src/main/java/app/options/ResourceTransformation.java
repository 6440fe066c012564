/*
 * A Key that also transforms a Resource to given output dimensions using a Context.
 */
package app.options;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformation extends Key {

  Resource transform(
      Context context, Resource resource, int outWidth, int outHeight);
}
