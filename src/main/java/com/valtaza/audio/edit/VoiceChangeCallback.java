/*
 * Serves as both a list click listener and an editor job listener for three kinds of fragment,
 * chosen by mode. For editor jobs, obj holds the output file path. onSuccess closes the dialog and
 * either previews the result (mode 1) or opens AudioRetActivity for it, and onFailure deletes the
 * file. For the voice-type list, obj holds the VoiceTypeAdapter and fragment must be an
 * AudioVoiceChangeFragment. The mode and the runtime types of fragment and obj must agree, since
 * every use casts them.
 */
package com.valtaza.audio.edit;

import VideoHandle.OnEditorListener;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.audio.edit.adapter.VoiceTypeAdapter;
import com.valtaza.audio.edit.databinding.FragmentAeVoiceChangeBinding;

import stark.common.basic.base.BaseNoModelFragment;

import voice.VoiceType;

public final class VoiceChangeCallback implements OnItemClickListener, OnEditorListener {
    // 1: voice change, 2: concat/mix, otherwise: go-save
    public final int mode;
    public final BaseNoModelFragment fragment;
    /**
     * Either a VoiceTypeAdapter (click use) or an output path String (editor use); it is never
     * reassigned.
     */
    public final Object obj;

    public VoiceChangeCallback(BaseNoModelFragment baseNoModelFragment, Object obj, int i) {
        // Mode is fixed at construction and selects both the fragment cast and the branch in
        // onSuccess and onFailure; values other than 1 and 2 go to BaseAudioGoSaveFragment.
        this.mode = i;
        this.fragment = baseNoModelFragment;
        this.obj = obj;
    }

    private final void applyPitch(float f) {
    }

    private final void applySpeed(float f) {
    }

    private final void applyVolume(float f) {
    }

    @Override
    public final void onFailure() {
        // Every branch dismisses the progress dialog before passing the output path to
        // FileUtils.delete and showing an error string. Only mode 1 also clears mConvertWavPath.
        switch (this.mode) {
            case 1:
                AudioVoiceChangeFragment audioVoiceChangeFragment = (AudioVoiceChangeFragment) this.fragment;
                audioVoiceChangeFragment.dismissDialog();
                FileUtils.delete((String) this.obj);
                audioVoiceChangeFragment.mConvertWavPath = null;
                ToastUtils.showShort(2131886273);
                return;
            case 2:
                BaseAudioConcatMixFragment baseAudioConcatMixFragment = (BaseAudioConcatMixFragment) this.fragment;
                baseAudioConcatMixFragment.dismissDialog();
                ToastUtils.showShort(baseAudioConcatMixFragment.getString(2131886375));
                FileUtils.delete((String) this.obj);
                return;
            default:
                BaseAudioGoSaveFragment baseAudioGoSaveFragment = (BaseAudioGoSaveFragment) this.fragment;
                baseAudioGoSaveFragment.dismissDialog();
                ToastUtils.showShort(baseAudioGoSaveFragment.getString(2131886375));
                FileUtils.delete((String) this.obj);
                return;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        VoiceTypeAdapter voiceTypeAdapter = (VoiceTypeAdapter) this.obj;
        VoiceType voiceType = (VoiceType) voiceTypeAdapter.getItem(i);
        // Tapping the type that is already selected does nothing, so playback is not restarted.
        if (voiceTypeAdapter.selectedType != voiceType) {
            VoiceType voiceType2 = voiceTypeAdapter.selectedType;
            if (voiceType2 != voiceType) {
                voiceTypeAdapter.selectedType = voiceType;
                voiceTypeAdapter.notifyDataSetChanged();
            }
            AudioVoiceChangeFragment audioVoiceChangeFragment = (AudioVoiceChangeFragment) this.fragment;
            // With no player, the selection still changes but nothing plays; otherwise the player
            // takes the new type and plays mOriAudioPath again.
            if (audioVoiceChangeFragment.mFmodAudioPlayer != null) {
                audioVoiceChangeFragment.mFmodAudioPlayer.type = voiceType.type;
                audioVoiceChangeFragment.mFmodAudioPlayer.play(audioVoiceChangeFragment.mOriAudioPath);
            }
        }
    }

    @Override
    public final void onProgress(float f) {
        int i = this.mode;
    }

    @Override
    public final void onSuccess() {
        switch (this.mode) {
            case 1:
                AudioVoiceChangeFragment audioVoiceChangeFragment = (AudioVoiceChangeFragment) this.fragment;
                audioVoiceChangeFragment.dismissDialog();
                ((FragmentAeVoiceChangeBinding) audioVoiceChangeFragment.mDataBinding).getRoot().post(new VoiceChangePlayTask(this));
                ToastUtils.showShort(2131886274);
                return;
            case 2:
                BaseAudioConcatMixFragment baseAudioConcatMixFragment = (BaseAudioConcatMixFragment) this.fragment;
                baseAudioConcatMixFragment.dismissDialog();
                // Mode 2 opens the result screen with request code 2, while the default branch
                // below uses request code 1 for the same path.
                AudioRetActivity.startForRet(baseAudioConcatMixFragment, (String) this.obj, 2);
                return;
            default:
                BaseAudioGoSaveFragment baseAudioGoSaveFragment = (BaseAudioGoSaveFragment) this.fragment;
                baseAudioGoSaveFragment.dismissDialog();
                AudioRetActivity.startForRet(baseAudioGoSaveFragment, (String) this.obj, 1);
                return;
        }
    }
}
