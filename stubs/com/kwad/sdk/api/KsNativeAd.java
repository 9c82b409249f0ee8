/** Stand-in for the Kuaishou ad SDK's native (feed) ad (ad service: shows nothing). */
package com.kwad.sdk.api;

public interface KsNativeAd {
    void setVideoPlayListener(Object listener);
}
