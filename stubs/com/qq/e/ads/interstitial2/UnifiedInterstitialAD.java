/** Stand-in for the Tencent GDT ad SDK's interstitial ad (ad service: shows nothing). */
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
