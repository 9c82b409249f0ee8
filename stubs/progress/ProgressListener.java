/** Stand-in for a library callback of a changed play time. */
package progress;

public interface ProgressListener {
    void onTimeChanged(long time);
}
