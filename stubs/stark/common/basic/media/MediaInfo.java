/* Stand-in (stubs/) for the maker's stark library: MediaInfo. */
package stark.common.basic.media;

import android.net.Uri;

/** Stand-in for the maker's library class MediaInfo: one media file found in MediaStore. */
public class MediaInfo {
    public String name;
    public String path;
    public Uri uri;
    public long size;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }

    public long getSize() {
        return size;
    }
}
