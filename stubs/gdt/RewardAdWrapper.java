/** Stand-in for the GDT mediation adapter's reward video ad wrapper: the ad and the mediation callback. */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

public final class RewardAdWrapper {
    public RewardVideoAD rewardVideoAd;
    public Function<SparseArray<Object>, Object> callback;
}
