/*
 * Covers link playback with its history, and the local video list. The play helper takes the
 * PlayActivity that a screen started and checks that the static PlayActivity.videoUri and the
 * VideoView's path both equal the expected link. The link test plays two links and then pauses and
 * resumes the link screen before reading its history, which has the latest link first. It then
 * replays the older link from the list and clears the history. The local test publishes two clips
 * and makes one of them older. It deletes that clip and imports the other into the private album.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.activity.PlayActivity;
import flc.ast.activity.PlayLinkActivity;
import flc.ast.activity.PlayLocalActivity;
import flc.ast.adapter.LinkAdapter;
import flc.ast.adapter.SelVideoAdapter;

/** Link play with its history, the player, and the local videos screen (delete, import). */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    /** PlayActivity, started by {@code from}, plays {@code expected}. */
    private static PlayActivity play(android.app.Activity from, String expected) {
        PlayActivity player = TestMedia.next(from, PlayActivity.class);
        assertEquals(expected, PlayActivity.videoUri);
        // The shadow VideoView keeps the path that was set on it, so this shows the player was
        // given the same link.
        assertEquals(expected, shadowOf(player.mDataBinding.videoView).getVideoPath());
        return player;
    }

    @Test
    public void linkIsPlayedAndListedFirst() {
        ActivityController<PlayLinkActivity> controller = Robolectric.buildActivity(PlayLinkActivity.class).setup();
        PlayLinkActivity link = controller.get();
        link.findViewById(R.id.tvPlay).performClick();
        // An empty link field only gives a toast.
        assertEquals(link.getString(R.string.link_empty2), TestMedia.toast());

        link.mDataBinding.etLink.setText("http://example.com/a.mp4");
        link.findViewById(R.id.tvPlay).performClick();
        play(link, "http://example.com/a.mp4");
        link.mDataBinding.etLink.setText("http://example.com/b.mp4");
        link.findViewById(R.id.tvPlay).performClick();
        PlayActivity player = play(link, "http://example.com/b.mp4");
        player.mDataBinding.ivFullScreen.performClick();
        // The full-screen control sets the requested orientation to landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        player.mDataBinding.ivBack.performClick();
        assertTrue(player.isFinishing());

        // The link screen is paused and resumed before its history is read.
        controller.pause().resume();
        LinkAdapter history = (LinkAdapter) link.mDataBinding.rvLink.getAdapter();
        assertEquals("http://example.com/b.mp4", history.getItem(0));
        // Row 1 holds the older link, because the newest is at row 0.
        TestMedia.tap(link.mDataBinding.rvLink, 1);
        play(link, "http://example.com/a.mp4");

        link.findViewById(R.id.tvClear).performClick();
        Dialog clear = ShadowDialog.getLatestDialog();
        clear.findViewById(R.id.ivDialogConfirm).performClick();
        // After the confirm, the list is hidden and the empty view is shown.
        assertEquals(View.VISIBLE, link.mDataBinding.llEmpty.getVisibility());
        assertEquals(View.GONE, link.mDataBinding.rvLink.getVisibility());
        // Confirming again on the same dialog, with the history already empty, gives the
        // link_empty toast.
        clear.findViewById(R.id.ivDialogConfirm).performClick();
        assertEquals(link.getString(R.string.link_empty), TestMedia.toast());
    }

    @Test
    public void localVideoIsDeletedAndImported() throws Exception {
        TestMedia.setUp();
        File first = TestMedia.make("first.mp4", "-f", "lavfi", "-i", "testsrc=duration=1:size=160x120:rate=10");
        File second = TestMedia.make("second.mp4", "-f", "lavfi", "-i", "color=red:duration=1:size=160x120:rate=10");
        Uri firstUri = TestMedia.publish(first, "video", "video/mp4");
        TestMedia.publish(second, "video", "video/mp4");
        // the first is the older one, so it is listed last
        ContentValues old = new ContentValues();
        // A date_modified of 1 makes the first clip older than the second one, which was just
        // published, so the first clip is listed last.
        old.put("date_modified", 1);
        RuntimeEnvironment.getApplication().getContentResolver().update(firstUri, old, null, null);
        PlayLocalActivity local = Robolectric.buildActivity(PlayLocalActivity.class).setup().get();
        // The adapter is read through the static accessor on PlayLocalActivity.
        SelVideoAdapter adapter = PlayLocalActivity.getSelVideoAdapter(local);
        RecyclerView list = local.mDataBinding.rvLocal;
        TestMedia.waitFor(() -> adapter.getItemCount() == 2, 10000);
        assertEquals(first.getPath(), adapter.getItem(1).getPath());

        local.mDataBinding.tvDeleteVideo.performClick();
        // Delete and import with nothing selected each give only a toast.
        assertEquals(local.getString(R.string.empty_video), TestMedia.toast());
        local.mDataBinding.tvImportVideo.performClick();
        assertEquals(local.getString(R.string.empty_video3), TestMedia.toast());

        TestMedia.tap(list, 1);
        local.mDataBinding.tvDeleteVideo.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDeleteConfirm).performClick();
        // TestMedia.approveDelete is called before the count is checked. Afterwards only the
        // second clip remains, at row 0.
        TestMedia.approveDelete(local);
        assertEquals(1, adapter.getItemCount());
        assertEquals(second.getPath(), adapter.getItem(0).getPath());
        local.mDataBinding.tvImportVideo.performClick();
        // Import after the delete gives the same toast as import with nothing selected.
        assertEquals(local.getString(R.string.empty_video3), TestMedia.toast());

        TestMedia.tap(list, 0);
        local.mDataBinding.tvImportVideo.performClick();
        Dialog importDialog = ShadowDialog.getLatestDialog();
        // tvDialogPrivacy is chosen before the confirm, and the copy is expected in
        // filesDir/AlbumPrivacy.
        importDialog.findViewById(R.id.tvDialogPrivacy).performClick();
        importDialog.findViewById(R.id.ivImportConfirm).performClick();
        File album = new File(local.getFilesDir(), "AlbumPrivacy");
        TestMedia.waitFor(() -> local.getString(R.string.tip_is_save_album).equals(TestMedia.toast()), 10000);
        File[] copies = album.listFiles();
        assertEquals(1, copies.length);
        // The copy's bytes must equal the source clip's bytes.
        assertTrue(Arrays.equals(Files.readAllBytes(second.toPath()), Files.readAllBytes(copies[0].toPath())));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // After half a second more of looper time, the screen is finishing.
        assertTrue(local.isFinishing());
    }
}
