/*
 * Static helpers with no shared state of their own: the only state one writes and later reads back
 * is the helper cached on a passed Canvas2. One group walks Compose modifier-node chains by their
 * kind-flag bits: it finds a node's coordinator and owner, checks that the node is attached, and
 * collects or searches neighbouring and child nodes. drawPathData replays a list of vector path
 * segments onto a PathWrapper, keeping the current point, the subpath start and the last control
 * point between segments. The rest split a File path into its root and its parts, build a
 * drop-oldest shared flow and a loader object graph, create an instance through its public
 * no-argument constructor, and clamp a packed size.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Path;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.recorder.entity.VideoCodecFormat;
import com.obrodex.android.utils.entity.Codec;
import com.obrodex.android.utils.entity.ColorSpaceProfile;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.SharedFlowKt;

// Library code that stood in CodecFormatUtils (Compose node and vector-path internals, Guava LongMath,
// kotlin.io paths, emoji2, SQLite helper, image loader, fragment instantiation). Kept out of the build.
abstract class CodecFormatUtilsLibrary {
    public static final androidx.compose.ui.node.l getLayoutNodeCoordinatesFromNode(FrameBase frameBase, int i) {
        // The getClass calls below act only as null checks: they throw NullPointerException at
        // once when the coordinator, or H, is null.
        androidx.compose.ui.node.l lVar = ((ModifierNode) frameBase).node.coordinator;
        lVar.getClass();
        // The coordinator is kept unless its X0() is this same node and includeSelfInTraversal
        // accepts the kind mask i; only then does the method step on to the coordinator's H.
        if (lVar.X0() != frameBase || !NodeKindUtils.includeSelfInTraversal(i)) {
            return lVar;
        }
        androidx.compose.ui.node.l wrapped = lVar.H;
        wrapped.getClass();
        return wrapped;
    }

    public static final androidx.compose.ui.node.l requireLayoutCoordinates(FrameBase frameBase) {
        if (!((ModifierNode) frameBase).node.isAttached) {
            // The node's own attachment is checked before any coordinator is looked up.
            ArgumentChecks.failIllegalState("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        // This passes kind mask 2, the same bit that nextNodeOfKind and nearestLayoutNode test in
        // kindFlags.
        androidx.compose.ui.node.l layoutNodeCoordinatesFromNode = getLayoutNodeCoordinatesFromNode(frameBase, 2);
        if (!layoutNodeCoordinatesFromNode.X0().isAttached) {
            ArgumentChecks.failIllegalState("LayoutCoordinates is not attached.");
        }
        return layoutNodeCoordinatesFromNode;
    }

    public static final androidx.compose.ui.node.h requireCoordinator(FrameBase frameBase) {
        androidx.compose.ui.node.l lVar = ((ModifierNode) frameBase).node.coordinator;
        // A null coordinator fails here with a message instead of a NullPointerException, so
        // requireOwner and collectChildNodes get the same check.
        if (lVar == null) {
            throw TextUtils2.fail("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return lVar.G;
    }

    public static final NodeOwner requireOwner(FrameBase frameBase) {
        // A failure in requireCoordinator comes first, so the no-owner message is reached only on
        // an attached coordinator whose G has a null E.
        NodeOwner owner = requireCoordinator(frameBase).E;
        if (owner == null) {
            throw TextUtils2.fail("This node does not have an owner.");
        }
        return owner;
    }

    public static final SplitPathComponents splitPath(File file) {
        String path = file.getPath();
        path.getClass();
        // For example, with '/' as the separator, "/a/b" has root length 1, giving root "/" and
        // parts a and b. The relative "a/b" has root length 0, giving root "" and the same parts.
        int rootLength = rootLength(path);
        String substring = path.substring(0, rootLength);
        String remainder = path.substring(rootLength);
        List list;
        // A path that is only a root, such as "/", gives an empty part list rather than one empty
        // part.
        if (remainder.length() == 0) {
            list = EmptyList.INSTANCE;
        } else {
            Iterable parts = StringExtensionsKt.splitByChars(remainder, new char[]{File.separatorChar});
            ArrayList arrayList = new ArrayList<>(ComposeUtils.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                arrayList.add(new File(part));
            }
            list = arrayList;
        }
        return new SplitPathComponents(new File(substring), list);
    }

    public static final void drawPathData(List list, PathWrapper pathWrapper) {
        Path path = pathWrapper.path;
        Path path2 = pathWrapper.path;
        // The fill type is read before the rewind and passed to setFillType afterwards, so the
        // rebuilt path keeps EVEN_ODD (1) or the other type (0).
        int fillType = path.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
        path2.rewind();
        pathWrapper.setFillType(fillType);
        PathSegment previousSegment;
        if (list.isEmpty()) {
            previousSegment = ClosePathSegment.INSTANCE;
        } else {
            previousSegment = (PathSegment) list.get(0);
        }
        int size = list.size();
        int i = 0;
        float ctrlX = 0.0f;
        float ctrlY = 0.0f;
        float currentX = 0.0f;
        float currentY = 0.0f;
        float segmentStartX = 0.0f;
        float segmentStartY = 0.0f;
        while (i < size) {
            PathSegment pathSegment = (PathSegment) list.get(i);
            // Closing a subpath moves both the current point and the control point back to the
            // subpath start, so a relative move after it is measured from that start.
            if (pathSegment instanceof ClosePathSegment) {
                pathWrapper.close();
                ctrlX = segmentStartX;
                currentX = ctrlX;
                ctrlY = segmentStartY;
                currentY = ctrlY;
            } else if (pathSegment instanceof RelativeMoveTo) {
                RelativeMoveTo relativeMoveTo = (RelativeMoveTo) pathSegment;
                float dx = relativeMoveTo.dx;
                currentX += dx;
                float dy = relativeMoveTo.dy;
                currentY += dy;
                path2.rMoveTo(dx, dy);
                // Only move segments update the subpath start that a later close returns to.
                segmentStartX = currentX;
                segmentStartY = currentY;
            } else if (pathSegment instanceof MoveTo) {
                MoveTo moveTo = (MoveTo) pathSegment;
                currentX = moveTo.x;
                currentY = moveTo.y;
                pathWrapper.moveTo(currentX, currentY);
                segmentStartY = currentY;
                segmentStartX = currentX;
            } else if (pathSegment instanceof RelativeLineTo) {
                RelativeLineTo relativeLineTo = (RelativeLineTo) pathSegment;
                float dy = relativeLineTo.dy;
                float dx = relativeLineTo.dx;
                path2.rLineTo(dx, dy);
                currentX += dx;
                currentY += dy;
            } else if (pathSegment instanceof LineTo) {
                LineTo lineTo = (LineTo) pathSegment;
                currentY = lineTo.y;
                currentX = lineTo.x;
                pathWrapper.lineTo(currentX, currentY);
            } else if (pathSegment instanceof RelativeHorizontalTo) {
                float dx = ((RelativeHorizontalTo) pathSegment).dx;
                path2.rLineTo(dx, 0.0f);
                currentX += dx;
            } else if (pathSegment instanceof HorizontalTo) {
                currentX = ((HorizontalTo) pathSegment).x;
                pathWrapper.lineTo(currentX, currentY);
            } else if (pathSegment instanceof RelativeVerticalTo) {
                float dy = ((RelativeVerticalTo) pathSegment).dy;
                path2.rLineTo(0.0f, dy);
                currentY += dy;
            } else if (pathSegment instanceof VerticalTo) {
                currentY = ((VerticalTo) pathSegment).y;
                pathWrapper.lineTo(currentX, currentY);
            } else if (pathSegment instanceof RelativeCurveTo) {
                RelativeCurveTo relativeCurveTo = (RelativeCurveTo) pathSegment;
                path2.rCubicTo(relativeCurveTo.dx1, relativeCurveTo.dy1, relativeCurveTo.dx2, relativeCurveTo.dy2, relativeCurveTo.dx3, relativeCurveTo.dy3);
                // The control point is stored in absolute terms by adding the offsets before the
                // current point advances. From (10,10), dx2=4, dy2=0, dx3=6 gives control (14,10)
                // and current point (16,10).
                ctrlX = relativeCurveTo.dx2 + currentX;
                ctrlY = relativeCurveTo.dy2 + currentY;
                currentX += relativeCurveTo.dx3;
                currentY += relativeCurveTo.dy3;
            } else if (pathSegment instanceof CubicTo) {
                CubicTo cubicTo = (CubicTo) pathSegment;
                pathWrapper.cubicTo(cubicTo.x1, cubicTo.y1, cubicTo.x2, cubicTo.y2, cubicTo.x3, cubicTo.y3);
                ctrlX = cubicTo.x2;
                ctrlY = cubicTo.y2;
                currentX = cubicTo.x3;
                currentY = cubicTo.y3;
            } else if (pathSegment instanceof RelativeReflectiveCurveTo) {
                float reflectedDx;
                float reflectedDy;
                // The first control point mirrors the previous second control point about the
                // current point, but only after a curve. From current (16,10) and control (14,10)
                // the relative offset is (2,0); after a non-curve it is (0,0), so it sits on the
                // current point.
                if (previousSegment.isCurve) {
                    reflectedDx = currentX - ctrlX;
                    reflectedDy = currentY - ctrlY;
                } else {
                    reflectedDx = 0.0f;
                    reflectedDy = 0.0f;
                }
                RelativeReflectiveCurveTo relativeReflectiveCurveTo = (RelativeReflectiveCurveTo) pathSegment;
                path2.rCubicTo(reflectedDx, reflectedDy, relativeReflectiveCurveTo.dx1, relativeReflectiveCurveTo.dy1, relativeReflectiveCurveTo.dx2, relativeReflectiveCurveTo.dy2);
                ctrlX = relativeReflectiveCurveTo.dx1 + currentX;
                ctrlY = relativeReflectiveCurveTo.dy1 + currentY;
                currentX += relativeReflectiveCurveTo.dx2;
                currentY += relativeReflectiveCurveTo.dy2;
            } else if (pathSegment instanceof ReflectiveCubicTo) {
                // Here currentX and currentY briefly hold the mirrored control point in absolute
                // terms. From (16,10) and control (14,10) this gives (18,10), which becomes the
                // first control point of the cubic. The next lines then overwrite both with the
                // segment's end.
                if (previousSegment.isCurve) {
                    currentX = currentX * 2.0f - ctrlX;
                    currentY = 2.0f * currentY - ctrlY;
                }
                ReflectiveCubicTo reflectiveCubicTo = (ReflectiveCubicTo) pathSegment;
                pathWrapper.cubicTo(currentX, currentY, reflectiveCubicTo.x1, reflectiveCubicTo.y1, reflectiveCubicTo.x2, reflectiveCubicTo.y2);
                ctrlX = reflectiveCubicTo.x1;
                ctrlY = reflectiveCubicTo.y1;
                currentX = reflectiveCubicTo.x2;
                currentY = reflectiveCubicTo.y2;
            } else if (pathSegment instanceof RelativeQuadToSegment) {
                RelativeQuadToSegment relativeQuadToSegment = (RelativeQuadToSegment) pathSegment;
                float dy2 = relativeQuadToSegment.dy2;
                float dx2 = relativeQuadToSegment.dx2;
                float dy1 = relativeQuadToSegment.dy1;
                float dx1 = relativeQuadToSegment.dx1;
                path2.rQuadTo(dx1, dy1, dx2, dy2);
                // As with cubics, the quad control point is stored absolute so that a following
                // smooth quad can mirror it.
                ctrlX = dx1 + currentX;
                ctrlY = dy1 + currentY;
                currentX += dx2;
                currentY += dy2;
            } else if (pathSegment instanceof QuadToSegment) {
                QuadToSegment quadToSegment = (QuadToSegment) pathSegment;
                currentY = quadToSegment.y2;
                currentX = quadToSegment.x2;
                ctrlY = quadToSegment.y1;
                ctrlX = quadToSegment.x1;
                pathWrapper.quadraticTo(ctrlX, ctrlY, currentX, currentY);
            } else if (pathSegment instanceof RelativeQuadToSegment2) {
                float reflectedDx;
                float reflectedDy;
                // Mirroring here depends on isQuad rather than isCurve, so a smooth quad after a
                // cubic starts with a zero control offset.
                if (previousSegment.isQuad) {
                    reflectedDx = currentX - ctrlX;
                    reflectedDy = currentY - ctrlY;
                } else {
                    reflectedDx = 0.0f;
                    reflectedDy = 0.0f;
                }
                RelativeQuadToSegment2 relativeQuadToSegment2 = (RelativeQuadToSegment2) pathSegment;
                float dy = relativeQuadToSegment2.dy;
                float dx = relativeQuadToSegment2.dx;
                path2.rQuadTo(reflectedDx, reflectedDy, dx, dy);
                ctrlX = reflectedDx + currentX;
                ctrlY = reflectedDy + currentY;
                currentX += dx;
                currentY += dy;
            } else if (pathSegment instanceof QuadToPoint) {
                if (previousSegment.isQuad) {
                    currentX = currentX * 2.0f - ctrlX;
                    currentY = 2.0f * currentY - ctrlY;
                }
                QuadToPoint quadToPoint = (QuadToPoint) pathSegment;
                float y = quadToPoint.y;
                float x = quadToPoint.x;
                pathWrapper.quadraticTo(currentX, currentY, x, y);
                // The mirrored point becomes the stored control point, so a chain of smooth quads
                // keeps mirroring each previous one.
                ctrlX = currentX;
                ctrlY = currentY;
                currentX = x;
                currentY = y;
            } else if (pathSegment instanceof RelativeArcTo) {
                RelativeArcTo relativeArcTo = (RelativeArcTo) pathSegment;
                // ctrlX and ctrlY are used here to hold the arc's absolute end, which arcToCubics
                // receives and which then becomes the current point.
                ctrlX = relativeArcTo.endDx + currentX;
                ctrlY = relativeArcTo.endDy + currentY;
                arcToCubics(pathWrapper, currentX, currentY, ctrlX, ctrlY, relativeArcTo.radiusX, relativeArcTo.radiusY, relativeArcTo.theta, relativeArcTo.largeArc, relativeArcTo.sweep);
                currentX = ctrlX;
                currentY = ctrlY;
            } else {
                if (!(pathSegment instanceof ArcTo)) {
                    // An unknown segment type stops the replay, leaving the path built only up to
                    // the previous segment.
                    ThrowHelpers.noWhenBranchMatched();
                    return;
                }
                ArcTo arcTo = (ArcTo) pathSegment;
                ctrlY = arcTo.endY;
                ctrlX = arcTo.endX;
                arcToCubics(pathWrapper, currentX, currentY, ctrlX, ctrlY, arcTo.radiusX, arcTo.radiusY, arcTo.theta, arcTo.largeArc, arcTo.sweep);
                currentY = ctrlY;
                currentX = ctrlX;
            }
            i++;
            // Each reflective branch reads the flags of the segment handled just before it,
            // through previousSegment.
            previousSegment = pathSegment;
        }
    }

    public static final FlowEmitterAdapter createDropOldestFlow() {
        FlowEmitterAdapter flowEmitterAdapter = new FlowEmitterAdapter();
        // By Kotlin's default-argument convention the mask 1 leaves replay at its default, here 0.
        // With 16 extra buffer slots and DROP_OLDEST, emitting never suspends: once the buffer is
        // full, the oldest value is dropped, and a new collector receives no earlier values.
        flowEmitterAdapter.flow = SharedFlowKt.MutableSharedFlow$default(0, 16, BufferOverflow.DROP_OLDEST, 1, null);
        // The fence orders the write of the flow field before the adapter is handed out, so
        // another thread that sees the adapter also sees its flow.
        VarHandle.storeStoreFence();
        return flowEmitterAdapter;
    }

    public static final void collectChildNodes(NodeVector nodeVector, ModifierNode modifierNode) {
        NodeVector children = requireCoordinator(modifierNode).y();
        // Children are added from last to first. Because lastChildNode removes from the end, the
        // first child comes out first.
        int i = children.size - 1;
        Object[] content = children.content;
        // When the reported size exceeds the backing array, nothing is added.
        if (i < content.length) {
            for (; i >= 0; i--) {
                nodeVector.add(((androidx.compose.ui.node.h) content[i]).W.f);
            }
        }
    }

    public static final ModifierNode nextNodeOfKind(FrameBase frameBase, int i) {
        ModifierNode modifierNode = ((ModifierNode) frameBase).node.next;
        // The aggregateMask of the next node rejects the whole chain at once when no later node
        // carries any bit of i.
        if (modifierNode == null || (modifierNode.aggregateMask & i) == 0) {
            return null;
        }
        while (modifierNode != null) {
            int i2 = modifierNode.kindFlags;
            // Bit 2 ends the search before the kind test. With i=4, a node whose flags are 6
            // returns null even though it also carries bit 4.
            if ((i2 & 2) != 0) {
                return null;
            }
            if ((i2 & i) != 0) {
                return modifierNode;
            }
            modifierNode = modifierNode.next;
        }
        return null;
    }

    // Removes and returns the last entry of the vector.
    public static final ModifierNode lastChildNode(NodeVector nodeVector) {
        // A null or empty vector yields null instead of throwing, so a loop over pending nodes
        // ends here.
        if (nodeVector == null || nodeVector.size == 0) {
            return null;
        }
        return (ModifierNode) nodeVector.removeAt(nodeVector.size - 1);
    }

    public static final androidx.compose.ui.node.f nearestLayoutNode(ModifierNode modifierNode) {
        // Only a node carrying bit 2 is searched; the node itself is returned when it is of type
        // f.
        if ((modifierNode.kindFlags & 2) == 0) {
            return null;
        }
        if (modifierNode instanceof androidx.compose.ui.node.f) {
            return (androidx.compose.ui.node.f) modifierNode;
        }
        if (!(modifierNode instanceof ParentNode)) {
            return null;
        }
        ModifierNode modifierNode2 = ((ParentNode) modifierNode).firstChild;
        while (modifierNode2 != null) {
            if (modifierNode2 instanceof androidx.compose.ui.node.f) {
                return (androidx.compose.ui.node.f) modifierNode2;
            }
            // The walk goes down into a child list only through ParentNodes that carry bit 2, and
            // otherwise moves to the next sibling. When a list it went down into runs out, the
            // result is null, without going back to the parent's siblings.
            if ((modifierNode2 instanceof ParentNode) && (modifierNode2.kindFlags & 2) != 0) {
                modifierNode2 = ((ParentNode) modifierNode2).firstChild;
                continue;
            }
            modifierNode2 = modifierNode2.next;
        }
        return null;
    }

    public static final FontLoader2 createImageLoader(Context context) {
        FontTypefaceResolver fontTypefaceResolver = new FontTypefaceResolver();
        // The resolver holds the application context, not the context passed in.
        fontTypefaceResolver.context = context.getApplicationContext();
        VarHandle.storeStoreFence();
        int resolveRevision = RevisionResolvers.INSTANCE.resolveRevision(context);
        VersionHolder versionHolder = new VersionHolder();
        versionHolder.revision = resolveRevision;
        VarHandle.storeStoreFence();
        CameraValueHelper cameraValueHelper = FontLoaderDefaults.TYPEFACE_CACHE;
        Object defaultConfig = ConfigHolder3.DEFAULT_CONFIG;
        DrawContext drawContext = FontLoaderDefaults.FONT_MATCHER;
        CoroutineContext scopeContext = EmptyCoroutineContext.INSTANCE;
        ConfigHolder3 configHolder32 = new ConfigHolder3();
        configHolder32.matcher = drawContext;
        CoroutineContext plus = ConfigHolder3.DEFAULT_CONFIG.plus(DispatcherHolder.DISPATCHER).plus(scopeContext);
        // Getting the job key from EmptyCoroutineContext always yields null, so NonRetryablePolicy
        // is built with a null job.
        Job job = (Job) scopeContext.get(Constants.JOB_KEY);
        configHolder32.scope = ScopeContextHelper.createCoroutineScope(plus.plus(new NonRetryablePolicy(job)));
        VarHandle.storeStoreFence();
        MultiTypeHolder2 multiTypeHolder2 = new MultiTypeHolder2(13, false);
        multiTypeHolder2.mapper = new UploadStatusMapper(20);
        VarHandle.storeStoreFence();
        FontLoader2 fontLoader2 = new FontLoader2();
        fontLoader2.typefaceResolver = fontTypefaceResolver;
        fontLoader2.versionHolder = versionHolder;
        fontLoader2.typefaceCache = cameraValueHelper;
        fontLoader2.config = configHolder32;
        fontLoader2.mapperHolder = multiTypeHolder2;
        // The dispatcher is created last and refers back to the loader, linking the two objects.
        // Each object's fields are written before the fence that follows, ahead of that object
        // being stored elsewhere.
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(8);
        lambdaDispatcher.loader = fontLoader2;
        VarHandle.storeStoreFence();
        fontLoader2.dispatcher = lambdaDispatcher;
        VarHandle.storeStoreFence();
        return fontLoader2;
    }

    public static ClassBase instantiateClass(Class cls) {
        try {
            Constructor constructor;
            try {
                // Only a no-argument constructor is used. When the class has none, the error is
                // logged and the method returns null.
                constructor = cls.getDeclaredConstructor(new Class[0]);
            } catch (NoSuchMethodException e) {
                ErrorUtil.logError(ClassNames.concatClass(cls, "Cannot create an instance of "), e);
                return null;
            }
            // A constructor that is not public never reaches newInstance; it goes to
            // ProtoPreconditions.fail with the same message.
            if (Modifier.isPublic(constructor.getModifiers())) {
                try {
                    Object instance = constructor.newInstance(new Object[0]);
                    instance.getClass();
                    return (ClassBase) instance;
                } catch (InstantiationException e2) {
                    ErrorUtil.logError(ClassNames.concatClass(cls, "Cannot create an instance of "), e2);
                    return null;
                } catch (IllegalAccessException e3) {
                    ErrorUtil.logError(ClassNames.concatClass(cls, "Cannot create an instance of "), e3);
                    return null;
                }
            }
            ProtoPreconditions.fail(ClassNames.concatClass(cls, "Cannot create an instance of "));
            return null;
        } catch (Throwable throwable) {
            // Throwables that the inner catches do not handle end up here, for example an
            // InvocationTargetException from a constructor that throws. They are rethrown through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    public static final long constrainSize(long j, boolean z, int i, float f) {
        int maxWidth;
        // The bounded maximum width is used only when the constraint has one and either z is true
        // or i is 2, 4 or 5; in every other case the width is unbounded, at Integer.MAX_VALUE.
        if ((!z && i != 2 && i != 4 && i != 5) || !SizeUtils.hasBoundedWidth(j)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = SizeUtils.maxWidth(j);
        }
        // When minWidth equals the chosen maximum, the width is fixed at that value. Otherwise f
        // is rounded and clamped into that range: with min 0, bounded max 100 and f=42.6 the width
        // is 43. The result packs 0, that width, 0 and maxHeight.
        return ComposeUtils.packRangeSwapped(0, SizeUtils.minWidth(j) != maxWidth ? Preconditions.coerceIn(Preconditions.roundToIntFloat(f), SizeUtils.minWidth(j), maxWidth) : maxWidth, 0, SizeUtils.maxHeight(j));
    }

    public static final int rootLength(String str) {
        char c = File.separatorChar;
        int indexOfChar = StringExtensionsKt.indexOfChar(str, c, 0, 4);
        if (indexOfChar != 0) {
            // A separator right after ':' ends a drive root, so "C:/x" has root length 3. With no
            // separator at all, a trailing ':' makes the whole string the root, so "C:" gives 2.
            // Everything else is relative, with root length 0.
            if (indexOfChar <= 0 || str.charAt(indexOfChar - 1) != ':') {
                return (indexOfChar == -1 && str.endsWith(":")) ? str.length() : 0;
            }
            return indexOfChar + 1;
        }
        // A leading separator gives root length 1 unless the second character is also a separator.
        // For "//server/share/x" the third separator, at index 14, gives 15, so the root is
        // "//server/share/". Without that third separator the whole string is the root; without a
        // second one the root length stays 1.
        if (str.length() <= 1 || str.charAt(1) != c) {
            return 1;
        }
        int indexOfChar2 = StringExtensionsKt.indexOfChar(str, c, 2, 4);
        if (indexOfChar2 < 0) {
            return 1;
        }
        int indexOfChar3 = StringExtensionsKt.indexOfChar(str, c, indexOfChar2 + 1, 4);
        if (indexOfChar3 < 0) {
            return str.length();
        }
        return indexOfChar3 + 1;
    }

    public static SqlDatabase getDatabaseHelper(Canvas2 canvas2, SQLiteDatabase sQLiteDatabase) {
        canvas2.getClass();
        SqlDatabase sqlDatabase = (SqlDatabase) canvas2.cachedHelper;
        // One helper is cached per canvas2. It is reused only while it wraps an equal database, so
        // alternating between two databases builds a new helper on every switch.
        if (sqlDatabase != null && sqlDatabase.database.equals(sQLiteDatabase)) {
            return sqlDatabase;
        }
        SqlDatabase sqlDatabase2 = new SqlDatabase();
        sqlDatabase2.database = sQLiteDatabase;
        // The database field is fenced before the helper goes into the shared cache, so a reader
        // of cachedHelper never sees it unset.
        VarHandle.storeStoreFence();
        canvas2.cachedHelper = sqlDatabase2;
        return sqlDatabase2;
    }

    public static final CameraValueHelper rememberCoroutineScopeWrapper(Lambda2 function2, Lambda1 function02) {
        SaveLambda saveLambda = new SaveLambda(3);
        saveLambda.save = function2;
        VarHandle.storeStoreFence();
        // function02 is checked with SharedUtils.checkFunctionArity and 1 before createProvider,
        // after the SaveLambda's save field has been written and fenced.
        SharedUtils.checkFunctionArity(1, function02);
        return ComposeFactory.createProvider(saveLambda, function02);
    }

}
