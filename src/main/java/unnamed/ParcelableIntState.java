/*
 * Holds an int as a chain of c76 records tied to s66 objects from z66, and writes the current
 * value into a Parcel. Reads go through z66.t. Writes take the z66.c lock, get a record from z66.o
 * and set it, then call z66.n after the lock is released. e merges by accepting the second record
 * only when its value equals the third's; otherwise it returns null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIntState extends mb6 implements Parcelable, ee4, e76 {
    public static final Parcelable.Creator<ParcelableIntState> CREATOR = new k6(2);

    public c76 state;

    public ParcelableIntState(int i) {
        s66 globalSnapshot = z66.j();
        c76 intStateRecord = new c76(globalSnapshot.g(), i);
        // Unless the current s66 is an xe2, a second record with id 1 and the same value is
        // chained as b.
        if (!(globalSnapshot instanceof xe2)) {
            intStateRecord.b = new c76(1L, i);
        }
        this.state = intStateRecord;
    }

    @Override
    public final void b(nb6 stateRecord) {
        this.state = (c76) stateRecord;
    }

    @Override
    public final p8 c() {
        return p8.g0;
    }

    @Override
    public final nb6 d() {
        return this.state;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final nb6 e(nb6 stateRecord, nb6 stateRecord2, nb6 stateRecord3) {
        if (((c76) stateRecord2).c == ((c76) stateRecord3).c) {
            return stateRecord2;
        }
        return null;
    }

    public final int getIntValue() {
        return ((c76) z66.t(this.state, this)).c;
    }

    public final void setIntValue(int i) {
        c76 intStateRecord = (c76) z66.h(this.state);
        // Writing an equal value returns before any lock, record creation or z66.n call. For
        // example, setIntValue(5) on a state that already holds 5 does nothing.
        if (intStateRecord.c == i) {
            return;
        }
        c76 intStateRecord2 = this.state;
        s66 activeSnapshot;
        synchronized (z66.c) {
            activeSnapshot = z66.j();
            c76 intStateRecord3 = (c76) z66.o(intStateRecord2, this, activeSnapshot, intStateRecord);
            intStateRecord3.c = i;
        }
        // z66.n runs outside the synchronized block, using the s66 captured inside it.
        z66.n(activeSnapshot, this);
    }

    @Override
    public final String toString() {
        return "MutableIntState(value=" + ((c76) z66.h(this.state)).c + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the current int is written, so a value read back from the Parcel starts a new
        // record chain through CREATOR.
        parcel.writeInt(getIntValue());
    }
}
