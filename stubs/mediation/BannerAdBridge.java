/** Stand-in for the GDT mediation adapter's banner bridge: the banner view, its loader and whether a result was reported. */
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

public final class BannerAdBridge extends MediationBaseAdBridge {
    public UnifiedBannerView bannerView;
    public BannerAdLoader adLoader;
    public boolean callbackDone;
}
