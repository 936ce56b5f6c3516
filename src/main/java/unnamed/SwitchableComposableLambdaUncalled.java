package unnamed;

import androidx.compose.runtime.Composer;

/** SwitchableComposableLambda's kind 0, as it was: nothing builds that kind (MainScreenKt builds kind 1). Out of the build. */
final class SwitchableComposableLambdaUncalled {
    void invoke(int f, Object afterValue, Object firstValue, Object secondValue, Object beforeValue, Object o, Object o1, int intValue1) {
        switch (f) {
            case 0 -> {
                Object value1 = afterValue;
                Object value2 = firstValue;
                LifecycleOwner value3 = (LifecycleOwner) secondValue;
                UnaryFunction value4 = (UnaryFunction) beforeValue;
                Composer value5 = (Composer) o;
                // Setting bit 0 of the stored flags before interleaving is done the same way in
                // every branch.
                int changed1 = ComposeHelpers.interleaveBits(intValue1 | 1);
                ((Integer) o1).getClass();
                ComposeUiUtils2.WithLifecycleState(value1, value2, value3, value4, value5, changed1);
            }
        }
    }
}
