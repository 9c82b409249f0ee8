/*
 * Keeps an overlay lined up with a view after each layout pass, with the action picked by the int
 * type. Types 0 and 1 set a cut layout's margins from the video view's position. Any other type
 * resizes a sticker view to the new size of the view whose layout changed. The target must be of
 * the class the type expects, or the cast throws.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.valtaza.ve.VideoPlayFragment;
import com.valtaza.ve.databinding.FragmentVeVideoPlayBinding;

import flc.ast.activity.VideoTailorActivity;
import flc.ast.activity.ViewTextActivity;
import flc.ast.databinding.ActivityVideoTailorBinding;
import flc.ast.databinding.ActivityViewTextBinding;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final int type;
    public final Object target;

    public LayoutChangeDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.type) {
            case 0: {
                VideoPlayFragment fragment = (VideoPlayFragment) this.target;
                // Adjusts only while the fragment's cut view is shown; otherwise the layout change
                // is ignored.
                if (fragment.showCutView) {
                    FragmentVeVideoPlayBinding binding = (FragmentVeVideoPlayBinding) fragment.mDataBinding;
                    // Reads the video view's left and top after layout, so the margins match where
                    // it finally sits.
                    binding.cutLayout.setMargin(fragment.mVideoView.getLeft(), fragment.mVideoView.getTop(), fragment.mVideoView.getRight() - fragment.mVideoView.getWidth(), fragment.mVideoView.getBottom() - fragment.mVideoView.getHeight());
                }
                return;
            }
            case 1: {
                VideoTailorActivity activity = (VideoTailorActivity) this.target;
                ActivityVideoTailorBinding binding = (ActivityVideoTailorBinding) activity.mDataBinding;
                // Uses the same margin calculation as case 0, but without a visibility check and
                // taking the video view from the activity binding.
                binding.cutLayout.setMargin(binding.videoView.getLeft(), binding.videoView.getTop(), binding.videoView.getRight() - binding.videoView.getWidth(), binding.videoView.getBottom() - binding.videoView.getHeight());
                return;
            }
            default: {
                ViewTextActivity activity = (ViewTextActivity) this.target;
                ActivityViewTextBinding binding = (ActivityViewTextBinding) activity.mDataBinding;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.stickerView.getLayoutParams();
                // Copies the changed view's new size. For example, left 10, right 310, top 0 and
                // bottom 200 give a 300 by 200 sticker view.
                layoutParams.width = right - left;
                layoutParams.height = bottom - top;
                binding.stickerView.setLayoutParams(layoutParams);
                return;
            }
        }
    }
}
