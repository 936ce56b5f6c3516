/*
 * Fills an array at class load, indexed by StreamUseCase ordinal: PREVIEW gives 1, RECORD gives 2,
 * and any other constant gives 0.
 */
package unnamed;

import com.obrodex.android.camera.StreamUseCase;

// Maps StreamUseCase ordinals to switch case indices
public abstract class StreamUseCaseOrdinals {
    public static final int[] $SwitchMap$com$obrodex$android$camera$StreamUseCase;

    static {
        int[] map = new int[StreamUseCase.values().length];
        // Catching NoSuchFieldError lets the table build even when a constant is absent at
        // runtime, and leaves that slot at 0.
        try {
            map[StreamUseCase.PREVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[StreamUseCase.RECORD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$obrodex$android$camera$StreamUseCase = map;
    }
}
