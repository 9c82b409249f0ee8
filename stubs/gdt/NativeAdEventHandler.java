/** Stand-in for the GDT mediation adapter's native ad event handler, bound to its wrapper. */
package gdt;

public final class NativeAdEventHandler {
    public final NativeAdWrapper wrapper;

    public NativeAdEventHandler(NativeAdWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
