package com.valtaza.camera.kit.base;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.VideoResult;

import app.task.ActionRunnable;

import flc.ast.activity.TakeCompActivity;
import flc.ast.activity.TakeVideoActivity;
import flc.ast.activity.VideoShootActivity;

/**
 * Camera events of the recording screens. Kind 1 is TakeVideoActivity: its record timer follows
 * the recording, and a finished video opens TakeCompActivity with it. Kind 2 is
 * VideoShootActivity: its record timer follows the recording.
 */
public class CameraListenerAdapter extends CameraListener {
    public final Object host;
    public final int kind;

    public CameraListenerAdapter(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onVideoRecordingStart() {
        if (kind == 1) {
            TakeVideoActivity.startRecordTime((TakeVideoActivity) host);
        } else {
            VideoShootActivity.startRecordTime((VideoShootActivity) host);
        }
    }

    @Override
    public void onVideoRecordingEnd() {
        if (kind == 1) {
            TakeVideoActivity.stopRecordTime((TakeVideoActivity) host);
        } else {
            VideoShootActivity.stopRecordTime((VideoShootActivity) host);
        }
    }

    @Override
    public void onVideoTaken(VideoResult result) {
        // Only kind 1 acts on a finished video; other kinds drop the result here.
        if (kind == 1) {
            // The path is stored first so it is already in place when ActionRunnable kind 21 opens
            // the next screen. run() is called directly on this thread, not posted.
            TakeCompActivity.videoPath = result.getFile().getAbsolutePath();
            new ActionRunnable(new CaptureCallback(host), 21).run();
        }
    }
}
