/** Stand-in for the maker's audio-edit library concat/mix screen base; this app never shows it, so its click handler does nothing. */
package com.valtaza.audio.edit;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseAudioConcatMixFragment extends BaseNoModelFragment<ViewDataBinding> {
    public static void onConcatMixClick(BaseAudioConcatMixFragment fragment, View view) {
    }
}
