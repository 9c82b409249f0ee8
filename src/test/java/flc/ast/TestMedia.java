package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import flc.ast.activity.SelVideoActivity;
import flc.ast.adapter.SelVideoAdapter;

/**
 * Host parts the tests supply: a MediaStore provider, input media made by ffmpeg (with the
 * metadata Robolectric's MediaPlayer and MediaMetadataRetriever shadows need), granted permissions,
 * and waiting for work that runs on other threads.
 */
public final class TestMedia {
    private TestMedia() {
    }

    /**
     * Static and shared by every test in the JVM. It holds only the URIs of the latest delete
     * request.
     */
    private static final List<Uri> deleteRequest = new ArrayList<>();

    /** Plays the system's delete confirmation with "allow": the requested rows go and the activity gets RESULT_OK. */
    public static void approveDelete(Activity activity) {
        for (Uri uri : deleteRequest) {
            activity.getContentResolver().delete(uri, null, null);
        }
        // Needs the activity to have started an IntentSender for result; its request code is
        // echoed back.
        shadowOf(activity).callOnActivityResult(shadowOf(activity).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
    }

    /** A MediaStore for Robolectric: one SQLite table for images, video and audio rows, files on disk. */
    public static class MediaStoreProvider extends ContentProvider {
        private SQLiteDatabase db;
        private File dir;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, so every installed provider starts empty.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT, _data TEXT,"
                    + " _display_name TEXT, title TEXT, mime_type TEXT, _size INTEGER, duration INTEGER,"
                    + " width INTEGER, height INTEGER, relative_path TEXT, is_pending INTEGER DEFAULT 0,"
                    + " date_added INTEGER, date_modified INTEGER)");
            // Files inserted without _data go under public-media/<relative_path>/<display name>,
            // next to the app's files dir.
            dir = new File(RuntimeEnvironment.getApplication().getFilesDir().getParentFile(), "public-media");
            return true;
        }

        private static String kind(Uri uri) {
            return uri.getPathSegments().get(1);
        }

        private static String where(Uri uri, String selection) {
            String where = uri.getPathSegments().size() > 3 ? "kind = ? AND _id = ?" : "kind = ?";
            // The caller's selection is wrapped in parentheses, so an OR inside it cannot escape
            // the kind and id filter.
            return selection == null ? where : where + " AND (" + selection + ")";
        }

        private static String[] args(Uri uri, String[] args) {
            // The order must match the placeholders in where(): kind, then id, then the caller's
            // own arguments.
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
            // Works on a copy, so the caller's ContentValues are left unchanged.
            ContentValues row = new ContentValues(values);
            row.put("kind", kind(uri));
            if (!row.containsKey("_data")) {
                // A missing relative_path becomes the directory name "null" through
                // String.valueOf.
                File sub = new File(dir, String.valueOf(row.get("relative_path")));
                sub.mkdirs();
                row.put("_data", new File(sub, row.getAsString("_display_name")).getPath());
            }
            // MediaStore dates are in seconds, not milliseconds.
            long now = System.currentTimeMillis() / 1000;
            row.put("date_added", now);
            row.put("date_modified", now);
            // If SQLite rejects the row, db.insert returns -1 and the URI ends in /-1.
            return ContentUris.withAppendedId(uri, db.insert("files", null, row));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Without an id in the URI, every row of that kind matching the selection is updated.
            return db.update("files", values, where(uri, selection), args(uri, args));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("files", where(uri, selection), args(uri, args));
        }

