/** Stand-in for the GDT mediation adapter's banner loader: the mediation loader it reports to. */
package mediation;

public final class BannerAdLoader {
    public final MediationAdLoader mediationLoader;

    public BannerAdLoader(MediationAdLoader mediationLoader) {
        this.mediationLoader = mediationLoader;
    }
}
