/*
 * Routes UI callbacks to the object passed in at construction, casting it to the type each
 * callback expects. The three track callbacks (onSeek, onProgress and onSeekEnd) do the same
 * thing: they move an AudioCropFragment's player to the given position and resume it. onItemClick
 * instead treats the target as an AudioFormatAdapter and marks the tapped format as selected.
 */
package com.valtaza.audio.edit;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.audio.edit.adapter.AudioFormatAdapter;

import track.TrackListener;

import stark.common.basic.media.audio.IAudioPlayer;

public final class AudioEventListener implements TrackListener, OnItemClickListener, ProgressListener {
    /**
     * The target is cast afresh in each callback, so one instance can serve only one role:
     * crop-track events or format-list taps, never both.
     */
    public final Object target;

    public AudioEventListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onSeek(long j) {
        BaseAudioPlayFragment audioPlayFragment = (AudioCropFragment) this.target;
        IAudioPlayer iAudioPlayer = audioPlayFragment.mAudioPlayer;
        if (iAudioPlayer != null) {
            // The long position is narrowed to int before seeking, and with no player yet the
            // event is ignored.
            iAudioPlayer.seekTo((int) j);
            audioPlayFragment.mAudioPlayer.resume();
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        AudioFormatAdapter audioFormatAdapter = (AudioFormatAdapter) this.target;
        // Selection is stored as the item itself, and the redraw lets convert recompute every
        // row's selected state.
        audioFormatAdapter.selectedFormat = audioFormatAdapter.getItem(i);
        audioFormatAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onProgress(long j) {
        BaseAudioPlayFragment audioPlayFragment = (AudioCropFragment) this.target;
        IAudioPlayer iAudioPlayer = audioPlayFragment.mAudioPlayer;
        if (iAudioPlayer != null) {
            iAudioPlayer.seekTo((int) j);
            audioPlayFragment.mAudioPlayer.resume();
        }
    }

    @Override
    public final void onSeekEnd(long j) {
        BaseAudioPlayFragment audioPlayFragment = (AudioCropFragment) this.target;
        IAudioPlayer iAudioPlayer = audioPlayFragment.mAudioPlayer;
        if (iAudioPlayer != null) {
            iAudioPlayer.seekTo((int) j);
            audioPlayFragment.mAudioPlayer.resume();
        }
    }
}
