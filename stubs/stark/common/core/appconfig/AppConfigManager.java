/* Stand-in (stubs/) for the maker's stark library: AppConfigManager. */
package stark.common.core.appconfig;

import android.content.Context;

/**
 * Stand-in for the maker's remote app configuration (library use only): ads are blocked and the
 * splash ad is off.
 */
public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdBlocked(Context context) {
        return true;
    }

    public boolean isSplashAdEnabled() {
        return false;
    }
}
