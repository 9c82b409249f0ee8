/** Stand-in for the GDT mediation adapter's holder of the init config. */
package mediation;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public final class InitConfigHolder {
    public MediationInitConfig initConfig;
}
