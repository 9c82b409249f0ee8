/*
 * Saves the audio from AudioPlayerActivity to public storage as an RxUtil callback. doBackground
 * builds the target name from the activity's mNewName and mAudioPath and emits the Uri returned by
 * the copy. accept takes that Uri, closes the dialog, reports the outcome and finishes the
 * activity.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.audio.AudioPlayerActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 音频播放页的保存回调
 */
public final class AudioSaveCallback implements RxUtil.Callback<Uri> {

    private final AudioPlayerActivity activity;

    public AudioSaveCallback(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Uri uri) {
        this.activity.dismissDialog();
        if (uri != null) {
            ToastUtils.showShort(2131887127);
            Intent intent = new Intent();
            intent.putExtra("ret_uri", uri);
            // On success the Uri goes back to the caller under the key ret_uri with RESULT_OK. A
            // null Uri sets no result.
            this.activity.setResult(Activity.RESULT_OK, intent);
        } else {
            ToastUtils.showShort(2131887173);
        }
        // The activity finishes whether or not the save succeeded.
        this.activity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter<Uri> emitter) {
        AudioPlayerActivity audioPlayerActivity = this.activity;
        // A null or empty new name falls back to the source file name without its extension.
        if (TextUtils.isEmpty(audioPlayerActivity.mNewName)) {
            audioPlayerActivity.mNewName = FileUtils.getFileNameNoExtension(audioPlayerActivity.mAudioPath);
        }
        // This appends the source extension to the activity's field in place. For example, the
        // path /x/song.mp3 with no new name gives song.mp3.
        audioPlayerActivity.mNewName += "." + FileUtils.getFileExtension(audioPlayerActivity.mAudioPath);
        emitter.onNext(FileP2pUtil.copyPrivateAudioToPublic(audioPlayerActivity, audioPlayerActivity.mAudioPath, audioPlayerActivity.mNewName));
    }
}
