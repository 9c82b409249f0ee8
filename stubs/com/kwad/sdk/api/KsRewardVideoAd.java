/** Stand-in for the Kuaishou ad SDK's reward video ad (ad service: shows nothing). */
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
    void setRewardAdInteractionListener(Object listener);
}
