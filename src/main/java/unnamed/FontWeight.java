/*
 * A font weight value that compares, hashes and tests equality by its integer weight and rejects
 * weights outside 1 to 1000. The static block builds the nine weights 100 to 900 in steps of 100,
 * makes the aliases share those instances, and collects all nine into AllWeights in ascending
 * order.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FontWeight implements Comparable {
    public static final FontWeight Light;
    public static final FontWeight Medium;
    public static final FontWeight SemiBold;
    public static final FontWeight ExtraBold;
    public static final FontWeight Black;
    public static final FontWeight Bold;
    public static final FontWeight Normal;
    public static final FontWeight Regular;
    public static final FontWeight MediumAlias;
    public static final FontWeight SemiBoldAlias;
    public final int weight;
    public static final List AllWeights;

    static {
        // Slots 0 and 1 hold 100 and 200, which have no named field.
        FontWeight[] weights = new FontWeight[9];
        weights[0] = new FontWeight(100);
        weights[1] = new FontWeight(200);
        FontWeight fontWeight = new FontWeight(300);
        Normal = new FontWeight(400);
        Medium = new FontWeight(500);
        SemiBold = new FontWeight(600);
        Bold = new FontWeight(700);
        ExtraBold = new FontWeight(800);
        Black = new FontWeight(900);

        Light = fontWeight;
        // The aliases are the same instances, so Regular == Normal holds by identity as well as by
        // equals.
        Regular = Normal;
        MediumAlias = Medium;
        SemiBoldAlias = SemiBold;

        weights[2] = Light;
        weights[3] = Regular;
        weights[4] = MediumAlias;
        weights[5] = SemiBoldAlias;
        weights[6] = Bold;
        weights[7] = ExtraBold;
        weights[8] = Black;
        AllWeights = ComposeUtils.listOfVarargs(weights);
    }

    /**
     * The weight field is assigned before the range check runs.
     */
    public FontWeight(int i) {
        this.weight = i;
        boolean z = false;
        // Both ends are inclusive: 1 and 1000 pass, while 0 and 1001 are rejected.
        if (1 <= i && i < 1001) {
            z = true;
        }
        if (!z) {
            ArgumentChecks.throwIllegalArgument("Font weight can be in range [1, 1000]. Current value: " + i);
        }
    }

    public final int compareWeight(FontWeight other) {
        // Orders by weight alone, so 400 sorts before 700.
        return Intrinsics.compare(this.weight, other.weight);
    }

    @Override
    public final int compareTo(Object obj) {
        // The cast is unchecked, so comparing with any other type throws ClassCastException.
        return compareWeight((FontWeight) obj);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof FontWeight) && this.weight == ((FontWeight) obj).weight;
    }

    public final int hashCode() {
        // The weight itself is the hash, which matches equals comparing only the weight.
        return this.weight;
    }

    public final String toString() {
        return LogWriter.appendAndFinish(new StringBuilder("FontWeight(weight="), this.weight, ')');
    }
}
