/* Stand-in (stubs/) for the maker's stark library: IAudioPlayer. */
package stark.common.basic.media.audio;

/** Stand-in for the maker's library interface IAudioPlayer (library use only): the touched members. */
public interface IAudioPlayer {
    void seekTo(int positionMs);

    void resume();
}
