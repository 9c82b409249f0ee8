/** Stand-in for the GDT mediation adapter's NativeExpressAd bridge (ad service: shows nothing). */
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public final class NativeExpressAdBridge extends MediationBaseAdBridge {
}
