/** Stand-in for the IndicatorSeekBar library view (only what the code touches: it is a View). */
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the library's seek bar, this draws and tracks nothing.
 */
public class IndicatorSeekBar extends View {
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
