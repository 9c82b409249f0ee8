package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    /** Builds the activity that {@code from} started last (it must be {@code cls}), as the program does. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first row of a list once the rows are laid out. */
    static void tapFirstRow(RecyclerView list) throws Exception {
        TestMedia.waitFor(() -> list.getAdapter().getItemCount() > 0, 10000);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(0).itemView);
    }

    /** Types the name into the open rename dialog and confirms it. */
    static void rename(View entry, int editId, int okId, String name) {
        click(entry);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(editId)).setText(name);
        click(d.findViewById(okId));
    }

    /** How many rows of the MediaStore collection {@code kind} carry the display name. */
    static int published(String kind, String name) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                Uri.parse("content://media/external/" + kind + "/media"), null, "_display_name = ?", new String[]{name}, null)) {
            return c.getCount();
        }
    }

    @Test
    public void convertsWavToMp3AndHistoryListsAndClears() throws Exception {
        File wav = TestMedia.make("tone.wav", "-f", "lavfi", "-i", "sine=frequency=440:duration=2");
        TestMedia.publish(wav, "audio", "audio/wav");
        SelAudioActivity sel = Robolectric.buildActivity(SelAudioActivity.class).setup().get();
        RecyclerView list = sel.findViewById(R.id.rvSelAudio);
        TestMedia.waitFor(() -> list.getAdapter().getItemCount() > 0, 10000);

        click(sel.findViewById(R.id.textView));
        assertEquals(sel.getString(R.string.select_audio_first), TestMedia.toast());
        assertNull(shadowOf(sel).getNextStartedActivity());

        tapFirstRow(list);
        click(sel.findViewById(R.id.textView));
        Activity conv = next(sel, AudioFormatActivity.class);

        click(conv.findViewById(R.id.tv_start_conv));
        assertEquals(conv.getString(R.string.select_format_first), TestMedia.toast());
        assertNull(ShadowDialog.getLatestDialog());

        click(conv.findViewById(R.id.cl_mp3));
        rename(conv.findViewById(R.id.ivRename), R.id.edt_rename, R.id.iv_ok, "song");
        click(conv.findViewById(R.id.tv_start_conv));
        File out = new File(PathUtils.getInternalAppFilesPath() + "/myTemp/song.mp3");
        TestMedia.waitFor(() -> out.isFile() && conv.findViewById(R.id.tv_start_conv).isEnabled(), 30000);
        assertEquals("mp3", TestMedia.probe(out, "format=format_name"));
        assertEquals(1, published("audio", "song.mp3"));
        Dialog progress = ShadowDialog.getLatestDialog();
        View done = progress.findViewById(R.id.dialog_format_turn_comp);
        assertEquals(View.VISIBLE, done.getVisibility());
        click(done);
        assertEquals(HomeActivity.class.getName(), shadowOf(conv).getNextStartedActivity().getComponent().getClassName());

        FormatRecordActivity rec = Robolectric.buildActivity(FormatRecordActivity.class).setup().get();
        RecyclerView records = rec.findViewById(R.id.rvRecord);
        assertEquals("song.mp3", ((RecordAdapter) records.getAdapter()).getItem(0).name);
        click(rec.findViewById(R.id.rightImage));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ivTrue));
        assertTrue(rec.findViewById(R.id.llEmpty).isShown() && !records.isShown());
    }
}
