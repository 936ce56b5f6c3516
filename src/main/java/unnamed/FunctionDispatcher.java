/*
 * Single-argument function object whose behaviour is chosen once by the arity index given at
 * construction. Each invoke switches on that index, casts the argument to the type that case
 * expects and returns its result. Most cases forward to a Ktor server, HTTP or socket helper. The
 * others draw, apply semantics, format an audio channel mask or pick a UI style. A cast to the
 * wrong type throws ClassCastException. Any index outside 0 to 28, negative ones included, falls
 * into the default CIOHeaders branch.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import android.content.Context;

import io.ktor.http.cio.CIOHeaders;
import io.ktor.http.cio.internals.AsciiCharTree;
import io.ktor.http.content.OutgoingContent;
import io.ktor.network.sockets.BuildersKt;
import io.ktor.network.sockets.SocketOptions;
import io.ktor.server.application.ApplicationKt;
import io.ktor.server.application.ApplicationPluginKt;
import io.ktor.server.application.ServerConfigBuilder;
import io.ktor.server.engine.ApplicationEnvironmentBuilder;
import io.ktor.server.engine.ApplicationEnvironmentBuilderKt;
import io.ktor.server.engine.internal.AutoReloadUtilsKt;
import io.ktor.server.response.ApplicationResponseFunctionsJvmKt;
import io.ktor.server.response.ApplicationResponseFunctionsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;

public final class FunctionDispatcher implements UnaryFunction {
    public final int $arity;

    /**
     * The index is final and fixed for the object's lifetime, so one instance always takes the
     * same branch.
     */
    public FunctionDispatcher(int i) {
        this.$arity = i;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.$arity) {
            // Casts and reads a default modifier without using it, then returns Unit. The cast
            // still rejects an argument of the wrong type.
            case 0: {
                SemanticsApplier semantics = (SemanticsApplier) p1;
                Modifier ClipAllow = BaseModifiers.DEFAULT;
                return Unit.INSTANCE;
            }
            case 1: {
                ApplicationEnvironmentBuilder builder = (ApplicationEnvironmentBuilder) p1;
                return ApplicationEnvironmentBuilderKt.a(builder);
            }
            case 2: {
                ApplicationEnvironmentBuilder builder = (ApplicationEnvironmentBuilder) p1;
                return ApplicationKt.a(builder);
            }
            case 3: {
                ServerConfigBuilder configBuilder = (ServerConfigBuilder) p1;
                return ApplicationKt.b(configBuilder);
            }
            case 4: {
                return ApplicationPluginKt.b(p1);
            }
            case 5: {
                return ApplicationPluginKt.c(p1);
            }
            case 6: {
                return ApplicationPluginKt.d(p1);
            }
            // Cases 7 to 12 each take an OutgoingContent and call a different helper in the same
            // JVM response-functions class.
            case 7: {
                OutgoingContent content = (OutgoingContent) p1;
                return ApplicationResponseFunctionsJvmKt.c(content);
            }
            case 8: {
                OutgoingContent content = (OutgoingContent) p1;
                return ApplicationResponseFunctionsJvmKt.a(content);
            }
            case 9: {
                OutgoingContent content = (OutgoingContent) p1;
                return ApplicationResponseFunctionsJvmKt.b(content);
            }
            case 10: {
                OutgoingContent content = (OutgoingContent) p1;
                return ApplicationResponseFunctionsJvmKt.d(content);
            }
            case 11: {
                OutgoingContent content = (OutgoingContent) p1;
                return ApplicationResponseFunctionsJvmKt.f(content);
            }
            case 12: {
                OutgoingContent content = (OutgoingContent) p1;
                return ApplicationResponseFunctionsJvmKt.e(content);
            }
            case 13: {
                OutgoingContent content = (OutgoingContent) p1;
                return ApplicationResponseFunctionsKt.b(content);
            }
            case 14: {
                OutgoingContent content = (OutgoingContent) p1;
                return ApplicationResponseFunctionsKt.a(content);
            }
            case 15: {
                CharSequence seq = (CharSequence) p1;
                return ((AsciiCharTree.Companion) null).a(seq);
            }
            // Does no work beyond the cast and returns Unit.
            case 16: {
                Offset dims = (Offset) p1;
                return Unit.INSTANCE;
            }
            case 17: {
                // Unboxes the argument, so a null throws NullPointerException rather than reaching
                // the default label.
                int mode = (Integer) p1;
                switch (mode) {
                    case 1: return "IN DEFAULT";
                    case 4: return "IN LEFT";
                    case 8: return "IN RIGHT";
                    // 12 is the bitwise OR of 4 and 8, and it has its own label. Codes with no
                    // label, such as 3, come back as their decimal string "3".
                    case 12: return "IN STEREO";
                    case 16: return "IN FRONT";
                    default: return String.valueOf(mode);
                }
            }
            case 18: {
                ReloadSource graph = (ReloadSource) p1;
                return AutoReloadUtilsKt.a(graph);
            }
            case 19: {
                ReloadSource graph = (ReloadSource) p1;
                return AutoReloadUtilsKt.c(graph);
            }
            case 20: {
                ReloadSource graph = (ReloadSource) p1;
                return AutoReloadUtilsKt.b(graph);
            }
            case 21: {
                CanvasDrawScope2 canvas = (CanvasDrawScope2) p1;
                // getClass() serves only as a null check: a null canvas throws here before any
                // drawing happens.
                canvas.getClass();
                // The primary outline is drawn first with a stroke from toPx(3.0f). The secondary
                // outline follows with toPx(2.0f), so the thinner stroke lands on top of the wider
                // one.
                CanvasDrawScope2.drawShape(canvas, Palette.PRIMARY, 0L, 0L, 0.0f, 
                    new StrokeStyle(canvas.toPx(3.0f), 0.0f, 0, 0, 30), null, 110);
                CanvasDrawScope2.drawShape(canvas, Palette.SECONDARY, 0L, 0L, 0.0f, 
                    new StrokeStyle(canvas.toPx(2.0f), 0.0f, 0, 0, 30), null, 110);
                return Unit.INSTANCE;
            }
            case 22: {
                TextLayout result = (TextLayout) p1;
                int value = TextFieldDecoration.DEFAULT_VALUE;
                return Unit.INSTANCE;
            }
            case 23: {
                CanvasDrawScope2 canvas = (CanvasDrawScope2) p1;
                canvas.getClass();
                return Unit.INSTANCE;
            }
            case 24: {
                String str = (String) p1;
                // Returns the same string unchanged once the null check has passed.
                str.getClass();
                return str;
            }
            case 25: {
                SemanticsApplier semantics = (SemanticsApplier) p1;
                semantics.getClass();
                SemanticsRole.COMPANION.getClass();
                // Applies the default semantics role to the receiver and returns Unit.
                androidx.compose.ui.semantics.f.d(semantics, SemanticsRoles.DEFAULT);
                return Unit.INSTANCE;
            }
            case 26: {
                // The argument must be both a ContentDrawScope and a DrawScopeDelegate, and
                // drawing is handed entirely to execute().
                DrawScopeDelegate delegate = (DrawScopeDelegate) (ContentDrawScope) p1;
                delegate.execute();
                return Unit.INSTANCE;
            }
            case 27: {
                ScopedSource source = (ScopedSource) p1;
                ValueWrapperFactory key = AndroidCompositionLocals_androidKt.getLocalContext();
                source.getClass();
                // Resolves the Android Context from the composition-local map, using the
                // LocalContext key.
                Context ctx = (Context) LocalReader.read((CompositionLocalMap) source, key);
                // TV (leanback) devices get their own style
                if (!ctx.getPackageManager().hasSystemFeature("android.software.leanback")) {
                    StyleSelector.INSTANCE.getClass();
                    return MobileStyle.DEFAULT;
                } else {
                    return TvStyle.DEFAULT;
                }
            }
            case 28: {
                // Hands the socket options to the socket builders helper and returns its result.
                SocketOptions options = (SocketOptions) p1;
                return BuildersKt.a(options);
            }
            default: {
                CharSequence seq = (CharSequence) p1;
                return CIOHeaders.c(seq);
            }
        }
    }
}
