/*
 * A shader option for a false-color overlay. getKey emits a GLSL line that recolors outColor when
 * falseColorVisible is 1. getTitle returns the shader source read from an asset.
 */
package unnamed;

import android.content.Context;

import com.obrodex.android.utils.entity.ColorSpaceProfile;

public final class FalseColorEffect extends BaseOption {
    public int intensity;
    public int strength;
    
    public ColorSpaceProfile colorSpace;
    
    @Override
    public final String getKey() {
        // When visible is set, luminance is computed from outColor; otherwise the inLuminance
        // input is used.
        String lum = visible ? "getLuminance(outColor)" : "inLuminance";
        return "if (falseColorVisible == 1) outColor = falseColor(" + lum + ");";
    }

    @Override
    public final String getTitle(Context context) {
        return AssetUtils.readAsset(context, "glsl/false_color_effect_fast.glsl");
    }

    public FalseColorEffect(boolean visible, int index) {
        super(visible, index);
    }
}
