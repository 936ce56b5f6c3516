/*
 * Static helpers that build an error message from their arguments and throw a matching exception:
 * index, argument, state, assertion, unsupported, I/O, or a WebSocket handshake exception that
 * carries the HTTP request or response. None of these helpers return normally. Three overrides
 * complete the class: a text filter that leaves text unchanged, a transition dispatch that only
 * notifies its listener, and a success callback that casts its result to Integer.
 */
package unnamed;

/*
 * Members of LowLatencyDecoderSelector that nothing calls, moved here as they were; this file is out of the build.
 */
abstract class LowLatencyDecoderSelectorUncalled {
   // nothing calls these: the throw helpers of R8-merged library code, and the TextTransformation / TransitionCallback / OnSuccessListener halves (only variants 0 and 10, a MediaCodecSelector, are built)
    public static void throwWriteFailure(int i, int i2) {
        // The int is cast to char so the message shows the character rather than its code; for
        // example, 65 and 3 give "Failed writing A at index 3".
        String str = "Failed writing " + ((char) i) + " at index " + i2;
        throw new ArrayIndexOutOfBoundsException(str);
    }


    /**
     * Same message as above, but with a long index.
     */
    public static void throwWriteFailureAt(int i, long j) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) i) + " at index " + j);
    }
    public static void throwIllegalArgument(int i, StringBuilder sb) {
        // The caller's builder already holds the message prefix and keeps the full text
        // afterwards.
        sb.append(i);
        String s = sb.toString();
        throw new IllegalArgumentException(s);
    }


    public static void throwInvalidHandshakeMethod(Object obj, HttpRequest httpRequest) {
        // The request goes with the exception so a handler can inspect the handshake that failed.
        throw new WebSocketServerHandshakeException("Invalid WebSocket handshake method: " + obj, httpRequest);
    }

    public static void throwInvalidHandshakeResponse(Object obj, HttpResponse httpResponse) {
        String str = "Invalid handshake response connection: " + obj;
        throw new WebSocketClientHandshakeException(str, httpResponse);
    }

    public static void throwHandshakeResponse(String str, Object obj, HttpResponse httpResponse) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        String message = sb.toString();
        throw new WebSocketClientHandshakeException(message, httpResponse);
    }

    public static void throwFormatted(String str, Object[] objArr) {
        // A pattern that does not fit objArr throws IllegalFormatException here instead of the
        // index exception.
        String format = String.format(str, objArr);
        throw new ArrayIndexOutOfBoundsException(format);
    }

    public static void throwIllegalStateBuilder(int i, StringBuilder sb) {
        sb.append(i);
        String s = sb.toString();
        throw new IllegalStateException(s);
    }

    public static void throwAssertion(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        String message = sb.toString();
        throw new AssertionError(message);
    }

    public static void throwUnsupported(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        String message = sb.toString();
        throw new UnsupportedOperationException(message);
    }

    public static void throwIo(Object obj, String str) {
        // Throws the checked IOException without declaring it.
        try {
            StringBuilder sb = new StringBuilder(str);
            sb.append(obj);
            String message = sb.toString();
            throw new IOException(message);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    @Override
    public final TransformedStyledText filter(StyledText text) {
        // The identity offset map fits because the text is not changed, so every offset maps to
        // itself.
        return new TransformedStyledText(text, OffsetMap.IDENTITY);
    }
    @Override
    public final void dispatch(TransitionListener listener, TransitionState state) {
        // The state is not read; the listener is called the same way for every transition.
        listener.onTransition();
    }
    @Override
    public final void onSuccess(Object obj) {
        // Both branches only cast the result, so a non-Integer result throws ClassCastException;
        // any other result does nothing.
        switch (this.variant) {
            case 12: {
                Integer value = (Integer) obj;
                return;
            }
            default: {
                Integer value = (Integer) obj;
                return;
            }
        }
    }
}
