package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A navigation destination: its route, and the label and icon resource ids that a nav bar item
 * shows (-1 or 0 where it shows none).
 */
public abstract class CategoryBase {
    /** The four nav bar tabs in their fixed order: camera, media, chat, settings. */
    public static final Lazy navItems = LazyKt.lazy(new CompositionLocalDefaults(25));

    public final String route;
    public final int labelRes;
    public final int iconRes;

    protected CategoryBase(String route, int labelRes, int iconRes) {
        this.route = route;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
