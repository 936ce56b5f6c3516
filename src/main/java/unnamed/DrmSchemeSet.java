/*
 * Holds a named array of DRM scheme entries that can be built from arrays or lists, merged,
 * renamed and written to a parcel. Every constructor that takes entries sorts them with the
 * class's own compare before storing them, and equality then compares the name and the arrays
 * position by position. merge joins two sets by UUID, and hashCode is computed once and cached.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;
import java.util.UUID;

public final class DrmSchemeSet implements Comparator, Parcelable {
    public static final Parcelable.Creator<DrmSchemeSet> CREATOR = new Builder(5);
    /**
     * Zero means not yet computed, so a hash that truly comes out as zero is recomputed on every
     * call.
     */
    public int cachedHash;
    public String name;
    public SchemeData[] schemeDatas;
    public int schemeDataCount;

    public DrmSchemeSet(String name, boolean isCopyNeeded, SchemeData... schemeDataArr) {
        this.name = name;
        // Cloning keeps the sort below from reordering the caller's array.
        if (isCopyNeeded) {
            schemeDataArr = (SchemeData[]) schemeDataArr.clone();
        }
        this.schemeDatas = schemeDataArr;
        this.schemeDataCount = schemeDataArr.length;
        Arrays.sort(this.schemeDatas, this);
    }

    /**
     * No copy is asked for because toArray here always yields a fresh array.
     */
    public DrmSchemeSet(ArrayList list) {
        this(null, false, (SchemeData[]) list.toArray(new SchemeData[0]));
    }

    public DrmSchemeSet(SchemeData... schemeDataArr) {
        this((String) null, true, schemeDataArr);
    }

    public DrmSchemeSet() {}

    /**
     * Keeps left's entries that have data, then adds right's entries with data whose UUID is not
     * already among them; the name is left's, or right's when left has none. For left {A, B} and
     * right {B', C} by UUID the result holds A, B, C, with left's B winning. Returns null when no
     * entry with data remains.
     */
    public static DrmSchemeSet merge(DrmSchemeSet left, DrmSchemeSet right) {
        ArrayList list = new ArrayList();
        String str = null;
        if (left != null) {
            str = left.name;
            for (SchemeData schemeData : left.schemeDatas) {
                if (schemeData.data != null) {
                    list.add(schemeData);
                }
            }
        }
        if (right != null) {
            if (str == null) {
                str = right.name;
            }
            // Only left's entries are checked, so two right entries sharing a UUID are both kept.
            int size = list.size();
            for (SchemeData schemeData2 : right.schemeDatas) {
                if (schemeData2.data != null) {
                    UUID uuid = schemeData2.uuid;
                    int i = 0;
                    while (true) {
                        if (i >= size) {
                            // No earlier entry has this UUID.
                            list.add(schemeData2);
                            break;
                        } else if (((SchemeData) list.get(i)).uuid.equals(uuid)) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
            }
        }
        if (list.isEmpty()) {
            return null;
        }
        return new DrmSchemeSet(str, false, (SchemeData[]) list.toArray(new SchemeData[0]));
    }

    public final DrmSchemeSet withName(String name) {
        if (Objects.equals(this.name, name)) {
            return this;
        }
        return new DrmSchemeSet(name, false, this.schemeDatas);
    }

    public final SchemeData getEntry(int index) {
        return this.schemeDatas[index];
    }

    @Override
    public final int compare(Object left, Object right) {
        SchemeData leftData = (SchemeData) left;
        SchemeData rightData = (SchemeData) right;
        // When the left entry has the common PSSH UUID it ties with another such entry and
        // otherwise compares greater; any other left entry falls back to plain UUID order.
        if (DrmConstants.COMMON_PSSH_UUID.equals(leftData.uuid)) {
            return DrmConstants.COMMON_PSSH_UUID.equals(rightData.uuid) ? 0 : 1;
        }
        return leftData.uuid.compareTo(rightData.uuid);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object right) {
        if (this == right) {
            return true;
        }
        if (right == null || getClass() != right.getClass()) {
            return false;
        }
        DrmSchemeSet drmSchemeSet = (DrmSchemeSet) right;
        return Objects.equals(this.name, drmSchemeSet.name) && Arrays.equals(this.schemeDatas, drmSchemeSet.schemeDatas);
    }

    @Override
    public final int hashCode() {
        if (this.cachedHash == 0) {
            String str = this.name;
            this.cachedHash = (str == null ? 0 : str.hashCode()) * 31 + Arrays.hashCode(this.schemeDatas);
        }
        return this.cachedHash;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeTypedArray(this.schemeDatas, 0);
    }
}
