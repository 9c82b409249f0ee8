/** Stand-in for the maker's camera-kit library seek bar view: its maximum progress. */
package seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SeekBarView extends View {
    public float maxProgress = 100f;

    public SeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getMaxProgress() {
        return maxProgress;
    }
}
