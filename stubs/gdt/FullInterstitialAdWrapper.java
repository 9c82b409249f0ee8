/** Stand-in for the GDT mediation adapter's full-screen interstitial ad wrapper: the ad and the mediation callback. */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public final class FullInterstitialAdWrapper {
    public UnifiedInterstitialAD interstitialAd;
    public Function<SparseArray<Object>, Object> callback;
}
