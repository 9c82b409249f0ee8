/** Stand-in for the GDT mediation adapter's feed ad wrapper: one loaded ad and its event handler. */
package gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class FeedAdWrapper {
    public NativeUnifiedADData adData;
    public FeedAdEventHandler eventHandler;
    public boolean shown;
}
