/*
 * A no-argument function whose result depends on kind. Kind 0 returns the owner descriptor's
 * setter, or a new default-visibility setter if there is none. Any other kind computes an accessor
 * through Util.computeAccessor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazySetterProvider implements Function0 {
	public final int kind;
	/**
	 * Must be assigned before invoke; both branches dereference it.
	 */
	public PropertyDescriptorBase owner;

	public LazySetterProvider(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				PropertySetter setter = owner.context().descriptor().getSetter();
				return setter == null ? AudioHelper.createDefaultSetter(owner.context().descriptor(), DescriptorVisibilities.DEFAULT) : setter;
			}
			case 1:
			default:
				return Util.computeAccessor(owner, false);
		}
	}
}
