/*
 * Converts device camera info between stored strings or parcel bytes and typed values. The list
 * parsers split on ';' and map each part through one parse call, such as an enum valueOf, Integer,
 * Float or Size. The map parser splits on '|' and hands each entry's value to the dynamic range
 * list parser. The range parsers split on a space, while the formatters and joiners write back the
 * forms these parsers read. Blank text gives an empty list or map, and null gives a null range.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Range;
import android.util.Size;

import com.obrodex.android.camera.DynamicRangeProfile;
import com.obrodex.android.utils.entity.AutoExposurePriority;
import com.obrodex.android.utils.entity.CameraAccessType;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.FlickerFreeShutterMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * The text and parcel forms of the device_camera_info columns: lists joined with ';', ranges as
 * "lower upper", the profile map as "key=profile;profile|...", stream configs as a parcel.
 */
public final class CameraInfoConverters {
    /**
     * Null or empty bytes give an empty list. Otherwise the bytes are unmarshalled into a fresh
     * parcel, which is rewound to position 0 so that reading starts at the first element.
     */
    public static List parseParcelableList(byte[] data) throws IllegalAccessException, NoSuchFieldException {
        if (data != null && data.length != 0) {
            Parcel parcelObtain = Parcel.obtain();
            parcelObtain.unmarshall(data, 0, data.length);
            parcelObtain.setDataPosition(0);
            // The parcel creator is looked up by reflection on the static CREATOR field. If the
            // field does not hold a Parcelable.Creator, an IllegalStateException is thrown instead
            // of an attempt to read the list.
            Field declaredField = StreamConfig2.class.getDeclaredField("CREATOR");
            Object obj = declaredField.get(null);
            Parcelable.Creator creator = obj instanceof Parcelable.Creator ? (Parcelable.Creator) obj : null;
            if (creator != null) {
                ArrayList arrayListCreateTypedArrayList = parcelObtain.createTypedArrayList(creator);
                parcelObtain.recycle();
                if (arrayListCreateTypedArrayList != null) {
                    return arrayListCreateTypedArrayList;
                }
                return EmptyList.INSTANCE;
            }
            throw new IllegalStateException("Could not access CREATOR field in class " + StreamConfig2.class.getSimpleName());
        }
        return EmptyList.INSTANCE;
    }

    /**
     * A null range gives null. Otherwise the result is "lower upper", for example "100 3200",
     * which is the form parseIntRange and the other range parsers split on the space.
     */
    public static String formatLowerUpper(Range lowerUpperRecord) {
        if (lowerUpperRecord == null) {
            return null;
        }
        return lowerUpperRecord.getLower() + " " + lowerUpperRecord.getUpper();
    }

    /**
     * Produces the same "lower upper" text as formatLowerUpper, and null for a null range.
     */
    public static String formatRangeBounds(Range lowerUpperRecord) {
        if (lowerUpperRecord == null) {
            return null;
        }
        return lowerUpperRecord.getLower() + " " + lowerUpperRecord.getUpper();
    }

    /**
     * Each part must be an exact enum constant name, or valueOf throws IllegalArgumentException.
     * Empty parts are kept by the split, so both "A;;B" and a trailing ';' fail.
     */
    public static List parseAutoExposurePriorities(String str) {
        if (StringsKt.isBlank(str)) {
            return EmptyList.INSTANCE;
        }
        Iterable parts = StringsKt.split(str, new String[]{";"}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            arrayList.add(AutoExposurePriority.valueOf((String) it.next()));
        }
        return CollectionsKt.toList(arrayList);
    }

    public static List parseCameraAccessTypes(String str) {
        if (StringsKt.isBlank(str)) {
            return EmptyList.INSTANCE;
        }
        Iterable parts = StringsKt.split(str, new String[]{";"}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            arrayList.add(CameraAccessType.valueOf((String) it.next()));
        }
        return CollectionsKt.toList(arrayList);
    }

    public static List parseColorSpaceProfiles(String str) {
        if (StringsKt.isBlank(str)) {
            return EmptyList.INSTANCE;
        }
        Iterable parts = StringsKt.split(str, new String[]{";"}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            arrayList.add(ColorSpaceProfile.valueOf((String) it.next()));
        }
        return CollectionsKt.toList(arrayList);
    }

    public static List parseDynamicRangeProfiles(String str) {
        if (StringsKt.isBlank(str)) {
            return EmptyList.INSTANCE;
        }
        Iterable parts = StringsKt.split(str, new String[]{";"}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            arrayList.add(DynamicRangeProfile.valueOf((String) it.next()));
        }
        return CollectionsKt.toList(arrayList);
    }

