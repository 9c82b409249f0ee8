/*
 * Holds an object and a number, and when run casts the object to the type that number expects and
 * does one short job on it, so a wrong pairing fails with ClassCastException. The video screens
 * use it as a ticker that refreshes a time label and seek bar, then reposts itself every half
 * second through the screen's handler. Save callbacks use it to open HomeActivity, and recording
 * screens use it to count seconds. One case copies a stream from where a sink left off, in chunks,
 * checking for cancellation before each write.
 */
package flc.ast.activity;

import bidding.WinNotificationTask;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.picselect.activity.BaseSelectActivity;

import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityVideoRotateBinding;
import flc.ast.databinding.ActivityVideoShootBinding;
import flc.ast.databinding.ActivityVideoSpeedBinding;
import flc.ast.databinding.ActivityVideoSpliceBinding;
import flc.ast.databinding.ActivityVideoTailorBinding;
import flc.ast.databinding.ActivityVideoUpendBinding;
import flc.ast.databinding.ActivityViewTextBinding;

import stark.common.basic.utils.TimeUtil;

import transfer.StreamCopyTask;

// Runs one of several small tasks on its target, chosen by taskId.
public final class TickTask implements Runnable {
    /**
     * Selects the case in run; any value outside 0 to 16 goes to the default, which expects a
     * BaseSelectActivity.
     */
    public final int taskId;
    /**
     * Must be of the type that the chosen case casts to.
     */
    public final Object target;

