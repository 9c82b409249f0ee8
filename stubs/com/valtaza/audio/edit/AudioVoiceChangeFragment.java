/** Stand-in for the maker's audio-edit library voice-change screen (not part of this app's screens). */
package com.valtaza.audio.edit;

import com.demon.fmodsound.FmodAudioPlayer;
import com.valtaza.audio.edit.databinding.FragmentAeVoiceChangeBinding;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class AudioVoiceChangeFragment extends BaseNoModelFragment<FragmentAeVoiceChangeBinding> {
    public FmodAudioPlayer mFmodAudioPlayer;
    public String mOriAudioPath;
    /** WAV copy of the source made for the effect engine, or null. */
    public String mConvertWavPath;
}
