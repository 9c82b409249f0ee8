/* Stand-in (stubs/) for the maker's stark library: UserSysEventProxy. */
package stark.common.basic.event.usersys;

import android.app.Activity;

/**
 * Stand-in for the maker's user-system/payment service UserSysEventProxy (library use only):
 * no payment service here, so a pay event does nothing.
 */
public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public void payEvent(Activity activity, Object callback) {
    }
}
