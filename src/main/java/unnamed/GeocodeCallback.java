/*
 * Receives Android Geocoder results and writes a readable location into target. It uses the first
 * line of the first address when any address came back, and otherwise the coordinates formatted as
 * latitude and longitude. Both mode branches behave identically.
 */
package unnamed;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class GeocodeCallback implements Geocoder.GeocodeListener {
    public final int mode;
    public final TaggedHolder target;
    /**
     * Must be non-empty, because the fallback uses its first element as latitude and its last as
     * longitude.
     */
    public final float[] coordinates;

    public GeocodeCallback(TaggedHolder taggedHolder, float[] fArr, int i) {
        this.mode = i;
        this.target = taggedHolder;
        this.coordinates = fArr;
    }

    @Override
    public final void onGeocode(List list) {
        int i = this.mode;
        float[] fArr = this.coordinates;
        TaggedHolder taggedHolder = this.target;
        switch (i) {
            case 0:
                if (!list.isEmpty()) {
                    // Only the first address and its first line are used; any others are ignored.
                    Object first = CollectionsKt.first(list);
                    String addressLine = ((Address) first).getAddressLine(0);
                    taggedHolder.updateFieldValue(addressLine);
                    return;
                }
                // For coordinates {52.5, 13.4} the text is formatLatitude(52.5) + " - " +
                // formatLongitude(13.4).
                taggedHolder.updateFieldValue(SelectionLayoutHelper.formatLatitude(ArraysKt.first(fArr)) + " - " + SelectionLayoutHelper.formatLongitude(ArraysKt.last(fArr)));
                return;
            default:
                if (!list.isEmpty()) {
                    Object first2 = CollectionsKt.first(list);
                    String addressLine2 = ((Address) first2).getAddressLine(0);
                    taggedHolder.updateFieldValue(addressLine2);
                    return;
                }
                taggedHolder.updateFieldValue(SelectionLayoutHelper.formatLatitude(ArraysKt.first(fArr)) + " - " + SelectionLayoutHelper.formatLongitude(ArraysKt.last(fArr)));
                return;
        }
    }
}
