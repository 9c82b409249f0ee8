/** Stand-in for the FMOD voice-effect engine (native; not available here): saving with an effect fails with -1. */
package com.demon.fmodsound;

public final class FmodSound {
    public static final FmodSound INSTANCE = new FmodSound();

    private FmodSound() {
    }

    /** Writes {@code src} with effect {@code type} to {@code dst}; 0 means success. */
    public int saveSound(String src, int type, String dst) {
        return -1;
    }
}
