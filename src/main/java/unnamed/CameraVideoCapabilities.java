/*
 * Adjusts the video capabilities reported by the parent class CameraVideoCapabilities2 for
 * specific device models. Each override first takes the parent's answer, then adds, removes or
 * replaces entries based on DeviceChecks model predicates, model-string prefixes, the inherited
 * camera id string and whether the camera faces back. Color-space, dynamic-range and color-profile
 * data are computed once, on first use, through three Lazy fields set in the constructor. Their
 * initializers reach the parent's versions through private bridge methods. Some overrides call one
 * another: canStabilize defers to this class's canStabilizeAt, and isProfileSupported starts from
 * getColorProfiles.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Range;
import android.util.Size;

import com.obrodex.android.camera.DynamicRangeProfile;
import com.obrodex.android.utils.entity.CameraAccessType;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.NamedResolution;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Answers are chosen by the first matching branch in each method, so the order of the model checks
 * decides which rule a device gets when several checks could match it.
 */
public final class CameraVideoCapabilities extends CameraVideoCapabilities2 {

    // Samsung vendor key listing the supported video configurations.
    public static final CameraCharacteristics.Key VIDEO_CONFIGURATIONS_KEY =
            CameraKeyFactory.characteristicsKey(int[].class, "samsung.android.scaler.availableVideoConfigurations");

    /**
     * Holds a Map built by filterColorSpaces; nothing runs until getColorSpaces first reads it.
     */
    public Lazy namedColorSpaces;

    /**
     * Holds the list built by filterDynamicRangeProfiles, computed on the first
     * getDynamicRangeProfiles call.
     */
    public Lazy dynamicRangeProfiles;

    /**
     * Holds the list built by addVendorLogColorSpace, which getColorProfiles and therefore
     * isProfileSupported read.
     */
    public Lazy colorSpaceProfiles;

    /**
     * Copies the parent's profiles into a new list so the removals leave the parent's list
     * unchanged. ArrayList.remove(Object) drops only the first equal entry, so a profile listed
     * twice would keep one copy.
     */
    public static ArrayList filterDynamicRangeProfiles(CameraVideoCapabilities capabilities) {
        ArrayList result = new ArrayList<>();
        result.addAll(capabilities.superDynamicRangeProfiles());
        result.remove(DynamicRangeProfile.HDR10);
        result.remove(DynamicRangeProfile.HDR10_PLUS);
        return result;
    }

    /**
     * On the model matched by the first check, the parent's map is copied with toMutableMap and
     * two keys are dropped from the copy. Other models get the parent's map as returned.
     */
    public static Map filterColorSpaces(CameraVideoCapabilities capabilities) {
        if (DeviceChecks.isSamsungGalaxyS24Ultra()) {
            Map result = kotlin.collections.MapsKt.toMutableMap(capabilities.superColorSpaces());
            result.remove("DCI_P3");
            result.remove("DISPLAY_P3");
            return result;
        }
        Map result = kotlin.collections.MapsKt.toMutableMap(capabilities.superColorSpaces());
        result.remove("BT2020");
        result.remove("BT2020_PQ");
        return capabilities.superColorSpaces();
    }

    /**
     * The vendor log profile is appended to a copy of the parent's list only when
     * ComposeComponent.isSupported() is true. Because of short-circuit evaluation, the model
     * checks run only after that call returns true. The last alternative requires both the vendor
     * check and the model-string prefix match.
     */
    public static ArrayList addVendorLogColorSpace(CameraVideoCapabilities capabilities) {
        ArrayList newList = new ArrayList(capabilities.superColorSpaceProfiles());
        if (ComposeComponent.isSupported()
                && (DeviceChecks.isSamsungGalaxyS25Family() || DeviceChecks.isSamsungGalaxyS26Family()
                || DeviceChecks.isSamsungGalaxyZFold7() || DeviceChecks.isSamsungGalaxyZFold6Models()
                || DeviceChecks.isSamsungDevice() && kotlin.text.StringsKt.contains(DeviceChecks.model, "SM-F761", false))) {
            newList.add(ColorSpaceProfile.BT2020_VENDOR_LOG);
        }
        return newList;
    }

    /**
     * The three profile getters return whatever their Lazy holds, cast to List or Map. These
     * fields must be set before any getter or check that uses them runs.
     */
    @Override
    public final List getColorProfiles() {
        return (List) this.colorSpaceProfiles.getValue();
    }

    @Override
    public final Map getColorSpaces() {
        // The first call runs filterColorSpaces, which in turn calls the parent's getColorSpaces
        // through superColorSpaces.
        return (Map) this.namedColorSpaces.getValue();
    }

    @Override
    public final List getDynamicRangeProfiles() {
        return (List) this.dynamicRangeProfiles.getValue();
    }

    @Override
    public final Range getFocusDistanceRange() {
        // Only cameras "6" and "7" on the matched model get a fixed range from 0 to 10. The
        // (float) cast makes both bounds Float, so the result has the same element type as the
        // parent's range.
        if (DeviceChecks.isSamsungGalaxyS26UltraModel() &&
                (Intrinsics.areEqual(this.cameraId, "6") || Intrinsics.areEqual(this.cameraId, "7"))) {
            return new Range((float) 0, 10.0F);
        } else {
            return super.getFocusDistanceRange();
        }
    }

