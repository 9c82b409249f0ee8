/*
 * Routes a click on the play screen by its action code: 0 asks the activity's resolver to handle
 * it, and any other code acts as a back press.
 */
package flc.ast.activity;

import android.view.View;

public final class PlayClickListener implements View.OnClickListener {
    // 0: resolve by click, otherwise go back
    public final int action;
    public final PlayActivity activity;

    public PlayClickListener(PlayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                PlayActivity.getResolver(this.activity).resolveByClick();
                break;
            default:
                this.activity.onBackPressed();
                break;
        }
    }
}
