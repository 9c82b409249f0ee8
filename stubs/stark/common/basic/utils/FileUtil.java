/* Stand-in (stubs/) for the maker's stark library: FileUtil. */
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

/**
 * Stand-in for the maker's library class FileUtil: unique file paths under the app's internal
 * files dir (the root of {@link PathUtils#getInternalAppFilesPath()}).
 */
public class FileUtil {

    /**
     * Returns {@code <files dir><folder>/<unique name><suffix>}; the folder is created, the file
     * is not.
     */
    public static String generateFilePath(String folder, String suffix) {
        String dir = PathUtils.getInternalAppFilesPath() + (folder.startsWith("/") ? folder : "/" + folder);
        return uniquePath(dir, null, suffix);
    }

    private static long sLastStamp;

    /**
     * A path in dir named {@code [prefix_]<time stamp>[_n]<suffix>} that no file holds yet. The
     * stamp is the time in ms, raised when needed so that no two calls share one.
     */
    static synchronized String uniquePath(String dir, String prefix, String suffix) {
        new File(dir).mkdirs();
        sLastStamp = Math.max(System.currentTimeMillis(), sLastStamp + 1);
        String base = (prefix == null || prefix.isEmpty() ? "" : prefix + "_") + sLastStamp;
        String sfx = suffix == null ? "" : suffix;
        File file = new File(dir, base + sfx);
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, base + "_" + i + sfx);
        }
        return file.getAbsolutePath();
    }
}
