/** Stand-in for a library player callback of play time updates. */
package player;

public interface PlayerListener {
    void onTimeUpdate(long time);

    void onTimeReached(long time);
}
