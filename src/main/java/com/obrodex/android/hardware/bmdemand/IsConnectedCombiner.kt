/*
 * Combines two connection flags into one, reporting connected when either input is true.
 */
package com.obrodex.android.hardware.bmdemand

internal class IsConnectedCombiner : suspend (Boolean, Boolean) -> Boolean {
    override suspend operator fun invoke(p1: Boolean, p2 : Boolean): Boolean {
        return p1 || p2
    }
}
