/* Stand-in (stubs/) for the bottomtrackviewlib track-view library: StkAudioTrackView. */
package com.banshengyanyu.bottomtrackviewlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the track-view library's audio track view (library use only): a plain View. */
public class StkAudioTrackView extends View {

    public StkAudioTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
