/** Stand-in for the GDT mediation adapter's reward video ad loader state. */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

public final class RewardAdHolder {
    public RewardVideoAD rewardVideoAd;
    public RewardAdWrapper wrapper;
    public Function<SparseArray<Object>, Object> callback;
}
