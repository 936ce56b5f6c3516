// A member of LutsViewModel (LutsViewModel.kt) that nothing reads, moved here as it was: it maps
// the LUTs to export items through `unnamed.toExportItems`, whose item type the code doesn't show.
// Out of the build.

import unnamed.toExportItems

    val exportItems = lutsState
        .map { it.toExportItems() }
        .stateIn(viewModelScope, defaultSharingStarted(), settings.luts.value.toExportItems())
