/*
 * Routes a click to one action picked by the int type given at construction, and casts the stored
 * target to the class that action needs. Type 0 toggles playback on a video fragment. Types 1 to
 * 25 call onBackPressed on an activity. Types 26 to 28 refresh positions on the picture-select
 * activity hosting a fragment. Every other type treats the target as a TrackSelectionView and
 * edits its map of selection overrides in place before calling its a() method.
 */
package app.ui;

import L0.ListHelper;

import android.view.View;
import android.widget.CheckedTextView;

import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.fragment.SelectAllFragment;
import com.valtaza.picselect.fragment.SelectPhotoFragment;
import com.valtaza.picselect.fragment.SelectVideoFragment;
import com.valtaza.ve.VideoPlayFragment;

import d0.SaveVideoTask;

import flc.ast.activity.AudioFormatActivity;
import flc.ast.activity.FormatRecordActivity;
import flc.ast.activity.PicFormatActivity;
import flc.ast.activity.PlayFormatActivity;
import flc.ast.activity.PlayLinkActivity;
import flc.ast.activity.PlayLocalActivity;
import flc.ast.activity.PriAlbumActivity;
import flc.ast.activity.PubAlbumActivity;
import flc.ast.activity.SelAudioActivity;
import flc.ast.activity.SelPicActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.TakeCompActivity;
import flc.ast.activity.TakeVideoActivity;
import flc.ast.activity.VideoBgActivity;
import flc.ast.activity.VideoCutActivity;
import flc.ast.activity.VideoFilterActivity;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.activity.VideoRotateActivity;
import flc.ast.activity.VideoShootActivity;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.activity.VideoSpliceActivity;
import flc.ast.activity.VideoTailorActivity;
import flc.ast.activity.VideoUpendActivity;
import flc.ast.activity.ViewTextActivity;

import java.util.ArrayList;
import java.util.HashMap;

import y0.SelectionOverride;

import z.TrackGroupInfo;

