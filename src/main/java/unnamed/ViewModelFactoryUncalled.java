/*
 * Returns one of several preset objects chosen by an integer key passed to invoke. Keys 0, 1, 2
 * and 4 give a fixed default, a colour default, a window-size record with zero sizes and a
 * Typography with every style left null. Any other key, 3 included, tries to build a window-layout
 * backend from the device's window extensions, and returns null when the class loader, the
 * extensions provider or the layout component is missing, or when any step throws.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

import com.obrodex.android.ui.theme.WindowInfo;

// The kinds of ViewModelFactory that no caller builds, moved here unchanged (out of the build).
final class ViewModelFactoryUncalled {
    /**
     * There is no case 3, so 3, negative keys and keys above 4 all reach the default branch.
     */
    final Object invoke(int f) {
        switch (f) {
            case 0 -> {
                return DefaultValue.INSTANCE;
            }
            case 1 -> {
                return ColorDefaults.getDefault();
            }
            case 2 -> {
                WindowInfo.Type value = WindowInfo.Type.A;
                return new WindowSizeInfo(value, 0.0F, 0.0F, false, 1.0F, true);
            }
            case 4 -> {
                return new Typography(null, null, null, null, null, null, null, null, null, 32767);
            }
            default -> {
                WindowBackendBase value = null;

                // value is assigned only as the last step of each branch, so any Throwable caught
                // below leaves it null.
                try {
                    ClassLoader value1 = ConstantsHolder3.class.getClassLoader();

                    WindowExtensionsProvider value2;
                    Matrix2 value3;
                    MultiTypeHolder2 value4;
                    if (value1 != null) {
                        value3 = new Matrix2(4, false);
                        value3.value = value1;
                        // Each fence orders the field stores before the object is handed on, so a
                        // reader that sees the provider also sees its filled fields.
                        VarHandle.storeStoreFence();
                        value2 = new WindowExtensionsProvider();
                        value2.classLoader = value1;
                        value2.loader = value3;
                        value4 = new MultiTypeHolder2(15, false);

                        value4.value = value1;
                        VarHandle.storeStoreFence();
                        value2.extensionsLoader = value4;
                        VarHandle.storeStoreFence();
                    } else {
                        value2 = null;
                    }

                    if (value2 != null) {
                        WindowLayoutComponent component = value2.getWindowLayoutComponent();

                        if (component != null) {
                            // getClass only forces a null check here; value1 is already non-null,
                            // because value2 exists only when it was.
                            value1.getClass();
                            value3 = new Matrix2(4, false);
                            value3.value = value1;
                            int vendorApiLevel = WindowExtensionsVersion.getVendorApiLevel2();

                            // The adapter depends on the vendor API level of the window extensions.
                            if (vendorApiLevel >= 9) {
                                // For example, vendor level 7 fails the first test and meets the
                                // second, giving WindowLayoutAdapter; level 0 or below gives a
                                // plain WindowBackendBase.
                                value = new LatestWindowLayoutAdapter(component, value3);
                            } else if (vendorApiLevel >= 6) {
                                value = new WindowLayoutAdapter(component, value3);
                            } else if (vendorApiLevel >= 2) {
                                value = new WindowLayoutListenerRegistry(component, value3);
                            } else if (vendorApiLevel == 1) {
                                value = new androidx.window.layout.adapter.extensions.a(component, value3);
                            } else {
                                value = new WindowBackendBase();
                            }
                        }
                    }
                } catch (Throwable e) {
                }

                return value;
            }
        }
    }
}
