/* Stand-in (stubs/) for the maker's stark library: DeviceCheckUtil. */
package stark.common.basic.device;

/**
 * Stand-in for the maker's device check used before loading ads (library use only): answers
 * false, so no ad is loaded.
 */
public class DeviceCheckUtil {

    public static boolean isRealUserDevice() {
        return false;
    }
}
