/** Stand-in for an obfuscated library list helper. */
package L0;

import java.util.Collections;
import java.util.List;

public final class ListHelper {
    private ListHelper() {
    }

    /** An immutable list holding one value. */
    public static List<Integer> listOf(int value) {
        return Collections.singletonList(value);
    }
}
