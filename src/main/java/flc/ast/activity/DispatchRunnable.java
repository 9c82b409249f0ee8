/*
 * Holds an action code and an EditOperation, and on run casts the operation's target to
 * AudioFormatActivity and changes that screen's views and save button according to the code.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import editor.EditOperation;

import flc.ast.R;

/**
 * Posts the results of AudioFormatActivity jobs. action selects the case: 0 is success with the
 * output path and suffix, 1 is failure, and any other value shows the result view.
 */
public final class DispatchRunnable implements Runnable {
    public final int action;

    public final EditOperation operation;

    public DispatchRunnable(int action, EditOperation operation) {
        this.action = action;
        this.operation = operation;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                EditOperation opt = this.operation;
                // The cast requires operation.target to be an AudioFormatActivity; any other
                // object throws ClassCastException here and in the other branches.
                AudioFormatActivity audioFormatActivity = (AudioFormatActivity) opt.target;
                audioFormatActivity.mDataBinding.btnSave.setEnabled(true);
                // In this branch both outPathOrListener and suffixOrOutPath must hold Strings, or
                // the casts throw before onConvertSuccess runs.
                AudioFormatActivity.onConvertSuccess(audioFormatActivity, (String) opt.outPathOrListener, (String) opt.suffixOrOutPath);
                return;
            case 1:
                AudioFormatActivity audioFormatActivity2 = (AudioFormatActivity) this.operation.target;
                // Unlike the success branch, the failure branch closes the activity's dialog
                // itself before re-enabling save and showing the failure toast.
                AudioFormatActivity.getDialog(audioFormatActivity2).dismiss();
                audioFormatActivity2.mDataBinding.btnSave.setEnabled(true);
                ToastUtils.showShort(R.string.audio_conv_failed);
                return;
            default:
                AudioFormatActivity audioFormatActivity3 = (AudioFormatActivity) this.operation.target;
                AudioFormatActivity.getResultView(audioFormatActivity3).setVisibility(View.VISIBLE);
                AudioFormatActivity.getTitleText(audioFormatActivity3).setText(audioFormatActivity3.getString(R.string.audio_conv_title));
                AudioFormatActivity.getHintText(audioFormatActivity3).setText(audioFormatActivity3.getString(R.string.audio_conv_hint));
                return;
        }
    }
}
