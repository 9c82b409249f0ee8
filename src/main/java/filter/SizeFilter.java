package filter;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.activity.VideoShootActivity;

/**
 * Camera size filter of the shoot screen: keeps the sizes whose width equals the given (screen)
 * width. kind is not used.
 */
public final class SizeFilter implements SizeSelectors.Filter {
    public final int width;

    /**
     * kind is accepted but not kept.
     */
    public SizeFilter(int width, int kind) {
        this.width = width;
    }

    @Override
    public boolean accepts(Size size) {
        // Sizes this rejects are dropped from the camera's choices.
        return VideoShootActivity.matchWidth(width, size);
    }
}
