/** Stand-in for the GDT mediation adapter's feed ad event handler, bound to its wrapper. */
package gdt;

public final class FeedAdEventHandler {
    public final FeedAdWrapper wrapper;

    public FeedAdEventHandler(FeedAdWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
