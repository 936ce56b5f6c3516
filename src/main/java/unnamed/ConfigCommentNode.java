/*
 * Node wrapping one token that must be an h0 instance. The type is checked when the node is built
 * and again when its text is read, and the text comes from the token's e field.
 */
package unnamed;

public final class ConfigCommentNode extends SingletonCollectionSource {
    public ConfigCommentNode(com.typesafe.config.impl.e0 token) {
        super(token);
        var prac = com.typesafe.config.impl.j0.a;
        if (!(token instanceof com.typesafe.config.impl.h0)) {
            // Any other token type is rejected before the node can be used.
            ShaderCallbackAdapter.throwBugOrBroken("Tried to create a ConfigNodeComment from a non-comment token");
            throw null;
        }
    }

    public final String getCommentText(){
        com.typesafe.config.impl.e0 prac = com.typesafe.config.impl.j0.a;
        com.typesafe.config.impl.e0 token = (com.typesafe.config.impl.e0) this.element;
        if (token instanceof com.typesafe.config.impl.h0) {
            var commentText = ((com.typesafe.config.impl.h0) token).e;
            return commentText;
        } else {
            // A token of another type goes to the error helper, which receives the token for its
            // message.
            ShaderCallbackAdapter.throwBugOrBrokenWithObject(token, "tried to get comment text from ");

        }
        return null;
    }

}
