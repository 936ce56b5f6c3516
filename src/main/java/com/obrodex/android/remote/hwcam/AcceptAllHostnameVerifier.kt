package com.obrodex.android.remote.hwcam

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

/**
 * Accepts every host name: a hardware camera is reached by its IP address, which its self-signed
 * certificate does not name.
 */
class AcceptAllHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession?): Boolean = true
}
