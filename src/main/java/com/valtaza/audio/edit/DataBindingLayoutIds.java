/*
 * Holds one static HashMap, created with capacity 10 and filled once in the static initializer
 * when the class loads.
 */
package com.valtaza.audio.edit;

import java.util.HashMap;

public abstract class DataBindingLayoutIds {
    public static final HashMap layoutIds = new HashMap<>(10);

    static {
        // Each of the five calls passes the shared map with two numeric ids and two layout path
        // strings, so ten ids and ten paths appear in all.
        androidx.constraintlayout.motion.widget.a_2.p(2131558519, layoutIds, "layout/dialog_ae_audio_rename_0", 2131558559,
                "layout/fragment_ae_concat_0");
        androidx.constraintlayout.motion.widget.a_2.p(2131558560, layoutIds, "layout/fragment_ae_crop_0", 2131558561,
                "layout/fragment_ae_format_convert_0");
        androidx.constraintlayout.motion.widget.a_2.p(2131558562, layoutIds, "layout/fragment_ae_pitch_speed_0", 2131558563,
                "layout/fragment_ae_ret_0");
        androidx.constraintlayout.motion.widget.a_2.p(2131558564, layoutIds, "layout/fragment_ae_voice_change_0", 2131559977,
                "layout/item_ae_audio_format_0");
        androidx.constraintlayout.motion.widget.a_2.p(2131560181, layoutIds, "layout/layout_ae_audio_play_0", 2131560182,
                "layout/layout_ae_speed_pitch_0");
    }
}
