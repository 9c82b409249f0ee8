package helper;

import VideoHandle.EpEditor;

import app.ui.MainThreadHolder;

import callback.ExecListener;

import load.LoadListener;

import stark.common.basic.utils.WorkPathUtil;

/**
 * Cuts a time range out of a video into a new work file.
 */
public final class ClipVideoUtil {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final ClipVideoUtil instance = new ClipVideoUtil();

    private ClipVideoUtil() {
    }

    /**
     * Keeps startMs..endMs of the video at path; progress (percent), the output path or a failure
     * reach the listener on the main thread.
     */
    public void cut(String path, long startMs, long endMs, LoadListener listener) {
        String outPath = WorkPathUtil.generateVideoFilePath(path);
        // Milliseconds become seconds as a start and a length: startMs 1500 and endMs 4000 give a
        // start of 1.5 s and a length of 2.5 s. endMs must exceed startMs, or the length is zero
        // or negative.
        EpEditor.trim(path, outPath, startMs / 1000f, (endMs - startMs) / 1000f,
                new ExecListener(3, outPath, MainThreadHolder.editorProvider, listener));
    }
}
