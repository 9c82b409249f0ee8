/* Stand-in (stubs/) for the maker's stark library: DefExitAppDialog. */
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/** Stand-in for the maker's library exit dialog (library use only): the exit click closes it. */
public class DefExitAppDialog extends Dialog {

    public DefExitAppDialog(Context context) {
        super(context);
    }

    public static void onExitClick(DefExitAppDialog dialog, View v) {
        dialog.dismiss();
    }
}