    @Override
    public final LinkedHashSet getFpsRangesForSize(Size sstreamSize) {
        // The set returned by the parent is edited in place and returned. LinkedHashSet keeps
        // insertion order, so any range added below lands after the parent's ranges.
        LinkedHashSet fpsRanges = super.getFpsRangesForSize(sstreamSize);

        if (DeviceChecks.isSamsungGalaxyZFlipFamily()) {
            // In this repeated pattern, a SwitchLambda3 condition chosen by its number is stored
            // in a PredicateWrapper's delegate field. The store-store fence orders that write
            // before later stores, so the wrapper handed to removeIf is not seen without its
            // delegate. Which ranges match depends entirely on the condition number.
            SwitchLambda3 condition = new SwitchLambda3(21);
            PredicateWrapper filter = new PredicateWrapper(2);
            filter.delegate = condition;
            VarHandle.storeStoreFence();
            fpsRanges.removeIf(filter);
        }

        // This filter applies only to cameras "0" and "5" on the matched model.
        if (DeviceChecks.isSamsungGalaxyZFlip7Fe() && (Intrinsics.areEqual(this.cameraId, "0") || Intrinsics.areEqual(this.cameraId, "5"))) {
            SwitchLambda3 condition = new SwitchLambda3(24);
            PredicateWrapper filter = new PredicateWrapper(6);
            filter.delegate = condition;
            VarHandle.storeStoreFence();
            fpsRanges.removeIf(filter);
        }

        if (DeviceChecks.isSamsungGalaxyS23Family() && Intrinsics.areEqual(this.cameraId, "3")) {
            // Entries are removed through the iterator because removing them from the set during a
            // for-each loop would throw ConcurrentModificationException. A range whose upper bound
            // is exactly 60 is dropped; a null upper bound is kept.
            Iterator iterator = fpsRanges.iterator();

            while (iterator.hasNext()) {
                Range range = (Range) iterator.next();
                Integer upper = (Integer) range.getUpper();
                if (upper != null && upper.intValue() == 60) {
                    iterator.remove();
                }
            }
        }

        if (DeviceChecks.isSamsungGalaxyS22Family()) {
            Iterator iterator = fpsRanges.iterator();

            while (iterator.hasNext()) {
                Range range = (Range) iterator.next();
                Integer upper = (Integer) range.getUpper();
                if (upper != null && upper.intValue() == 60) {
                    iterator.remove();
                }
            }
        }

        if (DeviceChecks.isSamsungGalaxyS21Family()) {
            SwitchLambda3 condition = new SwitchLambda3(25);
            PredicateWrapper filter = new PredicateWrapper(7);
            filter.delegate = condition;
            VarHandle.storeStoreFence();
            fpsRanges.removeIf(filter);
        }

        // This runs only for camera "1", and only when the stream height is at least the UHD
        // height. Smaller sizes keep their 60-upper ranges.
        if ((DeviceChecks.isSamsungGalaxyS24PlusBase() || DeviceChecks.isSamsungGalaxyS24PlusModel()) && Intrinsics.areEqual(this.cameraId, "1") && sstreamSize.getHeight() >= NamedResolution.RES_4K_UHD.getHeight()) {
            Iterator iterator = fpsRanges.iterator();

            while (iterator.hasNext()) {
                Range range = (Range) iterator.next();
                Integer upper = (Integer) range.getUpper();
                if (upper != null && upper.intValue() == 60) {
                    iterator.remove();
                }
            }
        }

        // Above FHD height, any range with an upper bound over 30 is removed, for example 24 to
        // 60, while 24 to 30 stays. Unlike the loops above, this one casts to Number without a
        // null check, so a null upper bound would throw.
        if (DeviceChecks.isSamsungGalaxyS26Family() && !DeviceChecks.isSamsungGalaxyS26UltraModel() && sstreamSize.getHeight() > NamedResolution.RES_FHD.getHeight()) {
            Iterator iterator = fpsRanges.iterator();

            while (iterator.hasNext()) {
                Range range = (Range) iterator.next();
                if (((Number) range.getUpper()).intValue() > 30) {
                    iterator.remove();
                }
            }
        }

        // The outer test sends heights above FHD or below SD into the banded chain below. Heights
        // from SD through FHD inclusive skip it and reach the final else-if chain, where only
        // model and camera decide the additions.
        int height = sstreamSize.getHeight();
        int sdHeight = NamedResolution.RES_SD.getHeight();
        int fhdHeight = NamedResolution.RES_FHD.getHeight();
        if (height > fhdHeight || sdHeight > height) {
            // Given the outer test, a height that passed it lands in this band when it is at least
            // FHD height and at most 1836. Only the first matching model clause adds a range.
            if (NamedResolution.RES_FHD.getHeight() <= height && height < 1837) {
                if (DeviceChecks.isSamsungGalaxyS26UltraModel() || DeviceChecks.isSamsungGalaxyG78() && Intrinsics.areEqual(this.cameraId, "3")) {
                    CommonUtils.addRange(30, 60, fpsRanges);
                } else if (DeviceChecks.isSamsungGalaxyXcover6() && DeviceChecks.isSamsungGalaxyS20Family() && Intrinsics.areEqual(this.cameraId, "1")) {
                    CommonUtils.addRange(60, 60, fpsRanges);
                } else if (DeviceChecks.isSamsungGalaxyA71() && (Intrinsics.areEqual(this.cameraId, "2") || Intrinsics.areEqual(this.cameraId, "3"))) {
                    CommonUtils.addRange(15, 29, fpsRanges);
                }
            } else if (height == NamedResolution.RES_4K_UHD.getHeight()) {
                if (DeviceChecks.isSamsungGalaxyS26UltraModel()) {
                    CommonUtils.addRange(30, 60, fpsRanges);
                } else if ((DeviceChecks.isSamsungGalaxyS24PlusBase() || DeviceChecks.isSamsungGalaxyS24PlusModel()) && Intrinsics.areEqual(this.cameraId, "3")) {
                    // For camera "3" on the matched models, ranges whose upper bound is 60 are
                    // removed at UHD height instead of adding any range.
                    Iterator iterator = fpsRanges.iterator();

                    while (iterator.hasNext()) {
                        Range range = (Range) iterator.next();
                        Integer upper = (Integer) range.getUpper();
                        if (upper != null && upper.intValue() == 60) {
                            iterator.remove();
                        }
                    }
                } else if (DeviceChecks.isSamsungGalaxyS20UltraModels() && DeviceChecks.isSamsungGalaxyS20Family()) {
                    // Camera "0" gets a range with bounds 30 and 60. Other back-facing cameras get
                    // one with bounds 60 and 60. Front cameras get nothing here.
                    if (Intrinsics.areEqual(this.cameraId, "0")) {
                        CommonUtils.addRange(30, 60, fpsRanges);
                    } else if (this.isBackFacing) {
                        CommonUtils.addRange(60, 60, fpsRanges);
                    }
                } else if ((DeviceChecks.isSamsungGalaxyS20PlusModels() || DeviceChecks.isSamsungGalaxyS20BaseModels()) && DeviceChecks.isSamsungGalaxyS20Family() || DeviceChecks.isSamsungGalaxyG78()) {
                    if (Intrinsics.areEqual(this.cameraId, "0")) {
                        CommonUtils.addRange(60, 60, fpsRanges);
                    } else if (Intrinsics.areEqual(this.cameraId, "2")) {
                        CommonUtils.addRange(30, 60, fpsRanges);
                    }
                } else if (DeviceChecks.isSamsungGalaxyXcover6() && DeviceChecks.isSamsungGalaxyS20Family()) {
                    if (Intrinsics.areEqual(this.cameraId, "0")) {
                        CommonUtils.addRange(30, 60, fpsRanges);
                    } else if (Intrinsics.areEqual(this.cameraId, "2")) {
                        CommonUtils.addRange(60, 60, fpsRanges);
                    }
                } else if (DeviceChecks.isSamsungGalaxyA71() && (Intrinsics.areEqual(this.cameraId, "2") || Intrinsics.areEqual(this.cameraId, "3"))) {
                    CommonUtils.addRange(15, 29, fpsRanges);
                }
            } else if (height == 2252) {
                if (DeviceChecks.isSamsungGalaxyS26UltraModel()) {
                    CommonUtils.addRange(30, 60, fpsRanges);
                }
            } else if (2161 <= height && height < 3061) {
                SwitchLambda3 condition = new SwitchLambda3(26);
                PredicateWrapper filter = new PredicateWrapper(12);
                filter.delegate = condition;
                VarHandle.storeStoreFence();
                fpsRanges.removeIf(filter);
                if (DeviceChecks.isSamsungGalaxyS26UltraModel() || DeviceChecks.isSamsungGalaxyS25Family()) {
                    CommonUtils.addRange(30, 50, fpsRanges);
                }
            } else {
                // Heights outside the band between the two 6K DCI heights only change at exact 8K
                // height, on one model and camera "0". Heights inside that band get 30 to 50 on
                // one model.
                int dciHeight = NamedResolution.RES_6K_DCI.getHeight();
                if (height > NamedResolution.RES_6K_DCI_2.getHeight() || dciHeight > height) {
                    if (height == NamedResolution.RES_8K_UHD.getHeight() && DeviceChecks.isSamsungGalaxyS25Ultra() && Intrinsics.areEqual(this.cameraId, "0")) {
                        IntRangeFilter condition = new IntRangeFilter(1);
                        PredicateWrapper filter = new PredicateWrapper(13);
                        filter.delegate = condition;
                        VarHandle.storeStoreFence();
                        fpsRanges.removeIf(filter);
                        // The explicit 15 to 25 range is added after the filter so the filter
                        // cannot remove it. Range equality compares both bounds, so if an equal
                        // range is already present, add leaves the set unchanged.
                        fpsRanges.add(new Range<>(15, 25));
                    }
                } else if (DeviceChecks.isSamsungGalaxyS26UltraModel()) {
                    CommonUtils.addRange(30, 50, fpsRanges);
                }
            }
        } else if (DeviceChecks.isSamsungGalaxyS26UltraModel()) {
            CommonUtils.addRange(30, 60, fpsRanges);
        } else if (DeviceChecks.isSamsungGalaxyS20UltraModels() && DeviceChecks.isSamsungGalaxyS20Family()) {
            if (Intrinsics.areEqual(this.cameraId, "0")) {
                CommonUtils.addRange(30, 60, fpsRanges);
            } else if (this.isBackFacing) {
                CommonUtils.addRange(60, 60, fpsRanges);
            }
        } else if (DeviceChecks.isSamsungGalaxyXcover6() && DeviceChecks.isSamsungGalaxyS20Family()) {
            // A switch on a String compares with equals, so any id other than "0" to "3" matches
            // no case and adds nothing.
            switch (this.cameraId) {
                case "0":
                    CommonUtils.addRange(30, 60, fpsRanges);
                    break;
                case "1":
                    CommonUtils.addRange(60, 60, fpsRanges);
                    break;
                case "2":
                    CommonUtils.addRange(60, 60, fpsRanges);
                    break;
                case "3":
                    CommonUtils.addRange(60, 60, fpsRanges);
                    break;
                default:
                    break;
            }
        } else if ((DeviceChecks.isSamsungGalaxyS20PlusModels() || DeviceChecks.isSamsungGalaxyS20BaseModels()) && DeviceChecks.isSamsungGalaxyS20Family() && Intrinsics.areEqual(this.cameraId, "2")) {
            CommonUtils.addRange(30, 60, fpsRanges);
        } else if (DeviceChecks.isSamsungGalaxyG78()) {
            if (Intrinsics.areEqual(this.cameraId, "1") || Intrinsics.areEqual(this.cameraId, "2")) {
                CommonUtils.addRange(30, 60, fpsRanges);
            }
        } else if (DeviceChecks.isSamsungDevice() && kotlin.text.StringsKt.contains(DeviceChecks.model, "SM-A52", false) && this.isBackFacing) {
            CommonUtils.addRange(60, 60, fpsRanges);
        }

        // A last model-specific filter pass runs after the additions, so ranges added above can
        // still be removed here. Devices matching the first check or either model-string prefix
        // skip this block and get the IntRangeFilter(2) pass at the end.
        if (!DeviceChecks.isSamsungGalaxyA71() && (!DeviceChecks.isSamsungDevice() || !kotlin.text.StringsKt.contains(DeviceChecks.model, "SM-A72", false)) && (!DeviceChecks.isSamsungDevice() || !kotlin.text.StringsKt.contains(DeviceChecks.model, "SM-A52", false))) {
            // Front cameras on the matched model get one filter and return at once, skipping every
            // later pass.
            if (DeviceChecks.isSamsungGalaxyNote20() && !this.isBackFacing) {
                IntRangeFilter condition = new IntRangeFilter(3);
                PredicateWrapper filter = new PredicateWrapper(15);
                filter.delegate = condition;
                VarHandle.storeStoreFence();
                fpsRanges.removeIf(filter);
                return fpsRanges;
            }
            // Because && binds tighter than ||, this is true when the device matches neither of
            // the first two checks, or when it matches the third. Otherwise the IntRangeFilter(4)
            // pass below runs.
            if (!DeviceChecks.isSamsungGalaxyNote20() && !DeviceChecks.isSamsungGalaxyS20UltraModels() || DeviceChecks.isSamsungGalaxyS20Family()) {
                // Camera "2" on devices with either model-string prefix gets its own filter and
                // returns before the family filter that follows.
                if ((DeviceChecks.isSamsungDevice() && kotlin.text.StringsKt.contains(DeviceChecks.model, "SM-S901", false)
                        || DeviceChecks.isSamsungDevice() && kotlin.text.StringsKt.contains(DeviceChecks.model, "SM-S906", false))
                        && Intrinsics.areEqual(this.cameraId, "2")) {
                    SwitchLambda3 condition = new SwitchLambda3(22);
                    PredicateWrapper filter = new PredicateWrapper(4);
                    filter.delegate = condition;
                    VarHandle.storeStoreFence();
                    fpsRanges.removeIf(filter);
                    return fpsRanges;
                }
                // Other devices reaching this point get a filter only if this family check
                // matches; otherwise the set is returned unchanged.
                if (DeviceChecks.isSamsungGalaxyS23Family()) {
                    SwitchLambda3 condition = new SwitchLambda3(23);
                    PredicateWrapper filter = new PredicateWrapper(5);
                    filter.delegate = condition;
                    VarHandle.storeStoreFence();
                    fpsRanges.removeIf(filter);
                }
                return fpsRanges;
            }
            IntRangeFilter condition = new IntRangeFilter(4);
            PredicateWrapper filter = new PredicateWrapper(3);
            filter.delegate = condition;
            VarHandle.storeStoreFence();
            fpsRanges.removeIf(filter);
            return fpsRanges;
        }
        IntRangeFilter condition = new IntRangeFilter(2);
        PredicateWrapper filter = new PredicateWrapper(14);
        filter.delegate = condition;
        VarHandle.storeStoreFence();
        fpsRanges.removeIf(filter);
        return fpsRanges;
    }

