/*
 * Hands out one ChannelImpl per name, creating it on first request with the shared queue and the
 * current closed flag.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class ChannelRegistry implements ChannelSource {
	public LinkedBlockingQueue queue;
	public volatile boolean closed;
	public ConcurrentHashMap channels;

	@Override
	public final synchronized Channel getOrCreateChannel(String str) {
		ChannelImpl channelImpl = (ChannelImpl) this.channels.get(str);
		if (channelImpl == null) {
			channelImpl = new ChannelImpl(str, this.queue, this.closed);
			this.channels.put(str, channelImpl);
		}
		return channelImpl;
	}
}
