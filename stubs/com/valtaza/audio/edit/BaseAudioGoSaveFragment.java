/** Stand-in for the maker's audio-edit library base of the screens that save an edited audio (not part of this app's screens). */
package com.valtaza.audio.edit;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseAudioGoSaveFragment extends BaseNoModelFragment<ViewDataBinding> {
}
