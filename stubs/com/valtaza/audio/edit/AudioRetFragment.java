/** Stand-in for the maker's audio-edit library result screen (not part of this app's screens). */
package com.valtaza.audio.edit;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class AudioRetFragment extends BaseNoModelFragment<ViewDataBinding> {
    public String mOriAudioPath;
    /** Name chosen by the user, without extension; empty keeps the source name. */
    public String mNewName;
}