import z0.TrackViewTag;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 28 have fixed actions and all other values fall to
     * the track-selection branch.
     */
    public final int type;
    /**
     * Cast in onClick to the class that type requires. A mismatch throws ClassCastException when
     * the click happens, not when the listener is built.
     */
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                VideoPlayFragment fragment = (VideoPlayFragment) this.target;
                // Toggles playback: a playing fragment is paused, otherwise playback starts.
                if (fragment.isPlaying()) {
                    fragment.pause();
                } else {
                    fragment.play();
                }
                return;
            }
            // Cases 1 to 25 differ only in the activity class they cast to. Each sends the click
            // through the activity's onBackPressed, the same path the system back key takes.
            case 1:
                ((AudioFormatActivity) this.target).onBackPressed();
                return;
            case 2:
                ((FormatRecordActivity) this.target).onBackPressed();
                return;
            case 3:
                ((PicFormatActivity) this.target).onBackPressed();
                return;
            case 4:
                ((PlayFormatActivity) this.target).onBackPressed();
                return;
            case 5:
                ((PlayLinkActivity) this.target).onBackPressed();
                return;
            case 6:
                ((PlayLocalActivity) this.target).onBackPressed();
                return;
            case 7:
                ((PriAlbumActivity) this.target).onBackPressed();
                return;
            case 8:
                ((PubAlbumActivity) this.target).onBackPressed();
                return;
            case 9:
                ((SelAudioActivity) this.target).onBackPressed();
                return;
            case 10:
                ((SelPicActivity) this.target).onBackPressed();
                return;
            case 11:
                ((SelVideoActivity) this.target).onBackPressed();
                return;
            case 12:
                ((SettingActivity) this.target).onBackPressed();
                return;
            case 13:
                ((TakeCompActivity) this.target).onBackPressed();
                return;
            case 14:
                ((TakeVideoActivity) this.target).onBackPressed();
                return;
            case 15:
                ((VideoBgActivity) this.target).onBackPressed();
                return;
            case 16:
                ((VideoCutActivity) this.target).onBackPressed();
                return;
            case 17:
                ((VideoFilterActivity) this.target).onBackPressed();
                return;
            case 18:
                ((VideoFormatActivity) this.target).onBackPressed();
                return;
            case 19:
                ((VideoRotateActivity) this.target).onBackPressed();
                return;
            case 20:
                ((VideoShootActivity) this.target).onBackPressed();
                return;
            case 21:
                ((VideoSpeedActivity) this.target).onBackPressed();
                return;
            case 22:
                ((VideoSpliceActivity) this.target).onBackPressed();
                return;
            case 23:
                ((VideoTailorActivity) this.target).onBackPressed();
                return;
            case 24:
                ((VideoUpendActivity) this.target).onBackPressed();
                return;
            case 25:
                ((ViewTextActivity) this.target).onBackPressed();
                return;
            // Cases 26 to 28 reach the activity through the fragment, so the fragment must be
            // attached to a PictureSelectActivity when clicked.
            case 26:
                ((PictureSelectActivity) ((SelectAllFragment) this.target).getActivity()).refreshAllPosition();
                return;
            case 27:
                ((PictureSelectActivity) ((SelectPhotoFragment) this.target).getActivity()).refreshAllPosition();
                return;
            case 28:
                ((PictureSelectActivity) ((SelectVideoFragment) this.target).getActivity()).refreshAllPosition();
                return;
            default: {
                // 轨道选择视图中的点击：禁用、默认或切换某一条轨道
                TrackSelectionView trackView = (TrackSelectionView) this.target;
                // This is the view's own map from track group to override, not a copy, so every
                // put, remove and clear below changes the view's state directly.
                HashMap overrides = trackView.g;
                // View c sets l to true and drops every override.
                if (view == trackView.c) {
                    trackView.l = true;
                    overrides.clear();
                } else if (view == trackView.d) {
                    trackView.l = false;
                    overrides.clear();
                } else {
                    // Any other view is treated as a track row: l is cleared first, then the
                    // override for the row's group is updated.
                    trackView.l = false;
                    // The row's tag must be a TrackViewTag carrying the group info and the track's
                    // index within that group.
                    TrackViewTag viewTag = (TrackViewTag) view.getTag();
                    TrackGroupInfo groupInfo = viewTag.groupInfo;
                    SaveVideoTask trackGroup = groupInfo.trackGroup;
                    SelectionOverride override = (SelectionOverride) overrides.get(trackGroup);
                    int trackIndex = viewTag.trackIndex;
                    // No override exists yet for this group, so a new one is started holding only
                    // the clicked track.
                    if (override == null) {
                        // When i is false, only one group may hold an override. For example, if
                        // another group already has one, it is cleared and only this group's new
                        // entry remains.
                        if (!trackView.i && overrides.size() > 0) {
                            overrides.clear();
                        }
                        overrides.put(trackGroup, new SelectionOverride(trackGroup, ListHelper.listOf(trackIndex)));
                    } else {
                        // Copies the list so the existing override's indices stay untouched. A new
                        // SelectionOverride replaces the old one instead.
                        ArrayList indices = new ArrayList<>(override.trackIndices);
                        // Read before the click toggles the checkbox, so true means the clicked
                        // track is currently selected.
                        boolean checked = ((CheckedTextView) view).isChecked();
                        boolean adaptive = trackView.h && groupInfo.adaptiveSupported;
                        // Removing a track is allowed when the group is adaptive, or when i is set
                        // and f has more than one entry.
                        boolean multiSelect = adaptive || (trackView.i && trackView.f.size() > 1);
                        if (checked && multiSelect) {
                            // Integer.valueOf makes remove() drop this value rather than the
                            // element at that position. For example, indices [0, 2] with track 2
                            // clicked leave [0].
                            indices.remove(Integer.valueOf(trackIndex));
                            // Removing the last selected track deletes the group's override
                            // instead of storing an empty one.
                            if (indices.isEmpty()) {
                                overrides.remove(trackGroup);
                            } else {
                                overrides.put(trackGroup, new SelectionOverride(trackGroup, indices));
                            }
                        } else if (!checked) {
                            // For an unchecked track, an adaptive group adds it to the set, so [0]
                            // becomes [0, 3]. Otherwise the selection is replaced by this track
                            // alone. A checked track in a group that does not allow removal leaves
                            // the map unchanged.
                            if (adaptive) {
                                indices.add(Integer.valueOf(trackIndex));
                                overrides.put(trackGroup, new SelectionOverride(trackGroup, indices));
                            } else {
                                overrides.put(trackGroup, new SelectionOverride(trackGroup, ListHelper.listOf(trackIndex)));
                            }
                        }
                    }
                }
                // a() is called after every branch, including the one that leaves the map
                // unchanged.
                trackView.a();
                return;
            }
        }
    }
}
