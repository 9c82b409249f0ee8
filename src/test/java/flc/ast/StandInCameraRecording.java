package flc.ast;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.VideoResult;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * PLAIN STAND-IN for the camera recording: these machines have no camera, and CameraView cannot
 * record under Robolectric. This Robolectric shadow replaces only CameraView's
 * takeVideoSnapshot, isTakingVideo and stopVideo (the app still calls them; the rest of
 * CameraView is the real library). Starting notes the file; stopping writes a 2-s test-pattern
 * video with sound there with ffmpeg, registers it for the media shadows, and reports recording
 * start, end and the taken video to the view's listeners through CameraView's own callbacks.
 * Use with {@code @Config(shadows = StandInCameraRecording.class, instrumentedPackages =
 * "com.otaliastudios.cameraview")}.
 */
@Implements(value = CameraView.class, isInAndroidSdk = false)
public class StandInCameraRecording extends ShadowViewGroup {
    /**
     * The real CameraView this shadow stands in for; it is used to read the facing and to reach
     * the view's own callbacks.
     */
    @RealObject
    private CameraView camera;
    /**
     * Holds the target from takeVideoSnapshot until stopVideo. It is non-null exactly while a
     * recording is in progress.
     */
    private File file;

    @Implementation
    protected void takeVideoSnapshot(File file) throws Exception {
        this.file = file;
        // The start event goes out at once, before any file exists at the target path.
        dispatch("dispatchOnVideoRecordingStart", null);
    }

    @Implementation
    protected boolean isTakingVideo() {
        return file != null;
    }

    @Implementation
    protected void stopVideo() throws Exception {
        if (file == null) {
            return;
        }
        File out = file;
        // Cleared before ffmpeg runs. A second stopVideo then returns early, and a failing ffmpeg
        // still leaves isTakingVideo false.
        file = null;
        Process p = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=480x640:rate=25",
                "-f", "lavfi", "-i", "sine", "-t", "2", "-pix_fmt", "yuv420p", out.getPath()).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("ffmpeg failed");
        }
        // Registered before the end and taken events, so listeners that read the video's duration
        // or size find them.
        TestMedia.register(out);
        dispatch("dispatchOnVideoRecordingEnd", null);
        // VideoResult.Stub's no-argument constructor is not public, so it is opened by reflection.
        Constructor<VideoResult.Stub> make = VideoResult.Stub.class.getDeclaredConstructor();
        make.setAccessible(true);
        VideoResult.Stub result = make.newInstance();
        result.file = out;
        result.isSnapshot = true;
        result.facing = camera.getFacing();
        dispatch("dispatchOnVideoTaken", result);
    }

    /** Calls CameraView's own callback, which posts the event to the listeners on the main thread. */
    private void dispatch(String method, VideoResult.Stub result) throws Exception {
        Field field = CameraView.class.getDeclaredField("mCameraCallbacks");
        field.setAccessible(true);
        Object callbacks = field.get(camera);
        // The callback is looked up by argument count: no parameter when result is null, otherwise
        // one VideoResult.Stub.
        Method call = result == null ? callbacks.getClass().getMethod(method)
                : callbacks.getClass().getMethod(method, VideoResult.Stub.class);
        call.setAccessible(true);
        call.invoke(callbacks, result == null ? new Object[0] : new Object[]{result});
    }
}
