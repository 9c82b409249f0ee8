/** Stand-in for the maker's audio-edit library pitch/speed screen (not part of this app's screens). */
package com.valtaza.audio.edit;

import VideoHandle.OnEditorListener;

public abstract class AudioPitchSpeedFragment extends BaseAudioGoSaveFragment {
    public String mOriAudioPath;
    public float mPitch = 1.0f;
    public float mSpeed = 1.0f;

    /** The editor result goes to VoiceChangeCallback's save branch with the output path. */
    public OnEditorListener createEditorListener(String outputPath) {
        return new VoiceChangeCallback(this, outputPath, 0);
    }
}
