/*
 * Implements Function0 so that invoke picks its result by the index fixed at construction. Only
 * index 25 is handled: it returns a list of four category objects in the order written. Any other
 * index throws IllegalStateException.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.obrodex.android.blackmagiccam.ui.MainActivity;

import java.util.LinkedHashMap;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompositionLocalDefaults implements Function0 {

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 25: {
                return ComposeUtils.listOfVarargs(new CategoryBase[]{DefaultCategory.INSTANCE, MediaCategory.MEDIA, ChatNavItem.CHAT, SettingsRoute.ROUTE});
            }
            default:
                throw new IllegalStateException("CompositionLocalDefaults: no such case");
        }
    }

    /**
     * Set once in the constructor and read on every invoke call to choose the branch.
     */
    public final int index;

    public CompositionLocalDefaults(int index) {
        this.index = index;
    }
}
