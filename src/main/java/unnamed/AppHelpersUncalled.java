/*
 * Helpers for several layers of the app. They cover Kotlin function types and reflection
 * parameters, kotlinx.serialization lookup for standard collection, map, pair, triple and array
 * classes, hash-map sizing and map printing, pointer events shifted by an offset, a greedy walk
 * over an integer edge index, and cloud organization mapping. The function-type helpers share one
 * argument layout: context receivers, then an optional extension receiver, then parameters, then
 * the return type, with getArgumentCount giving the context count. The composables share one
 * pattern: compute dirty bits, run or skip the body, then hand the restart scope a lambda that
 * reruns them with the same arguments.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.LocaleList;
import android.text.style.LocaleSpan;
import android.view.MotionEvent;
import androidx.compose.foundation.gestures.Orientation;
import com.obrodex.android.cloud.api.model.ApiOrganizationInfo;
import com.obrodex.android.cloud.api.model.CloudProjectLibInfo;
import com.obrodex.android.media.ui.media.MediaScreenViewModel;
import com.obrodex.android.remote.livestream.LiveStreamRouterDestination$State;
import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.reflect.KParameter$Kind;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

// Members of AppHelpers that nothing calls, moved here unchanged; this file stays out of the build.
abstract class AppHelpersUncalled {
    /**
     * Builds a ProjectLibraryInfo from the cloud record plus the given list sorted with
     * ProjectComparator(3). A null organization id becomes the empty string, so that field is
     * never null. ci must be non-null, because getClass on null throws NullPointerException.
     */
    public static ProjectLibraryInfo mapProjectInfo(CloudProjectLibInfo ci, ArrayList al) {
        ci.getClass();
        String st = ci.getOrganizationId();
        return new ProjectLibraryInfo(ci.getId(), ci.getName(), ci.getVolumeId(), ci.getState(), ci.getOwnedByMe(),
                CollectionExtensions.sortedWith(al, new ProjectComparator(3)), st == null ? "" : st);
    }

    /**
     * Returns the types of the first getArgumentCount(ad) arguments, which under the shared layout
     * are the context receiver types. With no contextFunctionTypeParams annotation the count is 0
     * and the shared EmptyList comes back. Example: arguments [C1, C2, P, R] with count 2 give
     * [C1, C2].
     */
    public static final List getValueParameterTypes(ItemType ad) {
        ad.getClass();
        isFunctionOrSuspendFunctionType(ad);
        int argumentCount = AppHelpers.getArgumentCount(ad);
        if (argumentCount == 0) {
            return EmptyList.INSTANCE;
        }
        Iterable arguments = ad.getArguments().subList(0, argumentCount);
        ArrayList types = new ArrayList<>(SharedUtils.collectionSizeOrDefault(arguments, 10));
        for (TypeProjection projection : (Iterable<TypeProjection>) arguments) {
            types.add(projection.getType());
        }
        return types;
    }

    /**
     * Maps a class id to its function kind. Ids without a fully qualified name, and local ids,
     * give null at once. Other ids are looked up by package name and short name in
     * FunctionKindResolver, and a miss also gives null.
     */
    public static final FunctionKind findClassDescriptor(TypeClassId classId) {
        if (!classId.hasFqName() || classId.isLocal()) {
            return null;
        }
        FunctionKindResolver resolver = FunctionKindResolver.INSTANCE;
        QualifiedName packageName = classId.getPackageFqName().toSafe();
        String b = classId.getShortName().asString();
        b.getClass();
        resolver.getClass();
        KindMatch builtInFunctionClassDescriptor = resolver.getKind(packageName, b);
        if (builtInFunctionClassDescriptor != null) {
            return builtInFunctionClassDescriptor.kind;
        }
        return null;
    }

    /**
     * When ad carries the extensionFunctionType annotation, returns the argument just after the
     * context receivers, at index getArgumentCount(ad), which is the extension receiver; otherwise
     * returns null. Example: [C, Recv, P, Ret] with one context gives Recv.
     */
    public static final ItemType getContextReceiverType(ItemType ad) {
        ad.getClass();
        isFunctionOrSuspendFunctionType(ad);
        if (ad.getAnnotations().findAnnotation(BuiltInNames.extensionFunctionType) == null) {
            return null;
        }
        ItemType itemType = ((TypeProjection) ad.getArguments().get(AppHelpers.getArgumentCount(ad))).getType();
        return itemType;
    }

    /**
     * Returns the value-parameter projections. It skips the context receivers, skips one more slot
     * when the type is an extension function type, and drops the last argument, the return type.
     * Example: one context and a receiver over [C, Recv, P1, P2, Ret] give subList(2, 4) = [P1,
     * P2]. The result is a subList view over ad's argument list.
     */
    public static final List getValueParameters(ItemType ad) {
        ad.getClass();
        isFunctionOrSuspendFunctionType(ad);
        List arguments = ad.getArguments();
        int argumentCount = AppHelpers.getArgumentCount(ad);
        int i = 0;
        if (isFunctionOrSuspendFunctionType(ad) && ad.getAnnotations().findAnnotation(BuiltInNames.extensionFunctionType) != null) {
            i = 1;
        }
        return arguments.subList(i + argumentCount, arguments.size() - 1);
    }

    /**
     * True only when ad's classifier is a built-in ClassDescriptor whose class id resolves,
     * through findClassDescriptor, to the plain or the suspend function kind. A missing
     * classifier, a non-built-in class or any other kind gives false.
     */
    public static final boolean isFunctionOrSuspendFunctionType(ItemType ad) {
        ad.getClass();
        Classifier classifier = ad.getConstructor().getDeclarationDescriptor();
        if (classifier == null) {
            return false;
        }
        FunctionKind kind = null;
        // Only built-in class descriptors are looked up; every other classifier leaves kind null,
        // and the comparisons below then fail.
        if ((classifier instanceof ClassDescriptor) && BuiltIns.isBuiltInClassifier(classifier)) {
            int i = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a;
            TypeClassId classId = DescriptorUtils.getClassId(classifier);
            classId.getClass();
            kind = AppHelpers.findClassDescriptor(classId);
        }
        return CoreUtils.areEqual(kind, PlainFunctionKind.INSTANCE) || CoreUtils.areEqual(kind, SuspendFunctionKind.INSTANCE);
    }

    /**
     * Checks one index against a VisibilityConfig. When i is past i2 and skipForward is set, the
     * index is hidden whatever the other fields say. Otherwise it shows only if visible is set and
     * i is not in hiddenIndices; a null set hides nothing. Example: visible with hiddenIndices {3}
     * gives false for i = 3.
     */
    public static final boolean isItemVisible(VisibilityConfig config, int i, int i2) {
        config.getClass();
        if (i > i2 && config.skipForward) {
            return false;
        }
        Set set = config.hiddenIndices;
        return config.visible && (set == null || !set.contains(i));
    }

    /**
     * Returns true when the checked value is not positive. That value is -f when q() holds,
     * otherwise getScrollOffset(pagerState). For example, with q() false an offset of 12.5 gives
     * false and an offset of 0 gives true.
     */
    public static final boolean isAtScrollEnd(androidx.compose.foundation.pager.d pagerState, float f) {
        pagerState.l().getClass();
        return ((pagerState.q() ? -f : AppHelpers.getScrollOffset(pagerState)) > 0.0f ? 1 : 0) == 0;
    }

    /**
     * Same classifier checks as isFunctionOrSuspendFunctionType, but true only for the suspend
     * function kind; plain function types give false.
     */
    public static final boolean isBuiltinFunctionType(ItemType ad) {
        ad.getClass();
        Classifier classifier = ad.getConstructor().getDeclarationDescriptor();
        FunctionKind kind = null;
        if (classifier != null && (classifier instanceof ClassDescriptor) && BuiltIns.isBuiltInClassifier(classifier)) {
            int i = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a;
            TypeClassId classId = DescriptorUtils.getClassId(classifier);
            classId.getClass();
            kind = AppHelpers.findClassDescriptor(classId);
        }
        return CoreUtils.areEqual(kind, SuspendFunctionKind.INSTANCE);
    }

    /**
     * A null entry yields null instead of failing on getKey.
     */
    public static Object getKeyOrNull(Map.Entry entry) {
        if (entry == null) {
            return null;
        }
        return entry.getKey();
    }

    /**
     * Copies every element that is neither null nor the ListEntries.empty marker into a new
     * FilteredList, keeping their order. The marker is compared by identity, and every element
     * must be a ListEntry or null or the cast fails.
     */
    public static final FilteredList filterNonEmpty(ArrayList arrayList) {
        FilteredList result = new FilteredList();
        for (Object element1 : arrayList) {
            ListEntry it = (ListEntry) element1;
            if (!(it == null || it == ListEntries.empty)) {
                result.add(element1);
            }
        }
        return result;
    }

    /**
     * Collects the locale of each entry in localeData.locales, in order, into an Android
     * LocaleList and wraps it in a LocaleSpan for styling text.
     */
    public static LocaleSpan toLocaleSpan(LocaleListData localeData) {
        ArrayList<Locale> القائمة = new ArrayList<>(SharedUtils.collectionSizeOrDefault(localeData, 10));
        for (LocaleData entry : (List<LocaleData>) localeData.locales) {
            القائمة.add(entry.locale);
        }
        Locale[] elements = (Locale[]) القائمة.toArray(new Locale[0]);
        Locale[] copyOf = Arrays.copyOf(elements, elements.length);
        LocaleList localeList = new LocaleList(copyOf);
        return new LocaleSpan(localeList);
    }

    /**
     * Presizes the map so the given number of entries fits under HashMap's default 0.75 load
     * factor without resizing; computeInitialCapacity does the arithmetic.
     */
    public static LinkedHashMap newLinkedHashMap(int elements) {
        return new LinkedHashMap<>(AppHelpers.computeInitialCapacity(elements));
    }

    /**
     * Picks a serializer for a standard library class from serializers already built for its type
     * arguments: index 0 is the element or key, index 1 the value. Collection, List and ArrayList
     * share one CollectionSerializer variant; HashSet and Set or LinkedHashSet get others; HashMap
     * and Map or LinkedHashMap get two MapSerializer variants; then come Map.Entry, Pair, Triple
     * and arrays. serializers must hold as many entries as the chosen branch reads, or get throws
     * IndexOutOfBoundsException.
     */
    public static final KSerializer createSerializer(KClassRef kClass, ArrayList serializers, Action0 elementClassProvider) {
        kClass.getClass();
        ReflectionFactory factory = ReflectionHolder.factory;
        KSerializer serializer;
        if (!kClass.equals(factory.kotlinClass(Collection.class)) && !kClass.equals(factory.kotlinClass(List.class))
                && !kClass.equals(factory.kotlinClass(List.class)) && !kClass.equals(factory.kotlinClass(ArrayList.class))) {
            if (kClass.equals(factory.kotlinClass(HashSet.class))) {
                KSerializer elementSerializer = (KSerializer) serializers.get(0);
                // HashSet gets CollectionSerializer variant 1 plus its own CollectionDescriptor
                // variant 2 built from the element's descriptor, whereas the Set branch below sets
                // no descriptor here.
                CollectionSerializer hashSetSerializer = new CollectionSerializer(Objects.requireNonNull(elementSerializer), 1);
                serializer = hashSetSerializer;
                SerialDescriptor descriptor = elementSerializer.getDescriptor();
                hashSetSerializer.descriptor = new CollectionDescriptor(Objects.requireNonNull(descriptor), 2);
                // storeStoreFence orders the field stores above before any later store, such as
                // one that publishes the serializer to another thread. Each fence below does the
                // same for the object just filled.
                VarHandle.storeStoreFence();
            } else if (!kClass.equals(factory.kotlinClass(Set.class)) && !kClass.equals(factory.kotlinClass(Set.class))
                    && !kClass.equals(factory.kotlinClass(LinkedHashSet.class))) {
                if (kClass.equals(factory.kotlinClass(HashMap.class))) {
                    KSerializer keySerializer = (KSerializer) serializers.get(0);
                    KSerializer valueSerializer = (KSerializer) serializers.get(1);
                    keySerializer.getClass();
                    valueSerializer.getClass();
                    MapSerializer hashMapSerializer = new MapSerializer(keySerializer, valueSerializer, 0);
                    serializer = hashMapSerializer;
                    SerialDescriptor keyDescriptor = keySerializer.getDescriptor();
                    SerialDescriptor valueDescriptor = valueSerializer.getDescriptor();
                    keyDescriptor.getClass();
                    valueDescriptor.getClass();
                    // The map descriptor is named kotlin.collections.HashMap and combines the key
                    // and value descriptors, so both serializers must be non-null, which the
                    // getClass calls enforce.
                    hashMapSerializer.descriptor = new MapDescriptor("kotlin.collections.HashMap", keyDescriptor, valueDescriptor);
                    VarHandle.storeStoreFence();
                } else if (!kClass.equals(factory.kotlinClass(Map.class)) && !kClass.equals(factory.kotlinClass(Map.class))
                        && !kClass.equals(factory.kotlinClass(LinkedHashMap.class))) {
                    PairSerializer pairSerializer;
                    // A Map.Entry is serialized by PairSerializer variant 0 with a MAP-kind
                    // descriptor named kotlin.collections.Map.Entry. Its elements come from
                    // MapEntryElementsLambda, which holds the key and value serializers; those
                    // fields are fenced before buildSerialDescriptor receives the lambda.
                    if (kClass.equals(factory.kotlinClass(Map.Entry.class))) {
                        KSerializer keySerializer = (KSerializer) serializers.get(0);
                        KSerializer valueSerializer = (KSerializer) serializers.get(1);
                        keySerializer.getClass();
                        valueSerializer.getClass();
                        pairSerializer = new PairSerializer(keySerializer, valueSerializer, 0);
                        serializer = pairSerializer;
                        SerialKinds mapKind = SerialKinds.MAP;
                        SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
                        MapEntryElementsLambda elements = new MapEntryElementsLambda(9);
                        elements.keySerializer = keySerializer;
                        elements.valueSerializer = valueSerializer;
                        VarHandle.storeStoreFence();
                        pairSerializer.descriptor = DescriptorFactory.buildSerialDescriptor("kotlin.collections.Map.Entry", mapKind,
                                serialDescriptorArr, elements);
                        VarHandle.storeStoreFence();
                    } else {
                        boolean isPair = kClass.equals(factory.kotlinClass(Pair.class));
                        ClassSerialDescriptor classDescriptor = null;
                        // Pair uses PairSerializer variant 1 with a CLASS descriptor named
                        // kotlin.Pair that lists two elements, first and second, each taking its
                        // serializer's descriptor. The element count passed in is read from the
                        // builder after both are added, so it is 2.
                        if (isPair) {
                            KSerializer firstSerializer = (KSerializer) serializers.get(0);
                            KSerializer secondSerializer = (KSerializer) serializers.get(1);
                            firstSerializer.getClass();
                            secondSerializer.getClass();
                            pairSerializer = new PairSerializer(firstSerializer, secondSerializer, 1);
                            serializer = pairSerializer;
                            SerialDescriptor[] serialDescriptorArr2 = new SerialDescriptor[0];
                            if (StringChecks.isBlank("kotlin.Pair")) {
                                Errors.throwIllegalArgument("Blank serial names are prohibited");
                                return null;
                            }
                            ClassDescriptorBuilder builder = new ClassDescriptorBuilder("kotlin.Pair");
                            ClassDescriptorBuilder.element(builder, "first", firstSerializer.getDescriptor());
                            ClassDescriptorBuilder.element(builder, "second", secondSerializer.getDescriptor());
                            SerialKinds classKind = SerialKinds.CLASS;
                            int size = builder.elementNames.size();
                            List typeParameters = ArrayExtensions.toList(serialDescriptorArr2);
                            pairSerializer.descriptor = new ClassSerialDescriptor("kotlin.Pair", classKind, size, typeParameters, builder);
                            VarHandle.storeStoreFence();
                        } else if (kClass.equals(factory.kotlinClass(Triple.class))) {
                            KSerializer firstSerializer = (KSerializer) serializers.get(0);
                            KSerializer secondSerializer = (KSerializer) serializers.get(1);
                            KSerializer thirdSerializer = (KSerializer) serializers.get(2);
                            firstSerializer.getClass();
                            secondSerializer.getClass();
                            thirdSerializer.getClass();
                            TripleSerializer tripleSerializer = new TripleSerializer();
                            tripleSerializer.firstSerializer = firstSerializer;
                            tripleSerializer.secondSerializer = secondSerializer;
                            tripleSerializer.thirdSerializer = thirdSerializer;
                            SerialDescriptor[] serialDescriptorArr3 = new SerialDescriptor[0];
                            TripleElementsLambda elements = new TripleElementsLambda(13);
                            elements.serializer = tripleSerializer;
                            VarHandle.storeStoreFence();
                            if (!StringChecks.isBlank("kotlin.Triple")) {
                                ClassDescriptorBuilder builder = new ClassDescriptorBuilder("kotlin.Triple");
                                elements.invoke(builder);
                                SerialKinds classKind = SerialKinds.CLASS;
                                int size = builder.elementNames.size();
                                List typeParameters = ArrayExtensions.toList(serialDescriptorArr3);
                                classDescriptor = new ClassSerialDescriptor("kotlin.Triple", classKind, size, typeParameters, builder);
                            } else {
                                Errors.throwIllegalArgument("Blank serial names are prohibited");
                            }
                            tripleSerializer.descriptor = classDescriptor;
                            VarHandle.storeStoreFence();
                            serializer = tripleSerializer;
                        } else if (JvmClassMapping.javaClass(kClass).isArray()) {
                            Object obj = elementClassProvider.invoke();
                            obj.getClass();
                            KClassRef elementClass = (KClassRef) obj;
                            KSerializer elementSerializer = (KSerializer) serializers.get(0);
                            elementSerializer.getClass();
                            ArraySerializer arraySerializer = new ArraySerializer(elementSerializer);
                            serializer = arraySerializer;
                            arraySerializer.elementClass = elementClass;
                            SerialDescriptor descriptor = elementSerializer.getDescriptor();
                            arraySerializer.descriptor = new CollectionDescriptor(Objects.requireNonNull(descriptor), 0);
                            VarHandle.storeStoreFence();
                        } else {
                            serializer = null;
                        }
                    }
                } else {
                    // Map and LinkedHashMap take MapSerializer variant 1 directly, and unlike
                    // HashMap no descriptor is assigned here.
                    KSerializer keySerializer = (KSerializer) serializers.get(0);
                    KSerializer valueSerializer = (KSerializer) serializers.get(1);
                    serializer = new MapSerializer(keySerializer, valueSerializer, 1);
                }
            } else {
                KSerializer elementSerializer = (KSerializer) serializers.get(0);
                serializer = new CollectionSerializer(elementSerializer, 2);
            }
        } else {
            KSerializer elementSerializer = (KSerializer) serializers.get(0);
            serializer = new CollectionSerializer(elementSerializer, 0);
        }
        // null means no branch matched the class, so the generic compiled lookup gets the
        // serializers copied into an array as the type-argument serializers.
        if (serializer == null) {
            KSerializer[] elements = (KSerializer[]) serializers.toArray(new KSerializer[0]);
            return SerializerLookup.compiledSerializer(kClass, Arrays.copyOf(elements, elements.length));
        }
        return serializer;
    }

    /**
     * Wraps the class reference and the bundle supplier in a ScopedHandle with its flag false.
     * Both arguments must be non-null.
     */
    public static final ScopedHandle createSealedSerializer(Owner className, StateSupplier bundleSupplier) {
        className.getClass();
        bundleSupplier.getClass();
        return new ScopedHandle(className, bundleSupplier, false);
    }

    /**
     * Works like findSerializer, but a miss ends in SerializerErrors.throwSerializerNotFound
     * instead of returning null.
     */
    public static final KSerializer requireSerializer(KClassRef kClass) {
        kClass.getClass();
        KSerializer serializer = AppHelpers.findSerializer(kClass);
        if (serializer == null) {
            SerializerErrors.throwSerializerNotFound(kClass);
            throw null;
        }
        return serializer;
    }

    /**
     * Tries the compiled serializer for the class first, and only on a miss consults
     * PlatformSerializers.table under the same KClassRef. A class found in neither gives null.
     */
    public static final KSerializer findSerializer(KClassRef kClass) {
        kClass.getClass();
        KSerializer serializer = SerializerLookup.compiledSerializer(kClass);
        if (serializer == null) {
            return (KSerializer) PlatformSerializers.table.get(kClass);
        }
        return serializer;
    }

    /**
     * Resolves one serializer per type, in order. With abortOnUnknown every type goes through
     * serializerOrThrowFor. Without it serializerOrNull is used, and the first type it cannot
     * resolve makes the whole result null rather than a partial list. Example: [Int, Unknown] with
     * abortOnUnknown false gives null.
     */
    public static final ArrayList serializersForTypes(SerializerRegistry registry, List types, boolean abortOnUnknown) {
        registry.getClass();
        types.getClass();
        if (abortOnUnknown) {
            ArrayList arrayList = new ArrayList<>(SharedUtils.collectionSizeOrDefault(types, 10));
            Iterator iterator = types.iterator();
            while (iterator.hasNext()) {
                arrayList.add(AppHelpers.serializerOrThrowFor(registry, (KTypeRef) iterator.next()));
            }
            return arrayList;
        }
        ArrayList serializers = new ArrayList<>(SharedUtils.collectionSizeOrDefault(types, 10));
        for (KTypeRef type : (List<KTypeRef>) types) {
            type.getClass();
            KSerializer serializer = SerializerResolver.serializerOrNull(registry, type, false);
            if (serializer == null) {
                return null;
            }
            serializers.add(serializer);
        }
        return serializers;
    }

    /**
     * Same locale collection as toLocaleSpan, but the LocaleList is set as the paint's text
     * locales instead of being wrapped in a span.
     */
    public static void applyLocales(LocalizedTextPaint paint, LocaleListData localeData) {
        ArrayList<Locale> locales = new ArrayList<>(SharedUtils.collectionSizeOrDefault(localeData, 10));
        for (LocaleData entry : (List<LocaleData>) localeData.locales) {
            locales.add(entry.locale);
        }
        Locale[] varargs = (Locale[]) locales.toArray(new Locale[0]);
        Locale[] copyOf = Arrays.copyOf(varargs, varargs.length);
        paint.setTextLocales(new LocaleList(copyOf));
    }

    /**
     * Dispatches with the action forced to cancel while consumer runs.
     */
    public static final void dispatchCancelledPointer(PointerEventWrapper pointerEvent, long offset, Action1 consumer) {
        AppHelpers.dispatchPointerEvent(pointerEvent, offset, consumer, true);
    }

    /**
     * Dispatches with the event's own action kept.
     */
    public static final void dispatchPointer(PointerEventWrapper pointerEvent, long offset, Action1 consumer) {
        AppHelpers.dispatchPointerEvent(pointerEvent, offset, consumer, false);
    }

    /**
     * Hands consumer the platform MotionEvent behind pointerEvent, shifted by offset, then undoes
     * the shift and restores the action so the shared event is left as it was. offset packs two
     * floats: x in the high 32 bits and y in the low 32 bits. Example: x = 10f and y = 20f move
     * the event by (-10, -20) before the call and by (10, 20) after. A pointer event without a
     * MotionEvent fails through throwIllegalArgument.
     */
    public static final void dispatchPointerEvent(PointerEventWrapper pointerEvent, long offset, Action1 consumer, boolean cancelEvent) {
        MotionEvent motionEvent = pointerEvent.getMotionEvent();
        if (motionEvent != null) {
            // The action is saved before any change, because cancelEvent overwrites it with 3,
            // MotionEvent.ACTION_CANCEL, and the last step must put the original back.
            int savedAction = motionEvent.getAction();
            if (cancelEvent) {
                motionEvent.setAction(3);
            }
            // The negated values move the event before the call; the same values unnegated below
            // put it back after.
            float offsetX = -Float.intBitsToFloat((int) (offset >> 32));
            float offsetY = -Float.intBitsToFloat((int) (offset & 0xffffffffL));
            motionEvent.offsetLocation(offsetX, offsetY);
            consumer.invoke(motionEvent);
            float offsetX2 = Float.intBitsToFloat((int) (offset >> 32));
            float offsetY2 = Float.intBitsToFloat((int) (offset & 0xffffffffL));
            motionEvent.offsetLocation(offsetX2, offsetY2);
            motionEvent.setAction(savedAction);
            return;
        }
        Errors.throwIllegalArgument("The PointerEvent receiver cannot have a null MotionEvent.");
    }

    /**
     * Converts each API organization into an OrganizationInfo, keeping list order. The logo bytes
     * are the embedded JPEG data when that is non-empty. Otherwise they come from
     * CloudApiClient.downloadLogo when a logo URL is given, and stay an empty array when there is
     * no URL or the download returns null. id and name must be non-null.
     */
    public static ArrayList toOrganizationInfos(com.obrodex.android.cloud.api.CloudApiClient apiClient, List list) {
        apiClient.getClass();
        list.getClass();
        ArrayList<OrganizationInfo> retval = new ArrayList<>(SharedUtils.collectionSizeOrDefault(list, 10));
        for (ApiOrganizationInfo apiInfo : (List<ApiOrganizationInfo>) list) {
            apiInfo.getClass();
            String id = apiInfo.getId();
            String name = apiInfo.getName();
            byte[] logoData = new byte[0];
            if (apiInfo.getLogoJpegData().length == 0) {
                if (apiInfo.getLogoUrl().length() > 0) {
                    byte[] fetchedData = com.obrodex.android.cloud.api.CloudApiClient.downloadLogo(apiInfo.getLogoUrl());
                    if (fetchedData != null) {
                        logoData = fetchedData;
                    }
                }
            } else {
                logoData = apiInfo.getLogoJpegData();
            }
            id.getClass();
            name.getClass();
            logoData.getClass();
            OrganizationInfo organizationInfo = new OrganizationInfo();
            organizationInfo.id = id;
            organizationInfo.name = name;
            organizationInfo.logo = logoData;
            VarHandle.storeStoreFence();
            retval.add(organizationInfo);
        }
        return retval;
    }

    /**
     * Renders the entries as {k1=v1, k2=v2} in the map's own iteration order, and an empty map
     * gives {}. The builder starts at 8 characters per entry, computed as a long and capped at
     * 2^30 so a huge map cannot overflow the int capacity; 3 entries reserve 24.
     */
    public static String mapToString(Map map) {
        int size = map.size();
        ArgChecks.checkNonnegative(size, "size");
        StringBuilder builder = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        builder.append('{');
        boolean first = true;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!first) {
                builder.append(", ");
            }
            builder.append(entry.getKey());
            builder.append('=');
            builder.append(entry.getValue());
            first = false;
        }
        return builder.append('}').toString();
    }

    public static IteratorSequence iteratorAsSequence(Iterator iterator) {
        return new IteratorSequence(iterator, 0);
    }

    /**
     * Composes the settings screen. Both view models default to instances resolved from
     * LocalViewModelStoreOwner. The dashboard's currentScreen feeds a StateReaderLambda that
     * becomes the scaffold's content, and the list view model drives settingsScaffold. The restart
     * scope then gets a lambda holding the resolved view models, so a rerun reuses them.
     */
    public static final void SettingsScreen(SettingsListViewModel listViewModel,
            com.obrodex.android.settings.ui.SettingsDashboardViewModel dashboardViewModel, Composer composer, int changed) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(-2007962158);
        // 0x12 sets bits 1 and 4, the unchanged marks of both parameter slots, because both
        // parameters come from defaults. With those bits set, (dirty & 0x13) differs from 18 only
        // when bit 0 of changed is set.
        int dirty = changed | 0x12;
        if (engine.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            engine.startDefaults();
            // When the caller passed bit 0 and the defaults are still valid, the defaults group is
            // skipped and the passed view models are kept. Otherwise each view model is fetched
            // afresh from the owner, and a missing owner ends in throwIllegalState.
            if ((changed & 1) != 0 && !engine.getDefaultsInvalid()) {
                engine.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalOwner.current(engine);
                if (owner == null) {
                    Errors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelHelpers.viewModelFactory(owner, engine);
                // Owners that implement HasDefaultFactory supply their own creation extras, and
                // every other owner gets EmptyExtras.
                CreationExtras extras = owner instanceof HasDefaultFactory
                        ? ((HasDefaultFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.instance;
                ReflectionFactory reflection = ReflectionHolder.factory;
                listViewModel = (SettingsListViewModel) ViewModels.get(reflection.kotlinClass(SettingsListViewModel.class), owner, factory,
                        extras, engine);
                ViewModelStoreOwner owner2 = LocalOwner.current(engine);
                if (owner2 == null) {
                    Errors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory2 = ViewModelHelpers.viewModelFactory(owner2, engine);
                CreationExtras extras2 = owner2 instanceof HasDefaultFactory
                        ? ((HasDefaultFactory) owner2).getDefaultViewModelCreationExtras() : EmptyExtras.instance;
                dashboardViewModel = (com.obrodex.android.settings.ui.SettingsDashboardViewModel) ViewModels.get(
                        reflection.kotlinClass(com.obrodex.android.settings.ui.SettingsDashboardViewModel.class), owner2, factory2,
                        extras2, engine);
            }
            engine.endDefaults();
            MutableStateRef currentScreen = androidx.compose.runtime.h.b(dashboardViewModel.currentScreen, engine, 0);
            StateReaderLambda content = new StateReaderLambda(15);
            content.state = currentScreen;
            VarHandle.storeStoreFence();
            com.obrodex.android.settings.ui.components.SettingsComponents.settingsScaffold(listViewModel,
                    SharedUtils.rememberLambda(-471018204, content, engine), engine, 384);
        } else {
            engine.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = engine.endRestartGroup();
        if (endRestartGroup != null) {
            SettingsScreenRestartLambda restart = new SettingsScreenRestartLambda(26);
            restart.listViewModel = listViewModel;
            restart.dashboardViewModel = dashboardViewModel;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(restart);
        }
    }

    /**
     * Composes the live-stream settings sheet. Its view model is scoped to the current activity,
     * taken from LocalActivity and cast to OwnerActivity, so that cast fails for any other
     * activity type. Five view-model flows are read as state, and they drive the header text, the
     * sheet's visibility, its dismiss action and its content.
     */
    public static final void LiveStreamScreen(Composer composer, int changed) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(510925663);
        if (engine.shouldExecute(changed & 1, changed != 0)) {
            Activity activity = (Activity) engine.consume(LocalActivity.activity);
            activity.getClass();
            OwnerActivity ownerActivity = (OwnerActivity) activity;
            ViewModelFactory factory = ViewModelHelpers.viewModelFactory(ownerActivity, engine);
            CreationExtras defaultViewModelCreationExtras = ownerActivity.getDefaultViewModelCreationExtras();
            com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel viewModel =
                    (com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel) ViewModels.get(
                            ReflectionHolder.factory.kotlinClass(
                                    com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel.class),
                            ownerActivity, factory, defaultViewModelCreationExtras, engine);
            MutableStateRef enabledState = androidx.compose.runtime.h.b(viewModel.enabledState, engine, 0);
            StateRef selectedDestination = androidx.compose.runtime.h.b(viewModel.selectedDestination, engine, 0);
            MutableStateRef destinations = androidx.compose.runtime.h.b(viewModel.destinations, engine, 0);
            MutableStateRef streamSettings = androidx.compose.runtime.h.b(viewModel.streamSettings, engine, 0);
            MutableStateRef sheetVisible = androidx.compose.runtime.h.b(viewModel.sheetVisible, engine, 0);
            ScrollHolder scrollState = UiBits.rememberScroll(engine);
            Modifier headerModifier = SharedUtils.paddingOf(EmptyModifier.instance, 0.0f, 15.0f, 0.0f, 6.0f, 5);
            String headerText;
            // With no destinations the header shows a fixed string. Otherwise it formats in the
            // selected destination's name, or the empty string when nothing is selected or the
            // name is null. The header's third argument is true only when destinations exist.
            if (((List) destinations.getValue()).isEmpty()) {
                headerText = ResourceHelpers.groupString(engine, 1373315267, 2131886357, engine, false);
            } else {
                engine.startReplaceGroup(1373316681);
                DestinationInfo value = (DestinationInfo) selectedDestination.getValue();
                String destinationName;
                if (value == null || (destinationName = value.name) == null) {
                    destinationName = "";
                }
                headerText = StringResources.format(2131887040, new Object[]{destinationName}, engine);
                engine.endGroup(false);
            }
            SectionHeaders.header(headerModifier, headerText, !((List) destinations.getValue()).isEmpty(), engine, 6, 0);
            boolean showSheet = (Boolean) sheetVisible.getValue();
            // The dismiss action is remembered across recompositions and rebuilt only when a
            // different view-model instance arrives, so it keeps the same identity otherwise.
            boolean viewModelChanged = engine.changedInstance(viewModel);
            Object remembered = engine.rememberedValue();
            if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                LiveStreamActionLambda action = new LiveStreamActionLambda(0);
                remembered = action;
                action.viewModel = viewModel;
                VarHandle.storeStoreFence();
                engine.updateRememberedValue(remembered);
            }
            Action0 onDismiss = (Action0) remembered;
            // The content lambda is filled with the scroll state, visibility, view model and three
            // other states on every run, then passed through rememberLambda under a fixed key.
            LiveStreamContentLambda content = new LiveStreamContentLambda(0);
            content.scrollState = scrollState;
            content.sheetVisible = sheetVisible;
            content.viewModel = viewModel;
            content.destinations = destinations;
            content.enabledState = enabledState;
            content.streamSettings = streamSettings;
            VarHandle.storeStoreFence();
            UiBits.sheet(showSheet, onDismiss, null, scrollState, null, null, SharedUtils.rememberLambda(401042117, content, engine), engine,
                    1572864, 52);
        } else {
            engine.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = engine.endRestartGroup();
        if (endRestartGroup != null) {
            // The function takes no arguments besides the composer, so the restart lambda stores
            // nothing.
            NoArgRestartLambda restart = new NoArgRestartLambda(25);
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(restart);
        }
    }

    /**
     * Gives the capacity for a hash map meant to hold n entries without resizing at load factor
     * 0.75. Below 3 it is n + 1 after checkNonnegative sees n, so 0 gives 1 and 2 gives 3. Below
     * 2^30 it is ceil(n / 0.75): 10 gives ceil(13.33) = 14 and 12 gives 16. At 2^30 or more it is
     * capped at Integer.MAX_VALUE.
     */
    public static int computeInitialCapacity(int n) {
        if (n < 3) {
            ArgChecks.checkNonnegative(n, "expectedSize");
            return n + 1;
        }
        if (n < 1073741824) {
            return (int) Math.ceil(n / 0.75);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Rounds toward positive infinity: 2.1f gives 3, -2.1f gives -2 and 3.0f stays 3.
     */
    public static final int ceilToInt(float f) {
        return (int) ((float) Math.ceil(f));
    }

    public static final int roundNegative(float f) {
        return SharedUtils.roundToInt(f) * -1;
    }

    /**
     * Builds the reflection parameter list in this order: instance receiver, context receivers,
     * extension receiver, value parameters. Each ParameterImpl takes the list size at the moment
     * it is added as its index, so indices run from 0 without gaps. When
     * isPropertyWithBackingOrDelegate is false, only value parameters are added. Example: an
     * instance receiver, one context, a receiver and two values give indices 0 to 4, with the
     * values at 3 and 4.
     */
    public static final List createParameters(CallableImpl descriptor, List contextReceiverTypes, ReceiverType extensionReceiverType,
            List valueParametersDescriptors, DebugRenderer rendererForDebugInformation, boolean isPropertyWithBackingOrDelegate) {
        descriptor.getClass();
        contextReceiverTypes.getClass();
        valueParametersDescriptors.getClass();
        rendererForDebugInformation.getClass();
        ListBuilder builder = SharedUtils.newListBuilder();
        if (isPropertyWithBackingOrDelegate) {
            kotlin.reflect.jvm.internal.d container = descriptor.getContainer();
            // Receivers count only when the container is a kotlin.reflect.jvm.internal.c. With an
            // instance receiver, an InstanceParameter typed from the container's declaring Java
            // class is added, but only when f() is true. Without one, anything but a static
            // FunctionImpl ends in throwUnsupported.
            if (container instanceof kotlin.reflect.jvm.internal.c) {
                if (ReflectUtils.hasInstanceReceiver(descriptor)) {
                    if (((kotlin.reflect.jvm.internal.c) container).f()) {
                        Class declaringClass = JvmClassMapping.javaClass((KClassRef) container).getDeclaringClass();
                        declaringClass.getClass();
                        KClassRef outerClass = ReflectionHolder.factory.kotlinClass(declaringClass);
                        InstanceParameter instanceParameter = new InstanceParameter();
                        instanceParameter.callable = descriptor;
                        instanceParameter.type = kotlin.reflect.full.a.b(outerClass);
                        VarHandle.storeStoreFence();
                        builder.add(instanceParameter);
                    }
                } else if (!(descriptor instanceof FunctionImpl) || !DescriptorChecks.isStatic((CallableMember) descriptor)) {
                    Errors.throwUnsupported(descriptor, "Only top-level callables are supported for now: ");
                    return null;
                }
            }
            for (ParameterInfo parameter : (List<ParameterInfo>) contextReceiverTypes) {
                int index = builder.size();
                KParameter$Kind kind = KParameter$Kind.CONTEXT;
                builder.add(new ParameterImpl(descriptor, parameter, index, kind, rendererForDebugInformation));
            }
            if (extensionReceiverType != null) {
                // The extension receiver gets a made-up ParameterInfo at position 0, named by
                // ReceiverNames.extensionReceiver and typed with extensionReceiverType, before it
                // is wrapped.
                String receiverName = ReceiverNames.extensionReceiver.asString();
                receiverName.getClass();
                ParameterInfo receiverParameter = new ParameterInfo(0, receiverName);
                receiverParameter.type = extensionReceiverType;
                int index = builder.size();
                KParameter$Kind kind = KParameter$Kind.EXTENSION_RECEIVER;
                builder.add(new ParameterImpl(descriptor, receiverParameter, index, kind, rendererForDebugInformation));
            }
        }
        for (ParameterInfo parameter : (List<ParameterInfo>) valueParametersDescriptors) {
            int index = builder.size();
            KParameter$Kind kind = KParameter$Kind.VALUE;
            builder.add(new ParameterImpl(descriptor, parameter, index, kind, rendererForDebugInformation));
        }
        return builder.build();
    }

    /**
     * True when index.edges has an entry for from whose map contains to. A from key mapped to null
     * counts as having no targets, so the answer is false.
     */
    public static final boolean containsMapping(GraphIndex index, int from, int to) {
        index.getClass();
        LinkedHashMap edges = (LinkedHashMap) index.edges;
        if (edges.containsKey(from)) {
            Map targets = (Map) edges.get(from);
            return (targets == null ? Collections.emptyMap() : targets).containsKey(to);
        }
        return false;
    }

    /**
     * Reads the count argument of ad's contextFunctionTypeParams annotation, looked up by
     * countName through kotlin.collections.a.E, as the number of context receivers; without the
     * annotation the count is 0. The argument must be present and an IntConstant, or the getClass
     * call or the cast fails.
     */
    public static final int getArgumentCount(ItemType ad) {
        ad.getClass();
        AnnotationDescriptor annotation = ad.getAnnotations().findAnnotation(BuiltInNames.contextFunctionTypeParams);
        if (annotation == null) {
            return 0;
        }
        Map argumentMap = annotation.getAllValueArguments();
        ConstantValue countValue = (ConstantValue) kotlin.collections.a.E(StandardNameKeys.countName, argumentMap);
        countValue.getClass();
        return ((Number) ((IntConstant) countValue).value).intValue();
    }

    /**
     * Builds a function type whose arguments are the context receiver types, then the receiver if
     * any, then the parameter types, then returnType, which is the layout the getters above read
     * back. The arity counts everything but the return type. With isBuiltIn it selects
     * jb.getSuspendFunction(arity); otherwise it selects the built-in class named Function plus
     * the arity. Example: one context, a receiver and two parameters give five arguments and arity
     * 4, so Function4.
     */
    public static final FunctionSimpleType createFunctionClassDescriptor(BuiltIns jb, Annotations annotations,
            ItemType extensionReceiverType, List contextReceiverTypes, ArrayList parameterTypes, ItemType returnType,
            boolean isBuiltIn) {
        Annotations builtIns = EmptyAnnotations.instance;
        contextReceiverTypes.getClass();
        int parameterCount = parameterTypes.size();
        int total = contextReceiverTypes.size() + parameterCount;
        int one = 1;
        int hasReceiver = extensionReceiverType != null ? 1 : 0;
        // The list is sized for the contexts, the parameters, an optional receiver and one slot
        // for the return type.
        ArrayList arguments = new ArrayList<>(total + hasReceiver + 1);
        ArrayList contextProjections = new ArrayList<>(SharedUtils.collectionSizeOrDefault(contextReceiverTypes, 10));
        for (ItemType type : (List<ItemType>) contextReceiverTypes) {
            type.getClass();
            contextProjections.add(new TypeProjectionImpl(type));
        }
        arguments.addAll(contextProjections);
        TypeProjectionImpl receiverProjection;
        if (extensionReceiverType != null) {
            receiverProjection = new TypeProjectionImpl(extensionReceiverType);
        } else {
            receiverProjection = null;
        }
        if (receiverProjection != null) {
            arguments.add(receiverProjection);
        }
        // index only detects an int overflow of the element count; throwIndexOverflow fires if it
        // wraps negative.
        int index = 0;
        for (Object element : parameterTypes) {
            int next = index + 1;
            if (index < 0) {
                SharedUtils.throwIndexOverflow();
                throw null;
            }
            ItemType type = (ItemType) element;
            type.getClass();
            arguments.add(new TypeProjectionImpl(type));
            index = next;
        }
        // The return type is always last, which is why getValueParameters drops the final
        // argument.
        arguments.add(new TypeProjectionImpl(returnType));
        int parameterCount2 = parameterTypes.size();
        int arity = contextReceiverTypes.size() + parameterCount2 + (extensionReceiverType == null ? 0 : one);
        ClassDescriptor functionClass;
        if (isBuiltIn) {
            functionClass = jb.getSuspendFunction(arity);
        } else {
            Identifier unusedName = StandardNameKeys.defaultName;
            functionClass = jb.getBuiltInClassByName("Function" + arity);
        }
        // An extension receiver needs the extensionFunctionType annotation, because
        // getContextReceiverType and getValueParameters check it before treating the first
        // argument after the contexts as a receiver. It is added only when absent, so an
        // annotation the caller already supplied is not doubled.
        if (extensionReceiverType != null) {
            QualifiedName extensionAnnotation = BuiltInNames.extensionFunctionType;
            if (!annotations.hasAnnotation(extensionAnnotation)) {
                Map emptyArguments = Collections.emptyMap();
                ArrayList items = CollectionExtensions.plusElement(new BuiltInAnnotation(jb, extensionAnnotation, emptyArguments), annotations);
                if (items.isEmpty()) {
                    annotations = builtIns;
                } else {
                    AnnotationList list = new AnnotationList(0);
                    list.items = items;
                    VarHandle.storeStoreFence();
                    annotations = list;
                }
            }
        }
        // Context receivers likewise need contextFunctionTypeParams carrying their count, because
        // getArgumentCount reads it back; two contexts give count 2. The annotation is added only
        // when missing.
        if (!contextReceiverTypes.isEmpty()) {
            int contextCount = contextReceiverTypes.size();
            QualifiedName contextAnnotation = BuiltInNames.contextFunctionTypeParams;
            if (!annotations.hasAnnotation(contextAnnotation)) {
                Identifier countName = StandardNameKeys.countName;
                IntConstant countValue = new IntConstant(contextCount);
                Map countArguments = kotlin.collections.a.G(new Pair<>(countName, countValue));
                ArrayList items = CollectionExtensions.plusElement(new BuiltInAnnotation(jb, contextAnnotation, countArguments), annotations);
                if (!items.isEmpty()) {
                    AnnotationList list = new AnnotationList(0);
                    builtIns = list;
                    list.items = items;
                    VarHandle.storeStoreFence();
                }
                annotations = builtIns;
            }
        }
        // The annotations, possibly extended above, become the type attributes of the resulting
        // function type.
        return SharedFactories.functionType(TypeAttributesFactory.toAttributes(annotations), functionClass, arguments);
    }

    /**
     * Reads one float out of the packed long p(): the high 32 bits when l().e is Horizontal,
     * otherwise the low 32 bits. Example: a value packing (30f, 0f) gives 30f when horizontal and
     * 0f otherwise.
     */
    public static final float getScrollOffset(androidx.compose.foundation.pager.d pagerState) {
        if (pagerState.l().e == Orientation.Horizontal) {
            return Float.intBitsToFloat((int) (pagerState.p() >> 32));
        }
        return Float.intBitsToFloat((int) (pagerState.p() & 0xffffffffL));
    }

    /**
     * Without column names in spec, the given array itself is returned. Otherwise both arrays go
     * to ArraysKt.intersect with NaturalOrder, and that result is returned.
     */
    public static final String[] mergeStrings(ColumnSpec spec, String[] names) {
        String[] columns = spec.names;
        return columns != null ? ArraysKt.intersect(columns, names, NaturalOrder.instance) : names;
    }

    /**
     * Sends consumer a throwaway event with action 3, MotionEvent.ACTION_CANCEL, at (0, 0), with
     * both the down time and the event time set to downTime. The event is recycled right after the
     * call, so consumer must not keep it.
     */
    public static final void sendDummyTouchEvent(long downTime, Action1 consumer) {
        MotionEvent event = MotionEvent.obtain(downTime, downTime, 3, 0.0f, 0.0f, 0);
        event.setSource(0);
        consumer.invoke(event);
        event.recycle();
    }

    public static final boolean intEquals(int a, int b) {
        return a == b;
    }

    /**
     * Equal when obj is this same map, or is any Map whose entry set equals m's. Anything that is
     * not a Map, including null, is unequal.
     */
    public static boolean mapEquals(Object obj, Map m) {
        if (m == obj) {
            return true;
        }
        if (obj instanceof Map) {
            Map otherMap = (Map) obj;
            return m.entrySet().equals(otherMap.entrySet());
        }
        return false;
    }

    /**
     * Follows edges from i toward i2 and collects the value stored on each edge taken. Equal ends
     * give EmptyList. A node without an edge map, or with no target in range, gives null. Example:
     * 1 -> {2: a, 4: b} and 4 -> {5: c}; collectRange(1, 5) goes to 4, then to 5, and returns [b,
     * c].
     */
    public static final List collectRange(GraphIndex index, int i, int i2) {
        index.getClass();
        if (i == i2) {
            return EmptyList.INSTANCE;
        }
        // The direction is fixed once. The loop ends when i reaches i2 exactly, since every step
        // lands on a target inside the remaining range.
        boolean isForward = i2 > i;
        ArrayList buffer = new ArrayList<>();
        while (isForward ? i < i2 : i > i2) {
            LinkedHashMap edges = (LinkedHashMap) index.edges;
            Pair pair;
            if (isForward) {
                // Forward steps scan the descending key set and backward steps the ascending one.
                // In both cases the first target in range is the farthest toward i2, so each step
                // takes the longest jump available.
                TreeMap targets = (TreeMap) edges.get(i);
                if (targets != null) {
                    NavigableSet set = targets.descendingKeySet();
                    pair = new Pair<>(targets, set);
                } else {
                    pair = null;
                }
            } else {
                TreeMap targets = (TreeMap) edges.get(i);
                if (targets != null) {
                    Set set = targets.keySet();
                    pair = new Pair<>(targets, set);
                } else {
                    pair = null;
                }
            }
            // No map for the current node means the walk is stuck, so the whole result is null
            // rather than a partial path.
            if (pair == null) {
                return null;
            }
            Map targets = (Map) pair.component1();
            Iterator iterator = ((Iterable) pair.component2()).iterator();
            boolean found;
            while (true) {
                if (!iterator.hasNext()) {
                    found = false;
                    break;
                }
                int target = ((Number) iterator.next()).intValue();
                // skip targets outside the remaining range toward i2
                if (isForward ? i + 1 > target || target > i2 : i2 > target || target >= i) {
                    continue;
                }
                Object value = targets.get(target);
                // A target key mapped to null fails here, because getClass on null throws
                // NullPointerException.
                value.getClass();
                buffer.add(value);
                found = true;
                i = target;
                break;
            }
            if (!found) {
                return null;
            }
        }
        return buffer;
    }
    /**
     * Composes a clickable row 40 high: an icon tinted by isConnected, the name in label style, a
     * weighted spacer that pushes the trailing part to the end, and a trailing part chosen by
     * state. isActive sets both the clickable's enabled flag and the graphics-layer lambda.
     */
    public static final void ConnectionStatusRow(boolean isActive, boolean isConnected, String name,
            LiveStreamRouterDestination$State state, Action0 onClick, Composer composer, int changed) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(-847716709);
        // Each parameter owns a three-bit slot in dirty that reads changed or unchanged: isActive
        // 4 or 2, isConnected 32 or 16, name 256 or 128, state 2048 or 1024, and onClick 16384 or
        // 8192. state is compared by ordinal, with -1 for null, unless the caller already set bits
        // 0xc00. The body is skipped only when bit 0 is clear and all five unchanged bits are set,
        // which comparing (dirty & 0x2493) with 9362 (0x2492) tests.
        int used = (engine.changedBoolean(isActive) ? 4 : 2) | changed | (engine.changedBoolean(isConnected) ? 32 : 16)
                | (engine.changed(name) ? 256 : 128);
        int dirty = ((changed & 0xc00) == 0
                ? used | (engine.changedInt(state == null ? -1 : state.ordinal()) ? 2048 : 1024) : used)
                | (engine.changedInstance(onClick) ? 16384 : 8192);
        if (engine.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            TextStyleSpec textStyle = ThemeDefaults.labelStyle(((WindowInfo) engine.consume(LocalProviders.windowInfo)).isTablet);
            Modifier.Companion root = EmptyModifier.instance;
            Modifier modifier = SizeModifiers.height(root, 40.0f);
            // The layer lambda is rebuilt only when isActive's slot reads 4, changed; any other
            // change reuses the remembered lambda.
            int activeChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object value = engine.rememberedValue();
            EmptySlot emptySlot = Composer.Companion.getEmpty();
            if (activeChanged != 0 || value == emptySlot) {
                LayerAlphaLambda lambda = new LayerAlphaLambda(5);
                value = lambda;
                lambda.enabled = isActive;
                VarHandle.storeStoreFence();
                engine.updateRememberedValue(value);
            }
            Modifier layered = GraphicsLayerModifierKt.graphicsLayer(modifier, (Action1) value);
            // The interaction source is created once and kept for as long as this row stays in the
            // composition.
            Object source = engine.rememberedValue();
            if (source == emptySlot) {
                source = ViewModelHelpers.newInteractionSource();
                engine.updateRememberedValue(source);
            }
            Modifier clickable = Clickables.clickable(layered, (InteractionSource) source, null, isActive, null, onClick, 24);
            VerticalAlignment alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(Arrangement.INSTANCE.getStart(), alignment, engine, 48);
            int hash = Long.hashCode(engine.compoundKeyHash);
            CompositionLocalMap localMap = engine.currentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.b.c(engine, clickable);
            NodeCompanion.instance.getClass();
            Action0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(nodeFactory);
            } else {
                engine.useNode();
            }
            Updater.set(engine, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Updater.set(engine, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer result = hash;
            Updater.set(engine, ComposeUiNode.Companion.getSetCompositeKeyHash(), result);
            Updater.update(engine, androidx.compose.ui.node.d.g);
            Updater.set(engine, ComposeUiNode.Companion.getSetModifier(), materialized);
            Painter painter = PainterHelpers.painterResource(2131231352, engine, 0);
            String string = StringResources.string(engine, 2131886397);
            long color = isConnected ? ColorTokens.activeColor : ColorValues.inactive;
            Modifier iconSize = SizeModifiers.size(root, 31.0f);
            int painterStable = androidx.compose.ui.graphics.painter.a.$stable;
            IconViews.icon(painter, string, iconSize, color, engine, painterStable | 0x180, 0);
            Spacers.spacer(engine, SizeModifiers.width(root, 7.0f));
            // dirty >> 6 & 0xe moves name's slot into the text call's first slot, matching name's
            // place as its first argument.
            TextViews.text(name, null, 0L, null, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, textStyle, engine,
                    dirty >> 6 & 0xe, 24960, 110590);
            Spacers.spacer(engine, new WeightModifier(true, 1.0f));
            // Each branch opens its own replace group with a distinct key, even an empty one, so
            // the slot table stays aligned as state moves between null, Available, Connecting and
            // the other states.
            if (state == null) {
                engine.startReplaceGroup(2101730497);
                engine.endGroup(false);
            } else {
                engine.startReplaceGroup(2101730498);
                switch (state) {
                    case Available:
                        engine.startReplaceGroup(1918769589);
                        engine.endGroup(false);
                        break;
                    case Connecting:
                        engine.startReplaceGroup(1918844764);
                        // Connecting shows a spinner fixed at size 24 with 14 of start padding.
                        // Available shows nothing. Active, Inactive and Unavailable show an image
                        // picked by isActive.
                        ProgressIndicators.spinner(SizeModifiers.requiredSize(SharedUtils.paddingOf(root, 14.0f, 0.0f, 0.0f, 0.0f, 14), 24.0f),
                                3.6f, engine, 54, 0);
                        engine.endGroup(false);
                        break;
                    case Active:
                    case Inactive:
                    case Unavailable:
                        engine.startReplaceGroup(1919275013);
                        PainterHelpers.image(PainterHelpers.painterResource(isActive ? 2131231047 : 2131231092, engine, 0), null, null,
                                null, null, 0.0f, null, engine, painterStable | 0x30, 124);
                        engine.endGroup(false);
                        break;
                    default:
                        throw ComposeUtils.invalidBranch(engine, -76653232, false);
                }
                engine.endGroup(false);
            }
            engine.endGroup(true);
        } else {
            engine.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = engine.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps every argument plus changed, so a rerun of this scope draws
            // the row from the same inputs.
            ConnectionRowRestartLambda restart = new ConnectionRowRestartLambda(0);
            restart.active = isActive;
            restart.connected = isConnected;
            restart.label = name;
            restart.state = state;
            restart.onClick = onClick;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(restart);
        }
    }

    /**
     * Composes the project settings page: a selector bar bound to the view model's selector items
     * and selection, a spacer of 10, and a column of eleven switch rows with dividers between
     * them. Each row's checked value comes from its own option state. Each row's toggle is a
     * ProjectOptionLambda, numbered 0 to 10, bound to the view model.
     */
    public static final void ProjectSettingsContent(ProjectSettingsViewModel viewModel, Composer composer, int changed) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(1914626631);
        // The single view-model parameter is always marked unchanged with 2 because it comes from
        // defaults, so the skip test turns on bit 0 of changed.
        int dirty = changed | 2;
        ProjectSettingsViewModel settingsViewModel;
        if (engine.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            engine.startDefaults();
            // Reusing the previous defaults keeps the passed view model. Otherwise the view model
            // is fetched from LocalViewModelStoreOwner, and a missing owner ends in
            // throwIllegalState.
            if ((changed & 1) != 0 && !engine.getDefaultsInvalid()) {
                engine.skipToGroupEnd();
                settingsViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalOwner.current(engine);
                if (owner == null) {
                    Errors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelHelpers.viewModelFactory(owner, engine);
                CreationExtras extras = owner instanceof HasDefaultFactory
                        ? ((HasDefaultFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.instance;
                settingsViewModel = (ProjectSettingsViewModel) ViewModels.get(
                        ReflectionHolder.factory.kotlinClass(ProjectSettingsViewModel.class), owner, factory, extras, engine);
            }
            engine.endDefaults();
            MutableStateRef featureAvailable = androidx.compose.runtime.h.b(settingsViewModel.featureAvailable, engine, 0);
            StateRef optionsEnabled = androidx.compose.runtime.h.b(settingsViewModel.optionsEnabled, engine, 0);
            SelectorFlow selectorItems = settingsViewModel.selectorItems;
            MutableStateRef selection = androidx.compose.runtime.h.b(settingsViewModel.selection, engine, 0);
            StateRef featureEnabled = androidx.compose.runtime.h.b(settingsViewModel.featureEnabled, engine, 0);
            StateRef option0 = androidx.compose.runtime.h.b(settingsViewModel.option0Checked, engine, 0);
            StateRef option1 = androidx.compose.runtime.h.b(settingsViewModel.option1Checked, engine, 0);
            StateRef option2 = androidx.compose.runtime.h.b(settingsViewModel.option2Checked, engine, 0);
            StateRef option3 = androidx.compose.runtime.h.b(settingsViewModel.option3Checked, engine, 0);
            StateRef option4 = androidx.compose.runtime.h.b(settingsViewModel.option4Checked, engine, 0);
            StateRef option5 = androidx.compose.runtime.h.b(settingsViewModel.option5Checked, engine, 0);
            StateRef option6 = androidx.compose.runtime.h.b(settingsViewModel.option6Checked, engine, 0);
            StateRef option7 = androidx.compose.runtime.h.b(settingsViewModel.option7Checked, engine, 0);
            StateRef option8 = androidx.compose.runtime.h.b(settingsViewModel.option8Checked, engine, 0);
            StateRef option9 = androidx.compose.runtime.h.b(settingsViewModel.option9Checked, engine, 0);
            StateRef option10 = androidx.compose.runtime.h.b(settingsViewModel.option10Checked, engine, 0);
            // The context feeds a ContextLambda that is built anew on every run and handed to the
            // selector bar.
            Context context = (Context) engine.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier fullWidth = ThemeDefaults.fullWidth;
            ContextLambda contextLambda = new ContextLambda(14);
            contextLambda.context = context;
            VarHandle.storeStoreFence();
            // The selection reader is rebuilt only when the selection state object changes, the
            // select action only when the view-model instance changes, and the availability reader
            // only when featureAvailable changes. Remembering them keeps their identity stable
            // across recompositions.
            boolean selectionChanged = engine.changed(selection);
            Object remembered = engine.rememberedValue();
            EmptySlot emptySlot = Composer.Companion.getEmpty();
            if (selectionChanged || remembered == emptySlot) {
                StateReaderLambda reader = new StateReaderLambda(9);
                remembered = reader;
                reader.state = selection;
                VarHandle.storeStoreFence();
                engine.updateRememberedValue(remembered);
            }
            Action2 selectionReader = (Action2) remembered;
            boolean viewModelChanged = engine.changedInstance(settingsViewModel);
            Object remembered1 = engine.rememberedValue();
            if (viewModelChanged || remembered1 == emptySlot) {
                ProjectSettingsLambda lambda = new ProjectSettingsLambda(1);
                remembered1 = lambda;
                lambda.viewModel = settingsViewModel;
                VarHandle.storeStoreFence();
                engine.updateRememberedValue(remembered1);
            }
            Action2 selectAction = (Action2) remembered1;
            boolean availableChanged = engine.changed(featureAvailable);
            Object remembered2 = engine.rememberedValue();
            if (availableChanged || remembered2 == emptySlot) {
                StateReaderLambda reader = new StateReaderLambda(10);
                remembered2 = reader;
                reader.state = featureAvailable;
                VarHandle.storeStoreFence();
                engine.updateRememberedValue(remembered2);
            }
            SharedFactories.selectorBar(fullWidth, selectorItems, contextLambda, selectionReader, selectAction, (Action2) remembered2,
                    null, null, engine, 6, 192);
            Spacers.spacer(engine, SharedUtils.paddingOf(EmptyModifier.instance, 0.0f, 10.0f, 0.0f, 0.0f, 13));
            Modifier fullSize = ThemeDefaults.fullSize;
            MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), engine, 0);
            int hash = Long.hashCode(engine.compoundKeyHash);
            CompositionLocalMap localMap = engine.currentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.b.c(engine, fullSize);
            NodeCompanion.instance.getClass();
            Action0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(nodeFactory);
            } else {
                engine.useNode();
            }
            Updater.set(engine, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Updater.set(engine, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer result = hash;
            Updater.set(engine, ComposeUiNode.Companion.getSetCompositeKeyHash(), result);
            Updater.update(engine, androidx.compose.ui.node.d.g);
            Updater.set(engine, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The first row needs featureAvailable and featureEnabled both true, while rows 1 to
            // 10 follow optionsEnabled alone.
            boolean firstEnabled = (Boolean) featureAvailable.getValue() && (Boolean) featureEnabled.getValue();
            Integer label0 = 2131886287;
            boolean checked0 = (Boolean) option0.getValue();
            boolean changed0 = engine.changedInstance(settingsViewModel);
            Object toggle0 = engine.rememberedValue();
            if (changed0 || toggle0 == emptySlot) {
                ProjectOptionLambda lambda = new ProjectOptionLambda(0);
                toggle0 = lambda;
                lambda.viewModel = settingsViewModel;
                VarHandle.storeStoreFence();
                engine.updateRememberedValue(toggle0);
            }
            // The defaults value 124 marks text, subtitle, detail and line count as defaulted.
            // Each row therefore shows only its label resource and a switch, at the single-line
            // height of 40.
            SettingRow(firstEnabled, label0, null, null, null, 0, checked0, (Action0) toggle0, engine, 0, 124);
            Dividers.divider(0, 3, engine, null);
            boolean enabled1 = (Boolean) optionsEnabled.getValue();
            Integer label1 = 2131887119;
            boolean checked1 = (Boolean) option1.getValue();
            boolean changed1 = engine.changedInstance(settingsViewModel);
            Object toggle1 = engine.rememberedValue();
            if (changed1 || toggle1 == emptySlot) {
                ProjectOptionLambda lambda = new ProjectOptionLambda(1);
                toggle1 = lambda;
                lambda.viewModel = settingsViewModel;
                VarHandle.storeStoreFence();
                engine.updateRememberedValue(toggle1);
            }
            SettingRow(enabled1, label1, null, null, null, 0, checked1, (Action0) toggle1, engine, 0, 124);
            Dividers.divider(0, 3, engine, null);
            boolean enabled2 = (Boolean) optionsEnabled.getValue();
            Integer label2 = 2131887160;
            boolean checked2 = (Boolean) option2.getValue();
            boolean changed2 = engine.changedInstance(settingsViewModel);
            Object toggle2 = engine.rememberedValue();
            if (changed2 || toggle2 == emptySlot) {
                ProjectOptionLambda lambda = new ProjectOptionLambda(2);
                toggle2 = lambda;
                lambda.viewModel = settingsViewModel;
                VarHandle.storeStoreFence();
                engine.updateRememberedValue(toggle2);
            }
            SettingRow(enabled2, label2, null, null, null, 0, checked2, (Action0) toggle2, engine, 0, 124);
            Dividers.divider(0, 3, engine, null);
            boolean enabled3 = (Boolean) optionsEnabled.getValue();
            Integer label3 = 2131886369;
            boolean checked3 = (Boolean) option3.getValue();
            boolean changed3 = engine.changedInstance(settingsViewModel);
            Object toggle3 = engine.rememberedValue();
            if (changed3 || toggle3 == emptySlot) {
                ProjectOptionLambda lambda = new ProjectOptionLambda(3);
                toggle3 = lambda;
                lambda.viewModel = settingsViewModel;
                VarHandle.storeStoreFence();
                engine.updateRememberedValue(toggle3);
            }
            SettingRow(enabled3, label3, null, null, null, 0, checked3, (Action0) toggle3, engine, 0, 124);
            Dividers.divider(0, 3, engine, null);
            boolean enabled4 = (Boolean) optionsEnabled.getValue();
            Integer label4 = 2131887295;
            boolean checked4 = (Boolean) option4.getValue();
            boolean changed4 = engine.changedInstance(settingsViewModel);
            Object toggle4 = engine.rememberedValue();
            if (changed4 || toggle4 == emptySlot) {
                ProjectOptionLambda lambda = new ProjectOptionLambda(4);
                toggle4 = lambda;
                lambda.viewModel = settingsViewModel;
                VarHandle.storeStoreFence();
                engine.updateRememberedValue(toggle4);
            }
            SettingRow(enabled4, label4, null, null, null, 0, checked4, (Action0) toggle4, engine, 0, 124);
            Dividers.divider(0, 3, engine, null);
            boolean enabled5 = (Boolean) optionsEnabled.getValue();
            Integer label5 = 2131886506;
            boolean checked5 = (Boolean) option5.getValue();
            boolean changed5 = engine.changedInstance(settingsViewModel);
            Object toggle5 = engine.rememberedValue();
            if (changed5 || toggle5 == emptySlot) {
                ProjectOptionLambda lambda = new ProjectOptionLambda(5);
                toggle5 = lambda;
                lambda.viewModel = settingsViewModel;
                VarHandle.storeStoreFence();
                engine.updateRememberedValue(toggle5);
            }
            SettingRow(enabled5, label5, null, null, null, 0, checked5, (Action0) toggle5, engine, 0, 124);
            Dividers.divider(0, 3, engine, null);
            boolean enabled6 = (Boolean) optionsEnabled.getValue();
            Integer label6 = 2131886514;
            boolean checked6 = (Boolean) option6.getValue();
            boolean changed6 = engine.changedInstance(settingsViewModel);
            Object toggle6 = engine.rememberedValue();
            if (changed6 || toggle6 == emptySlot) {
                ProjectOptionLambda lambda = new ProjectOptionLambda(6);
                toggle6 = lambda;
                lambda.viewModel = settingsViewModel;
                VarHandle.storeStoreFence();
                engine.updateRememberedValue(toggle6);
            }
            SettingRow(enabled6, label6, null, null, null, 0, checked6, (Action0) toggle6, engine, 0, 124);
            Dividers.divider(0, 3, engine, null);
            boolean enabled7 = (Boolean) optionsEnabled.getValue();
            Integer label7 = 2131886536;
            boolean checked7 = (Boolean) option7.getValue();
            boolean changed7 = engine.changedInstance(settingsViewModel);
            Object toggle7 = engine.rememberedValue();
            if (changed7 || toggle7 == emptySlot) {
                ProjectOptionLambda lambda = new ProjectOptionLambda(7);
                toggle7 = lambda;
                lambda.viewModel = settingsViewModel;
                VarHandle.storeStoreFence();
                engine.updateRememberedValue(toggle7);
            }
            SettingRow(enabled7, label7, null, null, null, 0, checked7, (Action0) toggle7, engine, 0, 124);
            Dividers.divider(0, 3, engine, null);
            boolean enabled8 = (Boolean) optionsEnabled.getValue();
            Integer label8 = 2131887043;
            boolean checked8 = (Boolean) option8.getValue();
            boolean changed8 = engine.changedInstance(settingsViewModel);
            Object toggle8 = engine.rememberedValue();
            if (changed8 || toggle8 == emptySlot) {
                ProjectOptionLambda lambda = new ProjectOptionLambda(8);
                toggle8 = lambda;
                lambda.viewModel = settingsViewModel;
                VarHandle.storeStoreFence();
                engine.updateRememberedValue(toggle8);
            }
            SettingRow(enabled8, label8, null, null, null, 0, checked8, (Action0) toggle8, engine, 0, 124);
            Dividers.divider(0, 3, engine, null);
            boolean enabled9 = (Boolean) optionsEnabled.getValue();
            Integer label9 = 2131886487;
            boolean checked9 = (Boolean) option9.getValue();
            boolean changed9 = engine.changedInstance(settingsViewModel);
            Object toggle9 = engine.rememberedValue();
            if (changed9 || toggle9 == emptySlot) {
                ProjectOptionLambda lambda = new ProjectOptionLambda(9);
                toggle9 = lambda;
                lambda.viewModel = settingsViewModel;
                VarHandle.storeStoreFence();
                engine.updateRememberedValue(toggle9);
            }
            SettingRow(enabled9, label9, null, null, null, 0, checked9, (Action0) toggle9, engine, 0, 124);
            Dividers.divider(0, 3, engine, null);
            boolean enabled10 = (Boolean) optionsEnabled.getValue();
            Integer label10 = 2131886602;
            boolean checked10 = (Boolean) option10.getValue();
            boolean changed10 = engine.changedInstance(settingsViewModel);
            Object toggle10 = engine.rememberedValue();
            if (changed10 || toggle10 == emptySlot) {
                ProjectOptionLambda lambda = new ProjectOptionLambda(10);
                toggle10 = lambda;
                lambda.viewModel = settingsViewModel;
                VarHandle.storeStoreFence();
                engine.updateRememberedValue(toggle10);
            }
            // No divider follows the last row.
            SettingRow(enabled10, label10, null, null, null, 0, checked10, (Action0) toggle10, engine, 0, 124);
            engine.endGroup(true);
        } else {
            engine.skipToGroupEnd();
            settingsViewModel = viewModel;
        }
        ScopeUpdateScope endRestartGroup = engine.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda carries the resolved view model, so a rerun receives the same
            // instance.
            ProjectSettingsLambda restart = new ProjectSettingsLambda(0);
            restart.viewModel = settingsViewModel;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(restart);
        }
    }

    /**
     * Composes a toolbar that fills the width, 53 high, with a background and 10 of horizontal
     * padding. It holds three boxes: a back button, a title, and a row of four icon buttons. On
     * tablets all three boxes take weight 1 and the title is start-aligned. On phones only the
     * title box is weighted and centered, the back box gets 5 of end padding, and the actions box
     * wraps its content.
     */
    public static final void MediaItemCard(Modifier modifier, MediaScreenViewModel mediaScreenViewModel, Composer composer,
            int changed) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(-1096801218);
        int dirty;
        // The modifier is compared only when the caller left its slot bits clear. The view model
        // is marked unchanged with 0x10 unless the caller set its bits, because it comes from
        // defaults.
        if ((changed & 6) == 0) {
            dirty = changed | (engine.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        MediaScreenViewModel viewModel;
        if (engine.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            engine.startDefaults();
            if ((changed & 1) != 0 && !engine.getDefaultsInvalid()) {
                engine.skipToGroupEnd();
                viewModel = mediaScreenViewModel;
            } else {
                ViewModelStoreOwner owner = LocalOwner.current(engine);
                if (owner == null) {
                    Errors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelHelpers.viewModelFactory(owner, engine);
                CreationExtras extras = owner instanceof HasDefaultFactory
                        ? ((HasDefaultFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.instance;
                viewModel = (MediaScreenViewModel) ViewModels.get(ReflectionHolder.factory.kotlinClass(MediaScreenViewModel.class), owner,
                        factory, extras, engine);
            }
            engine.endDefaults();
            boolean isTablet = ((WindowInfo) engine.consume(LocalProviders.windowInfo)).isTablet;
            StateRef selectedCount = androidx.compose.runtime.h.b(viewModel.selectedCount, engine, 0);
            StateRef selectMode = androidx.compose.runtime.h.b(viewModel.selectMode, engine, 0);
            StateRef thirdActionAvailable = androidx.compose.runtime.h.b(viewModel.thirdActionAvailable, engine, 0);
            StateRef secondActionAvailable = androidx.compose.runtime.h.b(viewModel.secondActionAvailable, engine, 0);
            Context context = (Context) engine.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Starting from the caller's modifier, the toolbar applies full width, height 53, the
            // background and horizontal padding, in that order.
            Modifier rowModifier = SharedUtils.horizontalPadding(CoreUtils.background(
                    SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0f), 53.0f), ColorTokens.toolbarColor,
                    CoreUtils.rectangleShape), 10.0f, 0.0f, 2);
            VerticalAlignment alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(Arrangement.INSTANCE.getStart(), alignment, engine, 48);
            int hashCode = Long.hashCode(engine.compoundKeyHash);
            CompositionLocalMap localMap = engine.currentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.b.c(engine, rowModifier);
            NodeCompanion.instance.getClass();
            Action0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(nodeFactory);
            } else {
                engine.useNode();
            }
            Action2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(engine, setPolicy, rowPolicy);
            Action2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(engine, setLocalMap, localMap);
            Integer result = hashCode;
            Action2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(engine, setKeyHash, result);
            Action1 applyKeyHash = androidx.compose.ui.node.d.g;
            Updater.update(engine, applyKeyHash);
            Action2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(engine, setModifier, materialized);
            Modifier.Companion root = EmptyModifier.instance;
            Modifier backBoxModifier;
            if (isTablet) {
                backBoxModifier = RowScopeModifiers.weight(root, 1.0f);
            } else {
                backBoxModifier = SharedUtils.paddingOf(root, 0.0f, 0.0f, 5.0f, 0.0f, 11);
            }
            BoxAlignment centerBox = Alignments.centerBox;
            MeasurePolicy backBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerBox, false);
            int hashCode1 = Long.hashCode(engine.compoundKeyHash);
            CompositionLocalMap localMap1 = engine.currentCompositionLocalMap();
            Modifier materialized1 = androidx.compose.ui.b.c(engine, backBoxModifier);
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(nodeFactory);
            } else {
                engine.useNode();
            }
            Updater.set(engine, setPolicy, backBoxPolicy);
            Updater.set(engine, setLocalMap, localMap1);
            ComposeUtils.applyCompositeKey(hashCode1, engine, setKeyHash, engine, applyKeyHash);
            Updater.set(engine, setModifier, materialized1);
            boolean backChanged = engine.changedInstance(viewModel);
            Object backAction = engine.rememberedValue();
            EmptySlot emptySlot = Composer.Companion.getEmpty();
            if (backChanged || backAction == emptySlot) {
                MediaActionLambda action = new MediaActionLambda(3);
                backAction = action;
                action.viewModel = viewModel;
                VarHandle.storeStoreFence();
                engine.updateRememberedValue(backAction);
            }
            // The back action is a MediaActionLambda that is rebuilt when the view-model instance
            // changes.
            NavButtons.back((Action0) backAction, null, false, null, null, ToolbarIcons.back, engine, 1572864, 62);
            engine.endGroup(true);
            Modifier titleBoxModifier = RowScopeModifiers.weight(root, 1.0f);
            MeasurePolicy titleBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(isTablet ? Alignments.centerStartBox : centerBox, false);
            int hashCode2 = Long.hashCode(engine.compoundKeyHash);
            CompositionLocalMap localMap2 = engine.currentCompositionLocalMap();
            Modifier materialized2 = androidx.compose.ui.b.c(engine, titleBoxModifier);
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(nodeFactory);
            } else {
                engine.useNode();
            }
            Updater.set(engine, setPolicy, titleBoxPolicy);
            Updater.set(engine, setLocalMap, localMap2);
            ComposeUtils.applyCompositeKey(hashCode2, engine, setKeyHash, engine, applyKeyHash);
            Updater.set(engine, setModifier, materialized2);
            String title;
            // With items selected, the title is a plural string that takes the count as its
            // argument; otherwise it is a fixed string.
            if (((Number) selectedCount.getValue()).intValue() > 0) {
                engine.startReplaceGroup(-1360300790);
                title = StringResources.plural(2131755022, ((Number) selectedCount.getValue()).intValue(),
                        new Object[]{((Number) selectedCount.getValue()).intValue()}, engine);
                engine.endGroup(false);
            } else {
                title = ResourceHelpers.groupString(engine, -1360297273, 2131887077, engine, false);
            }
            FontFamilyRef fontFamily = Fonts.primary;
            FontWeightValue fontWeight = FontWeightValue.semiBold;
            long fontSize = Units.sp(15);
            long white = ColorValues.white;
            TextViews.text(title, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    new TextStyleSpec(white, fontSize, fontWeight, fontFamily, 0L, null, null, 0, 0L, null, 16777176), engine, 0, 0,
                    131070);
            engine.endGroup(true);
            Modifier actionsBoxModifier = isTablet ? RowScopeModifiers.weight(root, 1.0f) : root;
            MeasurePolicy actionsBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.centerEndBox, false);
            int hashCode3 = Long.hashCode(engine.compoundKeyHash);
            CompositionLocalMap localMap3 = engine.currentCompositionLocalMap();
            Modifier materialized3 = androidx.compose.ui.b.c(engine, actionsBoxModifier);
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(nodeFactory);
            } else {
                engine.useNode();
            }
            Updater.set(engine, setPolicy, actionsBoxPolicy);
            Updater.set(engine, setLocalMap, localMap3);
            ComposeUtils.applyCompositeKey(hashCode3, engine, setKeyHash, engine, applyKeyHash);
            Updater.set(engine, setModifier, materialized3);
            Modifier actionsRowModifier = SizeModifiers.wrapContentWidth(root, 3);
            MeasurePolicy actionsRowPolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(4.0f), alignment, engine, 54);
            int hashCode4 = Long.hashCode(engine.compoundKeyHash);
            CompositionLocalMap localMap4 = engine.currentCompositionLocalMap();
            Modifier materialized4 = androidx.compose.ui.b.c(engine, actionsRowModifier);
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(nodeFactory);
            } else {
                engine.useNode();
            }
            Updater.set(engine, setPolicy, actionsRowPolicy);
            Updater.set(engine, setLocalMap, localMap4);
            ComposeUtils.applyCompositeKey(hashCode4, engine, setKeyHash, engine, applyKeyHash);
            Updater.set(engine, setModifier, materialized4);
            Painter selectPainter = PainterHelpers.painterResource(2131231317, engine, 0);
            // The first button shows selectMode as its active state. The second needs at least one
            // selected item and rebuilds its action when the view model or the context changes.
            // The third and fourth also need secondActionAvailable and thirdActionAvailable
            // respectively.
            boolean selectModeActive = (Boolean) selectMode.getValue();
            boolean selectChanged = engine.changedInstance(viewModel);
            Object selectAction = engine.rememberedValue();
            if (selectChanged || selectAction == emptySlot) {
                MediaActionLambda action = new MediaActionLambda(4);
                selectAction = action;
                action.viewModel = viewModel;
                VarHandle.storeStoreFence();
                engine.updateRememberedValue(selectAction);
            }
            Action0 onSelect = (Action0) selectAction;
            int painterStable = androidx.compose.ui.graphics.painter.a.$stable;
            IconButtons.toolbarButton(selectPainter, null, true, selectModeActive, onSelect, engine, painterStable | 0x180, 2);
            Painter firstPainter = PainterHelpers.painterResource(2131231322, engine, 0);
            boolean hasSelection = ((Number) selectedCount.getValue()).intValue() > 0;
            boolean firstChanged = engine.changedInstance(viewModel) | engine.changedInstance(context);
            Object firstAction = engine.rememberedValue();
            if (firstChanged || firstAction == emptySlot) {
                MediaContextLambda action = new MediaContextLambda(1);
                firstAction = action;
                action.viewModel = viewModel;
                action.context = context;
                VarHandle.storeStoreFence();
                engine.updateRememberedValue(firstAction);
            }
            IconButtons.toolbarButton(firstPainter, null, hasSelection, false, (Action0) firstAction, engine, painterStable, 10);
            Painter secondPainter = PainterHelpers.painterResource(2131231356, engine, 0);
            boolean secondEnabled = ((Number) selectedCount.getValue()).intValue() > 0 && (Boolean) secondActionAvailable.getValue();
            boolean secondChanged = engine.changedInstance(viewModel);
            Object secondAction = engine.rememberedValue();
            if (secondChanged || secondAction == emptySlot) {
                MediaActionLambda action = new MediaActionLambda(5);
                secondAction = action;
                action.viewModel = viewModel;
                VarHandle.storeStoreFence();
                engine.updateRememberedValue(secondAction);
            }
            IconButtons.toolbarButton(secondPainter, null, secondEnabled, false, (Action0) secondAction, engine, painterStable, 10);
            Painter thirdPainter = PainterHelpers.painterResource(2131230921, engine, 0);
            boolean thirdEnabled = ((Number) selectedCount.getValue()).intValue() > 0 && (Boolean) thirdActionAvailable.getValue();
            boolean thirdChanged = engine.changedInstance(viewModel);
            Object thirdAction = engine.rememberedValue();
            if (thirdChanged || thirdAction == emptySlot) {
                MediaActionLambda action = new MediaActionLambda(6);
                thirdAction = action;
                action.viewModel = viewModel;
                VarHandle.storeStoreFence();
                engine.updateRememberedValue(thirdAction);
            }
            IconButtons.toolbarButton(thirdPainter, null, thirdEnabled, false, (Action0) thirdAction, engine, painterStable, 10);
            // Closes the three nodes still open: the actions row, the actions box and the outer
            // row. The back and title boxes were closed right after their contents.
            ComposeUtils.endNodes(engine, true, true, true);
        } else {
            engine.skipToGroupEnd();
            viewModel = mediaScreenViewModel;
        }
        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            MediaToolbarRestartLambda restart = new MediaToolbarRestartLambda(8);
            restart.modifier = modifier;
            restart.viewModel = viewModel;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Composes one setting line with a title, an optional second line and a switch. The title is
     * the string for labelId when given, else behaviorDesc, else empty. A second line appears when
     * field or originalIndex is non-null: field as a weighted subtitle if non-empty, and
     * originalIndex as a weighted detail with 20 of end padding. layoutIndex goes to both and
     * defaults to 2. A disabled row is drawn at alpha 0.5.
     */
    public static final void SettingRow(boolean enabled, Integer labelId, String behaviorDesc, String field, String originalIndex,
            int layoutIndex, boolean need, Action0 submitEnabled, Composer composer, int changed, int defaults) {
        // submitEnabled must be non-null; getClass throws NullPointerException before anything is
        // composed.
        submitEnabled.getClass();
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(-2055217287);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (engine.changedBoolean(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // defaults has one bit per optional parameter: 2 for labelId, 4 for behaviorDesc, 0x10 for
        // field, 0x20 for originalIndex and 0x40 for layoutIndex. A defaulted parameter is marked
        // unchanged in dirty and takes its default value only inside the body.
        int labelIdDefault = defaults & 2;
        Number label;
        if (labelIdDefault != 0) {
            dirty |= 0x30;
            label = labelId;
        } else if ((changed & 0x30) == 0) {
            label = labelId;
            dirty |= engine.changed(labelId) ? 32 : 16;
        } else {
            label = labelId;
        }
        int textDefault = defaults & 4;
        String text;
        if (textDefault != 0) {
            dirty |= 0x180;
            text = behaviorDesc;
        } else if ((changed & 0x180) == 0) {
            text = behaviorDesc;
            dirty |= engine.changed(behaviorDesc) ? 256 : 128;
        } else {
            text = behaviorDesc;
        }
        int dirty2 = dirty | 0xc00;
        int subtitleDefault = defaults & 0x10;
        String subtitle;
        if (subtitleDefault != 0) {
            dirty2 = dirty | 0x6c00;
            subtitle = field;
        } else if ((changed & 0x6000) == 0) {
            subtitle = field;
            dirty2 |= engine.changed(field) ? 16384 : 8192;
        } else {
            subtitle = field;
        }
        int detailDefault = defaults & 0x20;
        String detail;
        if (detailDefault != 0) {
            dirty2 |= 0x30000;
            detail = originalIndex;
        } else if ((0x30000 & changed) == 0) {
            detail = originalIndex;
            dirty2 |= engine.changed(originalIndex) ? 131072 : 65536;
        } else {
            detail = originalIndex;
        }
        int linesDefault = defaults & 0x40;
        if (linesDefault != 0) {
            dirty2 |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty2 |= engine.changedInt(layoutIndex) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty2 |= engine.changedBoolean(need) ? 8388608 : 4194304;
        }
        int dirty3 = (changed & 0x6000000) == 0 ? dirty2 | (engine.changedInstance(submitEnabled) ? 67108864 : 33554432) : dirty2;
        // 38347922 is 0x2492492, the unchanged bit of every slot. The body is skipped only when
        // bit 0 is clear and all of those bits are set.
        if (engine.shouldExecute(dirty3 & 1, (dirty3 & 0x2492493) != 38347922)) {
            if (labelIdDefault != 0) {
                label = null;
            }
            if (textDefault != 0) {
                text = null;
            }
            if (subtitleDefault != 0) {
                subtitle = null;
            }
            if (detailDefault != 0) {
                detail = null;
            }
            if (linesDefault != 0) {
                layoutIndex = 2;
            }
            int hasSecondLine;
            // The row is 40 high with one line and 55 when a subtitle or detail exists, even if
            // the subtitle is an empty string.
            if (subtitle == null && detail == null) {
                hasSecondLine = 0;
            } else {
                hasSecondLine = 1;
            }
            VerticalAlignment alignment = Alignment.Companion.getCenterVertically();
            Modifier defaultModifier = ThemeDefaults.defaultModifier;
            float rowHeight = hasSecondLine == 0 ? 40.0f : 55.0f;
            Modifier.Companion root = EmptyModifier.instance;
            Modifier rowModifier = DrawModifiers.alpha(SizeModifiers.height(root, rowHeight), enabled ? 1.0f : 0.5f);
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(Arrangement.INSTANCE.getStart(), alignment, engine, 48);
            int hashCode = Long.hashCode(engine.compoundKeyHash);
            CompositionLocalMap localMap = engine.currentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.b.c(engine, rowModifier);
            NodeCompanion.instance.getClass();
            Action0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(nodeFactory);
            } else {
                engine.useNode();
            }
            Action2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(engine, setPolicy, rowPolicy);
            Action2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(engine, setLocalMap, localMap);
            Integer result = hashCode;
            Action2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(engine, setKeyHash, result);
            Action1 applyKeyHash = androidx.compose.ui.node.d.g;
            Updater.update(engine, applyKeyHash);
            Action2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(engine, setModifier, materialized);
            Modifier columnModifier = RowScopeModifiers.weight(SharedUtils.paddingOf(root, 0.0f, 0.0f, 5.0f, 0.0f, 11), 1.0f);
            MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), engine, 0);
            int hashCode1 = Long.hashCode(engine.compoundKeyHash);
            CompositionLocalMap localMap1 = engine.currentCompositionLocalMap();
            Modifier materialized1 = androidx.compose.ui.b.c(engine, columnModifier);
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(nodeFactory);
            } else {
                engine.useNode();
            }
            Updater.set(engine, setPolicy, columnPolicy);
            Updater.set(engine, setLocalMap, localMap1);
            ComposeUtils.applyCompositeKey(hashCode1, engine, setKeyHash, engine, applyKeyHash);
            Updater.set(engine, setModifier, materialized1);
            String name;
            if (label == null) {
                engine.startReplaceGroup(-1353886764);
                engine.endGroup(false);
                name = null;
            } else {
                engine.startReplaceGroup(-1353886763);
                name = StringResources.string(engine, label.intValue());
                engine.endGroup(false);
            }
            // A labelId that resolves always wins over behaviorDesc; the empty title appears only
            // when both are null.
            if (name == null) {
                if (text == null) {
                    name = "";
                } else {
                    name = text;
                }
            }
            UiBits.title(null, name, false, 0, engine, 0, 13);
            int noChange;
            if (hasSecondLine != 0) {
                engine.startReplaceGroup(-1353752812);
                Modifier secondLineModifier = SizeKt.fillMaxWidth(root, 1.0f);
                MeasurePolicy secondLinePolicy = RowLayouts.rowPolicy(Arrangements.SpaceBetween, Alignments.topVertically, engine, 6);
                int hashCode2 = Long.hashCode(engine.compoundKeyHash);
                CompositionLocalMap localMap2 = engine.currentCompositionLocalMap();
                Modifier materialized2 = androidx.compose.ui.b.c(engine, secondLineModifier);
                engine.startReusableNode();
                if (engine.inserting) {
                    engine.createNode(nodeFactory);
                } else {
                    engine.useNode();
                }
                Updater.set(engine, setPolicy, secondLinePolicy);
                Updater.set(engine, setLocalMap, localMap2);
                ComposeUtils.applyCompositeKey(hashCode2, engine, setKeyHash, engine, applyKeyHash);
                Updater.set(engine, setModifier, materialized2);
                engine.startReplaceGroup(-1458116075);
                noChange = 0;
                engine.endGroup(false);
                String subtitleText;
                if (subtitle == null) {
                    subtitleText = "";
                } else {
                    subtitleText = subtitle;
                }
                // An empty subtitle still opens the second line but draws nothing in it, leaving
                // the detail alone on that line.
                if (subtitleText.length() > 0) {
                    engine.startReplaceGroup(-1457976388);
                    long color = ColorTokens.secondaryColor;
                    // dirty3 >> 9 & 0x1c00 moves layoutIndex's slot into the subtitle call's
                    // fourth slot, matching its place as the fourth argument.
                    UiBits.subtitle(RowScopeModifiers.weight(SharedUtils.paddingOf(root, 0.0f, 5.0f, 0.0f, 0.0f, 13), 1.0f), subtitleText,
                            ColorValues.asColor(color), layoutIndex, 0, engine, dirty3 >> 9 & 0x1c00, 16);
                    engine.endGroup(false);
                } else {
                    engine.startReplaceGroup(-1457627824);
                    engine.endGroup(false);
                }
                if (detail == null) {
                    engine.startReplaceGroup(-1457570475);
                    engine.endGroup(false);
                } else {
                    engine.startReplaceGroup(-1457570474);
                    long color = ColorTokens.secondaryColor;
                    Modifier detailModifier = RowScopeModifiers.weight(SharedUtils.paddingOf(root, 0.0f, 5.0f, 20.0f, 0.0f, 9), 1.0f);
                    // The detail's alignment argument depends on whether a subtitle is shown
                    // beside it: 6 with one, 5 without.
                    int textAlign = subtitleText.length() > 0 ? 6 : 5;
                    UiBits.subtitle(detailModifier, detail, ColorValues.asColor(color), layoutIndex, textAlign, engine,
                            dirty3 >> 9 & 0x1c00, 0);
                    engine.endGroup(false);
                }
                engine.endGroup(true);
                engine.endGroup(false);
            } else {
                noChange = 0;
                engine.startReplaceGroup(-1352558289);
                engine.endGroup(false);
            }
            engine.endGroup(true);
            Modifier switchModifier = SizeModifiers.size(SharedUtils.paddingOf(root, 0.0f, 0.0f, 12.0f, 0.0f, 11), 23.0f);
            // The forwarding lambda is rebuilt only when submitEnabled's slot (bits 0xe000000)
            // reads 0x4000000, changed. Otherwise the remembered lambda keeps its identity.
            int clickChanged = (dirty3 & 0xe000000) == 67108864 ? 1 : noChange;
            Object remembered = engine.rememberedValue();
            if (clickChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                ToggleForwardLambda toggle = new ToggleForwardLambda(14);
                remembered = toggle;
                toggle.onClick = submitEnabled;
                VarHandle.storeStoreFence();
                engine.updateRememberedValue(remembered);
            }
            // dirty3 >> 18 & 0x70 moves need's slot into the toggle's second slot, and dirty3 << 9
            // & 0x1c00 moves enabled's slot into its fourth. Both match their argument positions,
            // so the toggle reuses this call's change flags.
            Switches.toggle(switchModifier, need, (Action1) remembered, enabled, engine, 6 | dirty3 >> 18 & 0x70 | dirty3 << 9 & 0x1c00);
            engine.endGroup(true);
        } else {
            engine.skipToGroupEnd();
        }
        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores the values after defaults were applied, together with the
            // original defaults mask, so a rerun applies the same defaults again.
            SettingRowRestartLambda restart = new SettingRowRestartLambda(1);
            restart.enabled = enabled;
            restart.labelId = label;
            restart.label = text;
            restart.subtitle = subtitle;
            restart.detail = detail;
            restart.maxLines = layoutIndex;
            restart.checked = need;
            restart.onClick = submitEnabled;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Composes a box whose measure policy is remembered once from BoxPolicies.defaultPolicy. It
     * applies modifier and runs content inside the box, passing 6 as content's changed argument.
     */
    public static final void ContentContainer(Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, Composer composer,
            int changed) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(-1854833411);
        // Only modifier is compared here. content's slot is never checked, so (dirty & 0x13)
        // equals 18 only when the caller's changed already holds bit 4.
        int dirty = changed | (engine.changed(modifier) ? 4 : 2);
        if (engine.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = engine.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = BoxPolicies.defaultPolicy;
                engine.updateRememberedValue(remembered);
            }
            MeasurePolicy policy = (MeasurePolicy) remembered;
            int hashCode = Long.hashCode(engine.compoundKeyHash);
            CompositionLocalMap localMap = engine.currentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.b.c(engine, modifier);
            NodeCompanion.instance.getClass();
            Action0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(nodeFactory);
            } else {
                engine.useNode();
            }
            Updater.set(engine, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            Updater.set(engine, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer result = hashCode;
            Updater.set(engine, ComposeUiNode.Companion.getSetCompositeKeyHash(), result);
            Updater.update(engine, androidx.compose.ui.node.d.g);
            Updater.set(engine, ComposeUiNode.Companion.getSetModifier(), materialized);
            content.invoke(engine, Integer.valueOf(6));
            engine.endGroup(true);
        } else {
            engine.skipToGroupEnd();
        }
        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            ContainerRestartLambda restart = new ContainerRestartLambda(3);
            restart.modifier = modifier;
            restart.content = content;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Merges elementsToAdd into collection, keeping first-seen order and dropping duplicates. With
     * nothing to add, collection comes back as is, even null. A null collection returns
     * elementsToAdd itself, not a copy. A LinkedHashSet is extended in place, so the caller's set
     * changes. Any other collection is copied into a new LinkedHashSet and left untouched.
     * Example: the list [a, b] plus [b, c] gives a new set [a, b, c].
     */
    public static final Collection unionCollections(Collection collection, Collection elementsToAdd) {
        elementsToAdd.getClass();
        if (elementsToAdd.isEmpty()) {
            return collection;
        }
        if (collection == null) {
            return elementsToAdd;
        }
        if (collection instanceof LinkedHashSet) {
            LinkedHashSet linkedHashSet = (LinkedHashSet) collection;
            linkedHashSet.addAll(elementsToAdd);
            return collection;
        }
        AbstractCollection linkedHashSetCopy = new LinkedHashSet<>(collection);
        linkedHashSetCopy.addAll(elementsToAdd);
        return linkedHashSetCopy;
    }

    /**
     * Reads ad's parameterName annotation. When its single value argument is a StringConstant
     * holding a valid identifier, returns that Identifier; in every other case, including no
     * annotation or an invalid name, returns null.
     */
    public static final Identifier getJvmNameOrNull(ItemType ad) {
        AnnotationDescriptor annotation = ad.getAnnotations().findAnnotation(BuiltInNames.parameterName);
        if (annotation != null) {
            Object value = CollectionExtensions.singleOrNull((Iterable) annotation.getAllValueArguments().values());
            ConstantValue label;
            if (value instanceof StringConstant) {
                label = (StringConstant) value;
            } else {
                label = null;
            }
            if (label != null) {
                String string = (String) label.value;
                if (string != null) {
                    if (!Identifier.isValidIdentifier(string)) {
                        string = null;
                    }
                    if (string != null) {
                        return Identifier.identifier(string);
                    }
                }
            }
        }
        return null;
    }

}
