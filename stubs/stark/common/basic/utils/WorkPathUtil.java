/* Stand-in (stubs/) for the maker's stark library: WorkPathUtil. */
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

/**
 * Stand-in for the maker's library class WorkPathUtil: unique paths for editor outputs in a work
 * folder under the app's internal files dir.
 */
public class WorkPathUtil {

    private static String workDir(String sub) {
        String dir = PathUtils.getInternalAppFilesPath() + "/work/" + sub;
        new File(dir).mkdirs();
        return dir;
    }

    /**
     * A new .mp4 path in the video work folder. The name (a file name or path, may be null) gives
     * the base of the new name; a time stamp keeps it unique.
     */
    public static String generateVideoFilePath(String name) {
        String prefix = name == null ? null : FileUtils.getFileNameNoExtension(name);
        return FileUtil.uniquePath(workDir("video"), prefix, ".mp4");
    }

    /**
     * A path in the audio work folder with the given file name; when that name is taken, a
     * number is added before the extension.
     */
    public static String generateAudioFilePathByName(String name) {
        String dir = workDir("audio");
        File file = new File(dir, name);
        if (file.exists()) {
            int dot = name.lastIndexOf('.');
            String base = dot > 0 ? name.substring(0, dot) : name;
            String ext = dot > 0 ? name.substring(dot) : "";
            for (int i = 1; file.exists(); i++) {
                file = new File(dir, base + "(" + i + ")" + ext);
            }
        }
        return file.getAbsolutePath();
    }
}
