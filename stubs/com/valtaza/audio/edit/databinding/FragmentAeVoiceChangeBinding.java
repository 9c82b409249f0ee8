/** Stand-in for the data binding of the maker's audio-edit library layout fragment_ae_voice_change (its player row). */
package com.valtaza.audio.edit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAeVoiceChangeBinding extends ViewDataBinding {
    public final LayoutAeAudioPlayBinding audioPlay;

    protected FragmentAeVoiceChangeBinding(Object bindingComponent, View root, int localFieldCount, LayoutAeAudioPlayBinding audioPlay) {
        super(bindingComponent, root, localFieldCount);
        this.audioPlay = audioPlay;
    }
}
