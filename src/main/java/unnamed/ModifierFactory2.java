/*
 * Joins Modifiable and DescriptorBase and adds applyModifier, which returns another
 * ModifierFactory2.
 */
package unnamed;

public interface ModifierFactory2 extends Modifiable, DescriptorBase {
    ModifierFactory2 applyModifier(FunctionDescriptorCopy descriptor, MethodName name, int index);
}
