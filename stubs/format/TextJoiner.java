/** Stand-in for an outlined library helper: appends two strings to a builder and returns the text. */
package format;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
