/*
 * Saves a copy of the fragment's audio with its pitch and speed changed. doBackground reads the
 * source file's media metadata. accept uses that metadata to build an EpAudio with the fragment's
 * mPitch and mSpeed, picks an output path and starts EpEditor.audioExec. Its result goes to the
 * listener the fragment builds for that same path.
 */
package com.valtaza.audio.edit;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public final class PitchSpeedSaveCallback implements RxUtil.Callback {
    public final AudioPitchSpeedFragment fragment;

    public PitchSpeedSaveCallback(AudioPitchSpeedFragment audioPitchSpeedFragment) {
        this.fragment = audioPitchSpeedFragment;
    }

    @Override
    public final void accept(Object obj) {
        MediaMetadataInfo mediaMetadataInfo = (MediaMetadataInfo) obj;
        AudioPitchSpeedFragment fragment = this.fragment;
        EpAudio epAudio = new EpAudio(fragment.mOriAudioPath);
        epAudio.setPitch(fragment.mPitch);
        epAudio.setTempo(fragment.mSpeed);
        // The sample rate is copied only when the metadata exists and reports a positive rate;
        // otherwise EpAudio gets no explicit rate.
        if (mediaMetadataInfo != null && mediaMetadataInfo.getSampleRate() > 0) {
            epAudio.setSampleRate(mediaMetadataInfo.getSampleRate());
        }
        String baseName = FileUtils.getFileNameNoExtension(fragment.mOriAudioPath);
        String extension = FileUtils.getFileExtension(fragment.mOriAudioPath);
        // The output name is the source base name, then a fragment string, then the source
        // extension, so /a/track.wav gives track, the suffix and .wav.
        String outPath = WorkPathUtil.generateAudioFilePathByName(new StringBuilder(baseName)
                .append(fragment.getString(2131886119)).append(".").append(extension).toString());
        EpEditor.audioExec(epAudio, outPath, fragment.createEditorListener(outPath));
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaUtil.getMediaMetadataInfo(this.fragment.mOriAudioPath));
    }
}
