/** Stand-in for an obfuscated media library segment source (the one segment of a single-segment index). */
package source;

public final class AdSourceInfo {
}
