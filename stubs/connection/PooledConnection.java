/** Stand-in for OkHttp's obfuscated pooled connection: its socket, the calls using it and when it went idle. */
package connection;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public final class PooledConnection {
    private final Socket socket;
    /** Calls currently carried by this connection. */
    public final List<Object> allocations = new ArrayList<>();
    /** System.nanoTime() when the last call was released. */
    public long idleAtNanos = Long.MAX_VALUE;

    public PooledConnection(Socket socket) {
        this.socket = socket;
    }

    public Socket socket() {
        return socket;
    }
}