    @Override
    public final int getMaxStreamCount() {
        String model = DeviceChecks.model;
        // Front cameras always get 2. For back cameras, the first pair of checks gives 2 only for
        // camera "2" and 3 otherwise. Devices in the listed families, the model-string prefix, or
        // the flip checks get 3; any other back camera gets 2.
        if (this.isBackFacing) {
            if (!DeviceChecks.isSamsungGalaxyS24PlusBase() && !DeviceChecks.isSamsungGalaxyS24PlusModel()) {
                if (DeviceChecks.isSamsungGalaxyS23FeModel()) {
                    return 2;
                }
                if (!DeviceChecks.isSamsungGalaxyS23Family() && !DeviceChecks.isSamsungGalaxyS24Family()
                        && !DeviceChecks.isSamsungGalaxyS25Family() && !DeviceChecks.isSamsungGalaxyS26Family()
                        && !DeviceChecks.isSamsungGalaxyZFold7() && !DeviceChecks.isSamsungGalaxyZFold6Models()
                        && !DeviceChecks.isSamsungGalaxyZFlip7Fe()) {
                    if (DeviceChecks.isSamsungDevice() && kotlin.text.StringsKt.contains(DeviceChecks.model, "SM-F741", false)) {
                        return 3;
                    }
                    if (!DeviceChecks.isSamsungGalaxyZFlip7() && !DeviceChecks.isSamsungGalaxyZFlipFamily()) {
                        return 2;
                    }
                }
            } else if (Intrinsics.areEqual(this.cameraId, "2")) {
                return 2;
            }
            return 3;
        }
        return 2;
    }

