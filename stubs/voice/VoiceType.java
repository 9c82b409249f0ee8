/** Stand-in for the maker's voice-effect type: display name and engine effect number. */
package voice;

public final class VoiceType {
    public final String name;
    public final int type;

    public VoiceType(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
