/** Stand-in for the Kuaishou ad SDK's interstitial ad (ad service: shows nothing). */
package com.kwad.sdk.api;

public interface KsInterstitialAd {
    void setAdInteractionListener(Object listener);
}
