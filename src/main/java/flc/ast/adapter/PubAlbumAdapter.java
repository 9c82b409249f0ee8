/*
 * Lists VideoItem rows through a single-span provider and a SelectableItemProvider that receives
 * this adapter.
 */
package flc.ast.adapter;

import provider.SelectableItemProvider;

import flc.ast.activity.VideoItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PubAlbumAdapter extends StkProviderMultiAdapter<VideoItem> {
    /**
     * Starts false and is public, so any holder of the adapter can change it.
     */
    public boolean inEditMode = false;

    public PubAlbumAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(116));
        addItemProvider(new SelectableItemProvider(this, 0));
    }
}
