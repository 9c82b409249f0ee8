/** Stand-in for the maker's library save task run by ActionRunnable kind 0: save() runs the step it was given. */
package app.task;

public final class UpendSaveTask {
    private final Runnable step;

    public UpendSaveTask(Runnable step) {
        this.step = step;
    }

    public void save() {
        step.run();
    }
}
