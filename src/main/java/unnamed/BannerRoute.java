package unnamed;

/** The "banner" destination. */
public final class BannerRoute extends CategoryBase implements RouteMarker {
    public static final BannerRoute BANNER = new BannerRoute("banner", -1, -1);

    /** Every BannerRoute equals every other, so hashCode returns a fixed constant. */
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof BannerRoute;
    }

    @Override
    public final int hashCode() {
        return 1395929958;
    }

    @Override
    public final String toString() {
        return "Banner";
    }

    public BannerRoute(String route, int labelId, int iconId) {
        super(route, labelId, iconId);
    }
}
