/*
 * Lists String items through a single-span provider and a SelectableItemProvider that is given
 * this adapter and 2.
 */
package flc.ast.adapter;

import provider.SelectableItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class VideoSpliceAdapter extends StkProviderMultiAdapter<String> {

    /**
     * Starts at 0, the first list position.
     */
    public int selectedIndex = 0;

    public VideoSpliceAdapter() {
        addItemProvider(new StkSingleSpanProvider<String>(87));
        addItemProvider(new SelectableItemProvider(this, 2));
    }
}
