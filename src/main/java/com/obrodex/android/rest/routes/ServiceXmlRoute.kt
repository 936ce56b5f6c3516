/*
 * Answers a request for the services stored under a given filename as an indented XML document.
 * The filename comes from the call parameters, and the services come from the model's servicesJson
 * lookup. Each service is written into a DOM tree under a single streaming root. The tree is
 * serialized to a string and sent as text/xml. A missing parameter or a null lookup produces a
 * bare status code instead of a body.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.LiveStreamModel
import com.obrodex.android.rest.RestResult
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext
import java.io.StringWriter
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import unnamed.RestResponse

/**
 * Responds with the services matching [filename] as an XML document.
 *
 * Param filename (required)
 */
internal suspend fun RoutingContext.respondServiceXml(liveStreamRequests: LiveStreamModel) {
    val filename = call.parameters["filename"]
    // Without a filename the model is never queried and the client gets 404 straight away.
    if (filename == null) {
        call.respond(HttpStatusCode.NotFound)
        return
    }
    // The result is always a RestResponse. Data is non-null only on the OK branch, and the final
    // when relies on that to choose between an XML body and a bare status.
    val value = liveStreamRequests
        .servicesJson(filename)
        // Output in XML format
        .let { services ->
            when (services) {
                // The type argument is explicit because a null payload gives the compiler nothing
                // to infer String from.
                null -> RestResponse<String>(RestResult.NOT_FOUND, null)
                else -> RestResponse(RestResult.OK,
                    DocumentBuilderFactory
                        .newInstance()
                        .apply { isNamespaceAware = false }
                        .newDocumentBuilder()
                        .newDocument()
                        .run document@{
                            // Instead of saving to an output stream, we'll save
                            // to a string (which we can pass back through 'call')
                            val streaming = createElement("streaming")
                            // A DOM document holds only one root element, so every service is
                            // nested under this streaming element. An empty service list still
                            // yields a valid document with an empty root.
                            appendChild(streaming)
                            for (service in services) {
                                // Inside run the receiver is the new Element, so appendChild
                                // targets the service element. createElement still resolves to the
                                // enclosing Document, and the trailing this (see the end of the
                                // block) hands the finished element to the outer appendChild.
                                streaming.appendChild(createElement("service").run {
                                    appendChild(createElement("name").apply {
                                        this.textContent = service.name
                                    })
                                    // Optional fields are left out entirely when null rather than
                                    // written as empty elements. The passphrase and credentials
                                    // below follow the same rule.
                                    service.key?.let { key ->
                                        appendChild(createElement("key").apply {
                                            this.textContent = key
                                        })
                                    }
                                    service.passphrase?.let { pass ->
                                        appendChild(createElement("passphrase").apply {
                                            this.textContent = pass
                                        })
                                    }
                                    // The servers container is always written, even when the
                                    // service has no servers, so readers can expect it to be
                                    // present.
                                    appendChild(createElement("servers").apply {
                                        for (server in service.servers) {
                                            // Each server becomes a server element with name and
                                            // url children, both taken as strings without
                                            // conversion.
                                            appendChild(createElement("server").run {
                                                appendChild(createElement("name").apply {
                                                    this.textContent = server.name
                                                })
                                                appendChild(createElement("url").apply {
                                                    this.textContent = server.url
                                                })
                                                this
                                            })
                                        }
                                    })
                                    appendChild(createElement("profiles").apply {
                                        // The default attribute appears only when a default
                                        // profile name is set. Otherwise the profiles element
                                        // carries no attributes.
                                        service.profiles.defaultProfileName?.let {
                                            setAttribute("default", it)
                                        }
                                        for (profile in service.profiles.profiles) {
                                            appendChild(createElement("profile").run {
                                                appendChild(createElement("name").apply {
                                                    this.textContent = profile.name
                                                })
                                                // Low latency is expressed by the mere presence of
                                                // an empty low-latency element. A false flag writes
                                                // nothing.
                                                if (profile.lowLatency) {
                                                    appendChild(createElement("low-latency"))
                                                }
                                                for (config in profile.configs) {
                                                    appendChild(createElement("config").apply {
                                                        setAttribute("resolution", config.resolution)
                                                        // Numeric values become decimal text, so an fps of
                                                        // 30 is written as "30".
                                                        setAttribute("fps", config.fps.toString())
                                                        config.codec?.let {
                                                            setAttribute("codec", it)
                                                        }
                                                        appendChild(createElement("bitrate").apply {
                                                            this.textContent = config.bitrate.toString()
                                                        })
                                                        // Only populate the 'audio-bitrate' if we receive a value for it.
                                                        if (config.audioBitrate > 0) {
                                                            // For example, an audioBitrate of 128000 yields
                                                            // 128000 as the element text, while 0 or any
                                                            // negative value leaves the config with only its
                                                            // bitrate child.
                                                            appendChild(createElement("audio-bitrate").apply {
                                                                this.textContent = config.audioBitrate.toString()
                                                            })
                                                        }
                                                    })
                                                }
                                                this
                                            })
                                        }
                                    })

                                    service.credentials?.let { creds ->
                                        appendChild(createElement("credentials").apply {
                                            appendChild(createElement("username").apply {
                                                // The username and password are written as plain
                                                // element text, just like every other field.
                                                this.textContent = creds.username
                                            })
                                            appendChild(createElement("password").apply {
                                                this.textContent = creds.password
                                            })
                                        })
                                    }
                                    this
                                })
                            }

                            // Inside this run the receiver is the StringWriter, which is why the
                            // Document must be reached through the document label when building
                            // the DOMSource.
                            StringWriter().run {
                                TransformerFactory
                                    .newInstance()
                                    .newTransformer()
                                    .apply {
                                        // Indentation adds line breaks between elements. The
                                        // Apache-namespaced property sets the indent to 2 spaces
                                        // per nesting level on transformers that recognise it.
                                        setOutputProperty(OutputKeys.INDENT, "yes")
                                        // Because the output goes to a Writer and not a byte
                                        // stream, this setting only affects the encoding named in
                                        // the XML declaration.
                                        setOutputProperty(OutputKeys.ENCODING, "UTF-8")
                                        setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2")
                                    }
                                    .transform(DOMSource(this@document), StreamResult(this))
                                // The serialized XML string becomes the data of the OK
                                // RestResponse.
                                toString()
                            }
                        }
                )
            }
        }
    when {
        // Non-null data is sent with the XML content type. Otherwise the RestResult, here
        // NOT_FOUND, is mapped to its HTTP status with no body.
        value.data != null -> call.respondText(
            text = value.data,
            contentType = ContentType.Text.Xml
        )
        else -> call.respond(value.result.httpStatus)
    }
}
