/* Stand-in (stubs/) for the maker's stark library: DensityUtil. */
package stark.common.basic.utils;

import android.content.Context;

/** Stand-in for the maker's library class DensityUtil: screen size in pixels. */
public class DensityUtil {

    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
