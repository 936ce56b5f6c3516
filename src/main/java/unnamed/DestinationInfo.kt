package unnamed

import com.obrodex.android.remote.livestream.LiveStreamRouterDestination

/** The live-stream settings name the cloud router destinations DestinationInfo. */
typealias DestinationInfo = LiveStreamRouterDestination
