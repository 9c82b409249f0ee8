/** Stand-in for a library speed setting: a step, a rate and a flag. */
package config;

public final class SpeedConfig {
    public final int step;
    public final float rate;
    public final boolean enabled;

    public SpeedConfig(int step, float rate, boolean enabled) {
        this.step = step;
        this.rate = rate;
        this.enabled = enabled;
    }
}
