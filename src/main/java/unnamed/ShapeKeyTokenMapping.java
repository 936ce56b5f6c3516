/*
 * Builds, at class load, a table from each ShapeKeyTokens ordinal to a case number from 1 to 15,
 * so that a switch can index the table instead of depending on ordinal values.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

// Ordinal-to-case table for switches over ShapeKeyTokens.
public abstract class ShapeKeyTokenMapping {
    /**
     * The array is public and its contents can be changed by any caller; every switch that reads
     * it sees such writes.
     */
    public static final int[] $SwitchMap$androidx$compose$material3$tokens$ShapeKeyTokens;

    static {
        // Sized from the runtime enum, so any constant's ordinal is a valid index; constants not
        // listed below keep 0, a value that no listed entry uses.
        int[] ordinals = new int[ShapeKeyTokens.values().length];
        try {
            // Case numbers follow the listing order, not the ordinals: CornerFull gets 7 whatever
            // its ordinal is. If a constant is missing from the runtime enum, NoSuchFieldError is
            // caught and only that entry is skipped, so class initialization still succeeds.
            ordinals[ShapeKeyTokens.CornerExtraLarge.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShapeKeyTokens.CornerExtraLargeIncreased.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShapeKeyTokens.CornerExtraExtraLarge.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShapeKeyTokens.CornerExtraLargeTop.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShapeKeyTokens.CornerExtraSmall.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShapeKeyTokens.CornerExtraSmallTop.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShapeKeyTokens.CornerFull.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShapeKeyTokens.CornerLarge.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShapeKeyTokens.CornerLargeIncreased.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShapeKeyTokens.CornerLargeEnd.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShapeKeyTokens.CornerLargeTop.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShapeKeyTokens.CornerMedium.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShapeKeyTokens.CornerNone.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShapeKeyTokens.CornerSmall.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShapeKeyTokens.CornerLargeStart.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry has been written.
        $SwitchMap$androidx$compose$material3$tokens$ShapeKeyTokens = ordinals;
    }
}
