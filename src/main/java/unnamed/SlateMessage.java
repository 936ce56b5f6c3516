package unnamed;

/**
 * The success result that the slate models hand their completion callbacks
 * (completion.invoke(new SlateMessage(0))); a result that is no SlateMessage is an error.
 */
public final class SlateMessage {
    public final int code;

    public SlateMessage(int code) {
        this.code = code;
    }
}
