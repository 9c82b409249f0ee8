/*
 * Queries MediaStore for either the image or the video collection, newest modification first, and
 * turns each row into a MediaItem. Rows without a file path are dropped, the content uri is built
 * from the row id, a missing display name falls back to the path's last segment, and duration is
 * read only for videos.
 */
package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's pictures or videos from MediaStore, newest first.
 */
public final class MediaScanner {
    private MediaScanner() {
    }

    /**
     * @param kind 1 for pictures, 2 for videos
     * @return one MediaItem per MediaStore row whose file path is known; never null
     */
    public static List<MediaItem> scan(Context context, int kind) {
        // Any kind other than 2, such as 0 or 3, falls through to pictures.
        boolean video = kind == 2;
        Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Column order fixes the indexes read below: 0 id, 1 path, 2 name, 3 duration.
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                        MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME};
        List<MediaItem> items = new ArrayList<>();
        // try-with-resources closes the cursor on every exit, including the early return.
        try (Cursor cursor = context.getContentResolver().query(collection, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            if (cursor == null) {
                return items;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(1);
                if (path == null) {
                    continue;
                }
                long id = cursor.getLong(0);
                String uri = ContentUris.withAppendedId(collection, id).toString();
                String name = cursor.getString(2);
                if (name == null) {
                    // For /sdcard/DCIM/a.mp4 this yields a.mp4; a path with no slash gives
                    // lastIndexOf -1, so substring starts at 0 and keeps the whole path.
                    name = path.substring(path.lastIndexOf('/') + 1);
                }
                long duration = video ? cursor.getLong(3) : 0;
                items.add(new MediaItem(uri, path, name, duration));
            }
        }
        return items;
    }
}