    @Override
    public final LinkedHashSet getVideoSizes() {
        // The parent's set is edited in place. Size equality compares width and height, so
        // removing a freshly built Size drops the matching entry, and adding one already present
        // leaves the set unchanged.
        LinkedHashSet videoSizes = super.getVideoSizes();
        // The first model branch gets its additions only for back-facing cameras; front cameras on
        // that model keep the parent's sizes.
        if (DeviceChecks.isSamsungGalaxyS26UltraModel()) {
            if (this.isBackFacing) {
                videoSizes.add(NamedResolution.RES_8K_UHD.getSize());
                videoSizes.add(new Size(5760, 4320));
                videoSizes.add(new Size(5760, 3240));
            }
        } else if (!DeviceChecks.isSamsungGalaxyZFold6Models() && !DeviceChecks.isSamsungGalaxyZFlip7() && !DeviceChecks.isSamsungGalaxyZFlip7Fe()) {
            if (DeviceChecks.isSamsungGalaxyZFold7() && Intrinsics.areEqual(this.cameraId, "6")) {
                videoSizes.add(NamedResolution.RES_4K_UHD.getSize());
            } else if (!DeviceChecks.isSamsungGalaxyZFlipFamily() && (!DeviceChecks.isSamsungDevice() || !kotlin.text.StringsKt.contains(DeviceChecks.model, "SM-F741", false))) {
                // On this model, back cameras gain 8K UHD and 5760x3240. Camera "3", which reaches
                // the inner branch only when it is not back-facing, loses 3840x2880 and the UHD
                // size.
                if (DeviceChecks.isSamsungGalaxyS25Ultra()) {
                    if (this.isBackFacing) {
                        videoSizes.add(NamedResolution.RES_8K_UHD.getSize());
                        videoSizes.add(new Size(5760, 3240));
                    } else if (Intrinsics.areEqual(this.cameraId, "3")) {
                        videoSizes.remove(new Size(3840, 2880));
                        videoSizes.remove(NamedResolution.RES_4K_UHD.getSize());
                    }
                } else if (DeviceChecks.isSamsungGalaxyS25Family() && (!DeviceChecks.isSamsungDevice() || !kotlin.text.StringsKt.contains(DeviceChecks.model, "SM-S731", false))) {
                    if (this.isBackFacing && !Intrinsics.areEqual(this.cameraId, "0")) {
                        videoSizes.add(NamedResolution.RES_8K_UHD.getSize());
                        videoSizes.add(new Size(5760, 3240));
                    }
                } else if (DeviceChecks.isSamsungGalaxyS24Ultra() && this.isBackFacing) {
                    videoSizes.add(NamedResolution.RES_8K_UHD.getSize());
                    videoSizes.add(new Size(5760, 3240));
                } else if (DeviceChecks.isSamsungGalaxyS24Family() && Intrinsics.areEqual(this.cameraId, "3")) {
                    videoSizes.remove(NamedResolution.RES_4K_UHD.getSize());
                } else if (DeviceChecks.isSamsungGalaxyS23Family() && !DeviceChecks.isSamsungGalaxyS23FeModel() && this.isBackFacing) {
                    videoSizes.add(NamedResolution.RES_8K_UHD.getSize());
                    videoSizes.add(new Size(5760, 3240));
                } else if (DeviceChecks.isSamsungGalaxyS22Family()) {
                    if (Intrinsics.areEqual(this.cameraId, "6") || Intrinsics.areEqual(this.cameraId, "7")) {
                        videoSizes.remove(new Size(3648, 2736));
                        videoSizes.remove(new Size(2736, 2736));
                        videoSizes.remove(new Size(3648, 2052));
                    }
                } else if (DeviceChecks.isSamsungGalaxyS21Family()) {
                    videoSizes.remove(NamedResolution.RES_QHD.getSize());
                    if (DeviceChecks.isSamsungDevice() && kotlin.text.StringsKt.contains(DeviceChecks.model, "SM-G998", false)) {
                        videoSizes.remove(new Size(2304, 1296));
                        if (Intrinsics.areEqual(this.cameraId, "3")) {
                            videoSizes.remove(new Size(2112, 1188));
                        }
                    }

                    if (Intrinsics.areEqual(this.cameraId, "6") || Intrinsics.areEqual(this.cameraId, "7")) {
                        videoSizes.remove(new Size(3648, 2736));
                        videoSizes.remove(new Size(2736, 2736));
                        videoSizes.remove(new Size(3648, 2052));
                    }

                    if (!this.isBackFacing) {
                        SwitchLambda3 condition = new SwitchLambda3(28);
                        PredicateWrapper filter = new PredicateWrapper(9);
                        filter.delegate = condition;
                        VarHandle.storeStoreFence();
                        videoSizes.removeIf(filter);
                    }
                }
            } else if (!this.isBackFacing) {
                videoSizes.remove(NamedResolution.RES_4K_UHD.getSize());
                videoSizes.remove(NamedResolution.RES_QHD.getSize());
            }
        } else if (!this.isBackFacing) {
            SwitchLambda3 condition = new SwitchLambda3(27);
            PredicateWrapper filter = new PredicateWrapper(8);
            filter.delegate = condition;
            VarHandle.storeStoreFence();
            videoSizes.removeIf(filter);
        }

        // This pass is limited to API level 35 and below. The second filter runs on what the first
        // one left, so a size is kept only if neither condition matches it.
        if (Build.VERSION.SDK_INT <= 35 && (DeviceChecks.isSamsungGalaxyS25Ultra() || DeviceChecks.isSamsungGalaxyZFlip7Fe() || DeviceChecks.isSamsungDevice() && kotlin.text.StringsKt.contains(DeviceChecks.model, "SM-G990", false))) {
            SwitchLambda3 condition = new SwitchLambda3(29);
            PredicateWrapper filter = new PredicateWrapper(10);
            filter.delegate = condition;
            VarHandle.storeStoreFence();
            videoSizes.removeIf(filter);
            IntRangeFilter secondCondition = new IntRangeFilter(0);
            PredicateWrapper secondFilter = new PredicateWrapper(11);
            secondFilter.delegate = secondCondition;
            VarHandle.storeStoreFence();
            videoSizes.removeIf(secondFilter);
        }

        return videoSizes;
    }

