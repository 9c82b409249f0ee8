/** Stand-in for utilcode's obfuscated permission request (PermissionUtils): {@code j} is the request in progress. */
package com.blankj.utilcode.util;

import java.util.ArrayList;
import java.util.List;

public final class u_2 {
    public static u_2 j;

    /** Permissions still to request. */
    public final List<String> f = new ArrayList<>();
}
