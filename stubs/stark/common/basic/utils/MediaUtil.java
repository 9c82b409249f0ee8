/* Stand-in (stubs/) for the maker's stark library: MediaUtil. */
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;
import android.os.Build;

import stark.common.basic.media.MediaMetadataInfo;

/** Stand-in for the maker's library class MediaUtil: media facts read with MediaMetadataRetriever. */
public class MediaUtil {

    /** Duration of the media file in milliseconds, or 0 when it can't be read. */
    public static long getDuration(String path) {
        MediaMetadataInfo info = getMediaMetadataInfo(path);
        return info == null ? 0 : info.duration;
    }

    /** Duration and sample rate of the media file, or null when it can't be read. */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            MediaMetadataInfo info = new MediaMetadataInfo();
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            info.duration = d == null ? 0 : Long.parseLong(d);
            if (Build.VERSION.SDK_INT >= 31) {
                String sr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_SAMPLERATE);
                info.sampleRate = sr == null ? 0 : Integer.parseInt(sr);
            }
            return info;
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
