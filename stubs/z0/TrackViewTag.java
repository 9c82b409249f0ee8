/** Stand-in for ExoPlayer's obfuscated tag of a track row: its group and index in the group. */
package z0;

import z.TrackGroupInfo;

public final class TrackViewTag {
    public final TrackGroupInfo groupInfo;
    public final int trackIndex;

    public TrackViewTag(TrackGroupInfo groupInfo, int trackIndex) {
        this.groupInfo = groupInfo;
        this.trackIndex = trackIndex;
    }
}
