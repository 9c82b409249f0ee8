/*
 * Builds a RatioItem list from an StkSingleSpanProvider built with 85 and a LayoutItemProvider
 * built with 6, added in that order.
 */
package flc.ast.adapter;

import provider.LayoutItemProvider;

import bean.RatioItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TailorAdapter extends StkProviderMultiAdapter<RatioItem> {

    public TailorAdapter() {
        addItemProvider(new StkSingleSpanProvider<RatioItem>(85));
        addItemProvider(new LayoutItemProvider(6));
    }
}
