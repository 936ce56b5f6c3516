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
    public static ProjectLibraryInfo mapProjectInfo(CloudProjectLibInfo ci, ArrayList al) {
        // getClass() here only throws NullPointerException on a null argument. The same idiom
        // serves as the argument null check throughout this class.
        ci.getClass();
        String st = ci.getOrganizationId();
        // A missing organization id becomes "". The projects are passed through sortedWith with
        // ProjectComparator(3) before being stored.
        return new ProjectLibraryInfo(ci.getId(), ci.getName(), ci.getVolumeId(), ci.getState(), ci.getOwnedByMe(),
                CollectionExtensions.sortedWith(al, new ProjectComparator(3)), st == null ? "" : st);
    }

    /**
     * Returns the types of the first N type arguments, where N is the count stored in the
     * context-function annotation. The list is empty when that annotation is absent or its count
     * is 0.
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

    public static final FunctionKind findClassDescriptor(TypeClassId classId) {
        // Local classes and classes without a fully qualified name have no function kind.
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

    public static final ItemType getContextReceiverType(ItemType ad) {
        ad.getClass();
        isFunctionOrSuspendFunctionType(ad);
        if (ad.getAnnotations().findAnnotation(BuiltInNames.extensionFunctionType) == null) {
            return null;
        }
        // The extension receiver sits right after the context receivers, at index
        // getArgumentCount(ad). The result is null when the extension annotation is absent.
        ItemType itemType = ((TypeProjection) ad.getArguments().get(AppHelpers.getArgumentCount(ad))).getType();
        return itemType;
    }

    public static final List getValueParameters(ItemType ad) {
        ad.getClass();
        isFunctionOrSuspendFunctionType(ad);
        List arguments = ad.getArguments();
        int argumentCount = AppHelpers.getArgumentCount(ad);
        int i = 0;
        // The extension receiver is skipped only for a function or suspend function type that
        // carries the extension annotation.
        if (isFunctionOrSuspendFunctionType(ad) && ad.getAnnotations().findAnnotation(BuiltInNames.extensionFunctionType) != null) {
            i = 1;
        }
        // Type arguments are laid out as context receivers, then an extension receiver when
        // annotated, then value parameters, with the return type last. The sub-list skips the
        // first two groups and drops the return type. With 1 context receiver, a receiver and 2
        // parameters there are 5 arguments, and the result is subList(2, 4).
        return arguments.subList(i + argumentCount, arguments.size() - 1);
    }

    public static final boolean isFunctionOrSuspendFunctionType(ItemType ad) {
        ad.getClass();
        Classifier classifier = ad.getConstructor().getDeclarationDescriptor();
        // A type without a declaration descriptor is never reported as a function type.
        if (classifier == null) {
            return false;
        }
        FunctionKind kind = null;
        // Only built-in class classifiers are resolved. Type parameters and other classes leave
        // kind null and yield false.
        if ((classifier instanceof ClassDescriptor) && BuiltIns.isBuiltInClassifier(classifier)) {
            int i = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a;
            TypeClassId classId = DescriptorUtils.getClassId(classifier);
            classId.getClass();
            kind = AppHelpers.findClassDescriptor(classId);
        }
        return CoreUtils.areEqual(kind, PlainFunctionKind.INSTANCE) || CoreUtils.areEqual(kind, SuspendFunctionKind.INSTANCE);
    }

    public static final boolean isItemVisible(VisibilityConfig config, int i, int i2) {
        config.getClass();
        // With skipForward, any index past i2 is hidden regardless of the other settings. A null
        // hiddenIndices hides nothing.
        if (i > i2 && config.skipForward) {
            return false;
        }
        Set set = config.hiddenIndices;
        return config.visible && (set == null || !set.contains(i));
    }

    /**
     * Returns true when the tested value is not positive. The tested value is -f when q() holds,
     * and the offset from getScrollOffset otherwise. NaN also yields true, since NaN > 0 is false.
     */
    public static final boolean isAtScrollEnd(androidx.compose.foundation.pager.d pagerState, float f) {
        pagerState.l().getClass();
        return ((pagerState.q() ? -f : AppHelpers.getScrollOffset(pagerState)) > 0.0f ? 1 : 0) == 0;
    }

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
        // Only the suspend kind answers true here; plain function types yield false.
        return CoreUtils.areEqual(kind, SuspendFunctionKind.INSTANCE);
    }

    public static Object getKeyOrNull(Map.Entry entry) {
        if (entry == null) {
            return null;
        }
        return entry.getKey();
    }

    public static final FilteredList filterNonEmpty(ArrayList arrayList) {
        FilteredList result = new FilteredList();
        for (Object element1 : arrayList) {
            ListEntry it = (ListEntry) element1;
            // Drops nulls and the ListEntries.empty entry, which is matched by identity. Order is
            // kept.
            if (!(it == null || it == ListEntries.empty)) {
                result.add(element1);
            }
        }
        return result;
    }

    public static LocaleSpan toLocaleSpan(LocaleListData localeData) {
        ArrayList<Locale> القائمة = new ArrayList<>(SharedUtils.collectionSizeOrDefault(localeData, 10));
        for (LocaleData entry : (List<LocaleData>) localeData.locales) {
            القائمة.add(entry.locale);
        }
        Locale[] elements = (Locale[]) القائمة.toArray(new Locale[0]);
        Locale[] copyOf = Arrays.copyOf(elements, elements.length);
        // The LocaleList keeps the order of localeData.locales. A null or repeated locale makes
        // its constructor throw.
        LocaleList localeList = new LocaleList(copyOf);
        return new LocaleSpan(localeList);
    }

    public static LinkedHashMap newLinkedHashMap(int elements) {
        return new LinkedHashMap<>(AppHelpers.computeInitialCapacity(elements));
    }

    /**
     * Picks a serializer for standard collection, map, entry, pair, triple and array classes,
     * using the given type-argument serializers in order. Any other class falls back to
     * compiledSerializer. serializers needs one entry for collections and arrays, two for maps,
     * entries and pairs, and three for triples; otherwise get throws IndexOutOfBoundsException.
     */
    public static final KSerializer createSerializer(KClassRef kClass, ArrayList serializers, Action0 elementClassProvider) {
        kClass.getClass();
        ReflectionFactory factory = ReflectionHolder.factory;
        KSerializer serializer;
        if (!kClass.equals(factory.kotlinClass(Collection.class)) && !kClass.equals(factory.kotlinClass(List.class))
                && !kClass.equals(factory.kotlinClass(List.class)) && !kClass.equals(factory.kotlinClass(ArrayList.class))) {
            if (kClass.equals(factory.kotlinClass(HashSet.class))) {
                KSerializer elementSerializer = (KSerializer) serializers.get(0);
                CollectionSerializer hashSetSerializer = new CollectionSerializer(Objects.requireNonNull(elementSerializer), 1);
                serializer = hashSetSerializer;
                SerialDescriptor descriptor = elementSerializer.getDescriptor();
                hashSetSerializer.descriptor = new CollectionDescriptor(Objects.requireNonNull(descriptor), 2);
                // The fence keeps the descriptor write ordered before later stores that publish
                // the serializer.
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
                    hashMapSerializer.descriptor = new MapDescriptor("kotlin.collections.HashMap", keyDescriptor, valueDescriptor);
                    VarHandle.storeStoreFence();
                } else if (!kClass.equals(factory.kotlinClass(Map.class)) && !kClass.equals(factory.kotlinClass(Map.class))
                        && !kClass.equals(factory.kotlinClass(LinkedHashMap.class))) {
                    PairSerializer pairSerializer;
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
                        // Map.Entry gets a MAP-kind descriptor whose elements come from the
                        // lambda, not a class descriptor.
                        pairSerializer.descriptor = DescriptorFactory.buildSerialDescriptor("kotlin.collections.Map.Entry", mapKind,
                                serialDescriptorArr, elements);
                        VarHandle.storeStoreFence();
                    } else {
                        boolean isPair = kClass.equals(factory.kotlinClass(Pair.class));
                        ClassSerialDescriptor classDescriptor = null;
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
                            // The Pair elements are named "first" and "second", matching
                            // kotlin.Pair's properties.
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
                            // The provider is consulted only for arrays. Its result must be a
                            // non-null KClassRef.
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
        // Unmatched classes go to compiledSerializer with a copy of the collected serializers.
        if (serializer == null) {
            KSerializer[] elements = (KSerializer[]) serializers.toArray(new KSerializer[0]);
            return SerializerLookup.compiledSerializer(kClass, Arrays.copyOf(elements, elements.length));
        }
        return serializer;
    }

    public static final ScopedHandle createSealedSerializer(Owner className, StateSupplier bundleSupplier) {
        className.getClass();
        bundleSupplier.getClass();
        return new ScopedHandle(className, bundleSupplier, false);
    }

    public static final KSerializer requireSerializer(KClassRef kClass) {
        kClass.getClass();
        KSerializer serializer = AppHelpers.findSerializer(kClass);
        if (serializer == null) {
            SerializerErrors.throwSerializerNotFound(kClass);
            throw null;
        }
        return serializer;
    }

    public static final KSerializer findSerializer(KClassRef kClass) {
        kClass.getClass();
        // The generated serializer is tried first, then the platform table. The result is null
        // when neither has one.
        KSerializer serializer = SerializerLookup.compiledSerializer(kClass);
        if (serializer == null) {
            return (KSerializer) PlatformSerializers.table.get(kClass);
        }
        return serializer;
    }

    public static final ArrayList serializersForTypes(SerializerRegistry registry, List types, boolean abortOnUnknown) {
        registry.getClass();
        types.getClass();
        // With abortOnUnknown, the first unresolvable type throws. Without it, a single
        // unresolvable type makes the whole result null. Serializers are listed in the order of
        // types.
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

    public static void applyLocales(LocalizedTextPaint paint, LocaleListData localeData) {
        ArrayList<Locale> locales = new ArrayList<>(SharedUtils.collectionSizeOrDefault(localeData, 10));
        for (LocaleData entry : (List<LocaleData>) localeData.locales) {
            locales.add(entry.locale);
        }
        Locale[] varargs = (Locale[]) locales.toArray(new Locale[0]);
        Locale[] copyOf = Arrays.copyOf(varargs, varargs.length);
        // Same order and the same constructor rules as toLocaleSpan.
        paint.setTextLocales(new LocaleList(copyOf));
    }

    public static final void dispatchCancelledPointer(PointerEventWrapper pointerEvent, long offset, Action1 consumer) {
        AppHelpers.dispatchPointerEvent(pointerEvent, offset, consumer, true);
    }

    public static final void dispatchPointer(PointerEventWrapper pointerEvent, long offset, Action1 consumer) {
        AppHelpers.dispatchPointerEvent(pointerEvent, offset, consumer, false);
    }

    public static final void dispatchPointerEvent(PointerEventWrapper pointerEvent, long offset, Action1 consumer, boolean cancelEvent) {
        MotionEvent motionEvent = pointerEvent.getMotionEvent();
        if (motionEvent != null) {
            int savedAction = motionEvent.getAction();
            if (cancelEvent) {
                // Action 3 is MotionEvent.ACTION_CANCEL. It is the only thing that differs between
                // the cancelled and the plain dispatch.
                motionEvent.setAction(3);
            }
            // The long offset packs two floats: the high 32 bits hold the x value's bits and the
            // low 32 bits the y value's bits. The event is shifted by the negated offset before
            // the consumer sees it, so an offset of (10, 20) turns a touch at (15, 25) into (5,
            // 5).
            float offsetX = -Float.intBitsToFloat((int) (offset >> 32));
            float offsetY = -Float.intBitsToFloat((int) (offset & 0xffffffffL));
            motionEvent.offsetLocation(offsetX, offsetY);
            consumer.invoke(motionEvent);
            // The same MotionEvent goes back to its owner afterwards, so the shift is undone and
            // the saved action restored once the consumer returns. Dropping either step leaves the
            // caller with a moved or cancelled event. If the consumer throws, neither is restored.
            float offsetX2 = Float.intBitsToFloat((int) (offset >> 32));
            float offsetY2 = Float.intBitsToFloat((int) (offset & 0xffffffffL));
            motionEvent.offsetLocation(offsetX2, offsetY2);
            motionEvent.setAction(savedAction);
            return;
        }
        // Reached only when the wrapper holds no MotionEvent, and nothing is dispatched.
        Errors.throwIllegalArgument("The PointerEvent receiver cannot have a null MotionEvent.");
    }

    public static ArrayList toOrganizationInfos(com.obrodex.android.cloud.api.CloudApiClient apiClient, List list) {
        apiClient.getClass();
        list.getClass();
        ArrayList<OrganizationInfo> retval = new ArrayList<>(SharedUtils.collectionSizeOrDefault(list, 10));
        for (ApiOrganizationInfo apiInfo : (List<ApiOrganizationInfo>) list) {
            apiInfo.getClass();
            String id = apiInfo.getId();
            String name = apiInfo.getName();
            byte[] logoData = new byte[0];
            // The logo comes from the embedded JPEG bytes when present. Otherwise it is downloaded
            // from logoUrl when that is non-empty, and otherwise it is an empty array. A null
            // download result also leaves it empty. Downloads run one at a time, in list order, on
            // the calling thread.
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
            // The fence orders the field writes before the object is added to the result.
            VarHandle.storeStoreFence();
            retval.add(organizationInfo);
        }
        return retval;
    }

    public static String mapToString(Map map) {
        int size = map.size();
        ArgChecks.checkNonnegative(size, "size");
        // Allows 8 chars per entry, capped at 2^30. Multiplying as a long keeps size * 8 from
        // overflowing int. An empty map yields "{}".
        StringBuilder builder = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        builder.append('{');
        boolean first = true;
        // Entries appear in the map's own iteration order, as in "{a=1, b=2}".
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

    public static final void SettingsScreen(SettingsListViewModel listViewModel,
            com.obrodex.android.settings.ui.SettingsDashboardViewModel dashboardViewModel, Composer composer, int changed) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(-2007962158);
        // Both view-model slots are forced to unchanged (0x12 = 2 + 16), so (dirty & 0x13) != 18
        // reduces to bit 0 of changed.
        int dirty = changed | 0x12;
        if (engine.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            engine.startDefaults();
            if ((changed & 1) != 0 && !engine.getDefaultsInvalid()) {
                engine.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalOwner.current(engine);
                if (owner == null) {
                    Errors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelHelpers.viewModelFactory(owner, engine);
                CreationExtras extras = owner instanceof HasDefaultFactory
                        ? ((HasDefaultFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.instance;
                ReflectionFactory reflection = ReflectionHolder.factory;
                listViewModel = (SettingsListViewModel) ViewModels.get(reflection.kotlinClass(SettingsListViewModel.class), owner, factory,
                        extras, engine);
                // The owner is looked up again for the second view model. Both lookups fail the
                // same way when no owner is present.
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

    public static final void LiveStreamScreen(Composer composer, int changed) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(510925663);
        if (engine.shouldExecute(changed & 1, changed != 0)) {
            Activity activity = (Activity) engine.consume(LocalActivity.activity);
            // The view model is scoped to the hosting activity, not the nearest
            // ViewModelStoreOwner. The activity must be an OwnerActivity or the cast throws
            // ClassCastException.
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
            if (((List) destinations.getValue()).isEmpty()) {
                headerText = ResourceHelpers.groupString(engine, 1373315267, 2131886357, engine, false);
            } else {
                engine.startReplaceGroup(1373316681);
                DestinationInfo value = (DestinationInfo) selectedDestination.getValue();
                String destinationName;
                // With no selected destination, or one whose name is null, the header is formatted
                // with an empty name.
                if (value == null || (destinationName = value.name) == null) {
                    destinationName = "";
                }
                headerText = StringResources.format(2131887040, new Object[]{destinationName}, engine);
                engine.endGroup(false);
            }
            // The header is enabled only when at least one destination exists.
            SectionHeaders.header(headerModifier, headerText, !((List) destinations.getValue()).isEmpty(), engine, 6, 0);
            boolean showSheet = (Boolean) sheetVisible.getValue();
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
            NoArgRestartLambda restart = new NoArgRestartLambda(25);
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(restart);
        }
    }

    /**
     * Capacity for a hash map that must hold n entries without resizing at the default 0.75 load
     * factor.
     */
    public static int computeInitialCapacity(int n) {
        // Sizes below 3 get n + 1, so 0 gives 1 and 2 gives 3. A negative n is rejected by the
        // check.
        if (n < 3) {
            ArgChecks.checkNonnegative(n, "expectedSize");
            return n + 1;
        }
        if (n < 1073741824) {
            // For example, 6 gives 8, and 10 gives ceil(13.33) = 14. From 2^30 on, the result is
            // capped at Integer.MAX_VALUE.
            return (int) Math.ceil(n / 0.75);
        }
        return Integer.MAX_VALUE;
    }

    public static final int ceilToInt(float f) {
        // For example, 1.2 gives 2 and -1.2 gives -1. Values beyond the int range clamp to
        // Integer.MIN_VALUE or Integer.MAX_VALUE, and NaN becomes 0, per Java narrowing.
        return (int) ((float) Math.ceil(f));
    }

    public static final int roundNegative(float f) {
        return SharedUtils.roundToInt(f) * -1;
    }

    /**
     * Parameter order is the instance receiver, context receivers, extension receiver, then value
     * parameters. Each index is the list size when the parameter is added, so indices run 0, 1, 2
     * without gaps. Receivers are considered only when isPropertyWithBackingOrDelegate is true.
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
                    // Fails for a callable in such a container that has no instance receiver,
                    // unless it is a static function.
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
                String receiverName = ReceiverNames.extensionReceiver.asString();
                receiverName.getClass();
                // The ParameterInfo is built with 0, but its position in the result comes from
                // builder.size().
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

    public static final boolean containsMapping(GraphIndex index, int from, int to) {
        index.getClass();
        LinkedHashMap edges = (LinkedHashMap) index.edges;
        if (edges.containsKey(from)) {
            Map targets = (Map) edges.get(from);
            // A key mapped to null is treated as an empty target map, so the result is false
            // rather than a NullPointerException.
            return (targets == null ? CollectionsKt.emptyList() : targets).containsKey(to);
        }
        return false;
    }

    public static final int getArgumentCount(ItemType ad) {
        ad.getClass();
        AnnotationDescriptor annotation = ad.getAnnotations().findAnnotation(BuiltInNames.contextFunctionTypeParams);
        if (annotation == null) {
            return 0;
        }
        Map argumentMap = annotation.getAllValueArguments();
        // The count argument must be present and be an IntConstant. A missing one fails the null
        // check below, and any other constant type throws ClassCastException.
        ConstantValue countValue = (ConstantValue) kotlin.collections.a.E(StandardNameKeys.countName, argumentMap);
        countValue.getClass();
        return ((Number) ((IntConstant) countValue).value).intValue();
    }

    public static final FunctionSimpleType createFunctionClassDescriptor(BuiltIns jb, Annotations annotations,
            ItemType extensionReceiverType, List contextReceiverTypes, ArrayList parameterTypes, ItemType returnType,
            boolean isBuiltIn) {
        Annotations builtIns = EmptyAnnotations.instance;
        contextReceiverTypes.getClass();
        int parameterCount = parameterTypes.size();
        int total = contextReceiverTypes.size() + parameterCount;
        int one = 1;
        int hasReceiver = extensionReceiverType != null ? 1 : 0;
        // Arguments go in this order: context receivers, the extension receiver if any, the
        // parameters, then the return type. The + 1 reserves the return-type slot.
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
        int index = 0;
        for (Object element : parameterTypes) {
            int next = index + 1;
            // index goes negative only after int overflow, which throws.
            if (index < 0) {
                SharedUtils.throwIndexOverflow();
                throw null;
            }
            ItemType type = (ItemType) element;
            type.getClass();
            arguments.add(new TypeProjectionImpl(type));
            index = next;
        }
        arguments.add(new TypeProjectionImpl(returnType));
        int parameterCount2 = parameterTypes.size();
        // Arity counts every argument except the return type. For example, 1 context receiver, a
        // receiver and 2 parameters give arity 4, so "Function4" is looked up.
        int arity = contextReceiverTypes.size() + parameterCount2 + (extensionReceiverType == null ? 0 : one);
        ClassDescriptor functionClass;
        // isBuiltIn selects the suspend function class of the same arity instead.
        if (isBuiltIn) {
            functionClass = jb.getSuspendFunction(arity);
        } else {
            Identifier unusedName = StandardNameKeys.defaultName;
            functionClass = jb.getBuiltInClassByName("Function" + arity);
        }
        // A receiver type is marked with the extension-function annotation unless the given
        // annotations already carry it, so it is never added twice.
        if (extensionReceiverType != null) {
            QualifiedName extensionAnnotation = BuiltInNames.extensionFunctionType;
            if (!annotations.hasAnnotation(extensionAnnotation)) {
                Map emptyArguments = CollectionsKt.emptyList();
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
        // Context receivers are recorded as a count annotation. getArgumentCount reads that count
        // back to split the argument list.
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
        return SharedFactories.functionType(TypeAttributesFactory.toAttributes(annotations), functionClass, arguments);
    }

    /**
     * The long from p() is read as two floats: x in the high 32 bits and y in the low 32 bits. The
     * x part is used when the orientation from l() is Horizontal, and the y part otherwise.
     */
    public static final float getScrollOffset(androidx.compose.foundation.pager.d pagerState) {
        if (pagerState.l().e == Orientation.Horizontal) {
            return Float.intBitsToFloat((int) (pagerState.p() >> 32));
        }
        return Float.intBitsToFloat((int) (pagerState.p() & 0xffffffffL));
    }

    public static final String[] mergeStrings(ColumnSpec spec, String[] names) {
        String[] columns = spec.names;
        // Without column names, the input array is returned as is. Otherwise only names present in
        // both arrays are kept, compared in natural order.
        return columns != null ? ArraysKt.intersect(columns, names, NaturalOrder.instance) : names;
    }

    public static final void sendDummyTouchEvent(long downTime, Action1 consumer) {
        // Action 3 is MotionEvent.ACTION_CANCEL, placed at (0, 0) with both down time and event
        // time set to downTime.
        MotionEvent event = MotionEvent.obtain(downTime, downTime, 3, 0.0f, 0.0f, 0);
        event.setSource(0);
        consumer.invoke(event);
        // The event comes from the MotionEvent pool and is returned to it right after the
        // consumer, so the consumer must not keep a reference to it.
        event.recycle();
    }

    public static final boolean intEquals(int a, int b) {
        return a == b;
    }

    public static boolean mapEquals(Object obj, Map m) {
        if (m == obj) {
            return true;
        }
        if (obj instanceof Map) {
            Map otherMap = (Map) obj;
            // Follows the Map.equals rule: any Map with an equal entry set matches, whatever its
            // class.
            return m.entrySet().equals(otherMap.entrySet());
        }
        return false;
    }

    /**
     * Walks index.edges from i toward i2. At each node it takes the target that gets closest to i2
     * without passing it, and collects the value stored for every edge taken. The result is an
     * empty list when i == i2, and null when a node on the way has no edge map or no target in
     * range.
     */
    public static final List collectRange(GraphIndex index, int i, int i2) {
        index.getClass();
        if (i == i2) {
            return EmptyList.INSTANCE;
        }
        boolean isForward = i2 > i;
        ArrayList buffer = new ArrayList<>();
        while (isForward ? i < i2 : i > i2) {
            LinkedHashMap edges = (LinkedHashMap) index.edges;
            Pair pair;
            if (isForward) {
                // Forward walks scan targets largest first, so the first acceptable one is the
                // longest jump. The edge maps must be TreeMaps or the cast throws.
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
                    // Backward walks scan smallest first for the same reason: the first target in
                    // [i2, i) is the one nearest i2.
                    Set set = targets.keySet();
                    pair = new Pair<>(targets, set);
                } else {
                    pair = null;
                }
            }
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
                // For example, with edges 0 to {1, 3} and 3 to {5}, walking 0 to 5 takes 3 (5 is
                // not a key of 0) and then 5. It returns the values of 0 to 3 and 3 to 5. A null
                // value fails the check below.
                Object value = targets.get(target);
                value.getClass();
                buffer.add(value);
                found = true;
                // Every step moves i strictly toward i2, so the outer loop ends.
                i = target;
                break;
            }
            if (!found) {
                return null;
            }
        }
        return buffer;
    }
}
