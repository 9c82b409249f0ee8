/** Stand-in for the mediation adapter's obfuscated Kuaishou loader: holds the loaded KsNativeAd (ad service: none is ever loaded). */
package ksad;

import com.kwad.sdk.api.KsNativeAd;

public final class KsNativeLoader {
    public KsNativeAd nativeAd;
}
