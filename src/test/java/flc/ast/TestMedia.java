package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Host parts the tests supply: a MediaStore provider, input media made by ffmpeg (with the
 * metadata Robolectric's MediaPlayer and MediaMetadataRetriever shadows need), granted permissions,
 * and waiting for work that runs on other threads.
 */
public final class TestMedia {
    private TestMedia() {
    }

    /** A MediaStore for Robolectric: one SQLite table for images, video and audio rows, files on disk. */
    public static class MediaStoreProvider extends ContentProvider {
        private SQLiteDatabase db;
        private File dir;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT, _data TEXT,"
                    + " _display_name TEXT, title TEXT, mime_type TEXT, _size INTEGER, duration INTEGER,"
                    + " width INTEGER, height INTEGER, relative_path TEXT, is_pending INTEGER DEFAULT 0,"
                    + " date_added INTEGER, date_modified INTEGER)");
            dir = new File(RuntimeEnvironment.getApplication().getFilesDir().getParentFile(), "public-media");
            return true;
        }

        private static String kind(Uri uri) {
            return uri.getPathSegments().get(1);
        }

        private static String where(Uri uri, String selection) {
            String where = uri.getPathSegments().size() > 3 ? "kind = ? AND _id = ?" : "kind = ?";
            return selection == null ? where : where + " AND (" + selection + ")";
        }

        private static String[] args(Uri uri, String[] args) {
            List<String> all = new ArrayList<>();
            all.add(kind(uri));
            if (uri.getPathSegments().size() > 3) {
                all.add(String.valueOf(ContentUris.parseId(uri)));
            }
            if (args != null) {
                all.addAll(Arrays.asList(args));
            }
            return all.toArray(new String[0]);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return db.query("files", projection, where(uri, selection), args(uri, args), null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            row.put("kind", kind(uri));
            if (!row.containsKey("_data")) {
                File sub = new File(dir, String.valueOf(row.get("relative_path")));
                sub.mkdirs();
                row.put("_data", new File(sub, row.getAsString("_display_name")).getPath());
            }
            long now = System.currentTimeMillis() / 1000;
            row.put("date_added", now);
            row.put("date_modified", now);
            return ContentUris.withAppendedId(uri, db.insert("files", null, row));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update("files", values, where(uri, selection), args(uri, args));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("files", where(uri, selection), args(uri, args));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
                if (!c.moveToFirst()) {
                    throw new FileNotFoundException(uri.toString());
                }
                return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
            }
        }
    }

    /** Installs the MediaStore provider and grants the permissions the app asks for. */
    public static void setUp() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
    }

    /** Runs ffmpeg with the given input arguments into a new file named {@code name}, and registers its metadata. */
    public static File make(String name, String... inputArgs) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "inputs");
        dir.mkdirs();
        File out = new File(dir, name);
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-loglevel", "error"));
        cmd.addAll(Arrays.asList(inputArgs));
        cmd.add(out.getPath());
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IllegalStateException("ffmpeg failed: " + log);
        }
        register(out);
        return out;
    }

    /** Gives Robolectric's MediaMetadataRetriever and MediaPlayer the file's real duration and size. */
    public static void register(File file) throws Exception {
        String path = file.getPath();
        long ms = Math.round(Double.parseDouble(probe(file, "format=duration")) * 1000);
        DataSource source = DataSource.toDataSource(path);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
        String size = probe(file, "stream=width,height");
        if (!size.isEmpty()) {
            String[] wh = size.split("\\s+");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, wh[0]);
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, wh[1]);
        }
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo((int) ms, 0));
    }

    /** Adds an existing file to the MediaStore as {@code kind} ("audio", "video" or "images"). */
    public static Uri publish(File file, String kind, String mime) {
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        values.put("_display_name", file.getName());
        values.put("mime_type", mime);
        values.put("_size", file.length());
        Uri collection = Uri.parse("content://media/external/" + kind + "/media");
        return RuntimeEnvironment.getApplication().getContentResolver().insert(collection, values);
    }

    /** ffprobe's value(s) for {@code entries} (e.g. "format=format_name" or "stream=width,height"), first stream only. */
    public static String probe(File file, String entries) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", entries.startsWith("stream") ? "v:0" : "0",
                "-show_entries", entries, "-of", "default=nw=1:nk=1", file.getPath()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        p.waitFor();
        return out;
    }

    /** Runs the main looper until {@code done} holds, for work on other threads (ffmpeg, RxJava io). */
    public static void waitFor(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Reads a file's first bytes, e.g. to check a picture's format. */
    public static byte[] head(File file, int n) throws Exception {
        return Arrays.copyOf(Files.readAllBytes(file.toPath()), n);
    }
}
