/*
 * Converts a generated 64x48 red PNG to JPG through the picker and format screens. It runs in
 * Robolectric's native graphics mode, which uses real bitmap code. Convert is pressed three times
 * before it succeeds: with no format, with a format but no name, and with the public save folder
 * blocked by a plain file. The result is probed, counted among the published images and expected
 * first in the history.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.activity.FormatRecordActivity;
import flc.ast.activity.PicFormatActivity;
import flc.ast.activity.SelPicActivity;
import flc.ast.adapter.RecordAdapter;

/** Convert a picture (SelPicActivity → PicFormatActivity); the history lists the result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicFormatTest {

    @Test
    public void convertsPngToJpgAndHistoryListsIt() throws Exception {
        TestMedia.setUp();
        File png = TestMedia.make("red.png", "-f", "lavfi", "-i", "color=c=red:s=64x48", "-frames:v", "1");
        TestMedia.publish(png, "images", "image/png");
        SelPicActivity sel = Robolectric.buildActivity(SelPicActivity.class).setup().get();
        RecyclerView pics = sel.findViewById(R.id.rvSelPic);
        // Polls for up to ten seconds for the picture list to fill before tapping a row.
        TestMedia.waitFor(() -> pics.getAdapter().getItemCount() > 0, 10000);
        TestMedia.tap(pics, 0);
        sel.findViewById(R.id.tvSelPicConfirm).performClick();
        Activity pic = TestMedia.next(sel, PicFormatActivity.class);

        pic.findViewById(R.id.tvTurnFormat).performClick();
        assertEquals(pic.getString(R.string.no_select_opt_hint), TestMedia.toast());
        pic.findViewById(R.id.tvjpg).performClick();
        pic.findViewById(R.id.tvTurnFormat).performClick();
        // With a format chosen but no rename yet, pressing convert asks for a name.
        assertEquals(pic.getString(R.string.change_name), TestMedia.toast());

        TestMedia.rename(pic.findViewById(R.id.ivRename), R.id.etRename, R.id.ivRenameSure, "photo");
        // a public folder that can't be written: the failure is told and nothing is saved
        File blocked = new File(pic.getFilesDir().getParentFile(), "public-media/DCIM/" + pic.getPackageName());
        // A plain file where the folder should be makes the save fail. The && requires that both
        // the parent folders and the file are created.
        assertTrue(blocked.getParentFile().mkdirs() && blocked.createNewFile());
        pic.findViewById(R.id.tvTurnFormat).performClick();
        assertEquals(pic.getString(R.string.com_failed), TestMedia.toast());
        // Removing the blocking file lets the next attempt succeed.
        assertTrue(blocked.delete());
        TestMedia.saveGoesHome(pic, pic.findViewById(R.id.tvTurnFormat), R.string.save_success);
        File out = new File(PathUtils.getInternalAppFilesPath() + "/myTemp/photo.jpg");
        // The JPG's stream is reported with the codec name mjpeg.
        assertEquals("mjpeg", TestMedia.probe(out, "stream=codec_name"));
        assertEquals(1, TestMedia.published("images", "photo.jpg"));

        FormatRecordActivity rec = Robolectric.buildActivity(FormatRecordActivity.class).setup().get();
        RecyclerView records = rec.findViewById(R.id.rvRecord);
        assertEquals("photo.jpg", ((RecordAdapter) records.getAdapter()).getItem(0).name);
    }
}
