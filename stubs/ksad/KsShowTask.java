/** Stand-in for the mediation adapter's obfuscated task that shows a Kuaishou ad (ad service: shows nothing). */
package ksad;

public final class KsShowTask {
    public void execute() {
    }
}
