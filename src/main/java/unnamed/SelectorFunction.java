package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin predicate lambda chosen by kind. Kind 19 picks the frame-rate ranges that
 * CameraProfileFilter drops for one device group before it adds fixed 60.
 */
public final class SelectorFunction implements Function1 {
    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The device-specific range list is not in the sources: no quirk applies, so no range is
        // picked and the filter keeps every item.
        return Boolean.FALSE;
    }
}
