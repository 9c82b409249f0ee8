/** Stand-in for the ad mediation SDK's loader that collects adapter results (ad service: reports to the log only). */
package mediation;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import java.util.function.Function;

import logging.AdLogger;

public class MediationAdLoader {
    /** No bidding here. */
    public boolean isClientBidding() {
        return false;
    }

    public boolean isMultiBidding() {
        return false;
    }

    public void notifyAdSuccess(MediationBaseAdBridge bridge, Function<SparseArray<Object>, Object> ad) {
        AdLogger.log("ad loaded: " + bridge);
    }

    public void notifyAdFailed(int code, String msg) {
        AdLogger.log("ad failed: " + code + " " + msg);
    }
}