    @Override
    public final List getAccessTypes(boolean supportsVideoFormatUsages, boolean isColorSpaceBackward, LinkedHashSet ultraHighResolutionSizes) {
        // The parent's list is edited in place. List.remove(Object) drops only the first equal
        // entry.
        List accessTypes = super.getAccessTypes(supportsVideoFormatUsages, isColorSpaceBackward, ultraHighResolutionSizes);
        kotlin.jvm.internal.TypeIntrinsics.asMutableList(accessTypes);

        // On the first pair of model checks, THROUGH_LOGICAL is dropped whenever
        // ultra-high-resolution sizes exist. On the three listed matches, both DIRECT and
        // THROUGH_LOGICAL are dropped under the same condition. An empty ultraHighResolutionSizes
        // set leaves the list as the parent returned it.
        if (!DeviceChecks.isSamsungGalaxyS24PlusBase() && !DeviceChecks.isSamsungGalaxyS24PlusModel()) {
            if ((DeviceChecks.isSamsungDevice() && kotlin.text.StringsKt.contains(DeviceChecks.model, "SM-S911", false)
                    || DeviceChecks.isSamsungDevice() && kotlin.text.StringsKt.contains(DeviceChecks.model, "SM-S916", false)
                    || DeviceChecks.isSamsungGalaxyS23FeModel())
                    && !ultraHighResolutionSizes.isEmpty()) {
                accessTypes.remove(CameraAccessType.DIRECT);
                accessTypes.remove(CameraAccessType.THROUGH_LOGICAL);
                return accessTypes;
            }
        } else if (!ultraHighResolutionSizes.isEmpty()) {
            accessTypes.remove(CameraAccessType.THROUGH_LOGICAL);
        }

        return accessTypes;
    }

