/** Stand-in for the mediation adapter's obfuscated Kuaishou loader: holds the loaded KsFullScreenVideoAd (ad service: none is ever loaded). */
package ksad;

import com.kwad.sdk.api.KsFullScreenVideoAd;

public final class KsFullVideoLoader {
    public KsFullScreenVideoAd fullScreenVideoAd;
}
