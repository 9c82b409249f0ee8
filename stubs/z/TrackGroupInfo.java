/** Stand-in for ExoPlayer's obfuscated track group info: the group and whether it can adapt between tracks. */
package z;

import d0.SaveVideoTask;

public final class TrackGroupInfo {
    public final SaveVideoTask trackGroup;
    public final boolean adaptiveSupported;

    public TrackGroupInfo(SaveVideoTask trackGroup, boolean adaptiveSupported) {
        this.trackGroup = trackGroup;
        this.adaptiveSupported = adaptiveSupported;
    }
}
