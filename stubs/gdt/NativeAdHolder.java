/** Stand-in for the GDT mediation adapter's native ad loader state: the mediation callback. */
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

public final class NativeAdHolder {
    public Function<SparseArray<Object>, Object> callback;
}
