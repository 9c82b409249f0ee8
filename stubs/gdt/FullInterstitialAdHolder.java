/** Stand-in for the GDT mediation adapter's full-screen interstitial ad loader state. */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public final class FullInterstitialAdHolder {
    public UnifiedInterstitialAD interstitialAd;
    public FullInterstitialAdWrapper wrapper;
    public Function<SparseArray<Object>, Object> callback;
}
