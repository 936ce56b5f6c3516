package com.obrodex.android.remote.hwcam

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Accepts every certificate: hardware cameras serve their REST API over HTTPS with a self-signed
 * certificate, so the camera's certificate is not verified.
 */
class TrustAllCertificatesManager : X509TrustManager {
    override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {}

    override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {}

    override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
}
