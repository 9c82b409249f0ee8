/** Stand-in for utilcode's obfuscated file filter that FileUtils.listFilesInDir uses: accepts every file. */
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public final class i_2 implements FileFilter {
    @Override
    public boolean accept(File pathname) {
        return true;
    }
}
