/*
 * Starts discovery with a JmdnsDiscoveryListener for this controller. The cast throws unless
 * bonjourResolver is a JmdnsBonjourResolver.
 */
package com.obrodex.android.remote.control

import com.obrodex.android.remote.signaling.resolver.JmdnsBonjourResolver
import unnamed.JmdnsDiscoveryListener

fun Controller.startJmdnsDiscovery() {
	(bonjourResolver as JmdnsBonjourResolver).startDiscoverer(JmdnsDiscoveryListener(this))
}
