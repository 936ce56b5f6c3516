package unnamed

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import com.obrodex.android.utils.AppState
import okhttp3.Request

/*
 * The app's own members of CloudUtils.java (an R8 merge whose other members copy library code that
 * nothing calls: OkHttp's task logger, kotlin-reflect's type copies, Compose text and zIndex
 * helpers), moved here as they stand so that CloudUtils.java can stay out of the build.
 */
object CloudUtils {

    /**
     * Puts first in the high 32 bits and second in the low 32; the mask stops sign extension of
     * second from overwriting first. For example, 1f and 2f give 0x3F80000040000000.
     */
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long {
        val high = first.toRawBits().toLong()
        val low = second.toRawBits().toLong()
        return high shl 32 or (low and 4294967295L)
    }

    /** A request to url carrying the product header: the app's version, the OS and the CPU family. */
    @JvmStatic
    fun buildProductHeaders(context: Context, url: String): Request.Builder {
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // Any arch name starting with arm is reported as arm64; a missing property leaves arch empty.
        var arch = System.getProperty("os.arch") ?: ""
        if (arch == "aarch64" || arch.startsWith("arm")) {
            arch = "arm64"
        }
        val builder = Request.Builder()
        builder.url(url)
        builder.addHeader("BMD-Product-Info", "app=Acme Recorder; version=$versionName; os=Android; arch=$arch")
        return builder
    }

    /** The cloud calls' name for [buildProductHeaders]. */
    @JvmStatic
    fun createRequestBuilder(context: Context, url: String): Request.Builder = buildProductHeaders(context, url)

    /*
     * Each of the four environments maps to its own fixed value. These must stay in step when an
     * environment is added.
     */
    @JvmStatic
    fun getCloudBlob(environment: AppState.CloudEnvironment): String = when (environment) {
        AppState.CloudEnvironment.PROD -> "AAAAAAAAAAAAAAAA1OrgKIrQ4SF4gcpI2nXvQy5EC6xmR9qJmzdRtDtsWRsFhCM47ZMmW7wZ9LdvP+sR"
        AppState.CloudEnvironment.PRE -> "AAAAAAAAAAAAAAAA0vWcIrX9jld/nfQfwXWWWCwbEq1yZPuy6z11t00IWBoBn5oF2+2e/Qe6WPR2NAEG"
        AppState.CloudEnvironment.DEV -> "AAAAAAAAAAAAAAAAxuqRfprsxlEYhIlh/mGQRgoxB7JXRvGHmA1qjmVZRD8WwKIXFfvw80oYaLKeY0Di"
        AppState.CloudEnvironment.TEST -> "AAAAAAAAAAAAAAAAyKyxVbfF21RdlPVzqCW4AhQ5DZdKddGryHYK1nJ3ThjPHIC78R3LLsqDP3qPELni"
    }

    @JvmStatic
    fun getCloudHost(environment: AppState.CloudEnvironment): String = when (environment) {
        AppState.CloudEnvironment.PROD -> "cloud.acme.example"
        AppState.CloudEnvironment.PRE -> "preprod.acme-eng.example"
        AppState.CloudEnvironment.DEV -> "dev.acme-eng.example"
        AppState.CloudEnvironment.TEST -> "test.acme-eng.example"
    }

    /** The upload calls' name for [getCloudHost]. */
    @JvmStatic
    fun getHost(environment: AppState.CloudEnvironment): String = getCloudHost(environment)

    @JvmStatic
    fun getEnvironmentName(environment: AppState.CloudEnvironment): String = when (environment) {
        AppState.CloudEnvironment.PROD -> "prod"
        AppState.CloudEnvironment.PRE -> "preprod"
        AppState.CloudEnvironment.DEV -> "dev"
        AppState.CloudEnvironment.TEST -> "test"
    }

    @JvmStatic
    fun getLongCloudBlob(environment: AppState.CloudEnvironment): String = when (environment) {
        AppState.CloudEnvironment.PROD -> "AAAAAAAAAAAAAAAAhOmVTJna01Bfl/Af2CK5WxxELdUxMaDxnilKrmBQWAurNdtUHnaDBUW0jqp2a20xswH1AWH1nwsjXPwBKdfvNomBfrFB3GGo5yRJmBytaV8="
        AppState.CloudEnvironment.PRE -> "AAAAAAAAAAAAAAAA66yYWpPGxlFHkIxnrHa9CzUkEbZWVKeG3iBKs11tXQiZHqRpMHjvE1+gsbgFYkxR31r2O1CI4gEhGvtJH8rBFbVyFGT3N+I2wllFFk9d6Pk="
        AppState.CloudEnvironment.DEV -> "AAAAAAAAAAAAAAAAw9uWLKXF3DRG49t2on2ubSIXCIhVTf+UwHx8s0FpXgPfAPBMbVbfF1ryjJ4EX2gS3QfHKgOQkVEJbr90PbmvGKxtG6GzEIkaJQZbKdDxNc8="
        AppState.CloudEnvironment.TEST -> "AAAAAAAAAAAAAAAAgdS4bars0CVFpMl2ok6ZdiAnPoAtYv6O5Tpsi3hRHCqBFONtP1bZWH+K3+IHeUwjux7tMWKTsF4XZtFWKbDnNbC5ELihdC4Y0El4F8wgQw4="
    }

    /** The sidebar header's modifier: the full width of the sidebar at the given fraction. */
    @JvmStatic
    fun applyFloat(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
