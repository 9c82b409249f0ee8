/*
 * Registers two providers for FormatItem rows, in this order: an StkEmptyProvider built with 112
 * and a LayoutItemProvider built with 3.
 */
package flc.ast.adapter;

import provider.LayoutItemProvider;

import bean.FormatItem;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FormatAdapter extends StkProviderMultiAdapter<FormatItem> {
    public FormatAdapter() {
        addItemProvider(new StkEmptyProvider<>(112));
        addItemProvider(new LayoutItemProvider(3));
    }
}
