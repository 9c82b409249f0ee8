/* Stand-in (stubs/) for the VideoHandle (EpMedia-style ffmpeg) library: EpAudio. */
package VideoHandle;

/**
 * Stand-in for the maker's VideoHandle class EpAudio (library use): an audio file with pitch,
 * tempo and sample-rate settings for {@link EpEditor#audioExec}.
 */
public class EpAudio {
    final String audioPath;
    float pitch = 1f;
    float tempo = 1f;
    int sampleRate = 44100;

    public EpAudio(String audioPath) {
        this.audioPath = audioPath;
    }

    /** Pitch factor; 1 keeps the pitch. */
    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    /** Tempo factor; 1 keeps the speed. */
    public void setTempo(float tempo) {
        this.tempo = tempo;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }
}
