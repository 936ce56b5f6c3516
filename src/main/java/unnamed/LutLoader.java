/*
 * Loads colour lookup tables for a colour-space profile from app assets, or builds a neutral Rec.
 * 709 LUT directly. getColorSpaceConfig maps each profile to its config. loadLut uses that config
 * both to build the neutral LUT and to bake a loaded 3D LUT into it. The context field must be set
 * before loadLut runs, because its assets are fetched first.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import com.obrodex.android.colorutils.luts.Float16Lut;
import com.obrodex.android.colorutils.luts.LutProcessor;
import com.obrodex.android.utils.entity.ColorSpaceProfile;

import java.io.ObjectInputStream;
import java.lang.invoke.VarHandle;
import java.util.Locale;
import java.util.concurrent.ThreadPoolExecutor;
import kotlin.text.StringsKt;

public final class LutLoader {
    public Context context;

    /**
     * HDR10_PLUS and DOLBY_VISION map to the same HDR10 config as BT2020_HDR10. Any profile not
     * listed reaches ThrowHelpers.noWhenBranchMatched.
     */
    public static ColorSpaceConfig getColorSpaceConfig(ColorSpaceProfile colorSpaceProfile) {
        switch (colorSpaceProfile) {
            case REC709:
                return PassthroughTransform.REC709;
            case SRGB:
                return SrgbColorSpace.SRGB;
            case P3D65:
                return P3D65Config.P3D65;
            case P3D60:
                return P3D60Profile.P3D60;
            case BT2020_HLG10:
                return HlgTransferFunction.HLG;
            case BT2020_LOG:
                return AppleLog2Gamma.appleLog2;
            case BT2020_VENDOR_LOG:
                return BT2020VendorLogTransform.BT2020_VENDOR_LOG;
            case BT2020_HDR10:
                return Bt2020HdrConfig.BT2020_HDR10;
            case BT2020_HDR10_PLUS:
                return Bt2020HdrConfig.BT2020_HDR10;
            case BT2020_DOLBY_VISION:
                return Bt2020HdrConfig.BT2020_HDR10;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return null;
        }
    }

    public final Float16Lut loadLut(ColorSpaceProfile colorSpaceProfile, String lutName) {
        Float16Lut float16Lut;
        // Both arguments are rejected when null, since getClass throws on a null receiver.
        colorSpaceProfile.getClass();
        lutName.getClass();
        AssetManager assets = this.context.getAssets();
        // This exact name selects a generated LUT, so no asset is read for it.
        if (lutName.equals("Neutral Rec. 709")) {
            LutProcessor lutProcessor = LutProcessor.INSTANCE;
            return lutProcessor.createToRec709Lut(getColorSpaceConfig(colorSpaceProfile));
        }
        // Asset path built from the bmc_luts/ folder, the LUT name and the .obj suffix.
        String strBuildThree = TextUtils2.buildThree("bmc_luts/", lutName, ".obj");
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(assets.open(strBuildThree));
            try {
                Object object = objectInputStream.readObject();
                object.getClass();
                float16Lut = (Float16Lut) object;
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    SharedUtils.closeWithSuppression(objectInputStream, th);
                    throw th2;
                }
            }
            objectInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            float16Lut = null;
        }
        if (float16Lut == null) {
            return null;
        }
        LutProcessor lutProcessor2 = LutProcessor.INSTANCE;
        ColorSpaceConfig colorSpaceConfig = getColorSpaceConfig(colorSpaceProfile);
        // Only LUTs with a positive 3D size are composed with the profile's config; the others are
        // returned as read.
        if (float16Lut.getLut3dSize() > 0) {
            // Locale.ROOT keeps lowercasing independent of the device locale. For example, a
            // config value of "Abc Def" becomes "abc_def" before "_baked_into_" and the file name
            // are appended.
            String strLowerCase = StringsKt.replace((String) colorSpaceConfig.value, " ", "_", false).toLowerCase(Locale.ROOT);
            strLowerCase.getClass();
            return lutProcessor2.composeLut(colorSpaceConfig, float16Lut, TextUtils2.concatThree(strLowerCase, "_baked_into_", float16Lut.getFileName()));
        }
        return float16Lut;
    }
}
