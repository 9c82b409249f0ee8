/** Stand-in for an ad SDK's session holder: the time a session reports goes nowhere (ad service). */
package session;

public final class AdSessionHolder {

    public void update(AdSession session, long time) {
    }
}
