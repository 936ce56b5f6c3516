/*
 * True only when the indicator is requested and not hidden, so hiding always wins.
 */
package com.obrodex.android.camera.ui.viewmodel

internal fun showFalseColorIndicator(isHidden: Boolean, isVisibleRequested: Boolean) =
  !isHidden && isVisibleRequested
