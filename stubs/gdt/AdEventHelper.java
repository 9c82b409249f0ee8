/** Stand-in for the GDT mediation adapter's event helper: fills the event code and type of an event array. */
package gdt;

import android.util.SparseArray;

import java.util.Map;

import logging.AdLogger;

public final class AdEventHelper {
    private AdEventHelper() {
    }

    /** Puts {@code code} under {@code codeKey} and {@code type} under {@code typeKey}. */
    public static void putEvent(int code, SparseArray<Object> array, int codeKey, int typeKey, Class<?> type) {
        array.put(codeKey, code);
        array.put(typeKey, type);
    }

    public static void logValue(String prefix, Map<String, Object> map) {
        AdLogger.log(prefix + map);
    }
}
