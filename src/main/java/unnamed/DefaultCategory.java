package unnamed;

import com.obrodex.android.blackmagiccam.R;

/**
 * The camera tab, the first of CategoryBase.navItems: route "camera" (the start route of the tab
 * graph and the tab TabSelection shows for CAMERA).
 */
public final class DefaultCategory extends CategoryBase {
    public static final DefaultCategory INSTANCE = new DefaultCategory("camera", R.string.default_category_camera, R.drawable.ic_camera);

    public DefaultCategory(String route, int labelRes, int iconRes) {
        super(route, labelRes, iconRes);
    }

    @Override
    public final String toString() {
        return "Camera";
    }
}
