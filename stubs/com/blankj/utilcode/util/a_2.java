/** Stand-in for utilcode's obfuscated toast runnable; kind 1 cancels the toast shown last. */
package com.blankj.utilcode.util;

public final class a_2 implements Runnable {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && U_2.c != null) {
            P_2 toast = U_2.c.get();
            if (toast != null) {
                toast.a.cancel();
            }
            U_2.c = null;
        }
    }
}
