/*
 * Decides whether one property may override another by checking whether ComposeFunctions marks
 * each side, and declares a BOTH contract. Any pair other than two properties with the same name
 * gets UNKNOWN, which leaves the decision to other conditions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition$Contract;
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition$Result;

public final class ContractOverridabilityChecker implements ExternalCondition {
    @Override
    public final ExternalOverridabilityCondition$Contract getContract() {
        return ExternalOverridabilityCondition$Contract.BOTH;
    }

    @Override
    public final ExternalOverridabilityCondition$Result isOverridable(CallableItem superDescriptor, CallableItem subDescriptor, ClassItem subClassDescriptor) {
        // The getClass calls throw NullPointerException for a null descriptor before any check
        // runs.
        superDescriptor.getClass();
        subDescriptor.getClass();
        if ((subDescriptor instanceof PropertyDescriptor2) && (superDescriptor instanceof PropertyDescriptor2)) {
            PropertyDescriptor2 subProperty = (PropertyDescriptor2) subDescriptor;
            PropertyDescriptor2 superProperty = (PropertyDescriptor2) superDescriptor;
            if (!Intrinsics.areEqual(subProperty.getName(), superProperty.getName())) {
                return ExternalOverridabilityCondition$Result.UNKNOWN;
            }
            // The sub-property result is computed once and reused in both tests below.
            boolean subMarked = ComposeFunctions.isMarked(subProperty);
            if (subMarked && ComposeFunctions.isMarked(superProperty)) {
                return ExternalOverridabilityCondition$Result.OVERRIDABLE;
            }
            // Reached when at most one side is marked, so a true test means exactly one is marked:
            // a marked sub over an unmarked super gives INCOMPATIBLE.
            if (subMarked || ComposeFunctions.isMarked(superProperty)) {
                return ExternalOverridabilityCondition$Result.INCOMPATIBLE;
            }
            return ExternalOverridabilityCondition$Result.UNKNOWN;
        }
        return ExternalOverridabilityCondition$Result.UNKNOWN;
    }
}
