/** Stand-in for utilcode's obfuscated permission-result callback. */
package com.blankj.utilcode.util;

public interface q_2 {
    void onPermissionResult(boolean granted);
}
