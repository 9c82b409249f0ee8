/** Stand-in for the Kuaishou ad SDK's full-screen video ad (ad service: shows nothing). */
package com.kwad.sdk.api;

public interface KsFullScreenVideoAd {
    void setFullScreenVideoAdInteractionListener(Object listener);
}
