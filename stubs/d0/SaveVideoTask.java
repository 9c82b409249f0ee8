/** Stand-in for ExoPlayer's obfuscated track group (the key of a track selection override). */
package d0;

public final class SaveVideoTask {
    public final int length;

    public SaveVideoTask(int length) {
        this.length = length;
    }
}
