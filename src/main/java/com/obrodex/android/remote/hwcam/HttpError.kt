/*
 * IOException that keeps the failing OkHttp response's status code and message.
 */
package com.obrodex.android.remote.hwcam

import java.io.IOException

import okhttp3.Response

class HttpError(response: Response) : IOException() {
    val code = response.code
    val msg = response.message
}
