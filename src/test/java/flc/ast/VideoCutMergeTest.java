/*
 * Tests trimming and merging from the Edit tab, with ProbingRetriever so that files the app writes
 * get their duration on first query. The trim test drags both handles of a 4-second clip to 00:01
 * and 00:03, checks for a result of about 2 s, and saves it. It then narrows the range below a
 * second and expects a rejection. The merge test starts from green, replaces and reorders clips
 * through the picker to get red then blue, and checks that the merged video lasts about 4 s and
 * begins with red.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.VideoCutActivity;
import flc.ast.activity.VideoSpliceActivity;

/** Trimming a video to a range, and merging clips in list order (Edit tab). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestMedia.ProbingRetriever.class)
public class VideoCutMergeTest {

    @Before
    public void setUp() {
        TestMedia.setUp();
    }

    private static File clip(String name, String source, int seconds) throws Exception {
        // The source prefix takes the size, rate and duration, for example
        // "color=red:size=160x120:rate=25:duration=2"; -shortest ends the file with the shorter of
        // the video and sine-audio streams.
        return TestMedia.make(name, "-f", "lavfi", "-i", source + "size=160x120:rate=25:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=duration=" + seconds, "-shortest", "-pix_fmt", "yuv420p");
    }

    /** Drags the track (laid out 328 px wide) from x by dx. */
    private static void drag(View track, float x, float dx) {
        // Laying the track out at 328 px before each drag keeps the handle positions known; all
        // three events share one timestamp.
        track.layout(0, 0, 328, 64);
        long t = SystemClock.uptimeMillis();
        track.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        track.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x + dx, 10, 0));
        track.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x + dx, 10, 0));
    }

    @Test
    public void trimsTheDraggedRangeAndSavesIt() throws Exception {
        File src = clip("four.mp4", "testsrc=", 4);
        VideoCutActivity act = TestMedia.openFromEditTab(VideoCutActivity.class, R.id.typeView2, src);
        View track = act.mDataBinding.trackView;
        // The handles are 14 dp each, and the span is the length between them. At density 1 the
        // span is 300 px, so dragging the start by 78 px and the end by -72 px gives 0.26 and 0.76
        // of 4 s, about 1.04 s and 3.04 s.
        float handle = 14 * act.getResources().getDisplayMetrics().density;
        float span = 328 - 2 * handle;
        drag(track, 0, span * 0.26f);
        drag(track, 328, -span * 0.24f);
        assertEquals("00:01", act.mDataBinding.tvStartTime.getText().toString());
        assertEquals("00:03", act.mDataBinding.tvEndTime.getText().toString());

        act.mDataBinding.ivRestart.performClick();
        // cutPath starts as the source path and changes once the trim job finishes.
        TestMedia.waitFor(() -> !VideoCutActivity.cutPath.equals(src.getPath()), 30000);
        assertEquals(2.0, TestMedia.seconds(new File(VideoCutActivity.cutPath)), 0.2);
        assertEquals(act.getString(R.string.edit_success), TestMedia.toast());
        assertEquals(VideoCutActivity.cutPath, shadowOf(act.mDataBinding.videoView).getVideoPath());

        act.mDataBinding.ivSave.performClick();
        String where = act.getString(R.string.copy_position, "Public/Sample/Video");
        // The save may be posted with a delay, so every poll moves the main looper 100 ms forward.
        TestMedia.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return where.equals(TestMedia.toast());
        }, 10000);

        // The start handle moves from 0.26 to 0.71 of the span, 0.05 before the end handle at
        // 0.76, which is about 0.2 s of the 4-second clip.
        drag(track, handle + span * 0.26f, span * 0.45f); // a range of under a second
        String cut = VideoCutActivity.cutPath;
        act.mDataBinding.ivRestart.performClick();
        // The job still finishes with a new path, and only then does the invalid-range toast
        // appear.
        TestMedia.waitFor(() -> !VideoCutActivity.cutPath.equals(cut), 30000);
        assertEquals(act.getString(R.string.cut_result_invalid), TestMedia.toast());
    }

    /** Opens the picker the way the merge screen does and hands its answer back. */
    private static void pickAgain(VideoSpliceActivity act, Runnable tap, File video) throws Exception {
        tap.run();
        // The tap starts the picker for a result; the Again extra marks it as a re-pick.
        ShadowActivity.IntentForResult request = shadowOf(act).getNextStartedActivityForResult();
        assertTrue(request.intent.getBooleanExtra("Again", false));
        // The picker is built from the intent the merge screen sent, and its result intent is
        // passed back as a device would.
        SelVideoActivity picker = Robolectric.buildActivity(SelVideoActivity.class, request.intent).setup().get();
        TestMedia.pickVideo(picker, video);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(act).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    @Test
    public void mergesClipsInListOrderAndSaves() throws Exception {
        File red = clip("red.mp4", "color=red:", 2);
        File blue = clip("blue.mp4", "color=blue:", 2);
        File green = clip("green.mp4", "color=green:", 2);
        TestMedia.publish(red, "video", "video/mp4");
        TestMedia.publish(blue, "video", "video/mp4");
        // The clip picked through the Edit tab becomes the list's only entry; red and blue are
        // published so the picker lists them.
        VideoSpliceActivity act = TestMedia.openFromEditTab(VideoSpliceActivity.class, R.id.typeView5, green);
        act.mDataBinding.ivRestart.performClick();
        // Merging a single clip is refused.
        assertEquals(act.getString(R.string.need_two_videos), TestMedia.toast());

        RecyclerView list = act.mDataBinding.rvSplice;
        pickAgain(act, () -> act.mDataBinding.ivSpliceAdd.performClick(), blue); // add: [blue, green]
        pickAgain(act, () -> TestMedia.tap(list, 1), red); // [blue, red]
        // The list needs a layout before the view holder at position 0 exists.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSpliceSwap).performClick(); // [red, blue]

        act.mDataBinding.ivRestart.performClick();
        TestMedia.waitFor(() -> !VideoSpliceActivity.videoPath.equals(green.getPath()), 60000);
        File merged = new File(VideoSpliceActivity.videoPath);
        assertEquals(4.0, TestMedia.seconds(merged), 0.3);
        // A mean difference under 10 at 8x8 shows that the merged video starts with the red clip,
        // so list order was kept.
        assertTrue(TestMedia.frameDistance(red, merged) < 10);
        assertEquals(merged.getPath(), shadowOf(act.mDataBinding.videoView).getVideoPath());

        TestMedia.saveGoesHome(act, act.mDataBinding.ivSave, R.string.save_success);
    }
}
