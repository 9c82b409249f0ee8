/** Stand-in for utilcode's obfuscated permission request passed to UtilsTransActivity (carries nothing here). */
package com.blankj.utilcode.util;

public final class r {
}
