package video;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Points a retriever or an extractor at a media source.
 */
public interface MediaSourceSetter {
    void initRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object source);

    void initExtractor(MediaExtractor mediaExtractor, Object source) throws IOException;
}
