/*
 * Drives the private and public album screens under Robolectric with real video files that
 * TestMedia.make generates from lavfi test sources. Each test calls TestMedia.setUp and then
 * places one clip in the album folder under the app's files directory before building the
 * activity, so the screen lists that clip when it is created. The private-album test walks through
 * import by document picker, manage mode with its empty-selection guard, and a confirmed delete.
 * The public-album test taps a clip to open the player and then clears the album. File counts are
 * checked on disk, and the test polls wherever the change lands later than the click.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.activity.PlayActivity;
import flc.ast.activity.PriAlbumActivity;
import flc.ast.activity.PubAlbumActivity;

/** The private and public albums: add, play, select and delete, clear. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    /**
     * Copies a generated one-second 160x120 clip to filesDir/<album>/a.mp4. mkdirs creates the
     * folder if it is missing. Files.copy throws if a.mp4 already exists, so each test calls this
     * only once per album.
     */
    private static File video(String album) throws Exception {
        File src = TestMedia.make(album + ".mp4", "-f", "lavfi", "-i", "testsrc=duration=1:size=160x120:rate=10");
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), album);
        dir.mkdirs();
        return Files.copy(src.toPath(), new File(dir, "a.mp4").toPath()).toFile();
    }

    @Test
    public void privateAlbumAddsSelectsAndDeletes() throws Exception {
        TestMedia.setUp();
        File inAlbum = video("AlbumPrivacy");
        File picked = TestMedia.make("picked.mp4", "-f", "lavfi", "-i", "color=red:duration=1:size=160x120:rate=10");
        Uri pickedUri = TestMedia.publish(picked, "video", "video/mp4");
        PriAlbumActivity album = Robolectric.buildActivity(PriAlbumActivity.class).setup().get();
        RecyclerView grid = album.mDataBinding.rvAlbum;
        // The grid starts with exactly the one clip that video() placed.
        assertEquals(1, grid.getAdapter().getItemCount());

        album.mDataBinding.ivAddVideo.performClick();
        Intent pick = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // The pending picker request is answered directly with the published clip's content Uri.
        shadowOf(album).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(pickedUri));
        assertEquals(album.getString(R.string.import_success), TestMedia.toast());
        // After the import the folder holds the original clip and the imported copy, and the grid
        // shows both.
        assertEquals(2, inAlbum.getParentFile().listFiles().length);
        assertEquals(2, grid.getAdapter().getItemCount());

        album.mDataBinding.ivMore.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvManage).performClick();
        assertEquals(View.GONE, album.mDataBinding.llTitle.getVisibility());
        assertEquals(View.VISIBLE, album.mDataBinding.llManage.getVisibility());
        album.mDataBinding.ivDelete.performClick();
        // Delete with nothing selected is refused with the select-first toast.
        assertEquals(album.getString(R.string.select_video_first), TestMedia.toast());

        TestMedia.tap(grid, 0);
        album.mDataBinding.ivDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDeleteConfirm).performClick();
        // The folder is polled for up to 10000 ms rather than checked once, because the file count
        // drops only after the confirm.
        TestMedia.waitFor(() -> inAlbum.getParentFile().listFiles().length == 1, 10000);
        assertEquals(1, grid.getAdapter().getItemCount());
        // A finished delete leaves manage mode, so the title bar is back and the manage bar is
        // hidden.
        assertEquals(View.VISIBLE, album.mDataBinding.llTitle.getVisibility());
        assertEquals(View.GONE, album.mDataBinding.llManage.getVisibility());
    }

    @Test
    public void publicAlbumPlaysAndClears() throws Exception {
        TestMedia.setUp();
        File inAlbum = video("AlbumPublic");
        PubAlbumActivity album = Robolectric.buildActivity(PubAlbumActivity.class).setup().get();
        TestMedia.tap(album.mDataBinding.rvAlbum, 0);
        Intent play = shadowOf(album).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        // PlayActivity.videoUri is static, so the handed-over path is read from it rather than
        // from the intent.
        assertEquals(inAlbum.getPath(), PlayActivity.videoUri);

        album.mDataBinding.ivMore.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvClear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivClearConfirm).performClick();
        TestMedia.waitFor(() -> inAlbum.getParentFile().listFiles().length == 0, 10000);
        // Once the folder is empty, the grid is hidden and the empty-state view is shown.
        assertEquals(View.GONE, album.mDataBinding.rvAlbum.getVisibility());
        assertEquals(View.VISIBLE, album.mDataBinding.llEmpty.getVisibility());
    }
}
