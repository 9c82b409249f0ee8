/** Stand-in for the GDT mediation adapter's interstitial ad wrapper: the ad and the mediation callback. */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public final class InterstitialAdWrapper {
    public UnifiedInterstitialAD interstitialAd;
    public Function<SparseArray<Object>, Object> callback;
}
