/*
 * Immutable holder of a key function, a content function, a type function and an extra composable
 * lambda; as a TypedKey it returns the key and type functions.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class KeyTypePair implements TypedKey {
	public final UnaryFunction key;
	public final Function2 content;
	public final UnaryFunction type;
	public final androidx.compose.runtime.internal.ComposableLambda extra;

	public KeyTypePair(UnaryFunction key, Function2 content, UnaryFunction type, androidx.compose.runtime.internal.ComposableLambda extra) {
		this.key = key;
		this.content = content;
		this.type = type;
		this.extra = extra;
	}

	@Override
	public final UnaryFunction getKey() {
		return this.key;
	}

	@Override
	public final UnaryFunction getType() {
		return this.type;
	}
}
