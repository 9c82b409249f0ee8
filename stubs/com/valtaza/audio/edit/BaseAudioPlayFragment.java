/** Stand-in for the maker's audio-edit library base of the screens that play the source audio. */
package com.valtaza.audio.edit;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.media.audio.IAudioPlayer;

public abstract class BaseAudioPlayFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    public IAudioPlayer mAudioPlayer;

    /** Resumes playback when a player exists. */
    public static void onPlayClick(BaseAudioPlayFragment fragment, View view) {
        if (fragment.mAudioPlayer != null) {
            fragment.mAudioPlayer.resume();
        }
    }
}
