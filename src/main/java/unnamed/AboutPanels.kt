/*
 * Shows the app's label, version name and long version code, and the device's manufacturer, model
 * and Android release as text lines in a padded, full-width column.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.pm.PackageInfoCompat
import com.obrodex.android.blackmagiccam.R

/** The ABOUT settings panel: the app's name and version, and the device it runs on. */
object AboutPanels {
    @JvmStatic
    @Composable
    fun aboutPanel(modifier: Modifier?) {
        val context = LocalContext.current
        // Keyed on the context, so the package info and label are read again only when the context
        // changes, not on every recomposition.
        val packageInfo = remember(context) { context.packageManager.getPackageInfo(context.packageName, 0) }
        val label = remember(context) { context.applicationInfo.loadLabel(context.packageManager).toString() }
        // A null modifier falls back to the empty Modifier.
        Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
            Text(label, style = MaterialTheme.typography.titleMedium)
            // A null versionName becomes an empty string, so the format still gets both of its
            // arguments.
            Text(
                stringResource(
                    R.string.about_version,
                    packageInfo.versionName ?: "",
                    PackageInfoCompat.getLongVersionCode(packageInfo)
                )
            )
            Text(stringResource(R.string.about_device, Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE))
        }
    }
}
