/** Stand-in for the data binding of the maker's audio-edit library layout layout_ae_audio_play (its name label). */
package com.valtaza.audio.edit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutAeAudioPlayBinding extends ViewDataBinding {
    public final TextView tvAudioName;

    protected LayoutAeAudioPlayBinding(Object bindingComponent, View root, int localFieldCount, TextView tvAudioName) {
        super(bindingComponent, root, localFieldCount);
        this.tvAudioName = tvAudioName;
    }
}
