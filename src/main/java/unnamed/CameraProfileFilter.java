/*
 * Narrows the camera capabilities reported by the superclass for some device models. The
 * dynamic-range list and the color-space map are copied from the superclass, filtered, and cached
 * in lazy fields on first access. Frame-rate ranges, access types, profile checks and
 * stabilization are adjusted per model and camera id, and otherwise fall through to the
 * superclass.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Range;
import android.util.Size;

import androidx.annotation.NonNull;

import com.obrodex.android.camera.DynamicRangeProfile;
import com.obrodex.android.utils.entity.CameraAccessType;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.NamedResolution;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 移除以下配置：
 * <p>{@link DynamicRangeProfile#HDR10_PLUS}</p>
 * <p>{@link DynamicRangeProfile#HDR10}</p>
 * <p>BT2020_PQ</p>
 */
public final class CameraProfileFilter extends CameraVideoCapabilities2 {

  public CameraProfileFilter(CameraCharacteristics cc, String cameraId) {
    // The camera id is null-checked before the superclass sees it, so a null id throws
    // NullPointerException.
    super(cc, Objects.requireNonNull(cameraId));
  }

  public static ArrayList<DynamicRangeProfile> filterHdrProfiles(CameraProfileFilter profile) {
    // Copies the superclass list first, so the removals below never touch the list the superclass
    // returned.
    ArrayList<DynamicRangeProfile> filteredList = new ArrayList<>(profile.superDynamicRangeProfileList());
    // ArrayList.remove(Object) drops only the first equal element and does nothing when it is
    // absent.
    filteredList.remove(DynamicRangeProfile.HDR10);
    filteredList.remove(DynamicRangeProfile.HDR10_PLUS);
    return filteredList;
  }

  public static LinkedHashMap<String, String> filterColorSpaceProfiles(CameraProfileFilter profile) {
    // The LinkedHashMap copy keeps the superclass insertion order, and removing an absent key does
    // nothing.
    LinkedHashMap<String, String> filteredMap = new LinkedHashMap<>(profile.superColorSpaceProfiles());
    filteredMap.remove("BT2020_PQ");
    return filteredMap;
  }

  @NonNull
  public final Lazy<Map<String, String>> lazyColorSpaces = LazyKt.lazy(() -> filterColorSpaceProfiles(this));

  @NonNull
  public final Lazy<ArrayList<DynamicRangeProfile>> lazyDynamicRanges = LazyKt.lazy(() -> filterHdrProfiles(this));

  @NonNull
  @Override
  public final Map<String, String> getColorSpaces() {
    return lazyColorSpaces.getValue();
  }

  @NonNull
  @Override
  public final List<DynamicRangeProfile> getDynamicRangeProfiles() {
    return lazyDynamicRanges.getValue();
  }

