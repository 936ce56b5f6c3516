/*
 * Immutable value type for four slate strings (lens data, reel, scene and take), with
 * field-by-field equality and hashing and a readable toString.
 */
package unnamed;

/** @noinspection SpellCheckingInspection*/
public final class SlateInfo {
    public final String lensData;
    public final String reel;
    public final String scene;
    public final String take;

    /**
     * Values are stored as given with no null check. equals and hashCode call methods on this
     * instance's fields, so a null field makes those calls throw NullPointerException.
     */
    public SlateInfo(String lensData, String reel, String scene, String take) {
        this.lensData = lensData;
        this.reel = reel;
        this.scene = scene;
        this.take = take;
    }

    public final String getLensData() {
        return this.lensData;
    }

    public final String getReel() {
        return this.reel;
    }

    public final String getScene() {
        return this.scene;
    }

    public final String getTake() {
        return this.take;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SlateInfo)) {
            return false;
        } else {
            SlateInfo otherInfo = (SlateInfo)other;
            // Compares in field order and stops at the first difference; only another SlateInfo
            // can be equal.
            if (!this.lensData.equals(otherInfo.lensData)) {
                return false;
            } else if (!this.reel.equals(otherInfo.reel)) {
                return false;
            } else if (!this.scene.equals(otherInfo.scene)) {
                return false;
            }
            return this.take.equals(otherInfo.take);
        }
    }

    @Override
    public final int hashCode() {
        int lensDataHash = this.lensData.hashCode();
        // Folds the four hashes with multiplier 31 in field order, so equal values always give
        // equal hashes, as equals requires.
        return ((((lensDataHash * 31 + this.reel.hashCode()) * 31 + this.scene.hashCode()) * 31) + this.take.hashCode());
    }

    @Override
    public final String toString() {
        // Example output: SlateInfo(lensData=35mm, reel=A001, scene=12, take=3).
        return ("SlateInfo(lensData="
                + this.lensData + ", reel="
                + this.reel + ", scene="
                + this.scene + ", take="
                + this.take + ')');
    }
}
