/** Stand-in for OkHttp's obfuscated connection pool: the connections and the idle limits its cleanup uses. */
package connection;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import io.Closeables;

public final class ConnectionPool {
    public final Deque<PooledConnection> connections = new ArrayDeque<>();
    public final int maxIdleConnections;
    public final long keepAliveDurationNs;
    public boolean cleanupRunning;

    public ConnectionPool(int maxIdleConnections, long keepAliveDurationNs) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveDurationNs = keepAliveDurationNs;
    }

    /** Number of calls on the connection. */
    public int allocationCount(PooledConnection connection, long now) {
        // Unlike OkHttp, leaked calls are not pruned and idleAtNanos is left unchanged.
        return connection.allocations.size();
    }

    /** Closes and removes every idle connection. */
    public void evictAll() {
        List<PooledConnection> evicted = new ArrayList<>();
        synchronized (this) {
            for (PooledConnection connection : new ArrayList<>(connections)) {
                if (connection.allocations.isEmpty()) {
                    connections.remove(connection);
                    evicted.add(connection);
                }
            }
        }
        for (PooledConnection connection : evicted) {
            Closeables.closeQuietly(connection.socket());
        }
    }
}