    @Override
    public final List getStabilizationModes() {
        List modes = super.getStabilizationModes();
        // The copy keeps the parent's list unchanged. Integer.valueOf selects the remove(Object)
        // overload, so the mode values 1 and 2 are removed rather than the entries at indices 1
        // and 2.
        ArrayList result = new ArrayList<>(modes);
        if (DeviceChecks.isSamsungGalaxyS24Ultra() && Intrinsics.areEqual(this.cameraId, "7")) {
            result.remove(Integer.valueOf(1));
            result.remove(Integer.valueOf(2));
        }

        return result;
    }

    @Override
    public final Range getZoomRange() {
        // The parent's range is the fallback for every camera and model that no branch matches.
        Range dfspan = super.getZoomRange();
        if (DeviceChecks.isSamsungGalaxyS22Family()) {
            return Intrinsics.areEqual(this.cameraId, "2") ? new Range(
                    1.016F,
                    8.0F) : (!this.isBackFacing ? new Range(0.0F, 0.0F) : dfspan);
        } else if (DeviceChecks.isSamsungGalaxyS24Base()) {
            return Intrinsics.areEqual(this.cameraId, "6") ? new Range(
                    3.0F,
                    9.9F) : (Intrinsics.areEqual(this.cameraId, "7") ? new Range(0.0F, 0.0F) : dfspan);
        } else if (DeviceChecks.isSamsungGalaxyS23Family()) {
            // A one-character string's hashCode equals its char code, so cases 48, 50, 53 and 54
            // stand for ids "0", "2", "5" and "6". The equals check rejects longer ids that share
            // the hash, and they fall through to the parent's range.
            switch (this.cameraId.hashCode()) {
                case 48:
                    if (this.cameraId.equals("0")) {
                        return new Range(1.0F, 12.0F);
                    }
                    break;
                case 50:
                    if (this.cameraId.equals("2")) {
                        return new Range(0.6F, 0.99F);
                    }
                    break;
                case 53:
                    if (this.cameraId.equals("5")) {
                        return new Range(1.0F, 9.0F);
                    }
                    break;
                case 54:
                    if (this.cameraId.equals("6")) {
                        return new Range(4.0F, 12.0F);
                    }
            }

            return dfspan;
        } else if (DeviceChecks.isSamsungGalaxyS24Ultra()) {
            switch (this.cameraId.hashCode()) {
                case 48:
                    if (this.cameraId.equals("0")) {
                        return new Range(1.0F, 30.0F);
                    }
                    break;
                case 50:
                    if (this.cameraId.equals("2")) {
                        return new Range(1.0F, 8.0F);
                    }
                    break;
                case 53:
                    if (this.cameraId.equals("5")) {
                        return new Range(1.0F, 8.0F);
                    }
                    break;
                case 54:
                    if (this.cameraId.equals("6")) {
                        return new Range(3.76F, 8.5F);
                    }
                    break;
                case 55:
                    if (this.cameraId.equals("7")) {
                        // Range rejects a lower bound above its upper bound, so this requires the
                        // parent's upper bound to be at least 5.0, or the constructor throws
                        // IllegalArgumentException.
                        return new Range(5.0F, dfspan.getUpper());
                    }
            }

            return dfspan;
        } else if (DeviceChecks.isSamsungGalaxyS24Family()) {
            switch (this.cameraId.hashCode()) {
                case 48:
                    if (this.cameraId.equals("0")) {
                        return new Range(1.0F, 30.0F);
                    }
                    break;
                case 50:
                    if (this.cameraId.equals("2")) {
                        return new Range(1.0F, 8.0F);
                    }
                    break;
                case 53:
                    if (this.cameraId.equals("5")) {
                        return new Range(1.0F, 8.0F);
                    }
                    break;
                case 54:
                    if (this.cameraId.equals("6")) {
                        return new Range(3.0F, 9.0F);
                    }
            }

            return dfspan;
        } else if (DeviceChecks.isSamsungGalaxyS25Ultra()) {
            switch (this.cameraId.hashCode()) {
                case 48:
                    if (this.cameraId.equals("0")) {
                        return new Range(0.6F, 30.0F);
                    }
                    break;
                case 54:
                    if (this.cameraId.equals("6")) {
                        return new Range(3.0F, dfspan.getUpper());
                    }
                    break;
                case 55:
                    if (this.cameraId.equals("7")) {
                        return new Range(5.0F, 20.0F);
                    }
            }

            return dfspan;
        } else if ((!DeviceChecks.isSamsungDevice() || !kotlin.text.StringsKt.contains(DeviceChecks.model, "SM-S931", false)) && (!DeviceChecks.isSamsungDevice() || !kotlin.text.StringsKt.contains(DeviceChecks.model, "SM-S936", false))) {
            return (!DeviceChecks.isSamsungGalaxyZFold7() && !DeviceChecks.isSamsungGalaxyZFlip7Fe() && !DeviceChecks.isSamsungGalaxyZFlip7()) ? dfspan : (Intrinsics.areEqual(this.cameraId, "6") ? new Range(
                    3.0F,
                    dfspan.getUpper()) : dfspan);
        } else {
            return Intrinsics.areEqual(this.cameraId, "0") ? new Range(0.6F, 12.0F) : (Intrinsics.areEqual(this.cameraId, "6") ? new Range(3.0F, 12.0F) : dfspan);
        }
    }

