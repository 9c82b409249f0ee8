/* Stand-in (stubs/) for the VideoHandle (EpMedia-style ffmpeg) library: EpVideo. */
package VideoHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the maker's VideoHandle class EpVideo: a video and the edits to apply to it, in
 * call order (crop, rotation, mirror), plus the pictures to draw over it.
 */
public class EpVideo {
    final String videoPath;
    final List<String> filters = new ArrayList<>();
    final List<EpDraw> draws = new ArrayList<>();

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * Rotates clockwise by a multiple of 90 degrees; mirror also flips the picture horizontally.
     */
    public EpVideo rotation(int rotation, boolean mirror) {
        switch (((rotation % 360) + 360) % 360) {
            case 90:
                filters.add("transpose=1");
                break;
            case 180:
                filters.add("transpose=1,transpose=1");
                break;
            case 270:
                filters.add("transpose=2");
                break;
            default:
                break;
        }
        if (mirror) {
            filters.add("hflip");
        }
        return this;
    }

    /**
     * Keeps the width x height area whose top-left corner is at x, y (pixels of the video). The
     * size is rounded down to even numbers, which the H.264 encoder needs.
     */
    public EpVideo crop(float width, float height, float x, float y) {
        int w = Math.max(2, ((int) width) / 2 * 2);
        int h = Math.max(2, ((int) height) / 2 * 2);
        filters.add(String.format(Locale.US, "crop=%d:%d:%d:%d", w, h, Math.max(0, (int) x), Math.max(0, (int) y)));
        return this;
    }

    /** (Added for the app's filter screen.) Adds an ffmpeg video filter, e.g. "hue=s=0". */
    public EpVideo addFilter(String filter) {
        filters.add(filter);
        return this;
    }

    /** Draws the picture over the video. */
    public EpVideo addDraw(EpDraw draw) {
        draws.add(draw);
        return this;
    }
}
