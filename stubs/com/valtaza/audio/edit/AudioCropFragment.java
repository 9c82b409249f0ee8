/** Stand-in for the maker's audio-edit library crop screen (not part of this app's screens). */
package com.valtaza.audio.edit;

import androidx.databinding.ViewDataBinding;

public abstract class AudioCropFragment extends BaseAudioPlayFragment<ViewDataBinding> {
}
