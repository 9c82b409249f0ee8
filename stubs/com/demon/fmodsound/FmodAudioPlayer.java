/** Stand-in for the FMOD effect player: plays the file with MediaPlayer (the effect engine is not available here). */
package com.demon.fmodsound;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

public final class FmodAudioPlayer {
    /** Voice effect type; not applied without the engine. */
    public int type;
    private MediaPlayer player;

    public void play(String path) {
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (IOException e) {
            Log.e("FmodAudioPlayer", "cannot play " + path, e);
        }
    }
}
