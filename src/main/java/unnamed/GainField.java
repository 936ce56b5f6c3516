/*
 * Unpacks bit fields of an int into a name, an originator and a signed gain in tenths, and gives
 * the result value equality.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class GainField {
    public float gain;
    public int name;
    public int originator;

    /**
     * Bits 13–15 hold name, and 0 there means no field, so null is returned. Bits 10–12 hold
     * originator, bit 9 the sign and bits 0–8 the magnitude in tenths. For example, 9753 gives
     * name 1, originator 1 and gain -2.5.
     */
    public static GainField decode(int gainField) {
        int name = gainField >> 13 & 7;
        if (name == 0) {
            return null;
        }
        int originator = gainField >> 10 & 7;
        float gain = (gainField & 511) * ((gainField & 512) != 0 ? -1 : 1) / 10.0f;
        GainField gain2 = new GainField();
        gain2.name = name;
        gain2.originator = originator;
        gain2.gain = gain;
        // Orders the three field writes before the new object is returned.
        VarHandle.storeStoreFence();
        return gain2;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof GainField)) {
            return false;
        }

        GainField thatGain = (GainField) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode as used in hashCode.
        return name == thatGain.name
            && originator == thatGain.originator
            && Float.compare(gain, thatGain.gain) == 0;
    }

    @Override
    public final int hashCode() {
        int hashCode = name;
        hashCode = hashCode * 31 + originator;
        hashCode = hashCode * 31;
        float gain = this.gain;
        int gainHashCode = Float.hashCode(gain);
        return hashCode + gainHashCode;
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("GainField{name=");
        m.append(name);
        m.append(", originator=");
        m.append(originator);
        m.append(", gain=");
        m.append(gain);
        m.append('}');
        return m.toString();
    }
}
