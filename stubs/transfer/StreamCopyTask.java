/** Stand-in for a library task that copies a source file into a sink, resuming from what the sink holds. */
package transfer;

import android.util.Log;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.atomic.AtomicInteger;

public final class StreamCopyTask {
    public final RandomAccessFile source;
    public final CopySink sink;
    public final Object lock = new Object();
    public final AtomicInteger errorCount = new AtomicInteger();
    public volatile boolean cancelled;
    /** Percent copied. */
    public int progress;

    public StreamCopyTask(RandomAccessFile source, CopySink sink) {
        this.source = source;
        this.sink = sink;
    }

    /** Turns bytes copied into a percent; an unknown total (-1 or 0) leaves it unchanged. */
    public void reportProgress(long done, long total) {
        if (total > 0) {
            progress = (int) (done * 100 / total);
        }
    }

    public void reportPercent(int percent) {
        Log.d("StreamCopyTask", "progress " + percent + "%");
    }

    public static void logError(Throwable th) {
        Log.e("StreamCopyTask", "copy failed", th);
    }

    /** Closes both files. */
    public void release() {
        try {
            source.close();
        } catch (IOException e) {
            logError(e);
        }
        try {
            sink.close();
        } catch (IOException e) {
            logError(e);
        }
    }
}
