/** Stand-in for utilcode's obfuscated main-thread helper (ThreadUtils.runOnUiThread). */
package com.blankj.utilcode.util;

public final class M_2 {
    private M_2() {
    }

    public static void a(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
