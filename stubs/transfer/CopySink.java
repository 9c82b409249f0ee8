/** Stand-in for a library download sink: a file written at its end; complete() marks it finished. */
package transfer;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class CopySink {
    private final RandomAccessFile file;
    public boolean completed;

    public CopySink(File file) throws IOException {
        this.file = new RandomAccessFile(file, "rw");
    }

    public long size() throws IOException {
        return file.length();
    }

    public void write(byte[] data, int length) throws IOException {
        file.seek(file.length());
        file.write(data, 0, length);
    }

    public void complete() {
        completed = true;
    }

    public void close() throws IOException {
        file.close();
    }
}
