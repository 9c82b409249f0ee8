/** Stand-in for the maker's video-editor library audio player screen (not part of this app's screens). */
package com.valtaza.ve.audio;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.listeners.AudioSaveCallback;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.RxUtil;

public abstract class AudioPlayerActivity extends BaseNoModelActivity<ViewDataBinding> {
    public String mAudioPath;
    /** Name chosen in the rename dialog, without extension; empty keeps the source name. */
    public String mNewName;

    /** Shows the playing or stopped state. */
    public abstract void playStateChange(boolean playing);

    public static void onBackClick(AudioPlayerActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onPlayClick(AudioPlayerActivity activity, View view) {
    }

    public static void onRenameClick(AudioPlayerActivity activity, View view) {
    }

    /** Copies the audio into the public music collection; AudioSaveCallback reports and closes. */
    public static void onSaveClick(AudioPlayerActivity activity, View view) {
        RxUtil.create(new AudioSaveCallback(activity));
    }
}
