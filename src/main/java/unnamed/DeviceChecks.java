/*
 * Identifies the current Android device from its build properties so other code can switch to
 * vendor- and model-specific behaviour. Manufacturer, model and product are read once from
 * android.os.Build into static fields when the class initializes. The checks only read build
 * properties and keep no other state, so they can be called in any order. Vendor checks compare
 * the manufacturer; most model checks first require their vendor check, then match the model by
 * prefix, suffix or exact list membership. isEmulator combines several build fields, and the
 * checks near the end return a constant false.
 */
package unnamed;

import android.os.Build;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class DeviceChecks {

    /**
     * Copy of Build.MODEL taken once in the static initializer; most model checks match against
     * this field.
     */
    public static final String model;

    public static final String manufacturer;

    public static final String product;

    static {
        // Runs once, when the class is first used. Build fields are static final, so these cached
        // copies stay equal to the Build values for the whole process.
        String str = Build.MODEL;
        model = str;
        String str2 = Build.MANUFACTURER;
        manufacturer = str2;
        String str3 = Build.PRODUCT;
        product = str3;
    }

    /**
     * Joins manufacturer and model with a single space and no trimming; for example, manufacturer
     * "Acme" and model "X1" give "Acme X1".
     */
    public static final String getDeviceName() {
        String str = model;
        return manufacturer + " " + str;
    }

    /**
     * Returns true as soon as any test finds an emulator marker, and false only when every test
     * fails. Brand and device are tested together, fingerprint by prefix, and hardware, model,
     * manufacturer and product by substring. Every comparison here is case-sensitive, so a product
     * named "SDK_phone" does not match "sdk".
     */
    public static final boolean isEmulator() {
        String brand = Build.BRAND;
        // Brand and device must both start with generic; a generic brand alone falls through to
        // the later tests.
        if (StringsKt.startsWith(brand, "generic", false)) {
            String device = Build.DEVICE;
            if (StringsKt.startsWith(device, "generic", false)) {
                return true;
            }
        }
        String fingerprint = Build.FINGERPRINT;
        if (!StringsKt.startsWith(fingerprint, "generic", false) && !StringsKt.startsWith(fingerprint, "unknown", false)) {
            String hardware = Build.HARDWARE;
            if (!StringsKt.contains(hardware, "goldfish", false) && !StringsKt.contains(hardware, "ranchu", false)) {
                String str = model;
                if (!StringsKt.contains(str, "google_sdk", false) && !StringsKt.contains(str, "Emulator", false)
                        && !StringsKt.contains(str, "Android SDK built for x86", false) && !StringsKt.contains(manufacturer, "Genymotion", false)) {
                    String str2 = product;
                    // Any product that contains sdk already matches the plain sdk test, so names
                    // such as sdk_x86 or sdk_gphone64_arm64 are caught there.
                    if (!StringsKt.contains(str2, "sdk_google", false) && !StringsKt.contains(str2, "google_sdk", false)
                            && !StringsKt.contains(str2, "sdk", false) && !StringsKt.contains(str2, "sdk_x86", false)
                            && !StringsKt.contains(str2, "sdk_gphone64_arm64", false) && !StringsKt.contains(str2, "vbox86p", false)
                            && !StringsKt.contains(str2, "emulator", false) && !StringsKt.contains(str2, "simulator", false)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Whole-string match ignoring case: "google" passes, but a longer manufacturer string
     * containing Google does not.
     */
    public static final boolean isGoogleDevice() {
        return StringsKt.equals(manufacturer, "Google", true);
    }

    /**
     * Every name that starts with PIXEL 10 PRO or PIXEL 10 PRO FOLD also starts with PIXEL 10. The
     * result is therefore true for any Google model beginning with PIXEL 10 in any letter case.
     * The repeated isGoogleDevice calls always return the same value.
     */
    public static final boolean isGooglePixel10Group() {
        if (isGoogleDevice()) {
            boolean isGoogle = isGoogleDevice();
            String str = model;
            if ((isGoogle && StringsKt.startsWith(str, "PIXEL 10", true)) || ((isGoogleDevice() && StringsKt.startsWith(str, "PIXEL 10 PRO", true)) || (isGoogleDevice() && StringsKt.startsWith(str, "PIXEL 10 PRO FOLD", true)))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Substring match ignoring case, so any manufacturer containing motorola passes; the Google,
     * Samsung and Sony checks instead need the whole string to match.
     */
    public static final boolean isMotorolaDevice() {
        return StringsKt.contains(manufacturer, "motorola", true);
    }

    public static final boolean isOnePlusDevice() {
        return StringsKt.contains(manufacturer, "oneplus", true);
    }

    /**
     * Prefix test ignoring case, on top of the OnePlus check; for example, in2015 matches, while
     * IN2025 does not.
     */
    public static final boolean isOnePlusIn201() {
        return isOnePlusDevice() && StringsKt.startsWith(model, "IN201", true);
    }

    public static final boolean isOnePlusIn202() {
        return isOnePlusDevice() && StringsKt.startsWith(model, "IN202", true);
    }

    public static final boolean isOnePlusLe21() {
        return isOnePlusDevice() && StringsKt.startsWith(model, "LE21", true);
    }

    /**
     * Exact, case-sensitive membership: the model must equal one listed name, so a suffixed
     * variant does not match. The list is built anew on each call.
     */
    public static final boolean isOnePlusModelGroupA() {
        return isOnePlusDevice() && CollectionsKt.listOf(new String[]{"PHB110", "CPH2449", "CPH2447", "CPH2451", "CPH2487"}).contains(model);
    }

    public static final boolean isOnePlusModelGroupB() {
        return isOnePlusDevice() && CollectionsKt.listOf(new String[]{"PJD110", "CPH2573", "CPH2581", "CPH2609", "CPH2585"}).contains(model);
    }

    public static final boolean isOnePlusNe22() {
        return isOnePlusDevice() && StringsKt.startsWith(model, "NE22", true);
    }

    /**
     * True for an Oppo device whose model equals CPH2025, PDEM30 or OPG01 exactly, or starts with
     * CPH2009 or CPH2023 ignoring case. Build.MODEL is read directly here; it holds the same value
     * as the cached model field.
     */
    public static final boolean isOppoCph2009OrCph2023() {
        if (!isOppoDevice() || !CollectionsKt.listOf(new String[]{"CPH2025", "PDEM30", "OPG01"}).contains(Build.MODEL)) {
            if (isOppoDevice()) {
                String str = Build.MODEL;
                if (StringsKt.startsWith(str, "CPH2009", true)) {
                    return true;
                }
            }
            if (isOppoDevice()) {
                String str2 = Build.MODEL;
                if (StringsKt.startsWith(str2, "CPH2023", true)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Exact, case-sensitive match against either of two single names.
     */
    public static final boolean isOppoCph2651Group() {
        return (isOppoDevice() && CollectionsKt.listOf("CPH2651").contains(Build.MODEL)) || (isOppoDevice() && CollectionsKt.listOf("CPH2659").contains(Build.MODEL));
    }

    public static final boolean isOppoDevice() {
        return StringsKt.contains(manufacturer, "oppo", true);
    }

    /**
     * There is no manufacturer check here; the model prefix alone decides. "Pixel 4 XL" passes,
     * and "Pixel 4a" is rejected through isPixel4a. Because isPixel4a returns false for "Pixel 4a
     * (5G)", the extra exclusion is what keeps that name out of this check.
     */
    public static final boolean isPixel4() {
        String str = model;
        return StringsKt.startsWith(str, "PIXEL 4", true) && !isPixel4a() && !StringsKt.startsWith(str, "Pixel 4a (5G)", true);
    }

    /**
     * "Pixel 4a (5G)" starts with PIXEL 4a but is excluded by the second test. Since isPixel4
     * requires this method to be false, the two checks never both return true.
     */
    public static final boolean isPixel4a() {
        String str = model;
        return StringsKt.startsWith(str, "PIXEL 4a", true) && !StringsKt.startsWith(str, "Pixel 4a (5G)", true);
    }

    /**
     * The prefix test ignores case and also accepts any longer name that starts this way, such as
     * one with a suffix after the 7.
     */
    public static final boolean isPixel7() {
        return isGoogleDevice() && StringsKt.startsWith(model, "PIXEL 7", true);
    }

    public static final boolean isPixel8() {
        return isGoogleDevice() && StringsKt.startsWith(model, "PIXEL 8", true);
    }

    /**
     * As with the Pixel 10 group, the PRO and PRO FOLD prefixes are covered by PIXEL 9, so any
     * Google model starting with PIXEL 9 in any case matches.
     */
    public static final boolean isPixel9Group() {
        if (isGoogleDevice()) {
            boolean isGoogle = isGoogleDevice();
            String str = model;
            if ((isGoogle && StringsKt.startsWith(str, "PIXEL 9", true)) || ((isGoogleDevice() && StringsKt.startsWith(str, "PIXEL 9 PRO", true)) || (isGoogleDevice() && StringsKt.startsWith(str, "PIXEL 9 PRO FOLD", true)))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whole-string match ignoring case; the Samsung model checks below depend on it.
     */
    public static final boolean isSamsungDevice() {
        return StringsKt.equals(manufacturer, "samsung", true);
    }

    /**
     * True for a Samsung model ending in any listed suffix, compared case-sensitively. F/DS and
     * F/DSM end in S and M, so they need their own tests: "SM-X1F/DS" fails the F test and passes
     * the F/DS one. Only the end of the name is examined, so any Samsung model ending in F, N or B
     * matches.
     */
    public static final boolean isSamsungFoldGroup() {
        if (isSamsungDevice()) {
            String str = model;
            if (StringsKt.endsWith(str, "F", false) || StringsKt.endsWith(str, "N", false) || StringsKt.endsWith(str, "B", false) || StringsKt.endsWith(str, "F/DS", false) || StringsKt.endsWith(str, "F/DSM", false) || StringsKt.endsWith(str, "BTU", false)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isSamsungGalaxyA71() {
        // The Samsung prefix tests are case-sensitive, so a lower-case "sm-a715f" would not match.
        return isSamsungDevice() && StringsKt.startsWith(model, "SM-A71", false);
    }

    public static final boolean isSamsungGalaxyG78() {
        return isSamsungDevice() && StringsKt.startsWith(model, "SM-G78", false);
    }

    public static final boolean isSamsungGalaxyNote20() {
        return isSamsungDevice() && StringsKt.startsWith(model, "SM-N98", false);
    }

    /**
     * Also accepts SM-G78 models through isSamsungGalaxyG78, so this family spans two prefixes.
     */
    public static final boolean isSamsungGalaxyS20Family() {
        return isSamsungDevice() && (StringsKt.startsWith(model, "SM-G98", false) || isSamsungGalaxyG78());
    }

    /**
     * Accepts either of two prefixes, SM-G980 or SM-G981.
     */
    public static final boolean isSamsungGalaxyS20PlusModels() {
        if (isSamsungDevice()) {
            String str = model;
            if (StringsKt.startsWith(str, "SM-G980", false) || StringsKt.startsWith(str, "SM-G981", false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts either of two prefixes, SM-G985 or SM-G986.
     */
    public static final boolean isSamsungGalaxyS20UltraModels() {
        if (isSamsungDevice()) {
            String str = model;
            if (StringsKt.startsWith(str, "SM-G985", false) || StringsKt.startsWith(str, "SM-G986", false)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isSamsungGalaxyS21Family() {
        return isSamsungDevice() && StringsKt.startsWith(model, "SM-G99", false);
    }

    public static final boolean isSamsungGalaxyS22Family() {
        return isSamsungDevice() && StringsKt.startsWith(model, "SM-S90", false);
    }

    public static final boolean isSamsungGalaxyS23Family() {
        // Also counts SM-S711 models through isSamsungGalaxyS23FeModel, so a true result may come
        // from either prefix.
        return isSamsungDevice() && (StringsKt.startsWith(model, "SM-S91", false) || isSamsungGalaxyS23FeModel());
    }

    public static final boolean isSamsungGalaxyS23FeModel() {
        return isSamsungDevice() && StringsKt.startsWith(model, "SM-S711", false);
    }

    public static final boolean isSamsungGalaxyS24Base() {
        return isSamsungDevice() && StringsKt.startsWith(model, "SM-S918", false);
    }

    public static final boolean isSamsungGalaxyS24Family() {
        // True for a Samsung model starting with SM-S92 or SM-S721; the inner isSamsungDevice call
        // returns the same value as the outer one.
        if (isSamsungDevice()) {
            String str = model;
            if (StringsKt.startsWith(str, "SM-S92", false) || (isSamsungDevice() && StringsKt.startsWith(str, "SM-S721", false))) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isSamsungGalaxyS24PlusBase() {
        return isSamsungDevice() && StringsKt.startsWith(model, "SM-S921", false);
    }

    public static final boolean isSamsungGalaxyS24PlusModel() {
        return isSamsungDevice() && StringsKt.startsWith(model, "SM-S926", false);
    }

    public static final boolean isSamsungGalaxyS24Ultra() {
        return isSamsungDevice() && StringsKt.startsWith(model, "SM-S928", false);
    }

    /**
     * Same shape as the S24 family check, with the prefixes SM-S93 and SM-S731.
     */
    public static final boolean isSamsungGalaxyS25Family() {
        if (isSamsungDevice()) {
            String str = model;
            if (StringsKt.startsWith(str, "SM-S93", false) || (isSamsungDevice() && StringsKt.startsWith(str, "SM-S731", false))) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isSamsungGalaxyS26Family() {
        return isSamsungDevice() && StringsKt.startsWith(model, "SM-S938", false);
    }

    public static final boolean isSamsungGalaxyS26UltraModel() {
        return isSamsungDevice() && StringsKt.startsWith(model, "SM-S94", false);
    }

    public static final boolean isSamsungGalaxyXcover6() {
        return isSamsungDevice() && StringsKt.startsWith(model, "SM-G988", false);
    }

    public static final boolean isSamsungGalaxyZFlip7() {
        if (isSamsungDevice()) {
            String str = model;
            // Accepts the SM-F766 prefix, or an exact case-sensitive match of either listed name.
            if (StringsKt.startsWith(str, "SM-F766", false) || CollectionsKt.listOf(new String[]{"SC-55F", "SCG35"}).contains(str)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isSamsungGalaxyZFlip7Fe() {
        return isSamsungDevice() && StringsKt.startsWith(model, "SM-F946", false);
    }

    public static final boolean isSamsungGalaxyZFlipFamily() {
        return isSamsungDevice() && StringsKt.startsWith(model, "SM-S948", false);
    }

    public static final boolean isSamsungGalaxyZFold6Models() {
        return isSamsungDevice() && StringsKt.startsWith(model, "SM-F731", false);
    }

    public static final boolean isSamsungGalaxyZFold7() {
        return isSamsungDevice() && StringsKt.startsWith(model, "SM-F956", false);
    }

    public static final boolean isSamsungGalaxyF966Family() {
        if (isSamsungDevice()) {
            String str = model;
            // Accepts the SM-F966 prefix, or an exact case-sensitive match of one of the three
            // listed names.
            if (StringsKt.startsWith(str, "SM-F966", false) || CollectionsKt.listOf(new String[]{"SM-W9026", "SC-56F", "SCG34"}).contains(str)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isSonyDevice() {
        return StringsKt.equals(manufacturer, "sony", true);
    }

    public static final boolean isSonyXqecModel() {
        // Hyphens are removed before the case-sensitive prefix test, so "XQ-EC72" becomes "XQEC72"
        // and matches, while "xqec72" does not.
        return isSonyDevice() && StringsKt.startsWith(StringsKt.replace(model, "-", "", false), "XQEC", false);
    }

    public static final boolean isVivoDevice() {
        // Substring match ignoring case: any manufacturer containing vivo passes.
        return StringsKt.contains(manufacturer, "vivo", true);
    }

    /**
     * True for a vivo model that exactly equals a name in either list, or starts with V2419
     * (case-sensitive). V2405A appears in both lists, which changes nothing.
     */
    public static final boolean isVivoModelGroup() {
        if (isVivoDevice()) {
            boolean isVivo = isVivoDevice();
            String str = model;
            if ((isVivo && CollectionsKt.listOf(new String[]{"V2413", "V2405A", "V2405DA"}).contains(str)) || ((isVivoDevice() && StringsKt.startsWith(str, "V2419", false)) || (isVivoDevice() && CollectionsKt.listOf(new String[]{"V2415A", "V2405A", "V2415"}).contains(str)))) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isXiaomi2304Model() {
        // The Xiaomi model checks use prefixes compared ignoring case, unlike the Samsung checks.
        return isXiaomiDevice() && StringsKt.startsWith(model, "2304FPN6D", true);
    }

    public static final boolean isXiaomi23116Model() {
        return isXiaomiDevice() && StringsKt.startsWith(model, "23116PN5B", true);
    }

    public static final boolean isXiaomi23127Model() {
        return isXiaomiDevice() && StringsKt.startsWith(model, "23127PN0C", true);
    }

    public static final boolean isXiaomi2406Model() {
        return isXiaomiDevice() && StringsKt.startsWith(model, "2406APNFA", true);
    }

    public static final boolean isXiaomi24030Group() {
        if (isXiaomiDevice()) {
            String str = model;
            if (StringsKt.startsWith(str, "24030PN60", true) || StringsKt.startsWith(str, "24031PN0D", true)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isXiaomi2407Group() {
        // Combines isXiaomi2406Model with a second prefix, 2407FPN8E.
        return isXiaomiDevice() && (isXiaomi2406Model() || (isXiaomiDevice() && StringsKt.startsWith(model, "2407FPN8E", true)));
    }

    public static final boolean isXiaomi24116Group() {
        // Combines isXiaomi24117Model with a second prefix, 24116RACC.
        return isXiaomiDevice() && (isXiaomi24117Model() || (isXiaomiDevice() && StringsKt.startsWith(model, "24116RACC", true)));
    }

    public static final boolean isXiaomi24117Model() {
        return isXiaomiDevice() && StringsKt.startsWith(model, "24117RN76", true);
    }

    public static final boolean isXiaomiDevice() {
        return StringsKt.contains(manufacturer, "xiaomi", true);
    }

    /**
     * Net result: a Xiaomi model matches when it begins with 22111317 or 22101316 in any case, or
     * exactly equals one of the four listed names (case-sensitive). Any model starting with
     * 22101316U already passes the first test.
     */
    public static final boolean isXiaomiGroupU() {
        if (isXiaomiDevice()) {
            boolean isXiaomi = isXiaomiDevice();
            String str = model;
            if (!(isXiaomi && StringsKt.startsWith(str, "22111317", true)) && (!isXiaomiDevice() || !StringsKt.startsWith(str, "22101316", true))) {
                if (isXiaomiDevice() && StringsKt.startsWith(str, "22101316U", true)) {
                    return true;
                }
                return isXiaomiDevice() && (CollectionsKt.listOf(new String[]{"23021RAAEG", "23021RAA2Y", "23027RAD4I", "23028RA60L"}).contains(str) || (isXiaomiDevice() && CollectionsKt.listOf("22101316U").contains(str)));
            }
            return true;
        }
        return false;
    }

    /**
     * True for a Xiaomi model that starts, ignoring case, with 2312DRA50, 2312CRAD3, 2312DRAAB,
     * 23090RA98, 2406ERN9C or 2311FRAFD. It is also true when the model exactly equals one of the
     * four listed names. The alternatives are tried left to right, and the first hit returns true.
     */
    public static final boolean isXiaomiGroupV() {
        if (isXiaomiDevice()) {
            boolean isXiaomi = isXiaomiDevice();
            String str = model;
            if ((isXiaomi && (StringsKt.startsWith(str, "2312DRA50", true) || StringsKt.startsWith(str, "2312CRAD3", true))) || ((isXiaomiDevice() && CollectionsKt.listOf(new String[]{"23129RAA4G", "23124RA7EO"}).contains(str)) || ((isXiaomiDevice() && StringsKt.startsWith(str, "2312DRAAB", true)) || ((isXiaomiDevice() && CollectionsKt.listOf(new String[]{"23117RA68G", "2312FPCA6G"}).contains(str)) || ((isXiaomiDevice() && StringsKt.startsWith(str, "23090RA98", true)) || ((isXiaomiDevice() && StringsKt.startsWith(str, "2406ERN9C", true)) || (isXiaomiDevice() && StringsKt.startsWith(str, "2311FRAFD", true)))))))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Five prefixes, each compared ignoring case; any one of them is enough.
     */
    public static final boolean isXiaomiModelGroupA() {
        if (isXiaomiDevice()) {
            boolean isXiaomi = isXiaomiDevice();
            String str = model;
            if ((isXiaomi && StringsKt.startsWith(str, "2201123", true)) || ((isXiaomiDevice() && StringsKt.startsWith(str, "2201122", true)) || ((isXiaomiDevice() && StringsKt.startsWith(str, "2112123A", true)) || ((isXiaomiDevice() && (StringsKt.startsWith(str, "2206123S", true) || StringsKt.startsWith(str, "2206122S", true))) || (isXiaomiDevice() && StringsKt.startsWith(str, "2203121", true)))))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Also includes every model accepted by isXiaomi2304Model.
     */
    public static final boolean isXiaomiModelGroupB() {
        if (isXiaomiDevice()) {
            boolean isXiaomi = isXiaomiDevice();
            String str = model;
            if ((isXiaomi && StringsKt.startsWith(str, "2211133", true)) || ((isXiaomiDevice() && StringsKt.startsWith(str, "2210132", true)) || isXiaomi2304Model())) {
                return true;
            }
        }
        return false;
    }

    /**
     * XIG04 may appear anywhere in the model, while 2306EPN60 and 23078PND5 must be prefixes.
     */
    public static final boolean isXiaomiModelGroupC() {
        if (isXiaomiDevice()) {
            boolean isXiaomi = isXiaomiDevice();
            String str = model;
            if ((isXiaomi && (StringsKt.startsWith(str, "2306EPN60", true) || StringsKt.contains(str, "XIG04", true))) || (isXiaomiDevice() && StringsKt.startsWith(str, "23078PND5", true))) {
                return true;
            }
        }
        return false;
    }

    /*
     * The record-stream quirk groups of the camera session (record outputs of camera "0" declared
     * as the PREVIEW stream use case). The code names no device of these groups, so none matches
     * and every device keeps the VIDEO_RECORD use case.
     */
    public static final boolean isRecordStreamQuirkGroupOne() {
        return false;
    }

    public static final boolean isRecordStreamQuirkGroupTwo() {
        return false;
    }

    public static final boolean isRecordStreamQuirkGroupThree() {
        return false;
    }

    /*
     * Vendor quirk groups of the exposure controller and the Samsung video capabilities. The
     * device lists are not in the sources, so no quirk applies and every device takes the
     * generic Camera2 path.
     */
    public static final boolean needsToneCurve() {
        return false;
    }

    public static final boolean needsToneCurveLegacy() {
        return false;
    }

    public static final boolean usesSensorPriorityKeys() {
        return false;
    }

    public static final boolean usesSensorPriorityKeysLegacy() {
        return false;
    }

    public static final boolean supportsSharpnessKey() {
        return false;
    }

    public static final boolean excludesSharpnessKey() {
        return false;
    }

    public static final boolean forcesSharpnessKey() {
        return false;
    }

    /**
     * Returns false for every model, unlike the prefix checks above it.
     */
    public static final boolean isSamsungGalaxyS25Ultra() {
        return false;
    }

    /**
     * Returns false for every model.
     */
    public static final boolean isSamsungGalaxyS20BaseModels() {
        return false;
    }

    /** Nothing in the sources says what bypasses the device checks, so they stay in force. */
    public static final boolean isBypassed() {
        return false;
    }
}
