/** Stand-in for ExoPlayer's obfuscated track selection override: a group and the chosen track indices. */
package y0;

import java.util.List;

import d0.SaveVideoTask;

public final class SelectionOverride {
    public final SaveVideoTask trackGroup;
    public final List<Integer> trackIndices;

    public SelectionOverride(SaveVideoTask trackGroup, List<Integer> trackIndices) {
        this.trackGroup = trackGroup;
        this.trackIndices = trackIndices;
    }
}
