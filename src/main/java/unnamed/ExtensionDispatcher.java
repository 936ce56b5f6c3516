/*
 * Packs many unrelated one-argument operations into one function object: the kind fixed at
 * construction picks a case, which casts the argument to the type that case expects and returns a
 * result, or Unit when the case runs only for its effect. The cases cover file, URL and path
 * helpers, clearing whole database tables, finding text-processing activities, a rotation keyframe
 * spec, drawing overlays, text filtering, remote camera state updates and byte formatting.
 * Anything thrown inside is rethrown unchanged, so callers see the original exception type.
 */
package unnamed;

import com.obrodex.android.remote.RemoteCamera;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import io.ktor.http.RangesSpecifier;
import io.ktor.server.http.content.PreCompressedKt;
import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingPath;
import io.ktor.server.routing.RoutingPathSegment;

import java.io.File;
import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import androidx.compose.animation.core.Animatable;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

public final class ExtensionDispatcher implements UnaryFunction {
    public final int kind;

    public ExtensionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object p0) {
        // An argument of the wrong type for the chosen kind fails with ClassCastException, which
        // passes through the catch like any other Throwable.
        try {
            switch (this.kind) {
                case 0:
                    return PreCompressedKt.l((File) p0);
                case 1:
                    return PreCompressedKt.o((File) p0);
                case 2:
                    return PreCompressedKt.d((File) p0);
                case 3:
                    return PreCompressedKt.f((URL) p0);
                case 4:
                    return PreCompressedKt.a((URL) p0);
                case 5:
                    return PreCompressedKt.m((URL) p0);
                case 6:
                    return PreCompressedKt.p((Path) p0);
                case 7:
                    return PreCompressedKt.n((Path) p0);
                case 8:
                    return PreCompressedKt.h((Path) p0);
                case 9: {
                    SQLiteConnection connection = (SQLiteConnection) p0;
                    // The finally block closes the statement even when step throws. Kinds 13 and
                    // 14 do the same for the Project and ProjectLibrary tables.
                    SqlStatement statement = connection.c("DELETE FROM PresetMedia");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    Context context = (Context) p0;
                    // Asks the package manager for every activity that accepts a plain-text
                    // PROCESS_TEXT intent.
                    List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                    ArrayList arrayList = new ArrayList(activities.size());
                    int size = activities.size();
                    for (int i = 0; i < size; i++) {
                        ResolveInfo resolveInfo = activities.get(i);
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        // Keeps an activity from this app, or an exported one that needs no
                        // permission or one this app holds (0 is
                        // PackageManager.PERMISSION_GRANTED); an exported activity behind a
                        // permission the app lacks is dropped.
                        if (context.getPackageName().equals(activityInfo.packageName) || (activityInfo.exported && (activityInfo.permission == null || context.checkSelfPermission(activityInfo.permission) == 0))) {
                            arrayList.add(resolveInfo);
                        }
                    }
                    return arrayList;
                }
                case 11: {
                    KeyframesConfig keyframes = (KeyframesConfig) p0;
                    // Builds a 6000 ms spec through 90, 180, 270 and 360 degrees: each quarter
                    // turn takes 300 ms and is then held for 1200 ms, e.g. 300 to 1500 ms stays at
                    // 90 and 1500 to 1800 ms moves to 180. Only the 300 ms keyframe sets an
                    // easing.
                    keyframes.durationMillis = 6000;
                    Float quarterTurn = 90.0f;
                    keyframes.at(300, quarterTurn).easing = Easings.LINEAR;
                    keyframes.at(1500, quarterTurn);
                    Float halfTurn = 180.0f;
                    keyframes.at(1800, halfTurn);
                    keyframes.at(3000, halfTurn);
                    Float threeQuarterTurn = 270.0f;
                    keyframes.at(3300, threeQuarterTurn);
                    keyframes.at(4500, threeQuarterTurn);
                    Float fullTurn = 360.0f;
                    keyframes.at(4800, fullTurn);
                    keyframes.at(6000, fullTurn);
                    return Unit.INSTANCE;
                }
                case 12:
                    androidx.compose.ui.semantics.f.e((SemanticsApplier) p0, SemanticsProperty.DEFAULT);
                    return Unit.INSTANCE;
                case 13: {
                    SQLiteConnection connection = (SQLiteConnection) p0;
                    SqlStatement statement = connection.c("DELETE FROM Project");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    SQLiteConnection connection = (SQLiteConnection) p0;
                    SqlStatement statement = connection.c("DELETE FROM ProjectLibrary");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 17:
                    return RangesSpecifier.a((String) p0);
                case 18:
                    ((UUID) p0).getClass();
                    return Unit.INSTANCE;
                case 19: {
                    DrawingScope scope = (DrawingScope) p0;
                    // Draws a rectangle in black at 40% opacity through the defaults helper.
                    DrawingScope.drawRectSizeWithDefaults(scope, Colors.withAlpha(Colors.black, 0.4f), 0.0f, 0L, null, 126);
                    return Unit.INSTANCE;
                }
                case 20: {
                    String text = (String) p0;
                    // Null input throws here. Letters, digits, '.', '_' and characters that
                    // Objects2.isAllowedSymbol accepts are kept in order and all others dropped,
                    // so "clip_01.mov" comes back unchanged.
                    text.getClass();
                    StringBuilder sb = new StringBuilder();
                    int length = text.length();
                    for (int i = 0; i < length; i++) {
                        char ch = text.charAt(i);
                        if (Character.isLetterOrDigit(ch) || Objects2.isAllowedSymbol(ch) || ch == '.' || ch == '_') {
                            sb.append(ch);
                        }
                    }
                    return sb.toString();
                }
                case 21: {
                    UUID uuid = (UUID) p0;
                    // Returns Unit without using the id; unlike kind 18 it does not reject null.
                    return Unit.INSTANCE;
                }
                case 22: {
                    RemoteCameraState state = (RemoteCameraState) p0;
                    state.getClass();
                    // The state changes only when the camera is connected and this controller
                    // controls it, by either flag; otherwise the same object is returned. Kind 22
                    // copies it with the third argument true, kind 23 with false.
                    if (state.state == RemoteCamera.State.Connected && (state.isControlledByCurrentController || state.isController())) {
                        state = RemoteCameraState.copy$default(state, null, false, true, null, null, null, false, false, null, null, false, 4091);
                    }
                    return state;
                }
                case 23: {
                    RemoteCameraState state = (RemoteCameraState) p0;
                    state.getClass();
                    if (state.state == RemoteCamera.State.Connected && (state.isControlledByCurrentController || state.isController())) {
                        state = RemoteCameraState.copy$default(state, null, false, false, null, null, null, false, false, null, null, false, 4091);
                    }
                    return state;
                }
                case 24: {
                    DrawingScope scope = (DrawingScope) p0;
                    long color = Colors.withAlpha(Colors.white, 0.4f);
                    // The radius is 3 passed through the scope's toPx; the same bits in both
                    // halves of the packed value make the x and y radius equal.
                    float radius = scope.toPx(3.0f);
                    // both components of the corner radius packed into one long
                    DrawingScope.drawOvalWithDefaults(scope, color, 0L, 0L, ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 0xffffffffL), null, 0.0f, 246);
                    return Unit.INSTANCE;
                }
                case 25:
                    // Two lowercase hex digits; Formatter treats a Byte as unsigned for %x, so
                    // (byte) 10 gives "0a" and (byte) -1 gives "ff". Kind 26 is identical.
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) p0}, 1));
                case 26:
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) p0}, 1));
                case 27:
                    return Route.c(p0);
                case 28:
                    return RoutingPath.a((RoutingPathSegment) p0);
                default:
                    // Every kind without its own case ends here, so its argument must be a String.
                    return RoutingPath.Companion.a((String) p0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the calls above without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is, checked
        // or not.
        throw (T) thrown;
    }
}
