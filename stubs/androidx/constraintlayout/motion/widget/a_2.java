/** Stand-in for an outlined helper that R8 placed in constraintlayout's package: map puts. */
package androidx.constraintlayout.motion.widget;

import java.util.HashMap;

public final class a_2 {
    private a_2() {
    }

    /** Puts {@code id1 -> name1} and {@code id2 -> name2} into {@code map}. */
    @SuppressWarnings("unchecked")
    public static void p(int id1, HashMap map, String name1, int id2, String name2) {
        map.put(id1, name1);
        map.put(id2, name2);
    }
}
