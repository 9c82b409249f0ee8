/** Stand-in for a library interface of views that report the bounds of their drawn content. */
package y2;

public interface ContentAligned {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
