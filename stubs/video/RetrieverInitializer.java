// Stand-in for Glide's VideoDecoder.MediaInitializer, which Glide keeps package-private: points a
// MediaMetadataRetriever at the data it decodes frames from.
package video;

import android.media.MediaMetadataRetriever;

public interface RetrieverInitializer {
    void setFileDataSource(MediaMetadataRetriever retriever, Object data);
}
