/** Stand-in for the vivo identifier SDK's request counters (device id service; counts only what this process asked). */
package vms;

import android.content.Context;

public final class IdentifierStats {
    public static int oaidRequests, oaidHits, oaidMisses, oaidErrors;
    public static int vaidRequests, vaidHits, vaidMisses, vaidErrors;
    public static int aaidRequests, aaidHits, aaidMisses, aaidErrors;
    /** The instance whose context reaches the identifier provider. */
    public static IdentifierStats database;

    public final Context context;

    public IdentifierStats(Context context) {
        this.context = context;
    }

    /** One statistics column: the four counters joined with commas. */
    public static String formatStats(IdentifierStats stats, int requests, int hits, int misses, int errors) {
        return requests + "," + hits + "," + misses + "," + errors;
    }
}
