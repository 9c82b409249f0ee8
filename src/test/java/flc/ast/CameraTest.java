/*
 * Checks the two recording entry points, with camera recording handled by the
 * StandInCameraRecording shadow; @Config also instruments the CameraView package so that the
 * shadow can apply. Time is advanced on the main looper with idleFor, so the record, play and
 * countdown clocks can be read at exact points. The first test records from Home and saves into
 * the private album. The second uses the shoot screen's delay before recording into work/video.
 * The third denies the camera permission.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import flc.ast.activity.TakeCompActivity;
import flc.ast.activity.TakeVideoActivity;
import flc.ast.activity.VideoShootActivity;

/** Home's record entry and the Edit tab's shoot entry, with the camera recording stood in (StandInCameraRecording). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandInCameraRecording.class, instrumentedPackages = "com.otaliastudios.cameraview")
public class CameraTest {

    @Test
    public void recordingKeptInThePrivateAlbum() throws Exception {
        TestMedia.setUp();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvTakeVideo.performClick();
        TakeVideoActivity take = TestMedia.next(home, TakeVideoActivity.class);
        take.findViewById(R.id.j5).performClick();
        // The label shows whole seconds elapsed. After 1.5 s of looper time it reads 1s, and 2 s
        // later the total is 3.5 s, shown as 3s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("1s", take.mDataBinding.tvRecordTime.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("3s", take.mDataBinding.tvRecordTime.getText().toString());
        take.findViewById(R.id.j5).performClick();
        // Runs the pending main-looper work so that the next started activity exists before
        // TestMedia.next reads it.
        shadowOf(Looper.getMainLooper()).idle();

        TakeCompActivity comp = TestMedia.next(take, TakeCompActivity.class);
        comp.mDataBinding.videoView.seekTo(1000); // the playing clock shows the position
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // A position of 1000 ms is shown as minutes and seconds, 00:01.
        assertEquals("00:01", comp.mDataBinding.tvCurrentTime.getText().toString());
        comp.findViewById(R.id.m7).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Polls for up to ten seconds for the private-save toast, then expects one file in the
        // AlbumPrivacy folder.
        TestMedia.waitFor(() -> comp.getString(R.string.tip_is_save_pri).equals(TestMedia.toast()), 10000);
        assertEquals(1, new File(PathUtils.getInternalAppFilesPath(), "AlbumPrivacy").list().length);
    }

    @Test
    public void shootWithDelayCountsDownThenRecordsIntoTheWorkFolder() throws Exception {
        TestMedia.setUp();
        VideoShootActivity shoot = Robolectric.buildActivity(VideoShootActivity.class).setup().get();
        shoot.findViewById(R.id.ivDelay).performClick();
        shoot.findViewById(R.id.ivRecord).performClick();
        // Polls for up to five seconds until the countdown label reads 1.
        TestMedia.waitFor(() -> "1".contentEquals(shoot.mDataBinding.tvCountdown.getText()), 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After five more seconds of looper time, the shoot clock reads 2s.
        assertEquals("2s", shoot.mDataBinding.tvShootTime.getText().toString());
        shoot.findViewById(R.id.ivRecord).performClick();
        // Stopping leaves exactly one file in work/video under the app files path.
        assertEquals(1, new File(PathUtils.getInternalAppFilesPath(), "work/video").list().length);
    }

    @Test
    public void shootWithoutCameraPermissionShowsItsToast() {
        // What utilcode's provider does on a device: track the top activity, so the permission can be asked.
        Utils.init(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvTabEdit.performClick();
        home.findViewById(R.id.shootView).performClick();
        VideoShootActivity shoot = TestMedia.next(home, VideoShootActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(shoot).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Both entries of the grant array are denied. Only the first requested permission is
        // checked, and it must be CAMERA.
        shoot.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // Runs the pending main-looper work before the toast is read.
        assertEquals(shoot.getString(R.string.permission_failed), TestMedia.toast());
    }
}
