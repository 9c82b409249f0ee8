/** Stand-in for the GDT mediation adapter's interstitial ad loader state. */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public final class InterstitialAdHolder {
    public UnifiedInterstitialAD interstitialAd;
    public InterstitialAdWrapper wrapper;
    public Function<SparseArray<Object>, Object> callback;
}
