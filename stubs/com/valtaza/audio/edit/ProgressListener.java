/** Stand-in for the maker's audio-edit library callback of a track view's play position. */
package com.valtaza.audio.edit;

public interface ProgressListener {
    void onProgress(long position);
}
