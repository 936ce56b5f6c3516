/*
 * Runs a loopback HTTP listener that waits for an OAuth redirect and takes the authorization code
 * from its query string. It first picks the first port in ports that it can bind on the loopback
 * address, then accepts connections one at a time while the server socket stays open. Each request
 * gets a success or failure HTML page from raw resources, depending on whether a code parameter
 * was present.
 */
package com.obrodex.android.cloud.oauth

import android.net.Uri
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket

internal suspend fun OAuth2ProxyServer.runServer() {
    stop()
    var freePort: Int? = null
    // Probe each candidate by binding and closing at once, so the socket is only kept for the
    // chosen port.
    for (candidate in ports) {
        try {
            val ss = ServerSocket(candidate, 50, InetAddress.getLoopbackAddress())
            ss.close()
        } catch (e: IOException) {
            // Port in use, try next
            continue
        }
        freePort = candidate
        break
    }
    // When no candidate can be bound, it returns without opening a server, and port keeps its
    // earlier value.
    if (freePort == null) return
    port = freePort
    serverSocket = ServerSocket(freePort, 50, InetAddress.getLoopbackAddress())

    var running = true
    while (running) {
        mutex.lock()
        val socket: Socket? = try {
            val ss = serverSocket
            if (ss != null && !ss.isClosed) {
                serverSocket?.accept()
            } else {
                running = false
                null
            }
        } finally {
            mutex.unlock()
        }
        // A null socket only comes from a closed or missing server socket, which has already
        // cleared running, so continue ends the loop.
        val client = socket ?: continue
        val raw = client.getInputStream()
        val out = client.getOutputStream()
        // Read the request header up to and including the blank line that ends it
        val lines = BufferedReader(InputStreamReader(raw, Charsets.UTF_8), 8192).let { reader ->
            val list = mutableListOf<String>()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                list.add(line!!)
                if (line!!.isBlank()) break
            }
            list.joinToString("\n")
        }
        // Example: "GET /cb?code=abc HTTP/1.1" yields path "/cb?code=abc" and code "abc". A
        // request line with no second token gives null and the failure page.
        val code = lines.lines().firstOrNull()?.split(" ")?.getOrNull(1)?.let { path ->
            Uri.parse(path).getQueryParameter("code")
        }
        if (code != null) {
            // handled is set before onAuthCode runs.
            handled = true
            onAuthCode(code)
            val resId = R.raw.succesful_login
            val html = context.resources.openRawResource(resId).bufferedReader(Charsets.UTF_8).use { it.readText() }
            writeResponse(out, html)
        } else {
            val resId = R.raw.failed_login
            val html = context.resources.openRawResource(resId).bufferedReader(Charsets.UTF_8).use { it.readText() }
            writeResponse(out, html)
        }
        client.close()
    }
}
