/*
 * A Runnable that ViewTextActivity posts after showing its saving dialog; when run, it passes a
 * ViewTextCopyCallback built on itself to RxUtil.create.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class ViewTextTask implements Runnable {
    public final ViewTextActivity activity;

    public ViewTextTask(ViewTextActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RxUtil.create(new ViewTextCopyCallback(this));
    }
}
