/** Stand-in for the GDT mediation adapter's native ad wrapper: one loaded ad and its event handler. */
package gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class NativeAdWrapper {
    public NativeUnifiedADData adData;
    public NativeAdEventHandler eventHandler;
    public boolean shown;
}
