/*
 * Runs an HTTP listener on loopback that waits for a request carrying a code query parameter. It
 * passes the code to authCallback and answers with a bundled success or failure page. start
 * launches the accept loop in scope on dispatcher, bound to the first candidate port that can be
 * bound. stop closes the socket under mutex. The blocked accept then throws, and the loop ends.
 * context, scope, dispatcher, authCallback, candidatePorts and mutex must all be set before start.
 */
package com.obrodex.android.cloud.oauth

import android.content.Context
import android.net.Uri
import com.obrodex.android.cloud.R
import com.obrodex.android.cloud.manager.AuthCodeCallback
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class OAuth2ProxyServer {

    lateinit var context: Context
    lateinit var scope: CoroutineScope
    lateinit var dispatcher: CoroutineDispatcher
    lateinit var authCallback: AuthCodeCallback
    /**
     * Reset to false by each start and set to true when a request carries a code.
     */
    var codeReceived = false

    /**
     * Read and closed under mutex; each start replaces it.
     */
    var serverSocket: ServerSocket? = null
    /**
     * Holds the chosen candidate. If no candidate binds, it keeps its previous value.
     */
    var port: Int = 0
    lateinit var candidatePorts: List<Int>

    lateinit var mutex: Mutex

    suspend fun start() {
        try {
            codeReceived = false
            scope.launch(dispatcher) {
                try {
                // Closes any earlier listener first, which ends that loop through its outer catch.
                stop()

                // Probes each port by binding and then closing a throwaway socket. With candidates
                // [8080, 8081] and 8080 busy, 8081 is chosen. If none binds, the coroutine ends
                // without a server.
                val port = this@OAuth2ProxyServer.candidatePorts.firstOrNull { port ->
                    try {
                        ServerSocket(port, SOCKET_BACKLOG, loopbackAddress()).close()
                        return@firstOrNull true
                    } catch (_: IOException) {
                    }
                    false
                } ?: return@launch
                this@OAuth2ProxyServer.port = port

                val context = this@OAuth2ProxyServer.context

                serverSocket = ServerSocket(port, SOCKET_BACKLOG, loopbackAddress())
                var isRunning = true
                while (isRunning) {
                    // The lock makes this read see a socket that stop has just closed.
                    mutex.lock()
                    val serverSocket = try {
                        this@OAuth2ProxyServer.serverSocket
                    } finally {
                        mutex.unlock()
                    }
                    val socket = if (serverSocket != null && !serverSocket.isClosed) {
                        serverSocket.accept() // Blocking!
                    } else {
                        // A null or closed socket ends the loop without accepting.
                        isRunning = false
                        null
                    }

                    // Handle the received query
                    if (socket != null) {
                        try {
                        val inputStream = socket.getInputStream()
                        val outputStream = socket.getOutputStream()
                        val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))
                        // Read the request up to and including the first blank line
                        val requestLines = ArrayList<String>()
                        // Reading stops at the first blank line or at end of stream, so a request
                        // body is never read.
                        do {
                            val requestLine = reader.readLine() ?: break
                            requestLines.add(requestLine)
                        } while (!requestLine.isBlank())
                        val request = requestLines.joinToString("\n")

                        // Takes the request target from the first line. For example, "GET
                        // /?code=abc HTTP/1.1" gives "/?code=abc" and the code "abc".
                        val line = request.lines().firstOrNull()?.split(" ")?.getOrNull(1)
                        val uri = line?.let { Uri.parse(it) }
                        val code = uri?.getQueryParameter("code")
                        if (code != null) {
                            codeReceived = true
                            // The callback runs on this server coroutine before the page is
                            // written.
                            authCallback(code)

                            val html = context.resources.openRawResource(R.raw.success_html)
                                .bufferedReader()
                                .use { it.readText() }
                            outputStream.writeResponse(html)
                        } else {
                            val html = context.resources.openRawResource(R.raw.failed_html)
                                .bufferedReader()
                                .use { it.readText() }
                            outputStream.writeResponse(html)
                        }

                        } catch (_: IOException) {
                            // One client's I/O error ends only its request; the server goes on.
                        } finally {
                            // The socket is closed even after an error, so the next accept starts
                            // with a fresh client.
                            socket.close()
                        }
                    }
                }
                } catch (_: IOException) {
                }
            }
        } catch (_: IOException) {
        }

        // Waits a little after launching, although start never checks whether the bind happened.
        delay(500)
    }

    /**
     * Binding only to loopback keeps the listener unreachable from other hosts.
     */
    private fun loopbackAddress(): InetAddress = InetAddress.getByName("127.0.0.1")

    suspend fun stop() {
        mutex.lock()
        try {
            serverSocket?.close()
        } finally {
            mutex.unlock()
        }
    }

    companion object {
        private const val SOCKET_BACKLOG = 50

        fun OutputStream.writeResponse(html: String) {
            // Counts the encoded bytes, not the characters, so the length matches the body written
            // below.
            val contentLength = html.toByteArray().size
            val response = StringBuilder(
                "HTTP/1.1 200 OK\r\nContent-Type: text/html; charset=utf-8\r\n" +
                    "Content-Length: $contentLength\r\n" +
                    "\r\n"
            ).toString()

            write(response.toByteArray())
            write(html.toByteArray())
            flush()
        }
    }

}
