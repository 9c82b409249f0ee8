/* Stand-in (stubs/) for the maker's stark library: StkProviderMultiAdapter. */
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * Stand-in for the maker's library class StkProviderMultiAdapter: a BRVAH provider adapter whose
 * data items all use the item type of the provider added last (the app's own provider, added
 * after the library's empty/span providers).
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int mDataItemType;

    public StkProviderMultiAdapter() {
        super(null);
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        mDataItemType = provider.getItemViewType();
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return mDataItemType;
    }

    /** The adapter's data items. */
    public List<T> getValidData() {
        return getData();
    }
}
