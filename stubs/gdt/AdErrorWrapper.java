/** Stand-in for the GDT mediation adapter's wrapper that hands an AdError to the mediation callback. */
package gdt;

import com.qq.e.comm.util.AdError;

public final class AdErrorWrapper {
    public final AdError adError;

    public AdErrorWrapper(AdError adError) {
        this.adError = adError;
    }
}
