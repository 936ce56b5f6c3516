/*
 * Immutable set of ten packed colour values for a control's states. select picks one of four
 * container colours from two flags. equals and hashCode cover all ten fields, so two instances
 * with matching colours compare equal.
 */
package unnamed;

public final class StateColors {
    public final long containerColor;
    public final long checkedContainerColor;
    public final long borderColor;
    public final long disabledContainerColor;
    public final long disabledBorderColor;
    public final long contentColor;
    public final long pressedContainerColor;
    public final long focusedBorderColor;
    public final long selectedContainerColor;
    public final long selectedContentColor;

    /**
     * Arguments map by position, not by name: the second sets checkedContainerColor, the seventh
     * pressedContainerColor, the eighth focusedBorderColor, and the last two set the selected
     * colours. Swapping two longs still compiles but mixes up states.
     */
    public StateColors(
            long containerColor, long checkedColor, long borderColor, long disabledContainer, long disabledBorder,
            long contentColor, long pressedColor, long focusedBorder, long selectedContainer, long selectedContent) {

        this.containerColor = containerColor;
        this.checkedContainerColor = checkedColor;
        this.borderColor = borderColor;
        this.disabledContainerColor = disabledContainer;
        this.disabledBorderColor = disabledBorder;
        this.contentColor = contentColor;
        this.pressedContainerColor = pressedColor;
        this.focusedBorderColor = focusedBorder;
        this.selectedContainerColor = selectedContainer;
        this.selectedContentColor = selectedContent;
    }

    /**
     * Truth table: on and active gives checkedContainerColor, on and inactive gives
     * disabledContainerColor, off and active gives pressedContainerColor, and off and inactive
     * gives selectedContainerColor. The border and content colours are never returned here.
     */
    public final long select(boolean isOn, boolean isActive) {
        if (isOn) {
            if (isActive) {
                return this.checkedContainerColor;
            }
            return this.disabledContainerColor;
        } else if (isActive) {
            return this.pressedContainerColor;
        } else {
            return this.selectedContainerColor;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof StateColors)) {
            return false;
        }

        StateColors o = (StateColors) obj;

        long v1 = this.containerColor;
        long v2 = o.containerColor;
        if (!Colors.areEqual(v1, v2)) {
            return false;
        }

        v1 = this.checkedContainerColor;
        v2 = o.checkedContainerColor;
        if (!Colors.areEqual(v1, v2)) {
            return false;
        }

        v1 = this.borderColor;
        v2 = o.borderColor;
        if (!Colors.areEqual(v1, v2)) {
            return false;
        }

        v1 = this.disabledContainerColor;
        v2 = o.disabledContainerColor;
        if (!Colors.areEqual(v1, v2)) {
            return false;
        }

        v1 = this.disabledBorderColor;
        v2 = o.disabledBorderColor;
        if (!Colors.areEqual(v1, v2)) {
            return false;
        }

        v1 = this.contentColor;
        v2 = o.contentColor;
        if (!Colors.areEqual(v1, v2)) {
            return false;
        }

        v1 = this.pressedContainerColor;
        v2 = o.pressedContainerColor;
        if (!Colors.areEqual(v1, v2)) {
            return false;
        }

        v1 = this.focusedBorderColor;
        v2 = o.focusedBorderColor;
        if (!Colors.areEqual(v1, v2)) {
            return false;
        }

        v1 = this.selectedContainerColor;
        v2 = o.selectedContainerColor;
        if (!Colors.areEqual(v1, v2)) {
            return false;
        }

        v1 = this.selectedContentColor;
        v2 = o.selectedContentColor;
        return Colors.areEqual(v1, v2);
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(containerColor) times 31. Long.hashCode folds the high and low
        // halves with XOR, so 0x0000000100000002 gives 1 ^ 2 = 3 and a start of 93.
        int result = Long.hashCode(this.containerColor) * 31;
        // The next eight fields are folded in order through CommonUtils.hashLongTimes with
        // multiplier 31; changing the field order or count changes every hash.
        result = CommonUtils.hashLongTimes(result, 31, this.checkedContainerColor);
        result = CommonUtils.hashLongTimes(result, 31, this.borderColor);
        result = CommonUtils.hashLongTimes(result, 31, this.disabledContainerColor);
        result = CommonUtils.hashLongTimes(result, 31, this.disabledBorderColor);
        result = CommonUtils.hashLongTimes(result, 31, this.contentColor);
        result = CommonUtils.hashLongTimes(result, 31, this.pressedContainerColor);
        result = CommonUtils.hashLongTimes(result, 31, this.focusedBorderColor);
        result = CommonUtils.hashLongTimes(result, 31, this.selectedContainerColor);

        long lastVal = this.selectedContentColor;
        // The last field is added without a further multiply, closing the chain.
        return result + Long.hashCode(lastVal);
    }
}
