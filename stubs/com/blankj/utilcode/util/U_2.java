/** Stand-in for utilcode's obfuscated toast settings (ToastUtils' private instance state). */
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class U_2 {
    /** Shared toast settings. */
    public static U_2 b = new U_2();
    /** The toast shown last, held weakly. */
    public static WeakReference<P_2> c;

    /** Icons for the four sides of the message (left, top, right, bottom); unset slots are null. */
    public final Drawable[] a = new Drawable[4];
}
