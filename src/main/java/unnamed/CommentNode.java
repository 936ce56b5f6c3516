/*
 * Subclass whose e() prefixes the inherited field e with "//" when style is 0 and with "#" for
 * every other style value.
 */
package unnamed;

public final class CommentNode extends com.typesafe.config.impl.h0 {
    public final int style;

    public CommentNode(com.typesafe.config.impl.c0 origin, String text, int style) {
        super(origin, text);
        this.style = style;
    }

    @Override
    public final String e() {
        switch (style) {
            case 0:
                return "//".concat(e);
            default:
                return "#".concat(e);
        }
    }
}