  @Override
  public final LinkedHashSet<Range<Integer>> getFpsRangesForSize(@NonNull Size size) {
    // Ranges are added to the set the superclass returned, and adding a Range equal to one already
    // present leaves the LinkedHashSet unchanged.
    LinkedHashSet<Range<Integer>> set = super.getFpsRangesForSize(size);

    // Applies only when the size's height lies between the HD and 4K UHD heights, both ends
    // inclusive.
    if (size.getHeight() <= NamedResolution.RES_4K_UHD.getHeight() && NamedResolution.RES_HD.getHeight() <= size.getHeight()) {
      // The three model branches are exclusive, and only the first match adds ranges, all of them
      // only for camera id "0".
      if (((DeviceChecks.isOppoDevice() && kotlin.collections.ArraysKt.asList(new String[]{"PFFM10", "CPH2307"}).contains(Build.MODEL)) || (DeviceChecks.isOppoDevice() && kotlin.collections.CollectionsKt.listOf("CPH2371").contains(Build.MODEL)) || (DeviceChecks.isOppoDevice() && kotlin.collections.ArraysKt.asList(new String[]{"PFEM10", "CPH2305", "PFFM20"}).contains(Build.MODEL))) && Intrinsics.areEqual(cameraId, "0")) {
        set.add(new Range<>(30, 60));
      } else if (((DeviceChecks.isOppoDevice() && kotlin.collections.CollectionsKt.listOf("PEDM00").contains(Build.MODEL)) || (DeviceChecks.isOppoDevice() && kotlin.collections.CollectionsKt.listOf("CPH2207").contains(Build.MODEL)) || (DeviceChecks.isOppoDevice() && kotlin.collections.ArraysKt.asList(new String[]{"CPH2173", "PEEM00"}).contains(Build.MODEL)) || (DeviceChecks.isOppoDevice() && kotlin.collections.CollectionsKt.listOf("CPH2145").contains(Build.MODEL))) && Intrinsics.areEqual(cameraId, "0")) {
        set.add(new Range<>(50, 50));
        set.add(new Range<>(60, 60));
      } else if ((DeviceChecks.isOppoCph2009OrCph2023() && Intrinsics.areEqual(cameraId, "0")) || (DeviceChecks.isOppoDevice() && kotlin.collections.CollectionsKt.listOf("PEUM00").contains(Build.MODEL) && Intrinsics.areEqual(cameraId, "0"))) {
        CommonUtils.addRange(60, 60, set);
      }
    }
    // The predicate removes entries first and 60–60 is added afterwards, so 60–60 is always in the
    // result for this model group.
    if (DeviceChecks.isOppoCph2651Group()) {
      SelectorFunction selector = new SelectorFunction(19);
      PredicateWrapper predicate = new PredicateWrapper(11);
      predicate.delegate = selector;
      set.removeIf(predicate);
      set.add(new Range<>(60, 60));
    }
    if (DeviceChecks.isOppoCph2651Group() || (DeviceChecks.isOppoDevice() && kotlin.collections.ArraysKt.asList(new String[]{"CPH2797", "PLJ110"}).contains(Build.MODEL)) || (DeviceChecks.isOppoDevice() && kotlin.collections.ArraysKt.asList(new String[]{"CPH2791", "PLG110"}).contains(Build.MODEL))) {
      // A null from getHighSpeedVideoSizes makes the next line throw NullPointerException.
      Size[] availableSizes = streamConfigMap.getHighSpeedVideoSizes();
      Objects.requireNonNull(availableSizes);
      // The size's high-speed ranges are appended only if the size is listed as a high-speed size,
      // after all earlier additions.
      if (kotlin.collections.ArraysKt.contains(availableSizes, size)) {
        Range<Integer>[] fpses = streamConfigMap.getHighSpeedVideoFpsRangesFor(size);
        Objects.requireNonNull(fpses);
        CollectionsKt.addAll(set, fpses);
      }
    }
    return set;
  }

  @Override
  public final List<CameraAccessType> getAccessTypes(boolean internallyStabilized, boolean softwareStabilization, @NonNull LinkedHashSet recordingFpsRange) {
    List<CameraAccessType> list = super.getAccessTypes(internallyStabilized, softwareStabilization, recordingFpsRange);

    // The returned list is ignored; the call throws ClassCastException if the list is a Kotlin
    // read-only view, before any removal is tried.
    kotlin.jvm.internal.TypeIntrinsics.asMutableList(list);

    // On these devices DIRECT and THROUGH_LOGICAL are never offered together: when DIRECT is
    // present, THROUGH_LOGICAL is dropped.
    if (DeviceChecks.isOppoDevice() && list.contains(CameraAccessType.DIRECT)) {
      list.remove(CameraAccessType.THROUGH_LOGICAL);
    }

    return list;
  }

  @Override
  public final boolean isProfileAllowedAt(int fps, @NonNull Size size, @NonNull ColorSpaceProfile profile) {
    // For example, 3840x2160 at 30 fps on a listed model returns false, while 1920x1080 at 30 fps
    // or any size at 24 fps goes to the superclass. The profile is not consulted here.
    if (DeviceChecks.isOppoDevice() && (
            kotlin.collections.ArraysKt.asList(new String[]{"CPH1913", "CPH1911", "CPH1969"}).contains(Build.MODEL)
    ) && size.getHeight() >= 1808 && fps > 24) {
      return false;
    }
    return super.isProfileAllowedAt(fps, size, profile);
  }

  @Override
  public final boolean canStabilizeAt(@NonNull Size size, int fps) {
    // Stabilization is reported unavailable for every size and frame rate on these models.
    if (DeviceChecks.isOppoCph2009OrCph2023()) {
      return false;
    }

    return super.canStabilizeAt(size, fps);
  }

  /**
   * These helpers let the static filters, which cannot call super themselves, reach the superclass
   * lists.
   */
  private List<DynamicRangeProfile> superDynamicRangeProfileList() {
    return super.getDynamicRangeProfiles();
  }

  private Map<String, String> superColorSpaceProfiles() {
    return super.getColorSpaces();
  }
}
