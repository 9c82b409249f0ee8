/** Stand-in for the Tencent GDT ad SDK's banner view (ad service: shows nothing, carries no price). */
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
    /** eCPM in cents; -1 when there is none. */
    public int getECPM() {
        return -1;
    }

    /** eCPM level; null when there is none. */
    public String getECPMLevel() {
        return null;
    }
}
