/*
 * Runs two Edit-tab editors on a fresh 2-second 320x240 test-pattern clip. The background test
 * checks the playback clock, picks a colour, waits for the job's output path to change, then
 * checks the output size and the colour of its top-left corner. It then compares the saved public
 * copy with that output. The text test checks the empty-text toast, adds white text, and counts
 * bytes in a band of the first frame that changed strongly.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.activity.VideoBgActivity;
import flc.ast.activity.ViewTextActivity;
import flc.ast.databinding.ActivityViewTextBinding;

/** Edit tab: a video on a coloured 800x1080 canvas, and text burnt into a video. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoBgTextTest {
    private File src;

    @Before
    public void setUp() throws Exception {
        TestMedia.setUp();
        // make also registers the clip's 2000 ms duration and its 320x240 size with the media
        // shadows.
        src = TestMedia.make("in.mp4", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25:duration=2", "-pix_fmt", "yuv420p");
    }

    @Test
    public void backgroundJobPutsTheVideoOnTheChosenColour() throws Exception {
        VideoBgActivity bg = TestMedia.openFromEditTab(VideoBgActivity.class, R.id.typeView7, src);
        // After half a second of main-looper time, 1000 ms shows as 00:01.
        bg.mDataBinding.videoView.seekTo(1000); // the playing clock shows the position
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("00:01", bg.mDataBinding.tvCurrentTime.getText().toString());
        TestMedia.tap(bg.mDataBinding.rvColor, 13); // #C82222
        bg.mDataBinding.ivRestart.performClick();
        // outPath starts as the source path, so a different value means the job has written its
        // result.
        TestMedia.waitFor(() -> !VideoBgActivity.outPath.equals(src.getPath()), 60000);
        File out = new File(VideoBgActivity.outPath);
        assertEquals("800\n1080", TestMedia.probe(out, "stream=width,height"));
        byte[] corner = TestMedia.frame(out);
        // frame scales the first frame to 8x8 RGB, so bytes 0 and 1 are the corner's red and
        // green, expected near 200 and 34 with a tolerance of 16 for compression.
        assertTrue(Math.abs((corner[0] & 0xff) - 0xC8) < 16 && Math.abs((corner[1] & 0xff) - 0x22) < 16);

        TestMedia.saveGoesHome(bg, bg.mDataBinding.ivSave, R.string.save_success);
        // The provider stores inserted files under public-media/relative path/display name; an
        // equal length shows that the whole file was copied.
        File copy = new File(bg.getFilesDir().getParentFile(), "public-media/" + Environment.DIRECTORY_MOVIES + "/" + out.getName());
        assertEquals(out.length(), copy.length());
    }

    @Test
    public void textJobBurnsTheTextIn() throws Exception {
        ViewTextActivity text = TestMedia.openFromEditTab(ViewTextActivity.class, R.id.typeView6, src);
        ActivityViewTextBinding b = text.mDataBinding;
        // Robolectric's VideoView never prepares, so this supplies the listener with 320x240.
        TestMedia.prepared(b.videoView, src);

        b.ivAddText.performClick();
        assertEquals(text.getString(R.string.enter_text), TestMedia.toast());

        b.etText.setText("HELLO TEXT");
        b.ivAddText.performClick();
        TestMedia.tap(b.rvTextColor, 1); // #FFFFFF
        b.ivRestart.performClick();
        TestMedia.waitFor(() -> !ViewTextActivity.videoPath.equals(src.getPath()), 60000);
        byte[] before = TestMedia.frames(src, "-frames:v", "1", "-pix_fmt", "rgb24");
        byte[] after = TestMedia.frames(new File(ViewTextActivity.videoPath), "-frames:v", "1", "-pix_fmt", "rgb24");
        int changed = 0;
        // Rows 100 to 139 of a 320-pixel rgb24 frame span 960 bytes each; row 100 starts at byte
        // 96000. More than 100 of these 38400 bytes must differ by over 80.
        for (int y = 100; y < 140; y++) {
            for (int x = 0; x < 320 * 3; x++) {
                int i = (y * 320) * 3 + x;
                changed += Math.abs((before[i] & 0xff) - (after[i] & 0xff)) > 80 ? 1 : 0;
            }
        }
        assertTrue("changed " + changed, changed > 100);
        TestMedia.saveGoesHome(text, b.ivSave, R.string.bu);
    }
}
