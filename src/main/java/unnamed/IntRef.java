package unnamed;

public final class IntRef {
    public int element;
    
    public IntRef() {
        this.element = 0;
    }

    @Override
    public final String toString() {
        int element = this.element;
        int hashCode = hashCode();
        kotlin.text.CharsKt.checkRadix(16);
        // The hash is shown in hex, so the output has the form "IntRef(element = 3)@1b6d3586".
        String hex = Integer.toString(hashCode, 16);
        return "IntRef(element = " + element + ")@" + hex;
    }
}
