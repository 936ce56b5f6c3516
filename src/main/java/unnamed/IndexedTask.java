/*
 * Calls perform on the held ActionTarget and returns mz6.a. Modes 0, 1 and any other value take
 * the same path, so the mode never changes the outcome.
 */
package unnamed;

public final class IndexedTask implements da2 {
	public final /* synthetic */ int mode;
	public final /* synthetic */ ActionTarget target;

	public /* synthetic */ IndexedTask(ActionTarget target, int i) {
		this.mode = i;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		int i = this.mode;
		mz6 unit = mz6.a;
		ActionTarget imagePainter = this.target;
		switch (i) {
			case 0:
				imagePainter.perform();
				return unit;
			case 1:
				imagePainter.perform();
				return unit;
			default:
				imagePainter.perform();
				return unit;
		}
	}
}
