/* Stand-in (stubs/) for the maker's stark library: StkSingleSpanProvider. */
package stark.common.basic.adaptermutil;

/**
 * Stand-in for the maker's library class StkSingleSpanProvider: like {@link StkEmptyProvider}, a
 * block of the given height in dp that data items never use, under its own item type.
 */
public class StkSingleSpanProvider<T> extends StkEmptyProvider<T> {

    public StkSingleSpanProvider(int heightDp) {
        super(heightDp);
    }

    @Override
    public int getItemViewType() {
        return -0x5E02;
    }
}
