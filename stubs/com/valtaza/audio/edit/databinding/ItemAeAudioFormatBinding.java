/** Stand-in for the data binding of the maker's audio-edit library row layout item_ae_audio_format (its name label). */
package com.valtaza.audio.edit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAeAudioFormatBinding extends ViewDataBinding {
    public final TextView tvName;

    protected ItemAeAudioFormatBinding(Object bindingComponent, View root, int localFieldCount, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
    }
}
