/* Stand-in (stubs/) for the maker's stark library: StkLinearLayout. */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** Stand-in for the maker's library view StkLinearLayout: a plain LinearLayout. */
public class StkLinearLayout extends LinearLayout {

    public StkLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
