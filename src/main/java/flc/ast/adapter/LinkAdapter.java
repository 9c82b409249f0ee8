/*
 * Sets up a String list with an StkEmptyProvider built with 50, followed by a LayoutItemProvider
 * built with 4.
 */
package flc.ast.adapter;

import provider.LayoutItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class LinkAdapter extends StkProviderMultiAdapter<String> {
    public LinkAdapter() {
        addItemProvider(new StkEmptyProvider<>(50));
        addItemProvider(new LayoutItemProvider(4));
    }
}
