package com.obrodex.android.blackmagiccam.ui.permissions

// Returns the flag unchanged.
private suspend fun initModelsGrantedFlag(flag: Boolean): Boolean {
    // Being private to this file, it cannot clash with the same-named copy elsewhere.
    return flag
}
