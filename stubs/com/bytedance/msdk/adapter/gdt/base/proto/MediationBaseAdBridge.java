/** Stand-in for the ad mediation SDK's ad bridge base: the mediation ad callback; price and show/click reports go nowhere (ad service). */
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public abstract class MediationBaseAdBridge {
    public Function<SparseArray<Object>, Object> mGMAd;

    public void setCpm(double cpm) {
    }

    public void setCpmLevel(String cpmLevel) {
    }

    public void notifyOnShowAd() {
    }

    public void notifyOnClickAd() {
    }
}
