/** Stand-in for the mediation adapter's obfuscated Kuaishou loader: holds the loaded KsRewardVideoAd (ad service: none is ever loaded). */
package ksad;

import com.kwad.sdk.api.KsRewardVideoAd;

public final class KsRewardVideoLoader {
    public KsRewardVideoAd rewardVideoAd;
}
