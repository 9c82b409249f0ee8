/** Stand-in for utilcode's obfuscated toast base: wraps an android Toast with the settings it was made with. */
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

public abstract class P_2 {
    public Toast a;
    public U_2 b;
    /** The view the toast shows. */
    public View c;

    protected P_2(U_2 settings) {
        this.b = settings != null ? settings : new U_2();
        this.a = new Toast(Utils.getApp());
    }

    /** Applies the duration before showing. */
    public void c() {
        a.setDuration(Toast.LENGTH_SHORT);
    }

    /** Shows the toast. */
    public void d() {
        a.show();
    }
}
