/*
 * Value holder for a set of scale, offset, curve, time, mode and flag settings with field-by-field
 * equality. equals and hashCode read the same fields in the same order, and both leave out tag and
 * the static counter. The fields are public and mutable, so a snapshot changed after being hashed
 * no longer matches its earlier hash.
 */
package unnamed;

public final class SettingsSnapshot {
    public static int instanceCount = 0;
    public String name;
    public float scaleX;
    public float scaleY;
    public float offsetX;
    public float offsetY;
    public CurveSpec curve;
    public long timeUs;
    public int mode;
    public boolean enabled;
    public int tag;
    public static final UploadStatusMapper DEFAULT_POOL = new UploadStatusMapper(5);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsSnapshot)) {
            return false;
        }
        String thisName = name;
        SettingsSnapshot other = (SettingsSnapshot) obj;
        String otherName = other.name;
        // Names compare null-safely: two null names are equal, and a null name never equals a
        // non-null one.
        if (thisName == null) {
            if (otherName != null) {
                return false;
            }
        } else if (!thisName.equals(otherName)) {
            return false;
        }
        // curve is dereferenced directly, so a snapshot with a null curve throws here; offsets use
        // plain float ==, under which 0.0 equals -0.0 and NaN never matches.
        return Dp.isEqual(scaleX, other.scaleX) && Dp.isEqual(scaleY, other.scaleY) && offsetX == other.offsetX && offsetY == other.offsetY && curve.equals(other.curve) && Colors.areEqual(timeUs, other.timeUs) && mode == other.mode && enabled == other.enabled;
    }

    public final int hashCode() {
        // Folds name, scaleX, scaleY, offsetX and offsetY in the same order as equals, mixing each
        // step with factor 31.
        int partial = TextUtils2.mixFloat(TextUtils2.mixFloat(TextUtils2.mixFloat(TextUtils2.mixFloat((name == null ? 0 : name.hashCode()) * 31, scaleX, 31), scaleY, 31), offsetX, 31), offsetY, 31);
        int withCurve = (curve.hashCode() + partial) * 31;
        int unusedValue = Colors.VALUE;
        int withTime = CommonUtils.hashLongTimes(withCurve, 31, timeUs);
        return Boolean.hashCode(enabled) + CommonUtils.hashIntTimes(mode, withTime, 31);
    }
}
