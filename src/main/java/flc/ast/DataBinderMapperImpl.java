/*
 * Turns an inflated layout into its binding object, and maps layout tags to layout resource ids.
 * getDataBinder reads the tag on the layout's root view and picks the matching case. That case has
 * BindingMaps.map fill an array of the layout's views using the binding class's sViewsWithIds
 * table, then passes chosen array slots, cast to their view classes, to that binding class's
 * constructor. getLayoutId answers the same tag strings with R.layout ids, and every tag matched
 * in one switch is matched in the other, so a layout added to one switch must be added to both.
 * The class has no fields, so each call works only from its arguments.
 */
package flc.ast;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.BindingMaps;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import com.otaliastudios.cameraview.CameraView;
import com.valtaza.imgedit.view.TextStickerView;

import flc.ast.databinding.ActivityAudioFormatBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivitySelVideoBindingImpl;
import flc.ast.databinding.ActivitySettingBindingImpl;
import flc.ast.databinding.ActivityFormatRecordBindingImpl;
import flc.ast.databinding.ActivityPicFormatBindingImpl;
import flc.ast.databinding.ActivityPlayFormatBindingImpl;
import flc.ast.databinding.ActivityPlayLinkBindingImpl;
import flc.ast.databinding.ActivityPlayLocalBindingImpl;
import flc.ast.databinding.ActivityPriAlbumBindingImpl;
import flc.ast.databinding.ActivityPubAlbumBindingImpl;
import flc.ast.databinding.ActivitySelAudioBindingImpl;
import flc.ast.databinding.ActivitySelPicBindingImpl;
import flc.ast.databinding.ActivityTakeCompBindingImpl;
import flc.ast.databinding.ActivityTakeVideoBindingImpl;
import flc.ast.databinding.ActivityVideoBgBindingImpl;
import flc.ast.databinding.ActivityVideoCutBindingImpl;
import flc.ast.databinding.ActivityVideoFilterBindingImpl;
import flc.ast.databinding.ActivityVideoFormatBindingImpl;
import flc.ast.databinding.ActivityVideoRotateBindingImpl;
import flc.ast.databinding.ActivityVideoSpeedBindingImpl;
import flc.ast.databinding.ActivityPlayBindingImpl;
import flc.ast.databinding.ActivityVideoShootBindingImpl;
import flc.ast.databinding.ActivityVideoSpliceBindingImpl;
import flc.ast.databinding.ActivityVideoTailorBindingImpl;
import flc.ast.databinding.ActivityVideoUpendBindingImpl;
import flc.ast.databinding.ActivityViewTextBindingImpl;
import flc.ast.databinding.FragmentConvertBindingImpl;
import flc.ast.databinding.FragmentEditBindingImpl;
import flc.ast.databinding.ItemFormatBindingImpl;
import flc.ast.databinding.ItemLinkBindingImpl;
import flc.ast.utils.MyVideoView;

