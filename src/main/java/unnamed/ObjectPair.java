/*
 * An immutable pair of two non-null js5 values. It has positional value equality, a hash that
 * combines both values, and a bracketed string form.
 */
package unnamed;

public final class ObjectPair {
    public final js5 first;
    public final js5 second;

    public ObjectPair(js5 seekPoint, js5 seekPoint2) {
        // getClass() throws NullPointerException on a null argument, so neither field can be null.
        seekPoint.getClass();
        this.first = seekPoint;
        seekPoint2.getClass();
        this.second = seekPoint2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ObjectPair.class == obj.getClass()) {
            ObjectPair pair = (ObjectPair) obj;
            return this.first.equals(pair.first) && this.second.equals(pair.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash depends on order, like equals, so swapping first and second usually gives a
        // different hash.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.first);
        // When both values are equal, only one is printed: [a] rather than [a, a].
        String second = this.first.equals(this.second) ? "" : ", " + this.second;
        return TextUtils2.appendTwo(sb, second, "]");
    }
}
