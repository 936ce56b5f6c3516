/*
 * Starts JmDNS discovery with a callback tied to this controller. The resolver must be a
 * JmdnsBonjourResolver.
 */
package com.obrodex.android.remote.control

import com.obrodex.android.remote.signaling.resolver.JmdnsBonjourResolver

internal fun Controller.startJmdnsDiscoverer() =
    (bonjourResolver as JmdnsBonjourResolver).startDiscoverer(
        JmdnsDiscoveryCallback(this)
    )
