/* Stand-in (stubs/) for the bottomtrackviewlib track-view library: TrackModel. */
package com.banshengyanyu.bottomtrackviewlib;

/** Stand-in for the track-view library's TrackModel: the modes of the clip track view. */
public final class TrackModel {

    /** How the clip track is used; OPERATION lets the user drag the range. */
    public enum ClipVideoMode {
        OPERATION
    }

    /** What a drag on the track edits; CLIP selects the range to keep. */
    public enum ClipMode {
        CLIP
    }

    private TrackModel() {
    }
}
