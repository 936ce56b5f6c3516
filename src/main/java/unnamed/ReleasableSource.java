package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Combines ItemSource2 and FlowCollector2 and adds release and a per-key accepts check.
 */
public interface ReleasableSource extends ItemSource2, FlowCollector {
	public void release();
	public boolean accepts(Object key);

}
