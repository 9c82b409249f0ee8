/*
 * Plays a single video through a VideoView, using the platform MediaController for the on-screen
 * controls. Playback pauses when the screen is paused and is released when it is destroyed. The
 * back and full-screen buttons get PlayClickListener with codes 1 and 0. The static getResolver
 * exposes the private resolver to code outside the instance.
 */
package flc.ast.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.MediaController;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPlayBinding;

/**
 * Plays the file path or link in videoUri, which the caller sets before opening this screen; the
 * full-screen button switches between portrait and landscape full screen.
 */
public class PlayActivity extends BaseAc<ActivityPlayBinding> {
    /**
     * Because the field is static it outlives the screen, and it keeps its last value for later
     * openings until a caller overwrites it.
     */
    public static String videoUri;
    private ScreenResolver resolver;

    @Override
    public int onCreate() {
        return R.layout.activity_play;
    }

    @Override
    public void initView() {
        resolver = new ScreenResolver(this);
        mDataBinding.ivBack.setOnClickListener(new PlayClickListener(this, 1));
        mDataBinding.ivFullScreen.setOnClickListener(new PlayClickListener(this, 0));
        mDataBinding.videoView.setMediaController(new MediaController(this));
    }

    @Override
    public void initData() {
        // A null or empty path leaves the view idle and shows no error.
        if (TextUtils.isEmpty(videoUri)) {
            return;
        }
        mDataBinding.videoView.setVideoPath(videoUri);
        mDataBinding.videoView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here stops the sound and picture while the screen is not in the foreground.
        mDataBinding.videoView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopPlayback releases the player once the screen is finished.
        mDataBinding.videoView.stopPlayback();
    }

    public static ScreenResolver getResolver(PlayActivity activity) {
        return activity.resolver;
    }

    /**
     * Switches the screen between portrait and landscape full screen.
     */
    public static final class ScreenResolver {
        private final PlayActivity activity;

        public ScreenResolver(PlayActivity activity) {
            this.activity = activity;
        }

        public void resolveByClick() {
            // The choice is read from the current configuration, not from a stored flag, so each
            // click toggles. Landscape goes to portrait with the full-screen flag cleared; any
            // other orientation goes to landscape with the flag set.
            boolean landscape = activity.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE;
            if (landscape) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }
}
