/** Stand-in for utilcode's obfuscated system toast (used when notifications are enabled). */
package com.blankj.utilcode.util;

public final class T_2 extends P_2 {
    public T_2(U_2 settings) {
        super(settings);
    }
}
