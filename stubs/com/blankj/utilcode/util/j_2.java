/** Stand-in for utilcode's obfuscated FileUtils: each member calls the real FileUtils. */
package com.blankj.utilcode.util;

public final class j_2 {
    private j_2() {
    }

    /** FileUtils.delete */
    public static boolean f(String path) {
        return FileUtils.delete(path);
    }

    /** FileUtils.getFileExtension */
    public static String j(String path) {
        return FileUtils.getFileExtension(path);
    }

    /** FileUtils.getFileName */
    public static String l(String path) {
        return FileUtils.getFileName(path);
    }

    /** FileUtils.getFileNameNoExtension */
    public static String m(String path) {
        return FileUtils.getFileNameNoExtension(path);
    }
}
