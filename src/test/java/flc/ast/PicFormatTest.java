package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.time.Duration;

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
        AudioFormatTest.tapFirstRow(sel.findViewById(R.id.rvSelPic));
        AudioFormatTest.click(sel.findViewById(R.id.tvSelPicConfirm));
        Activity pic = AudioFormatTest.next(sel, PicFormatActivity.class);

        AudioFormatTest.click(pic.findViewById(R.id.tvTurnFormat));
        assertEquals(pic.getString(R.string.no_select_opt_hint), TestMedia.toast());
        AudioFormatTest.click(pic.findViewById(R.id.tvjpg));
        AudioFormatTest.click(pic.findViewById(R.id.tvTurnFormat));
        assertEquals(pic.getString(R.string.change_name), TestMedia.toast());

        AudioFormatTest.rename(pic.findViewById(R.id.ivRename), R.id.etRename, R.id.ivRenameSure, "photo");
        AudioFormatTest.click(pic.findViewById(R.id.tvTurnFormat));
        File out = new File(PathUtils.getInternalAppFilesPath() + "/myTemp/photo.jpg");
        TestMedia.waitFor(() -> pic.getString(R.string.save_success).equals(TestMedia.toast()), 10000);
        assertEquals("mjpeg", TestMedia.probe(out, "stream=codec_name"));
        assertEquals(1, AudioFormatTest.published("images", "photo.jpg"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(HomeActivity.class.getName(), shadowOf(pic).getNextStartedActivity().getComponent().getClassName());

        FormatRecordActivity rec = Robolectric.buildActivity(FormatRecordActivity.class).setup().get();
        RecyclerView records = rec.findViewById(R.id.rvRecord);
        assertEquals("photo.jpg", ((RecordAdapter) records.getAdapter()).getItem(0).name);
    }
}