    @Override
    public final boolean isProfileSupported(int fps, Size resolution, ColorSpaceProfile colorSpace) {
        // A profile absent from getColorProfiles is always rejected, so the vendor log profile can
        // only pass on devices where addVendorLogColorSpace appended it.
        if (getColorProfiles().contains(colorSpace)) {

            if (DeviceChecks.isSamsungGalaxyS26UltraModel()) {
                return true;
            } else if (colorSpace == ColorSpaceProfile.BT2020_VENDOR_LOG && resolution.getWidth() > 5760) {
                return false;
            } else if (!DeviceChecks.isSamsungGalaxyS23Family() && !DeviceChecks.isSamsungGalaxyS24Family() && !DeviceChecks.isSamsungGalaxyS25Family()) {
                // For example, a vendor-log request on a front camera is refused on this model,
                // and so is 120 fps with any profile.
                if (DeviceChecks.isSamsungGalaxyZFold7()) {
                    if (colorSpace == ColorSpaceProfile.BT2020_VENDOR_LOG && !this.isBackFacing || fps > 60) {
                        return false;
                    }
                } else {
                    if (!DeviceChecks.isSamsungGalaxyZFold6Models()) {
                        // Only models outside every listed check defer to the parent here; the
                        // matched models return true once they pass their own limits.
                        return super.isProfileSupported(fps, resolution, colorSpace);
                    }

                    // Because && binds tighter than ||, this reads (vendor log, width at least
                    // 2048, height at most 2704) or fps above 60. For example, a vendor-log
                    // request at 3840x2160 is refused, since 3840 is at least 2048 and 2160 is at
                    // most 2704.
                    if (colorSpace == ColorSpaceProfile.BT2020_VENDOR_LOG && resolution.getWidth() >= 2048 && resolution.getHeight() <= 2704 || fps > 60) {
                        return false;
                    }
                }
            } else if (fps > 60) {
                return false;
            }

            return true;
        } else {
            return false;
        }

    }

