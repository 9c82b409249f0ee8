/* Stand-in (stubs/) for the VideoHandle (EpMedia-style ffmpeg) library: EpDraw. */
package VideoHandle;

/**
 * Stand-in for the maker's VideoHandle class EpDraw: a picture drawn over a video at x, y with
 * the given width and height, optionally rotated.
 */
public class EpDraw {
    final String picPath;
    final int x;
    final int y;
    final float width;
    final float height;
    final boolean animation;
    double rotate;

    /** animation marks an animated picture (GIF) that loops over the video. */
    public EpDraw(String picPath, int x, int y, float width, float height, boolean animation) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.animation = animation;
    }

    /** Rotation of the picture in degrees, clockwise. */
    public void setRotate(double rotate) {
        this.rotate = rotate;
    }
}
