package editor;

import android.os.Handler;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import app.ad.bridge.MultiAdListener;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.WorkPathUtil;

/**
 * Runs editor jobs and hands their results to the main thread through {@link #handler}
 * (MainThreadHolder binds it to the main looper).
 */
public class VideoEditorProvider {
    public Handler handler;

    /**
     * Joins the clips, in list order, into one new video in the work folder; progress, the output
     * path or a failure reach the listener on the main thread.
     */
    public void mergeVideos(List<String> paths, MultiAdListener listener) {
        List<EpVideo> videos = new ArrayList<>();
        for (String path : paths) {
            videos.add(new EpVideo(path));
        }
        // The path is chosen before the job starts, so the same value is both the merge target and
        // what the listener receives on success.
        String outPath = WorkPathUtil.generateVideoFilePath(null);
        // Kind 3 selects the listener relay; EditOperation casts this listener to LoadListener
        // when results arrive.
        EpEditor.merge(videos, new EpEditor.OutputOption(outPath), new EditOperation(3, outPath, this, listener));
    }
}
