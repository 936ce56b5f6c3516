/*
 * complete succeeds only while the state is null, storing SyncNode.NULL_RESULT for a null result,
 * then releases waiters; later calls return false.
 */
package unnamed;

public final class ResultFuture extends SyncNode {
	@Override
	public final boolean setException(Throwable th) {
		throw null;
	}

	public final boolean complete(Object obj) {
		Object obj2 = obj == null ? SyncNode.NULL_RESULT : obj;
		if (SyncNode.STATE.compareAndSetValue(this, null, obj2)) {
			SyncNode.releaseWaiters(this);
			return true;
		}
		return false;
	}
}
