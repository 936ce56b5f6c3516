/*
 * Immutable set of six optional UnaryFunction handlers, compared by identity. The four-argument
 * constructor can set only the leading, third and sixth slots and always leaves the second, fourth
 * and fifth slots null. The six-argument constructor stores every slot as given.
 */
package unnamed;

public final class OptionalHandlers {
    public final UnaryFunction leadingHandler;
    public final UnaryFunction secondHandler;
    public final UnaryFunction thirdHandler;
    public final UnaryFunction fourthHandler;
    public final UnaryFunction fifthHandler;
    public final UnaryFunction sixthHandler;

    /**
     * 63 is binary 111111, so bits 1, 4 and 32 are all set and every slot of DEFAULT is null.
     */
    public static final OptionalHandlers DEFAULT = new OptionalHandlers(null, null, null, 63);

    // Each bit of the mask marks a handler that is left unset.
    public OptionalHandlers(UnaryFunction leadingHandler, UnaryFunction thirdHandler, UnaryFunction sixthHandler, int mask) {
        // Only bits 1, 4 and 32 are tested. For example, mask 4 with three non-null handlers keeps
        // the leading and sixth handlers and nulls the third.
        this((mask & 1) != 0 ? null : leadingHandler, null, (mask & 4) != 0 ? null : thirdHandler, null, null, (mask & 32) != 0 ? null : sixthHandler);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionalHandlers)) {
            return false;
        }
        OptionalHandlers optionalHandlers = (OptionalHandlers) obj;
        // Handlers are compared with ==, so two distinct function objects make instances unequal
        // even if they behave alike.
        return this.leadingHandler == optionalHandlers.leadingHandler && this.secondHandler == optionalHandlers.secondHandler && this.thirdHandler == optionalHandlers.thirdHandler && this.fourthHandler == optionalHandlers.fourthHandler && this.fifthHandler == optionalHandlers.fifthHandler && this.sixthHandler == optionalHandlers.sixthHandler;
    }

    public final int hashCode() {
        UnaryFunction function0 = this.leadingHandler;
        // Uses the usual multiply-by-31 chain over all six slots in declaration order, with null
        // counting as 0. If only the sixth slot is set, the result is that handler's hash alone.
        int iHashCode = (function0 == null ? 0 : function0.hashCode()) * 31;
        UnaryFunction function02 = this.secondHandler;
        int iHashCode2 = (iHashCode + (function02 == null ? 0 : function02.hashCode())) * 31;
        UnaryFunction function03 = this.thirdHandler;
        int iHashCode3 = (iHashCode2 + (function03 == null ? 0 : function03.hashCode())) * 31;
        UnaryFunction function04 = this.fourthHandler;
        int iHashCode4 = (iHashCode3 + (function04 == null ? 0 : function04.hashCode())) * 31;
        UnaryFunction function05 = this.fifthHandler;
        int iHashCode5 = (iHashCode4 + (function05 == null ? 0 : function05.hashCode())) * 31;
        UnaryFunction sixthHandler = this.sixthHandler;
        return iHashCode5 + (sixthHandler != null ? sixthHandler.hashCode() : 0);
    }

    public OptionalHandlers(UnaryFunction leadingHandler, UnaryFunction secondHandler, UnaryFunction thirdHandler, UnaryFunction fourthHandler, UnaryFunction fifthHandler, UnaryFunction sixthHandler) {
        this.leadingHandler = leadingHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
    }
}
