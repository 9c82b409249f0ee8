/** Stand-in for the GDT mediation adapter's express ad wrapper: the mediation callback it reports to. */
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

public final class ExpressAdWrapper {
    public Function<SparseArray<Object>, Object> callback;
}
