/** Stand-in for an ad SDK's session holder: keeps the last time each session reported. */
package session;

import java.util.HashMap;
import java.util.Map;

public final class AdSessionHolder {
    public final Map<AdSession, Long> lastTimes = new HashMap<>();

    public void update(AdSession session, long time) {
        lastTimes.put(session, time);
    }
}
