/*
 * Lists VoiceType entries using the same row binding as the audio formats, showing each entry's
 * name field.
 */
package com.valtaza.audio.edit.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.audio.edit.databinding.ItemAeAudioFormatBinding;

import voice.VoiceType;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class VoiceTypeAdapter extends BaseDBRVAdapter<VoiceType, ItemAeAudioFormatBinding> {
    public VoiceType selectedType;

    public VoiceTypeAdapter() {
        super(2131559977, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, VoiceType voiceType) {
        ItemAeAudioFormatBinding itemAeAudioFormatBinding = (ItemAeAudioFormatBinding) baseDataBindingHolder.getDataBinding();
        itemAeAudioFormatBinding.tvName.setText(voiceType.name);
        // Selection compares by reference to selectedType, which VoiceChangeCallback.onItemClick
        // updates before redrawing; when it is null, no row is selected.
        itemAeAudioFormatBinding.tvName.setSelected(this.selectedType == voiceType);
    }
}
