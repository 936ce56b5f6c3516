package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The what's-new sheet's view model (DI case 73, ViewModelFactory2's key "xb7"): the features of
 * this version, in display order, and the version's short name (its first component and ".0"), as
 * ViewModelFactories.createWhatsNewViewModel (now in ViewModelFactoriesUncalled) built it.
 */
class VersionInfoState : ViewModel() {
    /** One feature: its drawable, its title and its description (resource ids). */
    data class FeatureItem(@JvmField val icon: Int, @JvmField val title: Int, @JvmField val description: Int)

    private val itemsState = MutableStateFlow(
        listOf(
            FeatureItem(2131231384, 2131887010, 2131886205),
            FeatureItem(2131231383, 2131886865, 2131886982),
            FeatureItem(2131231382, 2131886607, 2131886388),
            FeatureItem(2131231380, 2131886398, 2131887216),
            FeatureItem(2131231381, 2131887104, 2131886983),
            FeatureItem(2131231379, 2131886336, 2131887185),
        )
    )

    @JvmField val items: StateFlow<List<FeatureItem>> = itemsState.asStateFlow()

    @JvmField val versionName: String = "3.4.1.0017".split(".").first() + ".0"
}
