/*
 * Drives the rotate, reverse and crop screens under Robolectric against a generated two-second
 * clip. Each edit goes through the edit helper: it taps the restart button and waits until the
 * screen's public static result path moves to a new file. It then checks that the progress dialog
 * has closed and that the player points at that file. Each output is checked by probe or by grey
 * frame dumps, then saved with saveAndGoHome. Two more cases check that every player screen
 * survives a null static path, and that an unreadable input ends in the failure toast with the
 * path unchanged.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.activity.PlayFormatActivity;
import flc.ast.activity.TakeCompActivity;
import flc.ast.activity.VideoBgActivity;
import flc.ast.activity.VideoCutActivity;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.activity.VideoRotateActivity;
import flc.ast.activity.VideoSpliceActivity;
import flc.ast.activity.VideoTailorActivity;
import flc.ast.activity.VideoUpendActivity;
import flc.ast.activity.ViewTextActivity;
import flc.ast.utils.MyVideoView;

/** Rotate, reverse and crop, each opened from the Edit tab through the video picker; the player screens with no video. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditTest {
    /**
     * Rebuilt before every test, so the failure case overwriting it with junk bytes cannot affect
     * the other tests.
     */
    private File src;

    @Before
    public void setUp() throws Exception {
        TestMedia.setUp();
        // A 320x240 test pattern at 25 fps for 2 seconds, plus a 2-second sine tone; -shortest
        // ends at the shorter stream, giving about 50 video frames.
        src = TestMedia.make("clip.mp4", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25:duration=2",
                "-f", "lavfi", "-i", "sine=duration=2", "-shortest", "-pix_fmt", "yuv420p");
    }

    /** Taps the edit, waits for its result playing in place, and returns the result file. */
    private static File edit(Activity act, Supplier<String> path) throws Exception {
        // Captured before the tap so the wait below ends only when the static path names a
        // different file; an edit that wrote back to the same path would time out after 60
        // seconds.
        String before = path.get();
        act.findViewById(R.id.ivRestart).performClick();
        TestMedia.waitFor(() -> !before.equals(path.get()), 60000);
        // The latest dialog is the one the edit opened; it must be gone once the result path has
        // changed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        MyVideoView view = act.findViewById(R.id.videoPlayer);
        assertEquals(path.get(), shadowOf(view).getVideoPath());
        return new File(path.get());
    }

    /** Save copies the result to the public videos, shows the saved toast and returns to Home. */
    private static void saveAndGoHome(Activity act, File result, int toast) throws Exception {
        TestMedia.saveGoesHome(act, act.findViewById(R.id.ivSave), toast);
        // Exactly one item with the result's file name must appear in the public video collection.
        assertEquals(1, TestMedia.published("video", result.getName()));
    }

    private static String size(File f) throws Exception {
        // probe prints width and height on separate lines; collapsing each whitespace run into "x"
        // turns that into "320x240".
        return TestMedia.probe(f, "stream=width,height").replaceAll("\\s+", "x");
    }

    /**
     * Sum of absolute differences over one 16x12 grey frame (192 bytes) starting at offsets at and
     * bt; masking with 0xff reads each byte as 0 to 255, so the total ranges from 0 to 48960.
     */
    private static long diff(byte[] a, int at, byte[] b, int bt) {
        long d = 0;
        for (int i = 0; i < 192; i++) {
            d += Math.abs((a[at + i] & 0xff) - (b[bt + i] & 0xff));
        }
        return d;
    }

    @Test
    public void rotate90TurnsTheFrame() throws Exception {
        VideoRotateActivity act = TestMedia.openFromEditTab(VideoRotateActivity.class, R.id.typeView3, src);
        File out = edit(act, () -> VideoRotateActivity.videoPath);
        // Turning the 320x240 source by 90 degrees swaps its sides.
        assertEquals("240x320", size(out));
        saveAndGoHome(act, out, R.string.save_success);
    }

    @Test
    public void reverseStartsWithTheLastFrame() throws Exception {
        VideoUpendActivity act = TestMedia.openFromEditTab(VideoUpendActivity.class, R.id.typeView4, src);
        File out = edit(act, () -> VideoUpendActivity.videoPath);
        // every frame at 16x12 grey: 192 bytes a frame
        byte[] in = TestMedia.frames(src, "-s", "16x12", "-pix_fmt", "gray");
        byte[] rev = TestMedia.frames(out, "-s", "16x12", "-pix_fmt", "gray");
        // in.length - 192 is the offset of the source's last frame, compared against the first
        // frame of the reversed output.
        long toLast = diff(rev, 0, in, in.length - 192);
        // The first reversed frame must be closer to the last source frame than to the first, and
        // must differ from it by under 8 grey levels per pixel on average (192 * 8 = 1536).
        assertTrue(toLast < diff(rev, 0, in, 0) && toLast < 192 * 8);
        saveAndGoHome(act, out, R.string.saved_to_album);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void crop1to1GivesANarrowerFrame() throws Exception {
        VideoTailorActivity act = TestMedia.openFromEditTab(VideoTailorActivity.class, R.id.typeView8, src);
        // the screen plays when shown; paused by the user, it stays paused when left
        ActivityController<VideoTailorActivity> again = Robolectric.buildActivity(VideoTailorActivity.class).setup();
        MyVideoView player = again.get().findViewById(R.id.videoPlayer);
        assertTrue(player.isPlaying());
        // Tapping play on a playing screen is the user's pause.
        again.get().findViewById(R.id.ivPlay).performClick();
        again.pause().stop();
        assertFalse(player.isPlaying());
        // Lets 100 ms of main-looper work run before the first screen is used again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestMedia.prepared(act.findViewById(R.id.videoPlayer), src);
        RecyclerView ratios = act.findViewById(R.id.rvRatio);
        // Position 1 in the ratio list is the 1:1 choice.
        ratios.findViewHolderForAdapterPosition(1).itemView.performClick();
        File out = edit(act, () -> VideoTailorActivity.savePath);
        String[] wh = size(out).split("x");
        // A 1:1 crop of the 320x240 source must be narrower than 320, and a height above 100 rules
        // out a near-empty frame.
        assertTrue(Integer.parseInt(wh[0]) < 320 && Integer.parseInt(wh[1]) > 100);
        saveAndGoHome(act, out, R.string.save_success);
    }

    /** Each player screen opened with no video (its static path unset) shows and hides without a crash. */
    @Test
    public void playerScreensOpenAndCloseWithNoVideo() throws Exception {
        for (Class<? extends Activity> screen : Arrays.asList(VideoRotateActivity.class, VideoUpendActivity.class,
                VideoTailorActivity.class, VideoCutActivity.class, VideoSpliceActivity.class, ViewTextActivity.class,
                VideoBgActivity.class, TakeCompActivity.class, VideoFormatActivity.class, PlayFormatActivity.class)) {
            // Reflection on a public static field, so the target is null; a screen without a
            // public videoPath field throws here and fails the test.
            screen.getField("videoPath").set(null, null);
            // Runs create through resume, then pause and stop, with no video set.
            Robolectric.buildActivity(screen).setup().pause().stop();
        }
    }

    @Test
    public void failedEditShowsToastAndClosesDialog() throws Exception {
        VideoRotateActivity act = TestMedia.openFromEditTab(VideoRotateActivity.class, R.id.typeView3, src);
        // Overwrites the source after the screen has opened it, so the rotate job receives three
        // bytes that are not a video.
        Files.write(src.toPath(), new byte[]{1, 2, 3});
        act.findViewById(R.id.ivRestart).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Waits up to 60 seconds for the rotate_failed toast.
        TestMedia.waitFor(() -> act.getString(R.string.rotate_failed).equals(TestMedia.toast()), 60000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After a failure, the static path still names the source rather than any partial output.
        assertEquals(src.getPath(), VideoRotateActivity.videoPath);
    }
}
