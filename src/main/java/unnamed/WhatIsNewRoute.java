package unnamed;

/** The "whatIsNew" destination. */
public final class WhatIsNewRoute extends CategoryBase implements RouteMarker {
    public static final WhatIsNewRoute WHAT_IS_NEW = new WhatIsNewRoute("whatIsNew", -1, -1);

    /** Every WhatIsNewRoute equals every other, so hashCode returns a fixed constant. */
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof WhatIsNewRoute;
    }

    @Override
    public final int hashCode() {
        return 1814346642;
    }

    @Override
    public final String toString() {
        return "WhatIsNew";
    }

    public WhatIsNewRoute(String route, int labelId, int iconId) {
        super(route, labelId, iconId);
    }
}
