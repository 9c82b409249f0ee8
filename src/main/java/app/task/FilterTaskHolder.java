package app.task;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ToastUtils;

import VideoHandle.OnEditorListener;

import flc.ast.R;
import flc.ast.activity.FilterResultRunnable;
import flc.ast.activity.VideoBgTask;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.activity.VideoLoadRunnable;

/**
 * Editor listener of the screens whose results go back through a small runnable. owner is what
 * started the edit and outputPathOrSuffix the second argument (the output file, or for the format
 * converter the chosen suffix). kind picks the screen; results are posted to the main
 * thread with code 0 for success and 1 for failure:
 * <ul>
 * <li>18 VideoBgActivity: VideoBgTask;</li>
 * <li>19 VideoFilterActivity: FilterResultRunnable;</li>
 * <li>20 VideoFormatActivity: progress and failure go to the conversion dialog; the finished file
 * is saved by compress.CompressListener, which knows its path;</li>
 * <li>21 StickerExportCallback (ViewTextActivity): VideoLoadRunnable.</li>
 * </ul>
 */
public final class FilterTaskHolder implements OnEditorListener {
    public final Object owner;
    public final String outputPathOrSuffix;
    private final int kind;
    /**
     * Bound to the main looper so every result and progress update reaches views on the main
     * thread, whichever thread the editor calls back on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * @param flag passed as false by every caller; nothing depends on it
     */
    public FilterTaskHolder(Object owner, String outputPathOrSuffix, int kind, boolean flag) {
        this.owner = owner;
        this.outputPathOrSuffix = outputPathOrSuffix;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        post(0);
    }

    @Override
    public void onFailure() {
        post(1);
    }

    @Override
    public void onProgress(float progress) {
        // Only the converter shows progress; every other kind drops it.
        if (kind != 20) {
            return;
        }
        // For kind 20 the owner must be a VideoFormatActivity, or this cast throws.
        final VideoFormatActivity formatActivity = (VideoFormatActivity) owner;
        // The editor gives a fraction, which is rounded, not truncated: 0.456 gives 46.
        final int percent = Math.round(progress * 100);
        mainHandler.post(() -> {
            VideoFormatActivity.getDialogFormatPro(formatActivity).setText(percent + "%");
            VideoFormatActivity.getPbFormat(formatActivity).setProgress(percent);
        });
    }

    private void post(int code) {
        switch (kind) {
            case 18:
                mainHandler.post(new VideoBgTask(this, code));
                break;
            case 19:
                mainHandler.post(new FilterResultRunnable(this, code));
                break;
            case 20:
                // On success, nothing is posted for kind 20. CompressListener sets 100% through
                // onProgress(1f) and saves the file.
                if (code != 0) {
                    final VideoFormatActivity formatActivity = (VideoFormatActivity) owner;
                    mainHandler.post(() -> {
                        VideoFormatActivity.getFormatTurnDialog(formatActivity).dismiss();
                        formatActivity.mDataBinding.ivStart.setEnabled(true);
                        ToastUtils.showShort(R.string.com_failed);
                    });
                }
                break;
            // Every kind other than 18, 19 and 20 takes this path, not only 21.
            default:
                mainHandler.post(new VideoLoadRunnable(this, code));
                break;
        }
    }
}
