/*
 * Forwards getDelegate, getGetter and invoke to the target held by DelegatingReference, casting it
 * to PropertyAccessor on each call, so a target of another type throws ClassCastException.
 */
package unnamed;

public class ForwardingDelegate extends DelegatingReference implements PropertyAccessor {
	public ForwardingDelegate(SwitchLambda2 switchLambda) {
		super(switchLambda);
	}

	public ForwardingDelegate(da2 function) {
		super(function);
	}

	@Override
	public final Object getDelegate() {
		return ((PropertyAccessor) getTarget()).getDelegate();
	}

	@Override
	public final PropertyGetter getGetter() {
		return ((PropertyAccessor) getTarget()).getGetter();
	}

	@Override
	public final Object invoke() {
		return ((PropertyAccessor) getTarget()).invoke();
	}
}
