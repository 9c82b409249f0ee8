/* Stand-in (stubs/) for the maker's stark library: StkMinorProtector. */
package stark.common.basic.minor;

import android.view.View;

/** Stand-in for the maker's minor-protection (anti-addiction) service (library use only): does nothing. */
public class StkMinorProtector {

    public static void onConfirmClick(StkMinorProtector protector, View v) {
    }
}
