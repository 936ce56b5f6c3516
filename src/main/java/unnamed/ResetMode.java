/*
 * A pipeline step that rewinds a StepScope's group, slot and node counters to the start, using
 * only the scope argument.
 */
package unnamed;

public final class ResetMode extends PipelineStep {

	public static final ResetMode RESET = new ResetMode(0, 0, 3);

	@Override
	public final void execute(StepCursor cursor, StepContext context, StepScope scope, StepTimer timer, StepListener listener) {
		if (scope.insertCount != 0) {
			RuntimeChecks.reportError("Cannot reset when inserting");
		}

		scope.moveGapToEnd();

		scope.currentGroup = 0;

		// Because the gap was moved to the end first, the groups in use fill indices 0 up to
		// capacity minus gap length; capacity 16 with gap 6 gives an end of 10.
		scope.currentGroupEnd = scope.capacity() - scope.groupGapLength;

		scope.currentSlot = 0;
		scope.currentSlotEnd = 0;

		scope.nodeCount = 0;
	}

	public ResetMode(int first, int second, int third) {
		super(first, second, third);
	}
}
