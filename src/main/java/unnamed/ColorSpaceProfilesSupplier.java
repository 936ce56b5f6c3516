/*
 * Derives camera capability lists from a CameraVideoCapabilities2 source, choosing the result by
 * the kind passed at construction. Kind 0 lists the dynamic range profiles the camera reports. It
 * drops any 10-bit profile whose EGL colorspace extension is absent. Kind 1 maps a few named color
 * spaces to the profiles the camera supports for them, kept only if they also appear in the
 * source's lazy size list. Any other kind merges the source's profile list and fps map keys into a
 * de-duplicated list of ColorSpaceProfile values. profileSource must be assigned before invoke is
 * called.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.ColorSpaceProfiles;
import android.hardware.camera2.params.DynamicRangeProfiles;

import com.obrodex.android.camera.DynamicRangeProfile;
import com.obrodex.android.utils.entity.ColorSpaceProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class ColorSpaceProfilesSupplier implements kotlin.jvm.functions.Function0 {
    public CameraVideoCapabilities2 profileSource;
    public final int kind;

    public ColorSpaceProfilesSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        CameraVideoCapabilities2 source = this.profileSource;
        // Kind 0 returns a List of DynamicRangeProfile, kind 1 a Map from color space name to a
        // list of profiles, and any other kind a List of ColorSpaceProfile.
        switch (kind) {
            case 0: {
                CameraCharacteristics.Key key = CameraVideoCapabilities2.streamBasedFpsKey;
                ArrayList list = new ArrayList();
                DynamicRangeProfiles profiles = source.characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
                if (profiles != null) {
                    Set<Long> supportedProfiles = profiles.getSupportedProfiles();
                    if (supportedProfiles != null) {
                        for (Long l : supportedProfiles) {
                            DynamicRangeProfile.Companion.getClass();
                            DynamicRangeProfile profile = DynamicRangeProfile.fromValue(l.longValue());
                            // 10-bit profiles need the matching EGL colorspace extension
                            if (profile.getBitDepth() == 10) {
                                // HLG10 is checked against the HLG extension, and every other
                                // 10-bit profile against the PQ extension. Profiles of other bit
                                // depths are always kept.
                                if (profile == DynamicRangeProfile.HLG10 ? !AppUtils.hasEglExtension("EGL_EXT_gl_colorspace_bt2020_hlg") : !AppUtils.hasEglExtension("EGL_EXT_gl_colorspace_bt2020_pq")) {
                                    continue;
                                }
                            }
                            list.add(profile);
                        }
                    }

                }
                // Returns a fresh list, which is empty when the characteristics report no dynamic
                // range profiles.
                return CollectionsKt.toList(list);
            }
            case 1: {
                Map map = new LinkedHashMap();
                // When color space profiles are not supported, the result is an empty map.
                if (ComposeComponent.supportsColorSpaceProfiles()) {
                    ColorSpaceProfiles profiles = source.characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_COLOR_SPACE_PROFILES);
                    if (profiles != null) {
                        Set set = ColorSpaceProfileQueries.getSupportedColorSpaces(profiles);
                        set.getClass();
                        Iterable iterable = (Iterable) set;
                        ArrayList arrayList = new ArrayList();
                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            ColorSpace.Named named = (ColorSpace.Named) iterator.next();
                            // Only SRGB, DISPLAY_P3, DCI_P3 and BT2020_HLG pass, matched by enum
                            // name. Any other color space the camera reports is ignored.
                            if (ComposeUtils.listOfVarargs(new String[]{"SRGB", "DISPLAY_P3", "DCI_P3", "BT2020_HLG"}).contains(named.name())) {
                                arrayList.add(named);
                            }
                        }
                        Iterator iterator2 = arrayList.iterator();
                        while (iterator2.hasNext()) {
                            ColorSpace.Named named2 = (ColorSpace.Named) iterator2.next();
                            Set set2 = ColorSpaceProfileQueries.getSupportedDynamicRangeProfiles(profiles, named2);
                            set2.getClass();
                            Iterable iterable2 = (Iterable) set2;
                            ArrayList arrayList2 = new ArrayList(ComposeUtils.collectionSizeOr(iterable2, 10));
                            Iterator iterator3 = iterable2.iterator();
                            while (iterator3.hasNext()) {
                                Long l = (Long) iterator3.next();
                                DynamicRangeProfile.Companion.getClass();
                                arrayList2.add(DynamicRangeProfile.fromValue(l.longValue()));
                            }

                            ArrayList arrayList3 = new ArrayList();
                            Iterator iterator4 = arrayList2.iterator();
                            while (iterator4.hasNext()) {
                                DynamicRangeProfile toLazySizeList = (DynamicRangeProfile) iterator4.next();
                                // Intersects the camera's profiles for this color space with the
                                // source's own profile list, keeping the camera's order.
                                if (source.getLazySizeList().contains(toLazySizeList)) {
                                    arrayList3.add(toLazySizeList);
                                }
                            }

                            // Color spaces left with no profiles get no entry, so no value in the
                            // map is an empty list.
                            if (!arrayList3.isEmpty()) {
                                map.put(named2.name(), arrayList3);
                            }
                        }

                    }

                }
                // The LinkedHashMap keeps the order in which color spaces were visited, and toMap
                // returns a read-only copy.
                return kotlin.collections.MapsKt.toMap(map);
            }
            default: {
                // The LinkedHashSet drops duplicates while keeping insertion order, so REC709 is
                // always first.
                Set set3 = new LinkedHashSet();
                set3.add(ColorSpaceProfile.REC709);
                for (DynamicRangeProfile profile : (List<DynamicRangeProfile>) source.getLazySizeList()) {
                    switch (profile) {
                        case HLG10:
                            set3.add(ColorSpaceProfile.BT2020_HLG10);
                            break;
                        case HDR10:
                            set3.add(ColorSpaceProfile.BT2020_HDR10);
                            break;
                        case HDR10_PLUS:
                            set3.add(ColorSpaceProfile.BT2020_HDR10_PLUS);
                            break;
                        case DOLBY_VISION_10B_HDR_OEM:
                        case DOLBY_VISION_10B_HDR_OEM_PO:
                        case DOLBY_VISION_10B_HDR_REF:
                        case DOLBY_VISION_10B_HDR_REF_PO:
                            set3.add(ColorSpaceProfile.BT2020_DOLBY_VISION);
                            break;
                        // Any unlisted profile maps to REC709, which is already in the set, so it
                        // adds nothing.
                        default:
                            set3.add(ColorSpaceProfile.REC709);
                    }
                }
                if (!source.getLazyFpsMap().isEmpty()) {
                    for (Map.Entry entry : (Set<Map.Entry>) source.getLazyFpsMap().entrySet()) {
                        String key = (String) entry.getKey();
                        ColorSpaceProfile toList;
                        // Keys are matched as color space names. An unknown key falls back to
                        // REC709.
                        switch (key) {
                            case "BT2020_HLG":
                                toList = ColorSpaceProfile.BT2020_HLG10;
                                break;
                            case "DISPLAY_P3":
                                toList = ColorSpaceProfile.P3D65;
                                break;
                            case "DCI_P3":
                                toList = ColorSpaceProfile.P3D60;
                                break;
                            case "SRGB":
                                toList = ColorSpaceProfile.SRGB;
                                break;
                            default:
                                toList = ColorSpaceProfile.REC709;
                        }
                        set3.add(toList);
                    }
                }
                // Example: profiles [HLG10, HDR10] and fps map keys {"BT2020_HLG", "DISPLAY_P3"}
                // give [REC709, BT2020_HLG10, BT2020_HDR10, P3D65]. BT2020_HLG10 appears once
                // because the set absorbs the duplicate.
                return CollectionsKt.toList(set3);
            }
        }
    }
}
