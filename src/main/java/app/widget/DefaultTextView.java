/*
 * Concrete subclass that adds only a two-argument constructor, which passes the context and
 * attributes to its parent.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;

public final class DefaultTextView extends ContentAlignedTextView {
    public DefaultTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
