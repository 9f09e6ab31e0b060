package model;

import android.media.MediaMetadataRetriever;

/** Stand-in for Glide's VideoDecoder.MediaMetadataRetrieverInitializer. */
public interface MediaInitializer {
    void setDataSourceFromDescriptor(MediaMetadataRetriever retriever, Object data);
}
