/** Stand-in for utilcode's obfuscated helpers: i() is Utils.getApp, e() is SizeUtils.dp2px. */
package com.blankj.utilcode.util;

import android.app.Application;

public final class h_2 {
    private h_2() {
    }

    public static Application i() {
        return Utils.getApp();
    }

    public static int e(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
