/* Stand-in (stubs/) for the maker's stark library: TimeUtil. */
package stark.common.basic.utils;

import java.util.Locale;

/** Stand-in for the maker's library class TimeUtil: time formatting. */
public class TimeUtil {

    /** Formats milliseconds as "mm:ss" (minutes keep counting past 59). */
    public static String getMmss(long ms) {
        long totalSec = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSec / 60, totalSec % 60);
    }
}
