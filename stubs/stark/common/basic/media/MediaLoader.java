/* Stand-in (stubs/) for the maker's stark library: MediaLoader. */
package stark.common.basic.media;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

/** Stand-in for the maker's library class MediaLoader: lists media files from MediaStore. */
public class MediaLoader {

    /** All audio files in the external MediaStore, newest first. */
    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        Uri collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.SIZE
        };
        try (Cursor c = Utils.getApp().getContentResolver().query(collection, projection, null, null,
                MediaStore.Audio.Media.DATE_MODIFIED + " DESC")) {
            if (c == null) {
                return list;
            }
            while (c.moveToNext()) {
                AudioBean bean = new AudioBean();
                long id = c.getLong(0);
                bean.name = c.getString(1);
                bean.path = c.getString(2);
                bean.size = c.getLong(3);
                bean.uri = ContentUris.withAppendedId(collection, id);
                list.add(bean);
            }
        }
        return list;
    }
}
