/*
 * Yields the given level state while grids are on, otherwise a new default GridsLevel.
 */
package com.obrodex.android.camera.ui.viewmodel

import eftsliders.GridsLevel

internal fun gridsLevelStateFlow(isGrids: Boolean, state: GridsLevel) = when {
  isGrids -> state
  else -> GridsLevel()
}