    public static List parseFlickerFreeShutterModes(String str) {
        if (StringsKt.isBlank(str)) {
            return EmptyList.INSTANCE;
        }
        Iterable parts = StringsKt.split(str, new String[]{";"}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            arrayList.add(FlickerFreeShutterMode.valueOf((String) it.next()));
        }
        return CollectionsKt.toList(arrayList);
    }

    /**
     * A part that is not a number makes Float.parseFloat throw NumberFormatException. Only fully
     * blank input gives an empty list.
     */
    public static List<Float> parseFloatList(String str) {
        if (StringsKt.isBlank(str)) {
            return EmptyList.INSTANCE;
        }
        Iterable parts = StringsKt.split(str, new String[]{";"}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            arrayList.add(Float.valueOf(Float.parseFloat((String) it.next())));
        }
        return CollectionsKt.toList(arrayList);
    }

    public static List<Integer> parseIntList(String str) {
        if (StringsKt.isBlank(str)) {
            return EmptyList.INSTANCE;
        }
        Iterable parts = StringsKt.split(str, new String[]{";"}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(Integer.parseInt((String) it.next())));
        }
        return CollectionsKt.toList(arrayList);
    }

    /**
     * Each part is read by Size.parseSize, which accepts "1920x1080" or "1920*1080". This matches
     * the "WxH" text that Size.toString produces when joinAsSizes writes the list.
     */
    public static List<Size> parseSizeList(String str) {
        if (StringsKt.isBlank(str)) {
            return EmptyList.INSTANCE;
        }
        Iterable parts = StringsKt.split(str, new String[]{";"}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            arrayList.add(Size.parseSize((String) it.next()));
        }
        return CollectionsKt.toList(arrayList);
    }

    // Entries are separated by '|', each entry is "key=profile;profile;...".
    public static Map parseDynamicRangeProfileMap(String str) {
        if (StringsKt.isBlank(str)) {
            return MapsKt.emptyMap();
        }
        Iterable entries = StringsKt.split(str, new String[]{"|"}, false, 0);
        // The capacity is derived from the entry count and raised to at least 16. A small input
        // such as 3 entries therefore still gets 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map map = new LinkedHashMap(initialCapacity);
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            // With a limit of 2, only the first '=' splits the entry, so "k=P1;P2" gives key "k"
            // and the profiles P1 and P2. An entry with no '=' makes get(1) throw, "k=" gives an
            // empty list, and a repeated key keeps its first position but takes the later value.
            List keyAndValue = StringsKt.split((String) it.next(), new String[]{"="}, false, 2);
            String key = (String) keyAndValue.get(0);
            List profiles = parseDynamicRangeProfiles((String) keyAndValue.get(1));
            Pair pair = new Pair(key, profiles);
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    /**
     * Null input gives null. Only the first two space-separated parts are used, so "10 20 30"
     * gives [10, 20]. A part that is not a number becomes null, and fewer than two parts make
     * get(1) throw.
     */
    public static Range<Integer> parseIntRange(String str) {
        ArrayList arrayList;
        if (str != null) {
            Iterable parts = StringsKt.split(str, new String[]{" "}, false, 0);
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                arrayList.add(StringsKt.toIntOrNull((String) it.next()));
            }
        } else {
            arrayList = null;
        }
        if (arrayList != null) {
            return new Range((Comparable) arrayList.get(0), (Comparable) arrayList.get(1));
        }
        return null;
    }

    public static Range<Long> parseLongRange(String str) {
        ArrayList arrayList;
        if (str != null) {
            Iterable parts = StringsKt.split(str, new String[]{" "}, false, 0);
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                arrayList.add(StringsKt.toLongOrNull((String) it.next()));
            }
        } else {
            arrayList = null;
        }
        if (arrayList != null) {
            return new Range((Comparable) arrayList.get(0), (Comparable) arrayList.get(1));
        }
        return null;
    }

    public static Range<Float> parseFloatRange(String str) {
        ArrayList arrayList;
        if (str != null) {
            Iterable parts = StringsKt.split(str, new String[]{" "}, false, 0);
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                arrayList.add(StringsKt.toFloatOrNull((String) it.next()));
            }
        } else {
            arrayList = null;
        }
        if (arrayList != null) {
            return new Range((Comparable) arrayList.get(0), (Comparable) arrayList.get(1));
        }
        return null;
    }

    /**
     * The separator is ';', with no limit (-1), so the "..." truncation never applies. Each
     * element's toString is written, and an empty list gives the blank string that the parsers
     * read back as empty.
     */
    public static String joinAsSizes(List list) {
        return CollectionsKt.joinToString(list, ";", "", "", -1, "...", null);
    }

    public static String joinAsTexts(List list) {
        return CollectionsKt.joinToString(list, ";", "", "", -1, "...", null);
    }
}
