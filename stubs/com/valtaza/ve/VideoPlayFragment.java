/** Stand-in for the maker's video-editor library player fragment: plays through its VideoView. */
package com.valtaza.ve;

import android.widget.VideoView;

import com.valtaza.ve.databinding.FragmentVeVideoPlayBinding;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class VideoPlayFragment extends BaseNoModelFragment<FragmentVeVideoPlayBinding> {
    public VideoView mVideoView;
    /** Whether the cut overlay is shown over the video. */
    public boolean showCutView;

    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    public void pause() {
        mVideoView.pause();
    }

    public void play() {
        mVideoView.start();
    }
}
