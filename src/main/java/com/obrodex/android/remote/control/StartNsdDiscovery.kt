/*
 * Starts discovery with an NsdDiscoveryListener for this controller. The cast throws unless
 * bonjourResolver is an NsdBonjourResolver.
 */
package com.obrodex.android.remote.control

import com.obrodex.android.remote.signaling.resolver.NsdBonjourResolver
import unnamed.NsdDiscoveryListener

fun Controller.startNsdDiscovery() {
	(bonjourResolver as NsdBonjourResolver).startDiscoverer(NsdDiscoveryListener(this))
}
