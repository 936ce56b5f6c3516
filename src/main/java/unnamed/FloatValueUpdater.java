package unnamed;

/**
 * Composition callback that writes the incoming Dp value into state, or skips the group when
 * nothing changed. Both kinds behave the same.
 */
public final class FloatValueUpdater implements TriFunction {
    public StateValue state;
    public final int kind;

    public FloatValueUpdater(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        boolean z = false;
        int i = 2;
        StateValue mutableState = this.state;
        DpValue dp = (DpValue) obj;
        UiComposer composer = (UiComposer) obj2;
        int flags = (Integer) obj3;
        switch (kind) {
            case 0:
                {
                    // Record whether the value changed since the last composition.
                    if ((flags & 6) == 0) {
                        float value = dp.value;
                        // Sets bit 4 if the value differs from the last composition, otherwise bit
                        // 2.
                        flags |= ((UiComposerImpl) composer).changed(value) ? 4 : i;
                    }
                    // 0x13 covers bits 1, 2 and 16. Skipping is allowed only when they read
                    // exactly 18 (16 + 2): value unchanged, bit 16 set, bit 1 clear.
                    boolean changed = (flags & 0x13) != 18 ? true : z;
                    int skipFlag = flags & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, changed)) {
                        mutableState.setValue(DpValue.wrap(dp.value));
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    if ((flags & 6) == 0) {
                        float value2 = dp.value;
                        flags |= ((UiComposerImpl) composer).changed(value2) ? 4 : i;
                    }
                    boolean changed2 = (flags & 0x13) != 18 ? true : z;
                    int skipFlag2 = flags & 1;
                    UiComposerImpl composerImpl2 = (UiComposerImpl) composer;
                    if (composerImpl2.shouldExecute(skipFlag2, changed2)) {
                        mutableState.setValue(DpValue.wrap(dp.value));
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
