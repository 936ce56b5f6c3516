/*
 * Immutable description of a camera resolution. It derives category, aspect ratio and label from
 * the size, and attaches the first NamedResolution whose size is equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.util.Size;

import com.obrodex.android.utils.entity.NamedResolution;
import com.obrodex.android.utils.entity.ResolutionCategory;

import java.util.Iterator;

public final class ResolutionData {
    public final String aspectRatio;
    public final ResolutionCategory category;
    public final String displayName;
    public final String label;
    public final NamedResolution namedResolution;
    public final Size size;

    public ResolutionData(Size size) {
        this.size = size;
        this.category = AspectRatioKt.categoryOf(size);
        this.aspectRatio = AspectRatioKt.aspectRatioOf(size);
        String labelOf = AspectRatioKt.labelOf(size);
        this.label = labelOf;
        // The entries are scanned linearly, and the loop stops at the first match, so duplicates
        // later in the list are never chosen.
        Iterator it = NamedResolution.getEntries().iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((NamedResolution) next).getSize(), this.size)) {
                found = next;
                break;
            }
        }
        NamedResolution namedResolution = (NamedResolution) found;
        this.namedResolution = namedResolution;
        // A match yields the standard name, a space and the label. With no match, the display name
        // is just the label.
        this.displayName = namedResolution != null ? TextUtils2.concatThree(com.obrodex.android.settings.model.SettingsModelNamesKt.getStandardName(namedResolution), " ", labelOf) : labelOf;
    }

    public final String getLabel() {
        return this.label;
    }

    public final ResolutionCategory getCategory() {
        return this.category;
    }

    /**
     * Equality uses only size; every other field is derived from it in the constructor.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResolutionData)) {
            return false;
        }
        ResolutionData resolutionData = (ResolutionData) o;
        if (!Intrinsics.areEqual(this.size, resolutionData.size)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing size alone keeps hashCode consistent with equals.
        return this.size.hashCode();
    }

    @Override
    public final String toString() {
        return "ResolutionData(size=" + this.size + ")";
    }
}
