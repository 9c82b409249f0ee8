/** Stand-in for an ad SDK's session: the holder it reports its time to. */
package session;

public final class AdSession {
    public final AdSessionHolder holder;

    public AdSession(AdSessionHolder holder) {
        this.holder = holder;
    }
}
