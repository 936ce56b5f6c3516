/*
 * A single Comparator class whose kind selects the ordering, and each kind reads delegate as a
 * different type. Kinds 0, 1, 4 and 5 defer to a delegate comparator and break ties by lowercase
 * label. Kind 2 orders type parameters by the name of their upper bound. Kind 3 compares a
 * selector's string results. Kind 6 compares codec sort indexes from a settings model. Any other
 * kind defers to a SemanticsNodeComparator and breaks ties on the nodes' f values. Each branch
 * casts delegate, so its type must match the kind.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import java.util.Comparator;
import java.util.Locale;

public final class TieBreakComparator implements Comparator {
    public final int kind;
    public Object delegate;

    /**
     * delegate is assigned after construction and has to be set before compare runs.
     */
    public TieBreakComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        int comparison;

        switch (kind) {
            case 0: {
                ItemComparator delegate = (ItemComparator) this.delegate;
                comparison = delegate.compare(first, second);
                // Ties are broken on labels lowercased with Locale.ROOT, so the result does not
                // depend on the device locale. For example, "Cam" and "cam" tie, and "a" sorts
                // before "B".
                if (comparison == 0) {
                    PointerPosition positionA = (PointerPosition) first;
                    String idLower = positionA.label.toLowerCase(Locale.ROOT);
                    idLower.getClass();

                    PointerPosition positionB = (PointerPosition) second;
                    String idLowerB = positionB.label.toLowerCase(Locale.ROOT);
                    idLowerB.getClass();

                    comparison = CommonUtil.compareValues(idLower, idLowerB);
                }
                break;
            }
            case 1: {
                // This is the same logic as kind 0, and it also expects an ItemComparator
                // delegate.
                ItemComparator delegate = (ItemComparator) this.delegate;
                comparison = delegate.compare(first, second);
                if (comparison == 0) {
                    PointerPosition positionA = (PointerPosition) first;
                    String idLower = positionA.label.toLowerCase(Locale.ROOT);
                    idLower.getClass();

                    PointerPosition positionB = (PointerPosition) second;
                    String idLowerB = positionB.label.toLowerCase(Locale.ROOT);
                    idLowerB.getClass();

                    comparison = CommonUtil.compareValues(idLower, idLowerB);
                }
                break;
            }
            case 2: {
                // In this kind, delegate is a String that is placed into the error message when an
                // upper bound is missing.
                String context = (String) this.delegate;
                TypeParameterInfo membershipA = (TypeParameterInfo) first;
                Holder upperBoundA = membershipA.getUpperBound();
                // A null upper bound goes to throwIllegalState. The return 0 is reached only if
                // that call returns.
                if (upperBoundA == null) {
                    LowLatencyDecoderSelector.throwIllegalState(context, "Upper bounds are always denotable. Upper bounds appear non-denotable for member: '");
                    return 0;
                }

                String nameA;
                // A ClassLike bound contributes its Java class name, and a MemberWrapper
                // contributes its name field. Any other classifier goes to failWithValue.
                if (upperBoundA instanceof ClassLike) {
                    nameA = IndexChecks.javaClassOf((ClassLike) upperBoundA).getName();
                } else if (upperBoundA instanceof MemberWrapper) {
                    nameA = ((MemberWrapper) upperBoundA).name;
                } else {
                    ProtoPreconditions.failWithValue(Reflection.getOrCreateKotlinClass(upperBoundA.getClass()), "Unknown upper bound classifier: ");
                    return 0;
                }

                TypeParameterInfo membershipB = (TypeParameterInfo) second;
                Holder upperBoundB = membershipB.getUpperBound();
                if (upperBoundB == null) {
                    LowLatencyDecoderSelector.throwIllegalState(context, "Upper bounds are always denotable. Upper bounds appear non-denotable for member: '");
                    return 0;
                }

                String nameB;
                if (upperBoundB instanceof ClassLike) {
                    nameB = IndexChecks.javaClassOf((ClassLike) upperBoundB).getName();
                    // Names compare as plain strings, so a bound named java.lang.Number sorts
                    // before one named java.lang.String.
                    comparison = CommonUtil.compareValues(nameA, nameB);
                } else if (upperBoundB instanceof MemberWrapper) {
                    nameB = ((MemberWrapper) upperBoundB).name;
                    comparison = CommonUtil.compareValues(nameA, nameB);
                } else {
                    ProtoPreconditions.failWithValue(Reflection.getOrCreateKotlinClass(upperBoundB.getClass()), "Unknown upper bound classifier: ");
                    comparison = 0;
                }
                break;
            }
            case 3: {
                ItemType typeA = (ItemType) first;
                UnaryFunction selector = (UnaryFunction) this.delegate;
                typeA.getClass();
                // Each type passes through the selector, and the toString of the result is
                // compared. Two types whose selector results print the same text tie.
                String resultA = selector.invoke(typeA).toString();

                ItemType typeB = (ItemType) second;
                typeB.getClass();
                String resultB = selector.invoke(typeB).toString();

                comparison = CommonUtil.compareValues(resultA, resultB);
                break;
            }
            case 4: {
                // This is the same logic as kind 0, with an ItemComparator delegate.
                ItemComparator delegate = (ItemComparator) this.delegate;
                comparison = delegate.compare(first, second);
                if (comparison == 0) {
                    PointerPosition positionA = (PointerPosition) first;
                    String idLower = positionA.label.toLowerCase(Locale.ROOT);
                    idLower.getClass();

                    PointerPosition positionB = (PointerPosition) second;
                    String idLowerB = positionB.label.toLowerCase(Locale.ROOT);
                    idLowerB.getClass();

                    comparison = CommonUtil.compareValues(idLower, idLowerB);
                }
                break;
            }
            case 5: {
                // This uses the same label tie-break as kind 0, but the delegate is a
                // SortComparator.
                SortComparator delegate = (SortComparator) this.delegate;
                comparison = delegate.compare(first, second);
                if (comparison == 0) {
                    PointerPosition positionA = (PointerPosition) first;
                    String idLower = positionA.label.toLowerCase(Locale.ROOT);
                    idLower.getClass();

                    PointerPosition positionB = (PointerPosition) second;
                    String idLowerB = positionB.label.toLowerCase(Locale.ROOT);
                    idLowerB.getClass();

                    comparison = CommonUtil.compareValues(idLower, idLowerB);
                }
                break;
            }
            case 6: {
                String codecA = (String) first;
                com.obrodex.android.settings.model.RemoteHwControllerSettingsModel model =
                        (com.obrodex.android.settings.model.RemoteHwControllerSettingsModel) this.delegate;
                // codecSortIndex maps each codec name to an int index from the model. The indexes
                // compare as numbers, so 2 sorts before 10, unlike a string comparison.
                int codecIndexA = com.obrodex.android.settings.model.RemoteHwControllerSettingsModel.codecSortIndex(model, codecA);

                String codecB = (String) second;
                int codecIndexB = com.obrodex.android.settings.model.RemoteHwControllerSettingsModel.codecSortIndex(model, codecB);

                comparison = CommonUtil.compareValues(codecIndexA, codecIndexB);
                break;
            }
            default: {
                // This default branch also covers negative kinds and kinds above 6. On a tie it
                // returns the comparison of the two nodes' f values directly.
                SemanticsNodeComparator delegate = (SemanticsNodeComparator) this.delegate;
                comparison = delegate.compare(first, second);
                if (comparison == 0) {
                    androidx.compose.ui.semantics.c positionA = (androidx.compose.ui.semantics.c) first;
                    androidx.compose.ui.semantics.c positionB = (androidx.compose.ui.semantics.c) second;
                    return CommonUtil.compareValues(positionA.f, positionB.f);
                }
            }
        }

        return comparison;
    }
}
