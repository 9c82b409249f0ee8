/** Stand-in for a library title bar / dialog callback: left, title and right clicks. */
package dialog;

import android.view.View;

public interface AppDialogListener {
    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
