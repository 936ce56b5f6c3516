/*
 * Renders one of five navigation screens, chosen by kind, from a navigation entry. Each branch
 * reads the string arguments it needs and calls Checks.fail if a required one is null. It then
 * renders a settings, camera or other content composable. A branch returns Unit after rendering
 * and null when a required argument is missing.
 */
package unnamed

import com.obrodex.android.camera.ui.CameraUi
import com.obrodex.android.settings.ui.SettingsUi
import androidx.compose.runtime.Composer

class SettingsPanelLambda(val kind: Int) : ComposableFunction4 {
    override operator fun invoke(
        scopeArg: Any?,
        entryArg: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        scopeArg as ContentScope
        val entry = entryArg as NavEntry
        val composer = composerArg as Composer
        changedArg as Int
        // Kinds 0 to 3 pick a branch; any other value, negative ones included, falls through to
        // invoke4.
        return with(kind) {
            when (this) {
                0 ->
                    invoke0(
                        entry,
                        composer
                    )
                1 ->
                    invoke1(
                        composer
                    )
                2 ->
                    invoke2(
                        entry,
                        composer
                    )
                3 ->
                    invoke3(
                        entry,
                        composer
                    )
                else ->
                    invoke4(
                        composer
                    )
            }
        }
    }
    private fun invoke0(entry: NavEntry, composer: Composer): Any? {
        // The arguments map is tried first, and the entry's argument bundle is only read when the
        // map has no category.
        var category = entry.arguments().get("category") as String?
        if (category == null) {
            category = entry.argumentSource.toBundle()?.getString("category")
        }
        if (category == null) {
            // If Checks.fail returns, the screen is not rendered and null is returned.
            Checks.fail("Required value was null.")
            return null
        }
        // subPanel is optional and may reach SettingsScreen as null.
        val subPanel = entry.arguments().get("subPanel") as String?
        SettingsUi.SettingsScreen(
            if (category != "{category}" && category != "") category else null,
            subPanel,
            composer,
            0
        )
        return Unit
    }
    private fun invoke1(composer: Composer): Any? {
        CameraUi.CameraScreen(null, null, null, composer, 3072)
        return Unit
    }
    private fun invoke2(entry: NavEntry, composer: Composer): Any? {
        // Unlike invoke0, only the bundle is read here, so a category present only in the
        // arguments map is not found.
        val category = entry.argumentSource.toBundle()?.getString("category")
        if (category == null) {
            Checks.fail("Required value was null.")
            return null
        }
        ComposeComponent.render(Composables.rememberLambda(-1847244844, CategoryContent(category), composer), composer, 6)
        return Unit
    }
    private fun invoke3(entry: NavEntry, composer: Composer): Any? {
        val source = entry.argumentSource
        val subPanelSpec = source.toBundle()?.getString("subPanel")
        if (subPanelSpec == null) {
            Checks.fail("Required value was null.")
            return null
        }
        val category = source.toBundle()?.getString("category")
        if (category == null) {
            Checks.fail("Required value was null.")
            return null
        }
        // splits a "${name}" placeholder off the sub-panel value
        val regex = Regex("\\$\\{([^}]*)\\}")
        val match = regex.find(subPanelSpec)
        val pair = if (match != null) {
            val placeholder = match.groupValues[1]
            val rest = regex.replaceFirst(subPanelSpec, "")
            Pair(rest, placeholder)
        } else {
            Pair(subPanelSpec, null)
        }
        val (subPanel, placeholder) = pair
        ComposeComponent.render(
            Composables.rememberLambda(1056621771, SubPanelContent(category, subPanel, placeholder), composer),
            composer,
            6
        )
        return Unit
    }
    private fun invoke4(composer: Composer): Any? {
        UiHelpers.Content(null, composer, 0)
        return Unit
    }
}