import stark.common.basic.view.CutView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Hand-written stand-in for the mapper the data binding annotation processor would generate: for a
 * layout whose root carries the tag "layout/<name>_0" it collects the views by the Impl's
 * sViewsWithIds (ViewDataBinding.mapBindings) and calls the Impl's constructor with them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Chooses the binding by the root's tag text alone; layoutId is not read, so a root whose tag
     * names another layout is bound as that other layout. Every mapping case follows one pattern.
     * The int given to BindingMaps.map is one more than the highest slot the case reads:
     * activity_audio_format reads up to v[17] and passes 18. Slot 0 is never cast, because the
     * root is handed over directly as view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // toString() lets any tag object be compared with the case strings; only its text counts.
        Object tag = view.getTag();
        // A root without a tag cannot be matched to any layout, so this throws here, whereas a tag
        // that is present but unknown falls to default and yields null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Case labels must equal the tag text exactly, including the layout/ prefix and the _0
        // suffix; a tag that differs in any character reaches default and gets no binding.
        switch (tag.toString()) {
            case "layout/activity_audio_format_0": {
                // 18 is one past the highest slot read below, v[17]; if the layout's views or
                // sViewsWithIds change, this count and the slot indices must change together.
                Object[] v = BindingMaps.map(component, view, 18, ActivityAudioFormatBindingImpl.sViewsWithIds);
                // Arguments go in the order of the binding class's constructor, not in slot order:
                // v[2] comes first and v[1] third. Each cast must match the view class at that
                // slot in the layout, or a ClassCastException is thrown when the screen is bound.
                return new ActivityAudioFormatBindingImpl(component, view, (StkEvent1Container) v[2],
                        (StkEvent5Container) v[15], (ImageView) v[1], (ImageView) v[3], (StkLinearLayout) v[13],
                        (SeekBar) v[5], (TextView) v[17], (TextView) v[4], (TextView) v[6], (TextView) v[14],
                        (TextView) v[10], (TextView) v[11], (TextView) v[12], (TextView) v[8], (TextView) v[9],
                        (TextView) v[7]);
            }
            case "layout/activity_format_record_0": {
                Object[] v = BindingMaps.map(component, view, 7, ActivityFormatRecordBindingImpl.sViewsWithIds);
                // Slots 4 and 5 are filled by the map but not passed on; a slot left out here
                // simply never reaches the binding.
                return new ActivityFormatRecordBindingImpl(component, view, (ImageView) v[1], (ImageView) v[6],
                        (StkLinearLayout) v[2], (StkRecycleView) v[3]);
            }
            case "layout/activity_pic_format_0": {
                Object[] v = BindingMaps.map(component, view, 13, ActivityPicFormatBindingImpl.sViewsWithIds);
                // Slot 11 is skipped, while slots 1 to 10 and slot 12 are read in constructor
                // order.
                return new ActivityPicFormatBindingImpl(component, view, (StkEvent1Container) v[2],
                        (StkEvent5Container) v[10], (ImageView) v[1], (ImageView) v[3], (StkLinearLayout) v[8],
                        (TextView) v[9], (TextView) v[6], (TextView) v[5], (TextView) v[7], (TextView) v[12],
                        (TextView) v[4]);
            }
            case "layout/activity_play_format_0": {
                Object[] v = BindingMaps.map(component, view, 23, ActivityPlayFormatBindingImpl.sViewsWithIds);
                // Reads the same slots with the same casts as activity_video_format, except that
                // the TextViews at v[22] and v[7] swap places. Each order follows its own binding
                // constructor, so copying one case over the other would attach those two fields to
                // the wrong views.
                return new ActivityPlayFormatBindingImpl(component, view, (ImageView) v[1], (ImageView) v[3],
                        (StkLinearLayout) v[15], (StkLinearLayout) v[13], (StkLinearLayout) v[17],
                        (StkLinearLayout) v[21], (StkLinearLayout) v[19], (SeekBar) v[5], (TextView) v[16],
                        (TextView) v[14], (TextView) v[11], (TextView) v[9], (TextView) v[10], (TextView) v[12],
                        (TextView) v[8], (TextView) v[18], (TextView) v[22], (TextView) v[7], (TextView) v[4],
                        (TextView) v[6], (TextView) v[20], (MyVideoView) v[2]);
            }
            case "layout/activity_play_link_0": {
                Object[] v = BindingMaps.map(component, view, 10, ActivityPlayLinkBindingImpl.sViewsWithIds);
                // Slot 6 is cast to the plain RecyclerView, unlike the StkRecycleView used by the
                // list screens; each cast has to follow the view class declared in this particular
                // layout. Slot 7 is not read.
                return new ActivityPlayLinkBindingImpl(component, view, (EditText) v[2], (StkEvent1Container) v[4],
                        (StkEvent5Container) v[9], (ImageView) v[1], (ImageView) v[3], (StkLinearLayout) v[5],
                        (RecyclerView) v[6], (TextView) v[8]);
            }
            case "layout/activity_play_local_0": {
                Object[] v = BindingMaps.map(component, view, 8, ActivityPlayLocalBindingImpl.sViewsWithIds);
                // Reads slots 1, 2, 3, 4, 6 and 7; slot 5 is mapped but not passed.
                return new ActivityPlayLocalBindingImpl(component, view, (ImageView) v[1], (ImageView) v[2],
                        (StkLinearLayout) v[3], (StkLinearLayout) v[6], (StkRecycleView) v[4], (TextView) v[7]);
            }
            case "layout/activity_pri_album_0": {
                Object[] v = BindingMaps.map(component, view, 10, ActivityPriAlbumBindingImpl.sViewsWithIds);
                // Counts, slots and casts are identical to activity_pub_album below, and only the
                // binding class differs. A view change in one of these layouts therefore has to be
                // repeated by hand in the other case.
                return new ActivityPriAlbumBindingImpl(component, view, (ImageView) v[7], (ImageView) v[1],
                        (ImageView) v[9], (ImageView) v[2], (StkLinearLayout) v[3], (StkRelativeLayout) v[8],
                        (StkRelativeLayout) v[6], (StkRecycleView) v[4]);
            }
            case "layout/activity_pub_album_0": {
                Object[] v = BindingMaps.map(component, view, 10, ActivityPubAlbumBindingImpl.sViewsWithIds);
                return new ActivityPubAlbumBindingImpl(component, view, (ImageView) v[7], (ImageView) v[1],
                        (ImageView) v[9], (ImageView) v[2], (StkLinearLayout) v[3], (StkRelativeLayout) v[8],
                        (StkRelativeLayout) v[6], (StkRecycleView) v[4]);
            }
            case "layout/activity_sel_audio_0": {
                Object[] v = BindingMaps.map(component, view, 6, ActivitySelAudioBindingImpl.sViewsWithIds);
                // Slot 3 is not read; the list at slot 2 is passed before the container at slot 4
                // because the constructor expects it that way.
                return new ActivitySelAudioBindingImpl(component, view, (ImageView) v[1], (StkLinearLayout) v[4],
                        (StkRecycleView) v[2], (TextView) v[5]);
            }
            case "layout/activity_sel_pic_0": {
                Object[] v = BindingMaps.map(component, view, 7, ActivitySelPicBindingImpl.sViewsWithIds);
                // Slots 4 and 5 are mapped but unused; the TextView comes from slot 6, so the
                // count stays at 7.
                return new ActivitySelPicBindingImpl(component, view, (ImageView) v[1], (StkLinearLayout) v[2],
                        (StkRecycleView) v[3], (TextView) v[6]);
            }
            case "layout/activity_take_comp_0": {
                Object[] v = BindingMaps.map(component, view, 10, ActivityTakeCompBindingImpl.sViewsWithIds);
                // Slot 3 is cast to the platform VideoView here, while the editing screens cast
                // their player slot to MyVideoView.
                return new ActivityTakeCompBindingImpl(component, view, (ImageView) v[1], (ImageView) v[4],
                        (SeekBar) v[6], (TextView) v[2], (TextView) v[9], (TextView) v[8], (TextView) v[5],
                        (TextView) v[7], (VideoView) v[3]);
            }
            case "layout/activity_take_video_0": {
                Object[] v = BindingMaps.map(component, view, 6, ActivityTakeVideoBindingImpl.sViewsWithIds);
                // CameraView is at slot 3 in this layout but at slot 1 in activity_video_shoot;
                // slot numbers belong to one layout and never carry over between cases.
                return new ActivityTakeVideoBindingImpl(component, view, (CameraView) v[3], (ImageView) v[1],
                        (ImageView) v[2], (ImageView) v[4], (TextView) v[5]);
            }
            case "layout/activity_video_bg_0": {
                Object[] v = BindingMaps.map(component, view, 11, ActivityVideoBgBindingImpl.sViewsWithIds);
                // Slot 8 is not read; the list at slot 9 and the image at slot 10 are passed ahead
                // of the other views.
                return new ActivityVideoBgBindingImpl(component, view, (ImageView) v[10], (ImageView) v[1],
                        (ImageView) v[4], (StkRecycleView) v[9], (SeekBar) v[6], (TextView) v[2], (TextView) v[5],
                        (TextView) v[7], (MyVideoView) v[3]);
            }
            case "layout/activity_video_cut_0": {
                Object[] v = BindingMaps.map(component, view, 10, ActivityVideoCutBindingImpl.sViewsWithIds);
                // The clip track view sits at slot 8, and the count of 10 covers the image read
                // from slot 9.
                return new ActivityVideoCutBindingImpl(component, view, (ImageView) v[9], (ImageView) v[1],
                        (ImageView) v[4], (SeekBar) v[6], (TextView) v[2], (TextView) v[5], (TextView) v[7],
                        (ScrollClipVideoTrackView) v[8], (MyVideoView) v[3]);
            }
            case "layout/activity_video_filter_0": {
                Object[] v = BindingMaps.map(component, view, 10, ActivityVideoFilterBindingImpl.sViewsWithIds);
                // Same slot layout as activity_video_bg, with the filter list at slot 8 instead of
                // 9 and the image at 9 instead of 10.
                return new ActivityVideoFilterBindingImpl(component, view, (ImageView) v[9], (ImageView) v[1],
                        (ImageView) v[4], (StkRecycleView) v[8], (SeekBar) v[6], (TextView) v[2], (TextView) v[5],
                        (TextView) v[7], (MyVideoView) v[3]);
            }
            case "layout/activity_video_format_0": {
                Object[] v = BindingMaps.map(component, view, 23, ActivityVideoFormatBindingImpl.sViewsWithIds);
                // See activity_play_format above: only the order of the v[7] and v[22] TextViews
                // differs between the two cases.
                return new ActivityVideoFormatBindingImpl(component, view, (ImageView) v[1], (ImageView) v[3],
                        (StkLinearLayout) v[15], (StkLinearLayout) v[13], (StkLinearLayout) v[17],
                        (StkLinearLayout) v[21], (StkLinearLayout) v[19], (SeekBar) v[5], (TextView) v[16],
                        (TextView) v[14], (TextView) v[11], (TextView) v[9], (TextView) v[10], (TextView) v[12],
                        (TextView) v[8], (TextView) v[18], (TextView) v[7], (TextView) v[22], (TextView) v[4],
                        (TextView) v[6], (TextView) v[20], (MyVideoView) v[2]);
            }
            case "layout/activity_video_rotate_0": {
                Object[] v = BindingMaps.map(component, view, 15, ActivityVideoRotateBindingImpl.sViewsWithIds);
                // All fourteen slots from 1 to 14 are read, so every mapped view reaches the
                // binding.
                return new ActivityVideoRotateBindingImpl(component, view, (ImageView) v[14], (ImageView) v[13],
                        (ImageView) v[9], (ImageView) v[11], (ImageView) v[4], (ImageView) v[1],
                        (StkLinearLayout) v[12], (StkLinearLayout) v[8], (StkLinearLayout) v[10], (SeekBar) v[6],
                        (TextView) v[2], (TextView) v[5], (TextView) v[7], (MyVideoView) v[3]);
            }
            case "layout/activity_video_shoot_0": {
                Object[] v = BindingMaps.map(component, view, 10, ActivityVideoShootBindingImpl.sViewsWithIds);
                // The count of 10 covers slots 1 to 9, and every one of them is passed on.
                return new ActivityVideoShootBindingImpl(component, view, (CameraView) v[1], (ImageView) v[4],
                        (ImageView) v[6], (ImageView) v[5], (ImageView) v[7], (ImageView) v[8],
                        (StkLinearLayout) v[3], (TextView) v[2], (TextView) v[9]);
            }
            case "layout/activity_video_splice_0": {
                Object[] v = BindingMaps.map(component, view, 11, ActivityVideoSpliceBindingImpl.sViewsWithIds);
                // Reads every slot from 1 to 10, starting with the list's neighbours at 10, 4 and
                // 8.
                return new ActivityVideoSpliceBindingImpl(component, view, (ImageView) v[10], (ImageView) v[4],
                        (ImageView) v[8], (ImageView) v[1], (StkRecycleView) v[9], (SeekBar) v[6], (TextView) v[2],
                        (TextView) v[5], (TextView) v[7], (MyVideoView) v[3]);
            }
            case "layout/activity_video_tailor_0": {
                Object[] v = BindingMaps.map(component, view, 11, ActivityVideoTailorBindingImpl.sViewsWithIds);
                // The crop frame, a CutView, is at slot 4; the list at slot 9 and the image at
                // slot 10 come from the same count of 11.
                return new ActivityVideoTailorBindingImpl(component, view, (CutView) v[4], (ImageView) v[10],
                        (ImageView) v[5], (ImageView) v[1], (StkRecycleView) v[9], (SeekBar) v[7], (TextView) v[2],
                        (TextView) v[6], (TextView) v[8], (MyVideoView) v[3]);
            }
            case "layout/activity_video_upend_0": {
                Object[] v = BindingMaps.map(component, view, 10, ActivityVideoUpendBindingImpl.sViewsWithIds);
                // Slot 1 is not read here, unlike the other editing screens, so the first argument
                // is the image at v[9].
                return new ActivityVideoUpendBindingImpl(component, view, (ImageView) v[9], (ImageView) v[4],
                        (ImageView) v[8], (SeekBar) v[6], (TextView) v[2], (TextView) v[5], (TextView) v[7],
                        (MyVideoView) v[3]);
            }
            case "layout/activity_view_text_0": {
                Object[] v = BindingMaps.map(component, view, 13, ActivityViewTextBindingImpl.sViewsWithIds);
                // The sticker view at slot 8 is cast to TextStickerView; every slot from 1 to 12
                // is read.
                return new ActivityViewTextBindingImpl(component, view, (EditText) v[9], (ImageView) v[12],
                        (ImageView) v[4], (ImageView) v[1], (ImageView) v[10], (StkRecycleView) v[11],
                        (SeekBar) v[6], (TextView) v[2], (TextStickerView) v[8], (TextView) v[5], (TextView) v[7],
                        (MyVideoView) v[3]);
            }
            case "layout/fragment_convert_0": {
                Object[] v = BindingMaps.map(component, view, 7, FragmentConvertBindingImpl.sViewsWithIds);
                // Reads every slot from 1 to 6, with the two containers first.
                return new FragmentConvertBindingImpl(component, view, (StkEvent1Container) v[1],
                        (StkEvent5Container) v[6], (ImageView) v[3], (ImageView) v[5], (ImageView) v[4],
                        (ImageView) v[2]);
            }
            case "layout/fragment_edit_0": {
                Object[] v = BindingMaps.map(component, view, 13, FragmentEditBindingImpl.sViewsWithIds);
                // All twelve slots from 1 to 12 are passed, ten of them as StkLinearLayout.
                return new FragmentEditBindingImpl(component, view, (StkEvent1Container) v[1],
                        (StkEvent5Container) v[6], (ImageView) v[5], (StkLinearLayout) v[10],
                        (StkLinearLayout) v[3], (StkLinearLayout) v[2], (StkLinearLayout) v[4],
                        (StkLinearLayout) v[12], (StkLinearLayout) v[8], (StkLinearLayout) v[11],
                        (StkLinearLayout) v[9], (StkLinearLayout) v[7]);
            }
            // These two item layouts skip BindingMaps.map and use a constructor that takes the
            // root view and the int 0, so no view array is built for them here.
            case "layout/item_format_0":
                return new ItemFormatBindingImpl(component, view, 0);
            case "layout/item_link_0":
                return new ItemLinkBindingImpl(component, view, 0);
            case "layout/activity_sel_video_0": {
                // Reads slots 1 to 4 in order, which is why the count is 5.
                Object[] v = BindingMaps.map(component, view, 5, ActivitySelVideoBindingImpl.sViewsWithIds);
                return new ActivitySelVideoBindingImpl(component, view, (ImageView) v[1], (ImageView) v[2],
                        (StkLinearLayout) v[3], (StkRecycleView) v[4]);
            }
            case "layout/activity_home_0": {
                Object[] v = BindingMaps.map(component, view, 10, ActivityHomeBindingImpl.sViewsWithIds);
                // A FrameLayout at slot 1 is followed by eight TextViews at slots 2 to 9, passed
                // in slot order.
                return new ActivityHomeBindingImpl(component, view, (FrameLayout) v[1], (TextView) v[2],
                        (TextView) v[3], (TextView) v[4], (TextView) v[5], (TextView) v[6], (TextView) v[7],
                        (TextView) v[8], (TextView) v[9]);
            }
            case "layout/activity_setting_0": {
                // The smallest case: a count of 2 for the single ImageView at slot 1.
                Object[] v = BindingMaps.map(component, view, 2, ActivitySettingBindingImpl.sViewsWithIds);
                return new ActivitySettingBindingImpl(component, view, (ImageView) v[1]);
            }
            case "layout/activity_video_speed_0": {
                Object[] v = BindingMaps.map(component, view, 11, ActivityVideoSpeedBindingImpl.sViewsWithIds);
                // Slots 1 to 10 are passed in slot order, with the player last at v[10].
                return new ActivityVideoSpeedBindingImpl(component, view, (ImageView) v[1], (ImageView) v[2],
                        (ImageView) v[3], (SeekBar) v[4], (SeekBar) v[5], (TextView) v[6], (TextView) v[7],
                        (TextView) v[8], (TextView) v[9], (MyVideoView) v[10]);
            }
            case "layout/activity_play_0": {
                Object[] v = BindingMaps.map(component, view, 4, ActivityPlayBindingImpl.sViewsWithIds);
                // The count of 4 covers the two images and the player at slots 1 to 3.
                return new ActivityPlayBindingImpl(component, view, (ImageView) v[1], (ImageView) v[2],
                        (MyVideoView) v[3]);
            }
            // A tag with no case gets null instead of an exception, so the caller receives no
            // binding for that layout.
            default:
                return null;
        }
    }

    /**
     * Returns null for every input and reads none of its arguments.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only <merge> roots bind several views; no layout of this app has one.
        return null;
    }

    /**
     * Looks up, by exact tag text, the layout resource that the tag names. It lists the same 31
     * tags as getDataBinder in the same order, so a tag that yields a binding there also yields a
     * layout id here.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, a value no resource id takes, instead of the exception getDataBinder
        // throws for a missing tag.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            // Example: the tag layout/activity_audio_format_0 yields
            // R.layout.activity_audio_format, the layout whose binding getDataBinder builds for
            // that same tag.
            case "layout/activity_audio_format_0":
                return R.layout.activity_audio_format;
            case "layout/activity_format_record_0":
                return R.layout.activity_format_record;
            case "layout/activity_pic_format_0":
                return R.layout.activity_pic_format;
            case "layout/activity_play_format_0":
                return R.layout.activity_play_format;
            case "layout/activity_play_link_0":
                return R.layout.activity_play_link;
            case "layout/activity_play_local_0":
                return R.layout.activity_play_local;
            case "layout/activity_pri_album_0":
                return R.layout.activity_pri_album;
            case "layout/activity_pub_album_0":
                return R.layout.activity_pub_album;
            case "layout/activity_sel_audio_0":
                return R.layout.activity_sel_audio;
            case "layout/activity_sel_pic_0":
                return R.layout.activity_sel_pic;
            case "layout/activity_take_comp_0":
                return R.layout.activity_take_comp;
            case "layout/activity_take_video_0":
                return R.layout.activity_take_video;
            case "layout/activity_video_bg_0":
                return R.layout.activity_video_bg;
            case "layout/activity_video_cut_0":
                return R.layout.activity_video_cut;
            case "layout/activity_video_filter_0":
                return R.layout.activity_video_filter;
            case "layout/activity_video_format_0":
                return R.layout.activity_video_format;
            case "layout/activity_video_rotate_0":
                return R.layout.activity_video_rotate;
            case "layout/activity_video_shoot_0":
                return R.layout.activity_video_shoot;
            case "layout/activity_video_splice_0":
                return R.layout.activity_video_splice;
            case "layout/activity_video_tailor_0":
                return R.layout.activity_video_tailor;
            case "layout/activity_video_upend_0":
                return R.layout.activity_video_upend;
            case "layout/activity_view_text_0":
                return R.layout.activity_view_text;
            case "layout/fragment_convert_0":
                return R.layout.fragment_convert;
            case "layout/fragment_edit_0":
                return R.layout.fragment_edit;
            // The two item layouts are listed here like every other layout, even though
            // getDataBinder builds them without mapping views.
            case "layout/item_format_0":
                return R.layout.item_format;
            case "layout/item_link_0":
                return R.layout.item_link;
            case "layout/activity_sel_video_0":
                return R.layout.activity_sel_video;
            case "layout/activity_home_0":
                return R.layout.activity_home;
            case "layout/activity_setting_0":
                return R.layout.activity_setting;
            case "layout/activity_video_speed_0":
                return R.layout.activity_video_speed;
            case "layout/activity_play_0":
                return R.layout.activity_play;
            // Any text without a case, such as a layout name missing the _0 suffix, also yields 0.
            default:
                return 0;
        }
    }

    /**
     * Returns null for every id; localId is not read.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The layouts declare no variables, so there are no BR ids to name.
        return null;
    }
}
