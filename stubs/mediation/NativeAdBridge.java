/** Stand-in for the GDT mediation adapter's NativeAd bridge: counts shows and clicks it reports (ad service: shows nothing). */
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public final class NativeAdBridge extends MediationBaseAdBridge {
    public int shows;
    public int clicks;

    public void notifyOnShowAd() {
        shows++;
    }

    public void notifyOnClickAd() {
        clicks++;
    }
}
