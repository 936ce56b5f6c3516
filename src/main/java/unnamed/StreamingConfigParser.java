/*
 * Parses an XML document rooted at <streaming> into a StreamingConfig holding one Service per
 * <service> element. Each service needs a <name>, <servers> and <profiles>. Each server needs a
 * name and url, and each profile needs a name. Each <config> needs a resolution, an integer fps
 * and a numeric <bitrate>. Key, passphrase, codec, audio bitrate, the default profile and
 * <credentials> are optional. Every failed required check goes through ThrowHelpers.error followed
 * by return null, so no partial result is built.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class StreamingConfigParser {
    public static StreamingConfig parseConfig(ByteArrayInputStream byteArrayInputStream) throws IOException, ParserConfigurationException, SAXException {
        DocumentBuilderFactory newInstance = DocumentBuilderFactory.newInstance();
        // With namespace handling off, the tag names below are compared exactly as written in the
        // document.
        newInstance.setNamespaceAware(false);
        try {
            // Refusing DOCTYPE declarations keeps the input from defining entities. A parser that
            // lacks this feature throws ParserConfigurationException, which is caught so parsing
            // still goes ahead.
            newInstance.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            // Parser does not support the feature; keep its defaults.
        }
        Document parse = newInstance.newDocumentBuilder().parse(byteArrayInputStream);
        parse.getClass();
        // normalize merges adjacent text nodes, so each child's text is read as one piece.
        parse.getDocumentElement().normalize();
        Element documentElement = parse.getDocumentElement();
        if (!Intrinsics.areEqual(documentElement.getTagName(), "streaming")) {
            ThrowHelpers.error("Root element is not <streaming>");
            return null;
        }
        // getElementsByTagName searches all descendants, not only direct children, so a deeper
        // <service> also counts; the same holds for server, profile and config below.
        NodeList serviceNodes = documentElement.getElementsByTagName("service");
        ArrayList services = new ArrayList();
        int serviceCount = serviceNodes.getLength();
        for (int i = 0; i < serviceCount; i++) {
            Node serviceNode = serviceNodes.item(i);
            Element element = serviceNode instanceof Element ? (Element) serviceNode : null;
            if (element != null) {
                // A null from getChildText is treated as a missing <name>.
                String serviceName = XmlElements.getChildText(element, "name");
                if (serviceName == null) {
                    ThrowHelpers.error("<service> missing <name>");
                    return null;
                }
                // key and passphrase are not checked, so whatever getChildText returns, null
                // included, goes straight into the Service.
                String key = XmlElements.getChildText(element, "key");
                String passphrase = XmlElements.getChildText(element, "passphrase");
                Element serversElement = XmlElements.findChildElement(element, "servers");
                if (serversElement == null) {
                    ThrowHelpers.error("<service> must contain <servers>");
                    return null;
                }
                // An empty <servers> element yields an empty server list rather than an error.
                NodeList serverNodes = serversElement.getElementsByTagName("server");
                ArrayList servers = new ArrayList();
                int serverCount = serverNodes.getLength();
                for (int serverIndex = 0; serverIndex < serverCount; serverIndex++) {
                    Node serverNode = serverNodes.item(serverIndex);
                    Element serverElement = serverNode instanceof Element ? (Element) serverNode : null;
                    if (serverElement != null) {
                        String serverName = XmlElements.getChildText(serverElement, "name");
                        if (serverName == null) {
                            ThrowHelpers.error("<server> missing <name>");
                            return null;
                        }
                        String url = XmlElements.getChildText(serverElement, "url");
                        if (url == null) {
                            ThrowHelpers.error("<server> missing <url>");
                            return null;
                        }
                        ServerConfig serverEntry = new ServerConfig();
                        serverEntry.name = serverName;
                        serverEntry.url = url;
                        servers.add(serverEntry);
                    }
                }
                Element profilesElement = XmlElements.findChildElement(element, "profiles");
                if (profilesElement == null) {
                    ThrowHelpers.error("<service> must contain <profiles>");
                    return null;
                }
                // A missing or blank default attribute becomes null.
                String attribute = profilesElement.getAttribute("default");
                attribute.getClass();
                if (StringsKt.isBlank(attribute)) {
                    attribute = null;
                }
                NodeList profileNodes = profilesElement.getElementsByTagName("profile");
                ArrayList profiles = new ArrayList();
                int profileCount = profileNodes.getLength();
                for (int profileIndex = 0; profileIndex < profileCount; profileIndex++) {
                    Node profileNode = profileNodes.item(profileIndex);
                    Element profileElement = profileNode instanceof Element ? (Element) profileNode : null;
                    if (profileElement != null) {
                        String profileName = XmlElements.getChildText(profileElement, "name");
                        if (profileName == null) {
                            ThrowHelpers.error("<profile> missing <name>");
                            return null;
                        }
                        // The low-latency flag is set only by the presence of a <low-latency>
                        // child, whatever that child contains.
                        boolean z = XmlElements.findChildElement(profileElement, "low-latency") != null;
                        NodeList configNodes = profileElement.getElementsByTagName("config");
                        // A profile with no <config> descendants is left out of the profile list
                        // without any error.
                        if (configNodes.getLength() != 0) {
                            ArrayList configs = new ArrayList();
                            int configCount = configNodes.getLength();
                            for (int configIndex = 0; configIndex < configCount; configIndex++) {
                                Node configNode = configNodes.item(configIndex);
                                Element configElement = configNode instanceof Element ? (Element) configNode : null;
                                if (configElement != null) {
                                    String resolution = configElement.getAttribute("resolution");
                                    resolution.getClass();
                                    // resolution is kept as raw text; only blankness is checked.
                                    if (StringsKt.isBlank(resolution)) {
                                        ThrowHelpers.error("<config> missing required @resolution");
                                        return null;
                                    }
                                    String fps = configElement.getAttribute("fps");
                                    fps.getClass();
                                    if (StringsKt.isBlank(fps)) {
                                        ThrowHelpers.error("<config> missing required @fps");
                                        return null;
                                    }
                                    // fps must parse as an int: "30" gives 30, but "29.97" is
                                    // rejected.
                                    Integer parseIntOrNull = StringsKt.toIntOrNull(fps);
                                    if (parseIntOrNull == null) {
                                        ThrowHelpers.error("<config> attribute @fps is not an integer: '" + fps + "'");
                                        return null;
                                    }
                                    int intValue = parseIntOrNull.intValue();
                                    String codec = configElement.getAttribute("codec");
                                    codec.getClass();
                                    // A missing or blank codec becomes null.
                                    String str = StringsKt.isBlank(codec) ? null : codec;
                                    String bitrate = XmlElements.getChildText(configElement, "bitrate");
                                    if (bitrate == null) {
                                        ThrowHelpers.error("<config> missing <bitrate>");
                                        return null;
                                    }
                                    // Bitrate is parsed as a plain long with no unit handling, so
                                    // "5000000" is accepted but "5M" is rejected.
                                    Long parseLongOrNull = StringsKt.toLongOrNull(bitrate);
                                    if (parseLongOrNull == null) {
                                        ThrowHelpers.error("<bitrate> is not a valid number: '" + bitrate + "'");
                                        return null;
                                    }
                                    long longValue = parseLongOrNull.longValue();
                                    String audioBitrate = XmlElements.getChildText(configElement, "audio-bitrate");
                                    // Unlike the video bitrate, a missing or unparsable audio
                                    // bitrate is not an error; either case ends up as 0.
                                    Long audioBitrateValue = audioBitrate == null ? null : StringsKt.toLongOrNull(audioBitrate);
                                    configs.add(new ConfigEntry(resolution, intValue, longValue, audioBitrateValue != null ? audioBitrateValue.longValue() : 0L, str));
                                }
                            }
                            profiles.add(new ProfileEntry(profileName, configs, z));
                        }
                    }
                }
                // The default profile name is not checked against the parsed profile names.
                ProfileSet profileSet = new ProfileSet(attribute, profiles);
                Element credentialsElement = XmlElements.findChildElement(element, "credentials");
                CredentialsEntry credentialsEntry = null;
                // The credentials block is optional, but once present it requires both username
                // and password.
                if (credentialsElement != null) {
                    String username = XmlElements.getChildText(credentialsElement, "username");
                    if (username == null) {
                        ThrowHelpers.error("<credentials> missing <username>");
                        return null;
                    }
                    String password = XmlElements.getChildText(credentialsElement, "password");
                    if (password == null) {
                        ThrowHelpers.error("<credentials> missing <password>");
                        return null;
                    }
                    CredentialsEntry entry = new CredentialsEntry();
                    entry.username = username;
                    entry.password = password;
                    VarHandle.storeStoreFence();
                    credentialsEntry = entry;
                }
                // Services are added in document order, and duplicate names are not checked.
                services.add(new Service(serviceName, key, passphrase, servers, profileSet, credentialsEntry));
            }
        }
        // A <streaming> root with no <service> elements yields a config with an empty service
        // list.
        StreamingConfig streamingConfig = new StreamingConfig();
        streamingConfig.services = services;
        return streamingConfig;
    }
}
