/** Stand-in for the ad mediation SDK's loader that collects adapter results (ad service: reports to the log only). */
package mediation;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import java.util.function.Function;

import logging.AdLogger;

public class MediationAdLoader {
    public boolean clientBidding;
    public boolean multiBidding;

    public boolean isClientBidding() {
        return clientBidding;
    }

    public boolean isMultiBidding() {
        return multiBidding;
    }

    public void notifyAdSuccess(MediationBaseAdBridge bridge, Function<SparseArray<Object>, Object> ad) {
        AdLogger.log("ad loaded: " + bridge);
    }

    public void notifyAdFailed(int code, String msg) {
        AdLogger.log("ad failed: " + code + " " + msg);
    }
}
