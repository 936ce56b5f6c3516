/*
 * Function0 that reads the current value of $floatTween on every invoke and passes
 * CameraUiUtils.lerp(24, 16, value) to gk1.a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IconLambda implements Function0 {
    public FloatSource $floatTween;
    public final int variant;

    public IconLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        FloatSource floatTween = this.$floatTween;
        // Every variant takes the same path, so variant does not change the result.
        switch (variant) {
            case 0:
                return gk1.a(CameraUiUtils.lerp(24.0f, 16.0f, floatTween.invoke()));
            default:
                return gk1.a(CameraUiUtils.lerp(24.0f, 16.0f, floatTween.invoke()));
        }
    }
}
