/*
 * Lists AudioFormat values in data-bound rows and highlights the one held in selectedFormat, which
 * AudioEventListener.onItemClick sets before redrawing the list.
 */
package com.valtaza.audio.edit.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.audio.edit.databinding.ItemAeAudioFormatBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.audio.AudioFormat;

public class AudioFormatAdapter extends BaseDBRVAdapter<AudioFormat, ItemAeAudioFormatBinding> {
    public AudioFormat selectedFormat;

    public AudioFormatAdapter() {
        super(2131559977, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, AudioFormat audioFormat) {
        ItemAeAudioFormatBinding itemAeAudioFormatBinding = (ItemAeAudioFormatBinding) baseDataBindingHolder.getDataBinding();
        // The row label is the enum constant name lowercased, so a constant WAV shows as wav.
        // Selection compares by reference, and a null selectedFormat leaves every row unselected.
        itemAeAudioFormatBinding.tvName.setText(audioFormat.name().toLowerCase());
        itemAeAudioFormatBinding.tvName.setSelected(this.selectedFormat == audioFormat);
    }
}
