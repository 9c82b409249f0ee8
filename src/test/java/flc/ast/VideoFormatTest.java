/*
 * Runs the Convert flow end to end. A 61-second clip is published so the picker lists it, and the
 * test goes from Home through the picker to the format screen. Before each missing choice is
 * filled, the test taps Start and expects the toast naming that choice: format, name, resolution,
 * bit rate, then frame rate. It then starts the conversion, treats Start becoming enabled again as
 * its end, and checks the saved MKV's container, size and frame rate with probe. Finally it leaves
 * through the progress dialog's button and finds the file as the first entry in the conversion
 * history.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.activity.FormatRecordActivity;
import flc.ast.activity.RecordItem;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.adapter.RecordAdapter;

/** Picking a video on the Convert tab and converting it to another container and size. */
@RunWith(RobolectricTestRunner.class)
public class VideoFormatTest {

    @Before
    public void setUp() {
        TestMedia.setUp();
    }

    private static void tapInDialog(int id) {
        // Always acts on the most recent dialog, so it must come right after the tap that opened
        // the choice dialog.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** Taps Start and expects the toast for the first missing choice, with nothing started. */
    private static void startExpecting(Activity act, int toast) {
        act.findViewById(R.id.ivStart).performClick();
        assertEquals(act.getString(toast), TestMedia.toast());
        // Start stays enabled here, which shows no job began; the wait after the real start relies
        // on Start becoming enabled again.
        assertTrue(act.findViewById(R.id.ivStart).isEnabled());
    }

    @Test
    public void convertsToMkvAt480pAndListsItInHistory() throws Exception {
        // 5 fps for 61 seconds keeps the clip to 305 frames while its length passes one minute,
        // which the seek bar check below depends on.
        File src = TestMedia.make("clip.mp4", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=5:duration=61",
                "-f", "lavfi", "-i", "sine=duration=61", "-shortest", "-pix_fmt", "yuv420p");
        // Put into the public video collection so the picker can list it.
        TestMedia.publish(src, "video", "video/mp4");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.videoView).performClick();
        SelVideoActivity sel = TestMedia.next(home, SelVideoActivity.class);
        sel.findViewById(R.id.ivSelVideoConfirm).performClick();
        // Confirming with nothing picked shows the empty-selection toast instead of moving on.
        assertEquals(sel.getString(R.string.sel_video_empty), TestMedia.toast());
        TestMedia.pickVideo(sel, src);
        VideoFormatActivity act = TestMedia.next(sel, VideoFormatActivity.class);
        assertEquals(61, ((SeekBar) act.findViewById(R.id.seekBar)).getMax()); // the bar counts whole seconds

        startExpecting(act, R.string.select_format);
        act.findViewById(R.id.ivMkv).performClick();
        startExpecting(act, R.string.input_name);
        TestMedia.rename(act.findViewById(R.id.ivRename), R.id.etRename, R.id.ivRenameSure, "converted");
        startExpecting(act, R.string.select_resolution);
        act.findViewById(R.id.ivFbl).performClick();
        TestMedia.tap(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 4); // 480P
        tapInDialog(R.id.tv_select);
        startExpecting(act, R.string.input_bitrate);
        act.findViewById(R.id.ivMl).performClick();
        // Confirms the bit rate dialog with whatever it offers first; no value is changed.
        tapInDialog(R.id.tv_selectMl);
        startExpecting(act, R.string.input_frame_round);
        act.findViewById(R.id.ivZl).performClick();
        TestMedia.tap(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 4); // 20fps
        tapInDialog(R.id.tv_selectZl);

        act.findViewById(R.id.ivStart).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Output location: the internal myTemp folder, the typed name, and the chosen container's
        // extension.
        File saved = new File(PathUtils.getInternalAppFilesPath() + "/myTemp/converted.mkv");
        // Start being enabled again marks the end of the job; the limit is 60 seconds.
        TestMedia.waitFor(() -> act.findViewById(R.id.ivStart).isEnabled(), 60000);
        assertTrue(saved.isFile());
        assertTrue(TestMedia.probe(saved, "format=format_name").contains("matroska"));
        // The 480P choice gives 854 by 480 even from the 4:3 source, and the 20 fps choice reads
        // back as 20/1.
        assertEquals("854\n480\n20/1", TestMedia.probe(saved, "stream=width,height,r_frame_rate"));

        // The progress dialog's button is expected to start Home.
        progress.findViewById(R.id.dialogFormatTurnComp).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        // A fresh history screen; its first record must be this conversion.
        FormatRecordActivity history = Robolectric.buildActivity(FormatRecordActivity.class).setup().get();
        RecyclerView records = history.findViewById(R.id.rvRecord);
        RecordItem item = ((RecordAdapter) records.getAdapter()).getItem(0);
        assertEquals(saved.getPath(), item.path);
    }
}
