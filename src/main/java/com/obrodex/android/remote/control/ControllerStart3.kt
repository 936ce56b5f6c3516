/*
 * Starts NSD discovery with an ActionMapCollector for this controller. The resolver must be an
 * NsdBonjourResolver.
 */
package com.obrodex.android.remote.control

import com.obrodex.android.remote.signaling.resolver.NsdBonjourResolver

internal fun Controller.startNsdDiscoverer() =
    (bonjourResolver as NsdBonjourResolver).startDiscoverer(
        ActionMapCollector(this)
    )
