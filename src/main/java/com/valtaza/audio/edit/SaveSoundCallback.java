/*
 * Renders the fragment's source audio through FmodSound with the chosen voice type into savePath,
 * then acts on the Integer result code. doBackground emits the code returned by saveSound. accept
 * closes the progress dialog and branches on that code as the comment there explains.
 */
package com.valtaza.audio.edit;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.demon.fmodsound.FmodSound;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

import voice.VoiceType;

public final class SaveSoundCallback implements RxUtil.Callback {
    public final AudioVoiceChangeFragment fragment;
    public final VoiceType voiceType;
    /**
     * The output file path, which saveSound writes and which is then either opened on the result
     * screen or deleted.
     */
    public final String savePath;

    public SaveSoundCallback(AudioVoiceChangeFragment audioVoiceChangeFragment, VoiceType voiceType, String str) {
        this.fragment = audioVoiceChangeFragment;
        this.voiceType = voiceType;
        this.savePath = str;
    }

    @Override
    public final void accept(Object obj) {
        Integer result = (Integer) obj;
        AudioVoiceChangeFragment audioVoiceChangeFragment = this.fragment;
        audioVoiceChangeFragment.dismissDialog();
        // The unboxing here needs a non-null Integer from doBackground.
        int intValue = result;
        String str = this.savePath;
        // On success the saved file opens in AudioRetActivity with request code 1. Otherwise the
        // path is passed to FileUtils.delete and an error string is shown.
        if (intValue == 0) {
            AudioRetActivity.startForRet(audioVoiceChangeFragment, str, 1);
        } else {
            FileUtils.delete(str);
            ToastUtils.showShort(audioVoiceChangeFragment.getString(2131886375));
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(FmodSound.INSTANCE.saveSound(this.fragment.mOriAudioPath, this.voiceType.type, this.savePath));
    }
}
