/** Stand-in for the ad mediation adapter's logger: writes to logcat. */
package logging;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void log(String msg) {
        Log.d("AdLogger", msg);
    }
}
