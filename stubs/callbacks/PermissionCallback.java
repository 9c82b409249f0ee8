/** Stand-in for the maker's library callback handed to the pay event; {@code type} selects what it reports. */
package callbacks;

public final class PermissionCallback {
    public final int type;

    public PermissionCallback(int type) {
        this.type = type;
    }
}
