/*
 * Runs a full conversion path. A generated two-second 440 Hz WAV is published to the audio media
 * store, picked in SelAudioActivity, converted to MP3 in AudioFormatActivity, and then listed and
 * cleared in FormatRecordActivity. The @Before method resets TestMedia before the test. Each real
 * step is preceded by its guard: confirming without a selection and starting without a format each
 * give only a toast. The converted file is checked on disk under myTemp, probed for its container
 * format and counted among the published audio entries.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.activity.AudioFormatActivity;
import flc.ast.activity.FormatRecordActivity;
import flc.ast.activity.SelAudioActivity;
import flc.ast.adapter.RecordAdapter;

/** Convert an audio file (SelAudioActivity → AudioFormatActivity) and list/clear the history. */
@RunWith(RobolectricTestRunner.class)
public class AudioFormatTest {

    @Before
    public void setUp() {
        TestMedia.setUp();
    }

    @Test
    public void convertsWavToMp3AndHistoryListsAndClears() throws Exception {
        File wav = TestMedia.make("tone.wav", "-f", "lavfi", "-i", "sine=frequency=440:duration=2");
        TestMedia.publish(wav, "audio", "audio/wav");
        SelAudioActivity sel = Robolectric.buildActivity(SelAudioActivity.class).setup().get();
        RecyclerView list = sel.findViewById(R.id.rvSelAudio);
        // Polls for up to ten seconds until the list has at least one row, so the tap below has a
        // row to hit.
        TestMedia.waitFor(() -> list.getAdapter().getItemCount() > 0, 10000);

        sel.findViewById(R.id.textView).performClick();
        assertEquals(sel.getString(R.string.select_audio_first), TestMedia.toast());
        // With no row selected, the confirm button starts no activity.
        assertNull(shadowOf(sel).getNextStartedActivity());

        TestMedia.tap(list, 0);
        sel.findViewById(R.id.textView).performClick();
        Activity conv = TestMedia.next(sel, AudioFormatActivity.class);
        // leaving the screen pauses the preview
        ActivityController<AudioFormatActivity> again = Robolectric.buildActivity(AudioFormatActivity.class).setup();
        // A second AudioFormatActivity is built only to check the pause behaviour. getPlayer
        // exposes its MediaPlayer, which is already playing once setup returns.
        MediaPlayer preview = AudioFormatActivity.getPlayer(again.get());
        assertTrue(preview.isPlaying());
        // pause and stop run the activity's own lifecycle callbacks, and those alone must stop the
        // preview.
        again.pause().stop();
        assertFalse(preview.isPlaying());

        conv.findViewById(R.id.tv_start_conv).performClick();
        assertEquals(conv.getString(R.string.select_format_first), TestMedia.toast());
        // No progress dialog exists yet, so the missing format is caught before any conversion
        // starts.
        assertNull(ShadowDialog.getLatestDialog());

        conv.findViewById(R.id.cl_mp3).performClick();
        // Renaming to song sets the output name, so the result is expected at myTemp/song.mp3.
        TestMedia.rename(conv.findViewById(R.id.ivRename), R.id.edt_rename, R.id.iv_ok, "song");
        conv.findViewById(R.id.tv_start_conv).performClick();
        File out = new File(PathUtils.getInternalAppFilesPath() + "/myTemp/song.mp3");
        // Waits up to 30 seconds until both conditions hold: the output file exists and the start
        // button is enabled again.
        TestMedia.waitFor(() -> out.isFile() && conv.findViewById(R.id.tv_start_conv).isEnabled(), 30000);
        assertEquals("mp3", TestMedia.probe(out, "format=format_name"));
        assertEquals(1, TestMedia.published("audio", "song.mp3"));
        Dialog progress = ShadowDialog.getLatestDialog();
        View done = progress.findViewById(R.id.dialog_format_turn_comp);
        assertEquals(View.VISIBLE, done.getVisibility());
        // Tapping the progress dialog's completion view returns to HomeActivity.
        done.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(conv).getNextStartedActivity().getComponent().getClassName());

        FormatRecordActivity rec = Robolectric.buildActivity(FormatRecordActivity.class).setup().get();
        RecyclerView records = rec.findViewById(R.id.rvRecord);
        // The newly converted file is the first entry in the history.
        assertEquals("song.mp3", ((RecordAdapter) records.getAdapter()).getItem(0).name);
        rec.findViewById(R.id.rightImage).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivTrue).performClick();
        // After the clear is confirmed, only the empty-state view is shown and the list is hidden.
        assertTrue(rec.findViewById(R.id.llEmpty).isShown() && !records.isShown());
    }
}
