/** Stand-in for utilcode's obfuscated window toast; {@code windowType} is the window layer it asks for. */
package com.blankj.utilcode.util;

public final class S_2 extends P_2 {
    public final int windowType;

    public S_2(int windowType) {
        this(null, windowType);
    }

    public S_2(U_2 settings, int windowType) {
        super(settings);
        this.windowType = windowType;
    }

    /** Hides the toast. */
    public void a() {
        a.cancel();
    }
}
