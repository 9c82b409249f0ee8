/* Stand-in (stubs/) for the maker's stark library: ProgressConvertUtil. */
package stark.common.basic.utils;

/** Stand-in for the maker's library class ProgressConvertUtil: seek-bar progress to a value. */
public class ProgressConvertUtil {

    /** Maps progress in [0, maxProgress] linearly onto [min, max]. */
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
