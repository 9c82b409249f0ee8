/*
 * Copies the fragment's private audio file to public storage and reports the outcome. doBackground
 * settles the target file name and emits the Uri returned by FileP2pUtil. accept expects that Uri,
 * closes the dialog, shows a toast and finishes the activity.
 */
package com.valtaza.audio.edit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class CopyToPublicCallback implements RxUtil.Callback {
    public final AudioRetFragment fragment;

    public CopyToPublicCallback(AudioRetFragment audioRetFragment) {
        this.fragment = audioRetFragment;
    }

    @Override
    public final void accept(Object obj) {
        Uri uri = (Uri) obj;
        AudioRetFragment fragment = this.fragment;
        fragment.dismissDialog();
        if (uri != null) {
            ToastUtils.showShort(2131887017);
            Intent intent = new Intent();
            intent.setData(uri);
            // Only a non-null Uri is handed back to the caller as RESULT_OK data, and the activity
            // finishes either way.
            fragment.getActivity().setResult(Activity.RESULT_OK, intent);
        } else {
            ToastUtils.showShort(2131887014);
        }
        fragment.getActivity().finish();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        AudioRetFragment fragment = this.fragment;
        if (TextUtils.isEmpty(fragment.mNewName)) {
            // With no name given, the original base name is used, so for /x/song.mp3 mNewName
            // becomes song and then song.mp3 below; the field keeps the full name afterward.
            fragment.mNewName = FileUtils.getFileNameNoExtension(fragment.mOriAudioPath);
        }
        fragment.mNewName += "." + FileUtils.getFileExtension(fragment.mOriAudioPath);
        observableEmitter.onNext(FileP2pUtil.copyPrivateAudioToPublic(fragment.getActivity(), fragment.mOriAudioPath, fragment.mNewName));
    }
}
