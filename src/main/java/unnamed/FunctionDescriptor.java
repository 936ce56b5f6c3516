/*
 * Declares the queries a function descriptor answers about its modifiers, plus ways to reach its
 * original, substitute types into it and copy it.
 */
package unnamed;

public interface FunctionDescriptor extends MemberDescriptor {
    boolean hasSynthesizedNames();

    boolean isExpect();

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();

    FunctionDescriptor getOriginal();

    FunctionDescriptor substitute(kotlin.reflect.jvm.internal.impl.types.b substitutor);

    FunctionDescriptor copy2();

    DescriptorCopyBuilder newCopyBuilder();
}