    @Override
    public final boolean isProfileAllowedAt(int fps, Size resolution, ColorSpaceProfile colorSpace) {
        String model = DeviceChecks.model;
        // The vendor log profile is never allowed through this method; the method returns false
        // for it.
        if (colorSpace != ColorSpaceProfile.BT2020_VENDOR_LOG) {
            if (DeviceChecks.isSamsungGalaxyS26Family()) {
                // On this family, every resolution except the 8K UHD size and 5760x3240 is allowed
                // without asking the parent; those two are refused.
                if (!resolution.equals(NamedResolution.RES_8K_UHD.getSize()) &&
                        !resolution.equals(new Size(5760, 3240))) {
                    return true;
                }
            } else {
                // The first matching bit-depth or model rule sets allowed. When it is true, the
                // parent makes the final decision. For example, an 8-bit profile on the matched
                // family at 60 fps above FHD height is refused, while the same profile at 30 fps
                // goes to the parent.
                int bitDepth = colorSpace.getBitDepth();
                boolean allowed;
                if (bitDepth == 8 && DeviceChecks.isSamsungGalaxyS24Family()) {
                    allowed = resolution.getHeight() <= NamedResolution.RES_FHD.getHeight() || fps <= 30;
                } else if (bitDepth != 8 && bitDepth != 10) {
                    allowed = true;
                } else if (bitDepth == 10
                        && (DeviceChecks.isSamsungGalaxyS23Family() && fps > 30 || DeviceChecks.isSamsungGalaxyS24Family() && fps > 30)) {
                    allowed = false;
                } else if (DeviceChecks.isSamsungGalaxyZFlip7Fe() || DeviceChecks.isSamsungGalaxyZFlip7()) {
                    allowed = this.isBackFacing || resolution.getHeight() <= NamedResolution.RES_FHD.getHeight();
                } else if (DeviceChecks.isSamsungGalaxyS24Base()) {
                    allowed = !Intrinsics.areEqual(this.cameraId, "6") && !Intrinsics.areEqual(this.cameraId, "7")
                            || resolution.getHeight() <= NamedResolution.RES_FHD.getHeight();
                } else if (DeviceChecks.isSamsungGalaxyS21Family()) {
                    // Cameras "0" and "2" need a height below 1152 or at most 30 fps; other
                    // cameras pass this rule.
                    allowed = !Intrinsics.areEqual(this.cameraId, "0") && !Intrinsics.areEqual(this.cameraId, "2")
                            || resolution.getHeight() < 1152 || fps <= 30;
                } else if (DeviceChecks.isSamsungGalaxyG78()) {
                    allowed = !this.isBackFacing || fps <= 30;
                } else if (!DeviceChecks.isSamsungGalaxyNote20() && !DeviceChecks.isSamsungGalaxyS20UltraModels()) {
                    allowed = !DeviceChecks.isSamsungGalaxyA71() || resolution.getHeight() <= NamedResolution.RES_FHD.getHeight();
                } else {
                    // Only devices matching one of the two negated checks reach this rule, which
                    // caps them at 30 fps.
                    allowed = fps <= 30;
                }
                if (allowed) {
                    return super.isProfileAllowedAt(fps, resolution, colorSpace);
                }
            }
        }
        return false;
    }

    @Override
    public final boolean canStabilize(Size sstreamSize, int fps) {
        // On this family, heights at or above UHD height never stabilize. Smaller sizes go to
        // canStabilizeAt, which resolves to this class's override rather than the parent's.
        if (DeviceChecks.isSamsungGalaxyS24Family()) {
            if (sstreamSize.getHeight() >= NamedResolution.RES_4K_UHD.getHeight() || !canStabilizeAt(sstreamSize,
                    fps)) {
                return false;
            }

            return true;
        } else {
            if (DeviceChecks.isSamsungGalaxyS26UltraModel()) {
                return canStabilizeAt(sstreamSize, fps);
            }

            return canStabilizeAt(sstreamSize, fps);
        }
    }

    @Override
    public final boolean canStabilizeAt(Size sstreamSize, int fps) {
        if (DeviceChecks.isSamsungGalaxyS26UltraModel()) {
            if (fps < 120 && sstreamSize.getHeight() <= NamedResolution.RES_8K_UHD.getHeight()) {
                // characteristics.get returns null when the key is absent. The check rejects a
                // null or empty array, so any non-empty mode list gives true, whatever modes it
                // holds.
                int[] stabilizationModes = (int[]) this.characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
                if (stabilizationModes == null || !(stabilizationModes.length == 0) != true) {
                    return false;
                }

                return true;
            }

            // Requests at 120 fps or more, or taller than 8K UHD, fall back to the parent's rule.
            return super.canStabilizeAt(sstreamSize, fps);
        } else if (DeviceChecks.isSamsungGalaxyS24Family()) {
            // Camera "7" on this family never stabilizes, at any size or fps.
            if (Intrinsics.areEqual(this.cameraId, "7")) {
                return false;
            } else {
                if (fps < 120 && sstreamSize.getHeight() <= NamedResolution.RES_8K_UHD.getHeight()) {
                    int[] stabilizationModes = (int[]) this.characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
                    if (stabilizationModes == null || !(stabilizationModes.length == 0) != true) {
                        return false;
                    }

                    return true;
                }

                return super.canStabilizeAt(sstreamSize, fps);
            }
        } else {
            return super.canStabilizeAt(sstreamSize, fps);
        }
    }

    public CameraVideoCapabilities(CameraCharacteristics characteristics, String cameraId) {
        super(characteristics, cameraId);
        // super runs first, so the inherited camera id and characteristics exist before any Lazy
        // can run. The lambdas capture this but compute nothing until their first getValue.
        this.namedColorSpaces = LazyKt.lazy(() -> filterColorSpaces(this));
        this.dynamicRangeProfiles = LazyKt.lazy(() -> filterDynamicRangeProfiles(this));
        this.colorSpaceProfiles = LazyKt.lazy(() -> addVendorLogColorSpace(this));
    }

    /**
     * These bridges reach the parent's getters directly. Calling the public getters from the
     * static helpers would resolve to this class's overrides and re-enter the Lazy being
     * initialized.
     */
    private List superDynamicRangeProfiles() {
        return super.getDynamicRangeProfiles();
    }

    private Map superColorSpaces() {
        return super.getColorSpaces();
    }

    private List superColorSpaceProfiles() {
        return super.getColorProfiles();
    }
}