        /** Answers MediaStore.createDeleteRequest: remembers the URIs, which {@link #approveDelete} then deletes. */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Every other provider method call is answered with null.
            if (!"create_delete_request".equals(method)) {
                return null;
            }
            // Expects the clip_data extra. Null extras or a missing clip would throw here.
            ClipData clip = extras.getParcelable("clip_data");
            // Cleared first, so approveDelete acts only on the newest request.
            deleteRequest.clear();
            for (int i = 0; i < clip.getItemCount(); i++) {
                deleteRequest.add(clip.getItemAt(i).getUri());
            }
            Bundle out = new Bundle();
            // The PendingIntent only has to exist for the app to launch it; approveDelete plays
            // the user's answer.
            out.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent("delete"), PendingIntent.FLAG_IMMUTABLE));
            return out;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Goes through where(). Without an id in the URI, the first row of that kind is
            // opened.
            try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
                // No row means FileNotFoundException, the failure ContentResolver callers expect
                // from openFile.
                if (!c.moveToFirst()) {
                    throw new FileNotFoundException(uri.toString());
                }
                return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
            }
        }
    }

    /** Installs the MediaStore provider, points utilcode at this test's app and grants the permissions the app asks for. */
    public static void setUp() {
        // Must run before any activity queries MediaStore.AUTHORITY.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        // utilcode keeps the first test's Application (and its files dir) in a static; use this test's
        com.blankj.utilcode.util.Utils.init(app);
        // Granted up front, so the app's runtime permission checks pass without a dialog.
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
        // -y overwrites, so calling make twice with one name replaces the earlier file.
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-loglevel", "error"));
        cmd.addAll(Arrays.asList(inputArgs));
        // The output path goes last, so inputArgs may also carry output options such as
        // "-pix_fmt".
        cmd.add(out.getPath());
        // stderr is merged into stdout and read to the end before waitFor, so a full pipe cannot
        // stall ffmpeg.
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
        // ffprobe prints seconds, for example "2.000000", which becomes 2000 ms below.
        String duration = probe(file, "format=duration");
        // a still picture has no duration ("N/A")
        long ms = duration.equals("N/A") ? 0 : Math.round(Double.parseDouble(duration) * 1000);
        DataSource source = DataSource.toDataSource(path);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
        String size = probe(file, "stream=width,height");
        // An empty result means there is no video stream, for example audio only, so no width or
        // height is recorded.
        if (!size.isEmpty()) {
            // The output is one value per line, for example "320\n240".
            String[] wh = size.split("\\s+");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, wh[0]);
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, wh[1]);
        }
        // The player shadow gets the same duration in milliseconds, narrowed to int.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo((int) ms, 0));
    }

    /**
     * MediaMetadataRetriever that registers files it doesn't know yet (such as the app's own
     * results) on their first duration query; use with {@code @Config(shadows = ...)}.
     */
    @Implements(MediaMetadataRetriever.class)
    public static class ProbingRetriever extends ShadowMediaMetadataRetriever {
        private String path;

        @Implementation
        @Override
        protected void setDataSource(String path) {
            // Remembered so extractMetadata can probe the same file later.
            this.path = path;
            super.setDataSource(path);
        }

        @Implementation
        @Override
        protected String extractMetadata(int key) {
            String value = super.extractMetadata(key);
            // Only duration queries on an existing file trigger probing. Other keys of an unknown
            // file stay null.
            if (value == null && key == MediaMetadataRetriever.METADATA_KEY_DURATION && path != null
                    && new File(path).isFile()) {
                try {
                    register(new File(path));
                } catch (Exception e) {
                    // extractMetadata cannot throw checked exceptions, so probe failures surface
                    // unchecked.
                    throw new IllegalStateException(e);
                }
                // Read again now that register has added the metadata.
                value = super.extractMetadata(key);
            }
            return value;
        }
    }

    /** Adds an existing file to the MediaStore as {@code kind} ("audio", "video" or "images"). */
    public static Uri publish(File file, String kind, String mime) {
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        values.put("_display_name", file.getName());
        values.put("mime_type", mime);
        values.put("_size", file.length());
        // kind becomes path segment 1, which the provider's kind() reads back.
        Uri collection = Uri.parse("content://media/external/" + kind + "/media");
        return RuntimeEnvironment.getApplication().getContentResolver().insert(collection, values);
    }

    /** ffprobe's value(s) for {@code entries} (e.g. "format=format_name" or "stream=width,height"), first stream only. */
    public static String probe(File file, String entries) throws Exception {
        // Stream entries are limited to the first video stream ("v:0"). nw=1:nk=1 prints bare
        // values, one per line.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", entries.startsWith("stream") ? "v:0" : "0",
                "-show_entries", entries, "-of", "default=nw=1:nk=1", file.getPath()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        // The exit status is ignored. On failure the merged error text is returned as the value.
        p.waitFor();
        return out;
    }

    /** Runs the main looper until {@code done} holds, for work on other threads (ffmpeg, RxJava io). */
    public static void waitFor(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        // done is always checked before the deadline, so a condition already true never times out.
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The pause gives background threads time to progress between looper runs.
            Thread.sleep(50);
        }
        // One more run delivers main-thread posts queued just as done became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The text of the latest toast. utilcode's ToastUtils puts its text in a view of its own,
     * where ShadowToast.getTextOfLatestToast() does not look.
     */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // Gives null when no toast exists. Otherwise it uses the shadow's text, or falls back to
        // the message view inside the toast's own view.
        return t == null || text != null ? text
                : String.valueOf(((android.widget.TextView) t.getView().findViewById(android.R.id.message)).getText());
    }

    /** Lays out {@code list} on a phone-sized area and taps the row at {@code position}. */
    public static void tap(RecyclerView list, int position) {
        // Both specs are 0 (UNSPECIFIED). The fixed 480x800 layout then binds rows, and an unbound
        // position makes the lookup below null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A video's frames as raw bytes, decoded by ffmpeg with the given output options (e.g. "-pix_fmt", "rgb24"). */
    public static byte[] frames(File video, String... options) throws Exception {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-v", "error", "-i", video.getPath()));
        cmd.addAll(Arrays.asList(options));
        // "-" sends the raw frames to stdout. They are read to the end before waitFor.
        cmd.addAll(Arrays.asList("-f", "rawvideo", "-"));
        Process p = new ProcessBuilder(cmd).start();
        byte[] out = p.getInputStream().readAllBytes();
        p.waitFor();
        return out;
    }

    /** The first frame of a video, scaled to 8x8, as RGB bytes. */
    public static byte[] frame(File video) throws Exception {
        // 8 x 8 pixels x 3 bytes gives 192 bytes.
        return frames(video, "-frames:v", "1", "-s", "8x8", "-pix_fmt", "rgb24");
    }

    /** A media file's duration in seconds, as ffprobe reports it. */
    public static double seconds(File file) throws Exception {
        // A still picture reports "N/A", which makes parseDouble throw here.
        return Double.parseDouble(probe(file, "format=duration"));
    }

    /** Mean difference (0 to 255) between the first frames of two videos, per colour value at 8x8. */
    public static double frameDistance(File a, File b) throws Exception {
        byte[] x = frame(a);
        byte[] y = frame(b);
        double sum = 0;
        // Relies on both frames having the same length, which frame() gives (192 each).
        for (int i = 0; i < x.length; i++) {
            sum += Math.abs((x[i] & 255) - (y[i] & 255));
        }
        // For example, a total of 1920 over 192 values is 10.0.
        return sum / x.length;
    }

    /**
     * Calls the VideoView's prepared listener as a device's player would once {@code video} is
     * open (Robolectric's VideoView never prepares), with the video's width and height.
     */
    public static void prepared(android.widget.VideoView view, File video) throws Exception {
        String[] wh = probe(video, "stream=width,height").split("\\s+");
        // Only width and height are overridden. Every other call reaches the plain MediaPlayer.
        shadowOf(view).getOnPreparedListener().onPrepared(new android.media.MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return Integer.parseInt(wh[0]);
            }

            @Override
            public int getVideoHeight() {
                return Integer.parseInt(wh[1]);
            }
        });
    }

    /** Taps {@code save} and lets the clock run (for delayed saves) until its toast shows and {@code act} has started HomeActivity. */
    public static void saveGoesHome(Activity act, View save, int toast) throws InterruptedException {
        save.performClick();
        waitFor(() -> {
            // Moves the clock 100 ms on each poll, so saves posted with a delay fire.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // peek does not consume the intent, so the check can repeat.
            Intent next = shadowOf(act).peekNextStartedActivity();
            return act.getString(toast).equals(toast()) && next != null
                    && HomeActivity.class.getName().equals(next.getComponent().getClassName());
        }, 10000);
    }

    /** Builds the activity that {@code from} started last (it must be {@code cls}), as the program does. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Consumes the started intent. If none was started, the lines below fail on null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Assert.assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps {@code entry}, types {@code name} into the rename dialog it opens and confirms. */
    public static void rename(View entry, int editId, int okId, String name) {
        entry.performClick();
        // The latest dialog has to be the one the click just opened.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(editId)).setText(name);
        d.findViewById(okId).performClick();
    }

    /** How many rows of the MediaStore collection {@code kind} carry the display name. */
    public static int published(String kind, String name) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                Uri.parse("content://media/external/" + kind + "/media"), null, "_display_name = ?", new String[]{name}, null)) {
            return c.getCount();
        }
    }

    /** In the shared video picker, waits for the list, taps {@code video} and confirms. */
    public static void pickVideo(SelVideoActivity picker, File video) throws Exception {
        RecyclerView list = picker.findViewById(R.id.rvSelVideo);
        SelVideoAdapter adapter = (SelVideoAdapter) list.getAdapter();
        waitFor(() -> adapter.getItemCount() > 0, 10000);
        // Taps every row with that path. If none matches, nothing is tapped and the confirm still
        // runs.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getPath().equals(video.getPath())) {
                tap(list, i);
            }
        }
        picker.findViewById(R.id.ivSelVideoConfirm).performClick();
    }

    /**
     * From Home, opens the Edit tab entry {@code typeViewId}, picks {@code video} (published to the
     * MediaStore) and starts the editor screen the picker opens.
     */
    public static <T extends Activity> T openFromEditTab(Class<T> editor, int typeViewId, File video) throws Exception {
        publish(video, "video", "video/mp4");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Switches to the Edit tab first, so typeViewId is on screen.
        home.mDataBinding.tvTabEdit.performClick();
        home.findViewById(typeViewId).performClick();
        SelVideoActivity picker = next(home, SelVideoActivity.class);
        pickVideo(picker, video);
        return next(picker, editor);
    }
}
