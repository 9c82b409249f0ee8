/** Stand-in for the ad SDK's bidding win notifier (ad service: sends nothing). */
package bidding;

public final class WinNotifier {
    public void sendWinNotification(int price) {
    }
}
