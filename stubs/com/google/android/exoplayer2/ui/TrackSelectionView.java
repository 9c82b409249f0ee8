/** Stand-in for ExoPlayer's TrackSelectionView (obfuscated fields as the code uses them): "disabled"/"default" rows and overrides. */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import d0.SaveVideoTask;
import y0.SelectionOverride;
import z.TrackGroupInfo;

public class TrackSelectionView extends LinearLayout {
    /** The "disabled" and "default" rows. */
    public final CheckedTextView c;
    public final CheckedTextView d;
    /** Track groups shown. */
    public final List<TrackGroupInfo> f = new ArrayList<>();
    /** Overrides by track group. */
    public final HashMap<SaveVideoTask, SelectionOverride> g = new HashMap<>();
    /** Adaptive selection allowed. */
    public boolean h;
    /** Overrides in several groups allowed. */
    public boolean i;
    /** Renderer disabled. */
    public boolean l;

    public TrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        c = new CheckedTextView(context);
        d = new CheckedTextView(context);
        addView(c);
        addView(d);
    }

    /** Updates the check marks of the two fixed rows from the current state. */
    public void a() {
        // Unlike ExoPlayer, which also re-checks every track row, this stub sets only the two
        // fixed rows.
        c.setChecked(l);
        d.setChecked(!l && g.isEmpty());
    }
}
