/*
 * Bundles many unrelated one-argument functions into one class. The kind fixed at construction
 * picks a switch branch in invoke, and that branch casts the argument to the type it expects.
 * Branches cover semantics tagging, string filtering, single-character tests, JSON serializer
 * registration and entry text, canvas line drawing, clipped content drawing, a scalar target
 * update, and building lazy or grid objects from two-number lists. The character tests return a
 * Boolean; other branches return Unit.INSTANCE, a String, a built object, -1 or null.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import io.ktor.http.HttpUrlEncodedKt;
import io.ktor.http.auth.HttpAuthHeaderKt;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;
import io.ktor.server.application.PluginBuilder;
import io.ktor.server.application.RouteScopedPluginBuilder;
import io.ktor.server.routing.IgnoreTrailingSlashKt;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.Unit;

public final class MultiFunction implements UnaryFunction {
    public final int kind;

    public MultiFunction(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object object) {
        // Every branch casts the argument, so passing the wrong type for the chosen kind throws
        // ClassCastException.
        int kind = this.kind;
        // result starts true and is cleared on a mismatch, while inRange starts false and is set
        // only on a match.
        boolean result = true;
        boolean inRange = false;
        switch (kind) {
            case 0:
                // Requires a non-null argument and passes it with the literal "iso-slider" to f.c;
                // kind 18 does the same.
                SemanticsApplier semantics = (SemanticsApplier) object;
                Objects.requireNonNull(semantics);
                androidx.compose.ui.semantics.f.c(semantics, "iso-slider");
                return Unit.INSTANCE;
            case 1:
                // String.valueOf turns a null argument into the text "null" instead of throwing.
                return String.valueOf(object);
            case 2:
                return Unit.INSTANCE;
            case 3:
                // Only checks that the Float argument is non-null, then does nothing more.
                Objects.requireNonNull((Float) object);
                return Unit.INSTANCE;
            case 8:
                // Keeps only letters and digits (Unicode ones included, so "é" stays), characters
                // Objects2.isSafeSymbol accepts, '.' and '_'; for example "ab.c_1" comes back
                // unchanged.
                String str = (String) object;
                Objects.requireNonNull(str);
                StringBuilder sb = new StringBuilder();
                int length = str.length();
                for (int index = 0; index < length; index++) {
                    char charAt = str.charAt(index);
                    if (Character.isLetterOrDigit(charAt) || Objects2.isSafeSymbol(charAt) || charAt == '.' || charAt == '_') {
                        sb.append(charAt);
                    }
                }
                String filtered = sb.toString();
                return filtered;
            case 9:
                // Kinds 9 and 10 return true only for '-'.
                if (((Character) object).charValue() != '-') {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 10:
                if (((Character) object).charValue() != '-') {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 11:
                // True for 'T' or 't' only.
                if (!(((Character) object).charValue() == 'T' || ((Character) object).charValue() == 't')) {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 12:
                // Kinds 12 and 13 return true only for ':'.
                if (((Character) object).charValue() != ':') {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 13:
                if (((Character) object).charValue() != ':') {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 14:
                // ':' comes right after '9' in ASCII, so this range accepts exactly '0' through
                // '9'.
                if ('0' <= ((Character) object).charValue() && ((Character) object).charValue() < ':') {
                    inRange = true;
                }
                return Boolean.valueOf(inRange);
            case 15:
                ModuleBuilder moduleBuilder = (ModuleBuilder) object;
                Objects.requireNonNull(moduleBuilder);
                // Registers five names, each with its own SerializerProvider selector from 19 to
                // 23, wrapped by createRetainedState.
                ModuleBuilder.register(moduleBuilder, "JsonPrimitive", AppHelpers.createRetainedState(new SerializerProvider(19)));
                ModuleBuilder.register(moduleBuilder, "JsonNull", AppHelpers.createRetainedState(new SerializerProvider(20)));
                ModuleBuilder.register(moduleBuilder, "JsonLiteral", AppHelpers.createRetainedState(new SerializerProvider(21)));
                ModuleBuilder.register(moduleBuilder, "JsonObject", AppHelpers.createRetainedState(new SerializerProvider(22)));
                ModuleBuilder.register(moduleBuilder, "JsonArray", AppHelpers.createRetainedState(new SerializerProvider(23)));
                return Unit.INSTANCE;
            case 16:
                Map.Entry entry = (Map.Entry) object;
                // Builds key-then-colon-then-value text: appendQuoted writes the key, then ':' and
                // the value's toString follow with no spaces.
                String key = (String) entry.getKey();
                JsonValue jsonValue = (JsonValue) entry.getValue();
                StringBuilder sb3 = new StringBuilder();
                JsonStrings.appendQuoted(sb3, key);
                sb3.append(':');
                sb3.append(jsonValue);
                String entryText = sb3.toString();
                return entryText;
            case 17:
                // Passes the settings builder to JsonSupportKt.a and returns its result.
                return JsonSupportKt.a((JsonSettingsBuilder) object);
            case 18:
                SemanticsApplier semantics2 = (SemanticsApplier) object;
                Objects.requireNonNull(semantics2);
                androidx.compose.ui.semantics.f.c(semantics2, "iso-slider");
                return Unit.INSTANCE;
            case 19:
                CanvasDrawScope2 canvasDrawScope2 = (CanvasDrawScope2) object;
                Objects.requireNonNull(canvasDrawScope2);
                // Size packs width in the high 32 bits and height in the low 32; both lines use
                // Colors.value at alpha 0.3 with stroke width 2.
                long value = Colors.value;
                long pressedColor = Colors.withAlpha(value, 0.3f);
                float height = Float.intBitsToFloat((int) (canvasDrawScope2.getSize() & 4294967295L));
                long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
                float width = Float.intBitsToFloat((int) (canvasDrawScope2.getSize() >> 32));
                float endY = Float.intBitsToFloat((int) (canvasDrawScope2.getSize() & 4294967295L)) - 2.0f;
                // First line runs from (0, height) to (width, height - 2); for a 100 by 40 size
                // that is (0, 40) to (100, 38).
                CanvasDrawScope2.drawStrokeWithDefaults$default(canvasDrawScope2, pressedColor, start,
                        (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(endY) & 4294967295L,
                        2.0f, 0, null, 496);
                long pressedColor2 = Colors.withAlpha(value, 0.3f);
                long start2 = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvasDrawScope2.getSize() >> 32)) / 2.0f)
                        << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L;
                float midX = Float.intBitsToFloat((int) (canvasDrawScope2.getSize() >> 32)) / 2.0f;
                float endY2 = Float.intBitsToFloat((int) (canvasDrawScope2.getSize() & 4294967295L)) - 2.0f;
                // Second line is vertical at x = width / 2, from the top to height - 2, so (50, 0)
                // to (50, 38) for the same size.
                CanvasDrawScope2.drawStrokeWithDefaults$default(canvasDrawScope2, pressedColor2, start2,
                        (long) Float.floatToRawIntBits(midX) << 32 | Float.floatToRawIntBits(endY2) & 4294967295L,
                        2.0f, 0, null, 496);
                return Unit.INSTANCE;
            case 20:
                ContentDrawScope contentDrawScope = (ContentDrawScope) object;
                Objects.requireNonNull(contentDrawScope);
                DrawScopeDelegate drawScopeDelegate = (DrawScopeDelegate) contentDrawScope;
                // The clip leaves left, top and right open (-3.4028235E38 equals -Float.MAX_VALUE)
                // and cuts only below the draw height.
                float clipBottom = Float.intBitsToFloat((int) (drawScopeDelegate.drawScope.getSize() & 4294967295L));
                DrawContextState drawContext = drawScopeDelegate.getDrawContext();
                long previousSize = drawContext.getSize();
                // begin is called before try, and the saved size goes to resetAndSeek in finally,
                // so that step runs even if drawing content throws.
                drawContext.getCanvasHolder().begin();
                try {
                    ((Matrix2) drawContext.canvas).clipRect(-3.4028235E38f, -3.4028235E38f, Float.MAX_VALUE, clipBottom, 1);
                    ((DrawScopeDelegate) contentDrawScope).drawContentNodes();
                } finally {
                    TextUtils2.resetAndSeek(drawContext, previousSize);
                }
                return Unit.INSTANCE;
            case 21:
                TypedCallable typedCallable = (TypedCallable) object;
                Objects.requireNonNull(typedCallable);
                ScalarTarget scalarTarget = (ScalarTarget) typedCallable;
                // Sets the target to max(height - 10 × density, 4 × density); with height 300 and
                // density 2 that is max(280, 8) = 280, and with height 15 it is max(-5, 8) = 8.
                scalarTarget.setTargetValue(Math.max(
                        Float.intBitsToFloat((int) (scalarTarget.packedSize & 4294967295L)) - scalarTarget.density.getValue() * 10.0f,
                        scalarTarget.density.getValue() * 4.0f));
                return Unit.INSTANCE;
            case 22:
                ContentDrawScope contentDrawScope2 = (ContentDrawScope) object;
                Objects.requireNonNull(contentDrawScope2);
                DrawScopeDelegate drawScopeDelegate2 = (DrawScopeDelegate) contentDrawScope2;
                CanvasDrawScope2 canvasDrawScope22 = drawScopeDelegate2.drawScope;
                // Like kind 20, but the clip also bounds the right edge at the draw width.
                float clipRight = Float.intBitsToFloat((int) (canvasDrawScope22.getSize() >> 32));
                float clipBottom2 = Float.intBitsToFloat((int) (canvasDrawScope22.getSize() & 4294967295L));
                DrawContextState drawContext2 = drawScopeDelegate2.getDrawContext();
                long previousSize2 = drawContext2.getSize();
                drawContext2.getCanvasHolder().begin();
                try {
                    ((Matrix2) drawContext2.canvas).clipRect(-3.4028235E38f, -3.4028235E38f, clipRight, clipBottom2, 1);
                    ((DrawScopeDelegate) contentDrawScope2).drawContentNodes();
                } finally {
                    TextUtils2.resetAndSeek(drawContext2, previousSize2);
                }
                return Unit.INSTANCE;
            case 23:
                List list = (List) object;
                // Reads ints from list positions 0 and 1 for the grid b constructor; a list
                // shorter than two throws IndexOutOfBoundsException.
                return new androidx.compose.foundation.lazy.grid.b(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 24:
                ((Integer) object).intValue();
                return EmptyList.INSTANCE;
            case 25:
                // After the null check this always returns -1, boxed as an Integer.
                Objects.requireNonNull((Integer) object);
                PagerLayoutSnapshot emptySnapshot = PagerEmptyState.EMPTY;
                return -1;
            case 26:
                Objects.requireNonNull((Integer) object);
                return null;
            case 27:
                List list2 = (List) object;
                // Same two-number unpacking as kind 23, but builds lazy.b.
                return new androidx.compose.foundation.lazy.b(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            case 28:
                // Only casts the argument, so a wrong type fails here; otherwise it returns Unit.
                ResultHolder resultHolder = (ResultHolder) object;
                return Unit.INSTANCE;
            default:
                // Any kind without its own case lands here and must receive a PairHolder2.
                PairHolder2 pairHolder2 = (PairHolder2) object;
                return Unit.INSTANCE;
        }
    }
}
