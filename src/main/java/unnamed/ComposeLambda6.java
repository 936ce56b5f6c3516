/*
 * One invokable class serves two Compose callbacks, chosen by type: type 0 draws the camera
 * overlay and the main screen content only while a boolean state is true, and any other type
 * requests camera permission. The creator fills the three untyped fields, and invoke casts them
 * according to type, so their contents must match the chosen branch.
 */
package unnamed;

public final class ComposeLambda6 implements ComposableFunction4 {
    public final int type;
    public Object first;
    public Object second;
    public Object third;

    public ComposeLambda6(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        mw0 composer = (mw0) obj3;
        switch (this.type) {
            case 0:
                ContentScope contentScope = (ContentScope) this.first;
                com.obrodex.android.blackmagiccam.ui.MainActivityViewModel mainActivityViewModel = (com.obrodex.android.blackmagiccam.ui.MainActivityViewModel) this.second;
                ValueProvider2 state = (ValueProvider2) this.third;
                // The state is read on every invocation; when it is false, the b0 and p(false)
                // pair runs with a different key and nothing is drawn.
                if (((Boolean) state.getValue()).booleanValue()) {
                    vc2 composerImpl = (vc2) composer;
                    composerImpl.b0(1457503849);
                    com.obrodex.android.camera.ui.component.CameraComposablesKt.drawOverlay(composerImpl, 0);
                    com.obrodex.android.blackmagiccam.ui.MainScreenKt.drawMainContent(contentScope, mainActivityViewModel, composerImpl, 0);
                    composerImpl.p(false);
                } else {
                    ((vc2) composer).b0(1457684517);
                    ((vc2) composer).p(false);
                }
                return mz6.a;
            default:
                da2 function0 = (da2) this.first;
                UnaryFunction applyKeyboardShortcut = (UnaryFunction) this.second;
                WindowSizeInfo windowSizeInfo = (WindowSizeInfo) this.third;
                // The permission state argument is passed as null, and whether a rationale is
                // shown comes from the WindowSizeInfo held in third.
                PermissionStatusUtils.requestCameraPermission(function0, applyKeyboardShortcut, windowSizeInfo.showRationale, null, composer, 0);
                return mz6.a;
        }
    }
}
