/*
 * Opens the speed and filter screens from the Edit tab with a 4-second 160x120 clip, under the
 * ProbingRetriever shadow. The speed test moves the position slider with real touch events and the
 * speed slider through an accessibility action. It then waits for the static speedPath to change
 * and checks the output's length and the player's path. The filter test applies the first filter
 * and checks that the frames changed. Both tests finish by saving and returning Home.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import flc.ast.activity.VideoFilterActivity;
import flc.ast.activity.VideoSpeedActivity;

/** Changing a video's speed, and filtering a video (Edit tab). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestMedia.ProbingRetriever.class)
public class VideoSpeedFilterTest {
    private File src;

    @Before
    public void setUp() throws Exception {
        TestMedia.setUp();
        src = TestMedia.make("four.mp4", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=25:duration=4",
                "-f", "lavfi", "-i", "sine=duration=4", "-shortest", "-pix_fmt", "yuv420p");
    }

    @Test
    public void doublesTheSpeedAndSeeksInSeconds() throws Exception {
        VideoSpeedActivity act = TestMedia.openFromEditTab(VideoSpeedActivity.class, R.id.typeView9, src);
        // the position slider counts seconds: releasing it halfway seeks the player to 2000 ms
        SeekBar position = act.mDataBinding.seekBar;
        // Without a layout the slider is 0 pixels wide and a touch cannot map to a progress value;
        // 200 pixels gives it a track.
        position.layout(0, 0, 200, 40);
        // Midpoint of the track between the paddings, which lands on second 2 of the 4-second
        // clip.
        float x = position.getPaddingLeft() + (200 - position.getPaddingLeft() - position.getPaddingRight()) / 2f;
        long t = SystemClock.uptimeMillis();
        // A press and a release at the same point; the release is what seeks the player.
        position.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20, 0));
        position.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 20, 0));
        assertEquals(2, position.getProgress());
        assertEquals(2000, act.mDataBinding.videoView.getCurrentPosition());

        Bundle args = new Bundle();
        args.putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, 47); // 0.25 + 47 * 3.75 / 100
        // Sets progress to 47 directly, with no touch.
        act.mDataBinding.sbSpeed.performAccessibilityAction(android.R.id.accessibilityActionSetProgress, args);
        // 0.25 + 47 * 0.0375 = 2.0125, shown as about 2.01.
        assertEquals(2.01f, Float.parseFloat(act.mDataBinding.tvSpeed.getText().toString()), 0.01f);

        act.mDataBinding.ivRestart.performClick();
        // Waits up to 30 seconds for speedPath to leave the source path.
        TestMedia.waitFor(() -> !src.getPath().equals(VideoSpeedActivity.speedPath), 30000);
        // 4 seconds played about twice as fast gives 2 seconds, within 0.15.
        assertEquals(2.0, TestMedia.seconds(new File(VideoSpeedActivity.speedPath)), 0.15);
        assertEquals(VideoSpeedActivity.speedPath, shadowOf(act.mDataBinding.videoView).getVideoPath());
        TestMedia.saveGoesHome(act, act.mDataBinding.ivSave, R.string.save_success);
    }

    @Test
    public void firstFilterChangesTheFrames() throws Exception {
        VideoFilterActivity act = TestMedia.openFromEditTab(VideoFilterActivity.class, R.id.typeView1, src);
        TestMedia.tap(act.mDataBinding.rvFilter, 0);
        act.mDataBinding.ivRestart.performClick();
        TestMedia.waitFor(() -> !src.getPath().equals(VideoFilterActivity.videoPath), 30000);
        // Filtered frames must differ from the source by more than 20 on the helper's
        // frame-distance measure.
        assertTrue(TestMedia.frameDistance(src, new File(VideoFilterActivity.videoPath)) > 20);
        assertEquals(VideoFilterActivity.videoPath, shadowOf(act.mDataBinding.videoView).getVideoPath());
        TestMedia.saveGoesHome(act, act.mDataBinding.ivSave, R.string.saved_to_album);
    }
}
