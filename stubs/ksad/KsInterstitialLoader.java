/** Stand-in for the mediation adapter's obfuscated Kuaishou loader: holds the loaded KsInterstitialAd (ad service: none is ever loaded). */
package ksad;

import com.kwad.sdk.api.KsInterstitialAd;

public final class KsInterstitialLoader {
    public KsInterstitialAd interstitialAd;
}
