/** Stand-in for OkHttp's obfuscated HTTP/2 connection: writes PING frames to its output. */
package http2;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Http2Connection {
    public final String connectionName;
    private final DataOutputStream out;

    public Http2Connection(String connectionName, OutputStream out) {
        this.connectionName = connectionName;
        this.out = new DataOutputStream(out);
    }

    /** Writes one PING frame (length 8, type 6, ACK flag when {@code reply}) with the two payload words. */
    public void writePing(int payload1, int payload2, boolean reply) throws IOException {
        synchronized (out) {
            out.writeByte(0);
            out.writeShort(8);
            out.writeByte(6);
            out.writeByte(reply ? 1 : 0);
            out.writeInt(0);
            out.writeInt(payload1);
            out.writeInt(payload2);
            out.flush();
        }
    }
}
