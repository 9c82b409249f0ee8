/** Stand-in for the GDT mediation adapter's feed ad loader state: the mediation callback. */
package gdt;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public final class FeedAdHolder {
    public Function<SparseArray<Object>, Object> callback;

    /** Reports a failed load (event 60001) with the error. */
    public static void notifyLoadFailed(FeedAdHolder holder, AdError adError) {
        if (holder.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 60001);
            array.put(-99999985, null);
            array.put(50006, new AdErrorWrapper(adError));
            holder.callback.apply(array);
        }
    }
}
