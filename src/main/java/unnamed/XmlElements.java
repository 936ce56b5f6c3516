package unnamed;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Direct-child lookups on a DOM element, as StreamingConfigParser reads the streaming XML: unlike
 * getElementsByTagName they do not descend into grandchildren.
 */
public final class XmlElements {
    private XmlElements() {
    }

    /** The first direct child element named tag, or null. */
    public static Element findChildElement(Element parent, String tag) {
        NodeList children = parent.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element && tag.equals(((Element) child).getTagName())) {
                return (Element) child;
            }
        }
        return null;
    }

    /** The trimmed text of the first direct child element named tag, or null when there is none. */
    public static String getChildText(Element parent, String tag) {
        Element child = findChildElement(parent, tag);
        return child == null ? null : child.getTextContent().trim();
    }
}
