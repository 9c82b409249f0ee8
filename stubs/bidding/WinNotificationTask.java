/** Stand-in for the ad SDK's task that reports a won bid at its price. */
package bidding;

public final class WinNotificationTask {
    public final WinNotifier notifier;
    private final double cpm;

    public WinNotificationTask(WinNotifier notifier, double cpm) {
        this.notifier = notifier;
        this.cpm = cpm;
    }

    public double getCpm() {
        return cpm;
    }
}
