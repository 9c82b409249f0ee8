/*
 * Runs the preview step after a mode-1 voice conversion succeeds: it shows the converted file's
 * name, plays it and makes it the fragment's current source path. Because mOriAudioPath is
 * replaced, later voice changes and SaveSoundCallback work from the converted file.
 */
package com.valtaza.audio.edit;

import com.blankj.utilcode.util.FileUtils;
import com.valtaza.audio.edit.databinding.FragmentAeVoiceChangeBinding;

public final class VoiceChangePlayTask implements Runnable {
    public final VoiceChangeCallback callback;

    public VoiceChangePlayTask(VoiceChangeCallback voiceChangeCallback) {
        this.callback = voiceChangeCallback;
    }

    @Override
    public final void run() {
        VoiceChangeCallback voiceChangeCallback = this.callback;
        ((FragmentAeVoiceChangeBinding) ((AudioVoiceChangeFragment) voiceChangeCallback.fragment).mDataBinding).audioPlay.tvAudioName.setText(FileUtils.getFileName((String) voiceChangeCallback.obj));
        // The path is switched only when a player exists; the label above changes regardless.
        if (((AudioVoiceChangeFragment) voiceChangeCallback.fragment).mFmodAudioPlayer != null) {
            ((AudioVoiceChangeFragment) voiceChangeCallback.fragment).mFmodAudioPlayer.play((String) voiceChangeCallback.obj);
            ((AudioVoiceChangeFragment) voiceChangeCallback.fragment).mOriAudioPath = (String) voiceChangeCallback.obj;
        }
    }
}
