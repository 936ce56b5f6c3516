/*
 * Function1 with two branches chosen by kind: the no-argument constructor gives kind 0, and the
 * path constructor gives kind 1. For kind 1, each call takes a ParagraphInfo, gets its layout's
 * selection path between start and end, and shifts that path to the paragraph's position. It then
 * appends the path to the shared PathWrapper held in data, so calls over several paragraphs build
 * one combined path.
 */
package unnamed;

import android.graphics.Path;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Places a placeable, or adds a paragraph's selection path to a path.
public final class SelectionPathLambda implements Function1 {
    public int end;
    public Object data;
    public int start;
    public final int kind;

    public SelectionPathLambda() {
        this.kind = 0;
    }

    public SelectionPathLambda(PathWrapper path, int start, int end){
        super();
        this.kind = 1;
        this.data = path;
        this.start = start;
        this.end = end;
    }

    public Object invoke(final Object o) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        if (kind != 0) {
            final PathWrapper pathWrapper = (PathWrapper)this.data;
            final int start = this.start;
            final int end = this.end;

            final ParagraphInfo paragraphInfo = (ParagraphInfo)o;
            final ParagraphLayout paragraph = paragraphInfo.paragraph;

            // map the offsets into this paragraph
            final int coerceIndex = paragraphInfo.coerceIndex(start);
            final int coerceIndex2 = paragraphInfo.coerceIndex(end);
            final CharSequence text = paragraph.text;

            // Throws IllegalArgumentException when the coerced range is negative, reversed or past
            // the text, e.g. with text length 10 the pair (4, 11) fails while (4, 10) passes.
            if (coerceIndex < 0 || coerceIndex > coerceIndex2 || coerceIndex2 > text.length()) {
                PreconditionsKt.throwIllegalArgument(
                        CommonUtils.buildMixedInts(
                                "start(",
                                ") or end(",
                                ") is out of range [0..",
                                coerceIndex,
                                coerceIndex2
                        )
                                .append(text.length())
                                .append("], or start > end!")
                                .toString()
                );
            }

            final Path path = new Path();

            final TextLayoutHolder layoutHolder = paragraph.textLayout;
            layoutHolder.layout.getSelectionPath(coerceIndex, coerceIndex2, path);

            // shift the path down by the layout's top offset
            int topOffset = layoutHolder.topOffset;
            // The offset is skipped when it is zero or the path is empty, since it would change
            // nothing.
            if (topOffset != 0 && !path.isEmpty()) {
                path.offset(0.0F, (float)topOffset);
            }

            final PathWrapper shifted = new PathWrapper(path);
            final float top = paragraphInfo.top;

            // move to (0, top); both floats are packed into one long
            shifted.translate((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);

            // merge the paths:
            PathWrapper.addPath(pathWrapper, shifted);

            return unit;
        }

        // Kind 0 treats data as a Placeable and passes start and end as the two int arguments of
        // ActionScope.placeAt.
        final Placeable placeable = (Placeable)this.data;
        ActionScope.placeAt((ActionScope)o, placeable, this.start, this.end);
        return unit;
    }
}
