/** Stand-in for the mediation adapter's obfuscated task that loads a Kuaishou ad (ad service: loads none). */
package ksad;

public final class KsLoadTask {
    public void execute() {
    }
}
