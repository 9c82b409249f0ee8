/*
 * Fills a static table once at class load, pairing integer layout ids with tag strings of the form
 * layout/<name>_0. Each call passes the same map together with two id and name pairs, in the order
 * id, map, name, id, name.
 */
package app.ui;

import java.util.HashMap;

/**
 * 布局 id 与布局标签的对照表，每次调用登记两个布局
 */
public abstract class LayoutIds {
    /**
     * Raw map sized for twenty entries, which matches ten calls below that each pass two id and
     * name pairs.
     */
    public static final HashMap layoutNames = new HashMap<>(20);
    static {
        // Every id is placed directly before the name it pairs with, so adding a layout means
        // adding it as such a pair.
        androidx.constraintlayout.motion.widget.a_2.p(2131558480, layoutNames, "layout/activity_ve_audio_player_0", 2131558481,
                "layout/activity_ve_show_gif_0");
        androidx.constraintlayout.motion.widget.a_2.p(2131558482, layoutNames, "layout/activity_ve_video_edit_0", 2131558545,
                "layout/dialog_ve_audio_rename_0");
        androidx.constraintlayout.motion.widget.a_2.p(2131558581, layoutNames, "layout/fragment_ve_compress_operation_0",
                2131558582, "layout/fragment_ve_crop_operation_0");
        androidx.constraintlayout.motion.widget.a_2.p(2131558583, layoutNames, "layout/fragment_ve_cut_operation_0", 2131558584,
                "layout/fragment_ve_extract_audio_operation_0");
        androidx.constraintlayout.motion.widget.a_2.p(2131558585, layoutNames, "layout/fragment_ve_filter_operation_0",
                2131558586, "layout/fragment_ve_fmt_convert_operation_0");
        androidx.constraintlayout.motion.widget.a_2.p(2131558587, layoutNames, "layout/fragment_ve_gif_operation_0", 2131558588,
                "layout/fragment_ve_merge_operation_0");
        androidx.constraintlayout.motion.widget.a_2.p(2131558589, layoutNames, "layout/fragment_ve_reverse_operation_0",
                2131558590, "layout/fragment_ve_rotate_operation_0");
        androidx.constraintlayout.motion.widget.a_2.p(2131558591, layoutNames, "layout/fragment_ve_speed_operation_0", 2131558592,
                "layout/fragment_ve_video_play_0");
        androidx.constraintlayout.motion.widget.a_2.p(2131559993, layoutNames, "layout/item_ve_audio_format_0", 2131559994,
                "layout/item_ve_filter_0");
        androidx.constraintlayout.motion.widget.a_2.p(2131560190, layoutNames, "layout/layout_ve_compress_file_info_0",
                2131560191, "layout/layout_ve_top_title_0");
    }
}
