package transcode;

import options.LoadOptions;
import resource.ResourceHandle;

/** Stand-in for Glide's ResourceTranscoder (GIF to bytes). */
public interface Transcoder {
    ResourceHandle copyBufferToBytes(ResourceHandle resource, LoadOptions options);
}
