/*
 * A JSON printer that pretty-prints by writing a newline plus one indent string per nesting level
 * before each item. indent raises the level and marks the next item as first, and unIndent lowers
 * it. nextItemIfNotFirst skips the line break only for that first item, so calls to indent and
 * unIndent must stay paired.
 */
package unnamed;

public final class IndentedWriter extends JsonPrinter {
    public int indentLevel;
    public JsonContext textBuilder;

    @Override
    public final void indent() {
        writingFirst = true;
        ++indentLevel;
    }

    @Override
    public final void nextItem() {
        int i = 0;
        writingFirst = false;

        DataWriter sink = (DataWriter) this.writer;
        sink.writeLine("\n");
        int level = indentLevel;
        // Example: at level 2 with an indent of two spaces, an item starts on a new line after
        // four spaces; at level 0 only the newline is written.
        while ((i < level)) {
            String indent = textBuilder.settings.indent;
            // getClass throws NullPointerException if the settings carry no indent string.
            indent.getClass();
            sink.writeLine(indent);
            ++i;
        }
    }

    @Override
    public final void nextItemIfNotFirst() {
        if (writingFirst) {
            writingFirst = false;
        } else {
            nextItem();
        }
    }

    @Override
    public final void space() {
        print(' ');
    }

    @Override
    public final void unIndent() {
        indentLevel--;
    }

    public IndentedWriter(int i) {
        super(i);
    }
}
