/** Stand-in for the maker's splash ad loader (ad service). */
package splash;

import android.widget.FrameLayout;

import app.ad.bridge.MultiAdListener;
import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashAdLoader {
    boolean isAdReady();

    void loadSplashAd(ADBaseSplashActivity activity, FrameLayout container, String slotId, MultiAdListener callback);
}
