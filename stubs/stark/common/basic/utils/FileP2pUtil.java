/* Stand-in (stubs/) for the maker's stark library: FileP2pUtil. */
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Stand-in for the maker's library class FileP2pUtil: copies files between the app's private
 * storage and the public media collections through MediaStore and ContentResolver streams.
 */
public class FileP2pUtil {

    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        return copyToPublic(context, path, new File(path).getName(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                Environment.DIRECTORY_MOVIES, "video/mp4");
    }

    public static Uri copyPrivateAudioToPublic(Context context, String path) {
        return copyPrivateAudioToPublic(context, path, new File(path).getName());
    }

    /** Copies the audio file into the public music collection under the given display name. */
    public static Uri copyPrivateAudioToPublic(Context context, String path, String name) {
        return copyToPublic(context, path, name, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                Environment.DIRECTORY_MUSIC, "audio/mpeg");
    }

    public static Uri copyPrivateImgToPublic(Context context, String path) {
        return copyToPublic(context, path, new File(path).getName(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                Environment.DIRECTORY_PICTURES, "image/jpeg");
    }

    /** Copies the content at uri into the private file at path; returns whether it succeeded. */
    public static boolean copyToPrivate(Uri uri, String path) {
        ContentResolver resolver = Utils.getApp().getContentResolver();
        File dst = new File(path);
        File parent = dst.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(dst)) {
            if (in == null) {
                return false;
            }
            copy(in, out);
            return true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static Uri copyToPublic(Context context, String path, String name, Uri collection,
                                    String publicDir, String defMime) {
        File src = new File(path);
        if (!src.isFile()) {
            return null;
        }
        String mime = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
        if (mime == null) {
            mime = defMime;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(MediaStore.MediaColumns.SIZE, src.length());
        File legacyDst = null;
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, publicDir);
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(publicDir);
            dir.mkdirs();
            legacyDst = new File(dir, name);
            values.put(MediaStore.MediaColumns.DATA, legacyDst.getAbsolutePath());
        }
        Uri uri = null;
        try {
            uri = resolver.insert(collection, values);
            if (uri == null) {
                return null;
            }
            try (InputStream in = new FileInputStream(src); OutputStream out = legacyDst != null
                    ? new FileOutputStream(legacyDst) : resolver.openOutputStream(uri)) {
                if (out == null) {
                    throw new IOException("no output stream for " + uri);
                }
                copy(in, out);
            }
            return uri;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            if (uri != null) {
                try {
                    resolver.delete(uri, null, null);
                } catch (RuntimeException ignored) {
                }
            }
            return null;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[64 * 1024];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        out.flush();
    }
}