    public TickTask(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                // Ticker for the rotate screen. It shows the VideoView position and sets the seek
                // bar in whole seconds, e.g. 83500 ms gives progress 83. It then reposts this same
                // object after 500 ms, so it keeps running until removed from that handler.
                VideoRotateActivity videoRotateActivity = (VideoRotateActivity) this.target;
                ((ActivityVideoRotateBinding) videoRotateActivity.mDataBinding).tvCurrentTime.setText(TimeUtil.getMmss(((ActivityVideoRotateBinding) videoRotateActivity.mDataBinding).videoView.getCurrentPosition()));
                ((ActivityVideoRotateBinding) videoRotateActivity.mDataBinding).seekBar.setProgress(((ActivityVideoRotateBinding) videoRotateActivity.mDataBinding).videoView.getCurrentPosition() / 1000);
                VideoRotateActivity.getHandler(videoRotateActivity).postDelayed(this, 500);
                return;
            // Each save callback reaches its activity through a task field and opens HomeActivity.
            case 1:
                ((RotateSaveCallback) this.target).task.activity.startActivity(HomeActivity.class);
                return;
            case 2:
                VideoShootActivity videoShootActivity = (VideoShootActivity) this.target;
                // Adds one second to the stored record time and shows it as a number followed by
                // s. Reposting the activity's own update task after 1000 ms keeps the count going.
                VideoShootActivity.setRecordTime(videoShootActivity, VideoShootActivity.getRecordTime(videoShootActivity) + 1);
                ((ActivityVideoShootBinding) videoShootActivity.mDataBinding).tvShootTime.setText(VideoShootActivity.getRecordTime(videoShootActivity) + "s");
                VideoShootActivity.getHandler(videoShootActivity).postDelayed(VideoShootActivity.getUpdateTimeTask(videoShootActivity), 1000);
                return;
            case 3:
                // Cases 3, 5, 7, 9 and 11 repeat the case 0 ticker for the other video screens,
                // each through that screen's own handler.
                VideoSpeedActivity videoSpeedActivity = (VideoSpeedActivity) this.target;
                ((ActivityVideoSpeedBinding) videoSpeedActivity.mDataBinding).tvCurrentTime.setText(TimeUtil.getMmss(((ActivityVideoSpeedBinding) videoSpeedActivity.mDataBinding).videoView.getCurrentPosition()));
                ((ActivityVideoSpeedBinding) videoSpeedActivity.mDataBinding).seekBar.setProgress(((ActivityVideoSpeedBinding) videoSpeedActivity.mDataBinding).videoView.getCurrentPosition() / 1000);
                VideoSpeedActivity.getHandler(videoSpeedActivity).postDelayed(this, 500);
                return;
            case 4:
                ((SpeedSaveCallback) this.target).task.activity.startActivity(HomeActivity.class);
                return;
            case 5:
                VideoSpliceActivity videoSpliceActivity = (VideoSpliceActivity) this.target;
                ((ActivityVideoSpliceBinding) videoSpliceActivity.mDataBinding).tvCurrentTime.setText(TimeUtil.getMmss(((ActivityVideoSpliceBinding) videoSpliceActivity.mDataBinding).videoView.getCurrentPosition()));
                ((ActivityVideoSpliceBinding) videoSpliceActivity.mDataBinding).seekBar.setProgress(((ActivityVideoSpliceBinding) videoSpliceActivity.mDataBinding).videoView.getCurrentPosition() / 1000);
                VideoSpliceActivity.getHandler(videoSpliceActivity).postDelayed(this, 500);
                return;
            case 6:
                ((SpliceSaveCallback) this.target).task.activity.startActivity(HomeActivity.class);
                return;
            case 7:
                VideoTailorActivity videoTailorActivity = (VideoTailorActivity) this.target;
                ((ActivityVideoTailorBinding) videoTailorActivity.mDataBinding).tvCurrentTime.setText(TimeUtil.getMmss(((ActivityVideoTailorBinding) videoTailorActivity.mDataBinding).videoView.getCurrentPosition()));
                ((ActivityVideoTailorBinding) videoTailorActivity.mDataBinding).seekBar.setProgress(((ActivityVideoTailorBinding) videoTailorActivity.mDataBinding).videoView.getCurrentPosition() / 1000);
                VideoTailorActivity.getHandler(videoTailorActivity).postDelayed(this, 500);
                return;
            case 8:
                ((TailorSaveCallback) this.target).task.activity.startActivity(HomeActivity.class);
                return;
            case 9:
                VideoUpendActivity videoUpendActivity = (VideoUpendActivity) this.target;
                ((ActivityVideoUpendBinding) videoUpendActivity.mDataBinding).tvCurrentTime.setText(TimeUtil.getMmss(((ActivityVideoUpendBinding) videoUpendActivity.mDataBinding).videoView.getCurrentPosition()));
                ((ActivityVideoUpendBinding) videoUpendActivity.mDataBinding).seekBar.setProgress(((ActivityVideoUpendBinding) videoUpendActivity.mDataBinding).videoView.getCurrentPosition() / 1000);
                VideoUpendActivity.getHandler(videoUpendActivity).postDelayed(this, 500);
                return;
            case 10:
                ((PublicVideoCopyCallback) this.target).task.activity.startActivity(HomeActivity.class);
                return;
            case 11:
                ViewTextActivity viewTextActivity = (ViewTextActivity) this.target;
                ((ActivityViewTextBinding) viewTextActivity.mDataBinding).tvCurrentTime.setText(TimeUtil.getMmss(((ActivityViewTextBinding) viewTextActivity.mDataBinding).videoView.getCurrentPosition()));
                ((ActivityViewTextBinding) viewTextActivity.mDataBinding).seekBar.setProgress(((ActivityViewTextBinding) viewTextActivity.mDataBinding).videoView.getCurrentPosition() / 1000);
                ViewTextActivity.getHandler(viewTextActivity).postDelayed(this, 500);
                return;
            // This callback reaches its activity through a host field instead of task.
            case 12:
                ((ViewTextCopyCallback) this.target).host.activity.startActivity(HomeActivity.class);
                return;
            case 13:
                WinNotificationTask winNotificationTask = (WinNotificationTask) this.target;
                // The cpm value is cast to int, so any fraction is dropped.
                winNotificationTask.notifier.sendWinNotification((int) winNotificationTask.getCpm());
                return;
            case 14:
                CameraActivity cameraActivity = (CameraActivity) this.target;
                // Same one-second count as case 2, but the label is formatted from the count times
                // 1000L, e.g. 75 seconds is passed to getMmss as 75000.
                cameraActivity.mRecordTime++;
                ((ActivityCkCameraBinding) cameraActivity.mDataBinding).h.setText(TimeUtil.getMmss(cameraActivity.mRecordTime * 1000L));
                cameraActivity.mHandler.postDelayed(cameraActivity.mUpdateRecordTimeTask, 1000);
                return;
            // Requests a redraw of the track view.
            case 15:
                ((StkAudioTrackView) this.target).invalidate();
                return;
            case 16:
                StreamCopyTask streamCopyTask = (StreamCopyTask) this.target;
                // j holds the total source length and j2 the bytes held in the sink. j stays -1 if
                // an error occurs before the length is read, and that value is what the final
                // report passes.
                long j = -1;
                long j2 = 0;
                try {
                    // Resumes from the sink's current size by moving the source to that offset, so
                    // bytes already written aren't copied again. For example, with 16384 of 20000
                    // bytes held, one 3616-byte read precedes end of input, and the sizes then
                    // match.
                    j2 = streamCopyTask.sink.size();
                    streamCopyTask.source.seek(j2);
                    j = streamCopyTask.source.length();
                    // Uses an 8192-byte buffer; each read returns the number of bytes filled, or
                    // -1 at the end.
                    byte[] bArr = new byte[8192];
                    while (true) {
                        int f = streamCopyTask.source.read(bArr);
                        boolean z = true;
                        if (f != -1) {
                            // The interrupt and cancel check shares the lock with the write, so a
                            // cancel taken under the same lock can't land between them. z true
                            // means stop.
                            synchronized (streamCopyTask.lock) {
                                if (!Thread.currentThread().isInterrupted() && !streamCopyTask.cancelled) {
                                    z = false;
                                }
                                if (z) {
                                    break;
                                }
                                streamCopyTask.sink.write(bArr, f);
                            }
                            // Progress is reported outside the lock after each chunk, with the
                            // running byte count and the total.
                            j2 += (long) f;
                            streamCopyTask.reportProgress(j2, j);
                        } else {
                            synchronized (streamCopyTask.lock) {
                                if (!Thread.currentThread().isInterrupted() && !streamCopyTask.cancelled) {
                                    z = false;
                                }
                                if (!z) {
                                    // The sink is completed only when the copy wasn't stopped and
                                    // its size equals the source length, so a short copy stays
                                    // incomplete.
                                    if (streamCopyTask.sink.size() == streamCopyTask.source.length()) {
                                        streamCopyTask.sink.complete();
                                    }
                                }
                            }
                            // Progress is set to 100 and reported at end of input whether or not
                            // the sink was completed.
                            streamCopyTask.progress = 100;
                            streamCopyTask.reportPercent(streamCopyTask.progress);
                            break;
                        }
                    }
                } catch (Throwable th) {
                    // Any failure is counted and logged instead of thrown, so run still returns
                    // normally.
                    streamCopyTask.errorCount.incrementAndGet();
                    StreamCopyTask.logError(th);
                } finally {
                    // Runs on every path, so the task is released and the last known byte counts
                    // are reported even after a cancel or an error.
                    streamCopyTask.release();
                    streamCopyTask.reportProgress(j2, j);
                }
                return;
            // Handles every other taskId, including negative ones.
            default:
                ((BaseSelectActivity) this.target).dismissLoadingDialog();
                return;
        }
    }
}
