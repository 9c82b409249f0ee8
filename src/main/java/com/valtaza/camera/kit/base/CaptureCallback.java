package com.valtaza.camera.kit.base;

/**
 * Carries the screen that took a recording to the runnable that opens the next screen
 * (ActionRunnable kind 21 reads {@code host}).
 */
public final class CaptureCallback {
    /**
     * Held as Object; the reader casts it to the screen it expects.
     */
    public final Object host;

    public CaptureCallback(Object host) {
        this.host = host;
    }
}
