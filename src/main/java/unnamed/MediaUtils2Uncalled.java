/*
 * Static helpers of several unrelated kinds share this class: colour math (lightness to grey ARGB,
 * channel linearization), motion-photo XMP parsing and byte-level stream probing and repacking, a
 * mapper from Kotlin types to JVM types with a supertype search, conversions from app enums to
 * REST models, and Compose screens for an overview, a slider, a spinner, a back handler and a
 * player surface. Most helpers stand alone, but some call one another in chains.
 * parseMotionPhotoXmp runs parseXmpMetadata, which calls parseDirectoryItems. isMotionPhotoStream
 * depends on mapBrandToCodec and readDimension, and mapTypeToDescriptor recurses and names classes
 * through getJvmClassName. OverviewScreen chooses between OverviewContent and EmptyOverview, and
 * OverviewContent composes OverviewHeader and GroupList. The static pool and the five composable
 * lambdas are built once when the class is initialized, and several methods read key arrays and
 * the white point from MediaUtils2.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Path;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.util.Range;
import android.util.Size;
import android.view.DisplayCutout;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;

import androidx.compose.animation.core.RepeatMode;
import androidx.media3.common.C;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.ParserException;

import com.obrodex.android.camera.ui.entity.ExposureState;
import com.obrodex.android.rest.models.AutoExposureMode;
import com.obrodex.android.rest.models.LensFacingDirection;
import com.obrodex.android.rest.models.SerializedRange;
import com.obrodex.android.rest.models.ShutterMode;
import com.obrodex.android.utils.entity.LensFacing;
import com.obrodex.android.utils.entity.ShutterMeasurement;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.io.StringReader;
import java.lang.annotation.Annotation;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

/** Members of MediaUtils2 that nothing in the build calls (library copies or dead code), kept verbatim. */
final class MediaUtils2Uncalled {
	/**
	 * Static and mutable, so one value serves the whole process; none of the methods below reads
	 * or writes it.
	 */
	public static SharedState sharedState;
	/**
	 * A 3x3 matrix stored row by row, so row i times an (X, Y, Z) column gives component i of the
	 * result.
	 */
	public static final float[][] XYZ_TO_CAM16_RGB = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
			{-0.002079F, 0.048952F, 0.953127F}};
	/**
	 * Laid out the same way as the matrix above, three rows of three factors.
	 */
	public static final float[][] CAM16_RGB_TO_XYZ = {{1.8620678F, -1.0112547F, 0.14918678F},
			{0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
	/**
	 * Three factors scaled so that the middle one is exactly 100; lstarToArgb reads the copy in
	 * MediaUtils2, not this field.
	 */
	public static final float[] WHITE_POINT_D65 = {95.047F, 100.0F, 108.883F};
	/**
	 * Same row-by-row layout; the middle row sums to 0.2126 + 0.7152 + 0.0722 = 1.0, so equal
	 * linear R, G and B of 1.0 give a middle component of 1.0.
	 */
	public static final float[][] SRGB_TO_XYZ = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
			{0.01932141F, 0.11916382F, 0.9503448F}};
	/**
	 * Classifies the device of a touch-navigation event by its two axis ranges. It returns 1 when
	 * only the x range exists or x is at least five times y, 2 in the mirror cases, and 0 when
	 * both are missing or neither dominates. Example: x range 1000 and y range 150 give 1000/150 ≈
	 * 6.7, so 1; a y range of 300 gives 3.3, so 0.
	 */
	public static final int getTouchSourceType(MotionEvent motionEvent) {
		final InputDevice inputDevice;
		if (!motionEvent.isFromSource(InputDevice.SOURCE_TOUCH_NAVIGATION)) {
			// Other sources go through ThrowHelpers.illegalArgument, and 0 is returned if that call
			// returns.
			ThrowHelpers.illegalArgument("MotionEvent must be a touch navigation source");
			// Reached only if the illegalArgument helper returns instead of throwing.
			return 0;
		}

		// A missing input device gives 0 before any axis is read.
		if ((inputDevice = motionEvent.getDevice()) == null) return 0;
		// Axes 0 and 1 are MotionEvent.AXIS_X and AXIS_Y, so these are the device's x and y
		// ranges; either may be null.
		InputDevice.MotionRange xMotionRange = inputDevice.getMotionRange(0);
		InputDevice.MotionRange yMotionRange = inputDevice.getMotionRange(1);
		// 1: horizontal axis dominates, 2: vertical axis dominates, 0: neither
		if (xMotionRange == null || yMotionRange != null) {
			// This branch is reached when y exists or x is missing.
			if (yMotionRange == null || xMotionRange != null) {
				// Only two cases reach this test: both ranges null, which gives 0, or both
				// present, which goes to the ratio test.
				if (xMotionRange == null || yMotionRange == null)
					return 0;

				float xRange = xMotionRange.getRange();
				float yRange = yMotionRange.getRange();
				// A zero range on the other axis counts as dominance, so no ratio is taken against
				// zero; equal ranges give 0.
				if (xRange > yRange && (yRange == 0.0f || xRange / yRange >= 5.0f))
					return 1;
				else if (yRange > xRange && (xRange == 0.0f || yRange / xRange >= 5.0f))
					return 2;
				else
					return 0;
			}
			// The x range is missing and the y range exists.
			return 2;
		}
		// The x range exists and the y range is missing.
		return 1;
	}
	/**
	 * Turns a lightness L* from 0 to 100 into an opaque grey. Below 1 gives black and above 99
	 * gives white. Otherwise it inverts the L* curve to relative X, Y and Z, scales them by the
	 * white point, and passes them to ColorSpaceMath.xyzToArgb. Example: y = 50 gives t = 66/116 ≈
	 * 0.569 and t³ ≈ 0.184, so X ≈ 17.5, Y ≈ 18.4 and Z ≈ 20.1.
	 */
	public static int lstarToArgb(float y) {
		if (y < 1.0f) return 0xFF000000;
		if (y > 99.0f) return 0xFFFFFFFF;

		float t = (y + 16.0f) / 116.0f;
		// Above L* 8 the cube branch is used; at or below it, the linear segment y/903.2963.
		// Example: y = 4 gives 4/903.2963 ≈ 0.00443.
		float yNormalized = y > 8.0f ? t * t * t : y / 903.2963f;
		float cube = t * t * t;
		// X and Z choose their branch by comparing t³ with 0.008856452. For L* = 8, t = 24/116 and
		// t³ ≈ 0.008856, so they switch at about the same point as Y.
		boolean aboveEpsilon = cube > 0.008856452f;
		float xNormalized = aboveEpsilon ? cube : (t * 116.0f - 16.0f) / 903.2963f;
		float zNormalized = !aboveEpsilon ? (t * 116.0f - 16.0f) / 903.2963f : cube;
		// The white point comes from MediaUtils2's array rather than this class's own field.
		float[] whitePoint = MediaUtils2.WHITE_POINT_D65;
		return ColorSpaceMath.xyzToArgb(xNormalized * whitePoint[0], yNormalized * whitePoint[1], zNormalized * whitePoint[2]);
	}
	/**
	 * Decides whether par, or any type reached from it through supertypes transformed by mrs, is a
	 * non-nullable class type or definitely not null. The walk uses the visitor's own queue and
	 * visited set, which it initializes before searching and clears on every exit after that.
	 */
	public static boolean anySupertypeMatches(final TypeVisitor tv, final Maybe par, final TypeRelation mrs)
	{
		final TypeRelation none = TypeRelations.NONE;

		// The cast throws ClassCastException unless the visitor's context is a TypeSystemContext.
		final TypeSystemContext parc = (TypeSystemContext) tv.context;

		// When par itself matches, the method returns before initialize, so the visitor's queue
		// and set are not touched.
		if (parc.isClassType(par) && !parc.isMarkedNullable(par)
			|| parc.isDefinitelyNotNull(par))
			return true;

		tv.initialize();

		final ArrayDeque stack = (ArrayDeque) tv.supertypeQueue;
		// Calling getClass() here and below throws NullPointerException when the value is null,
		// before the value is used.
		stack.getClass();
		final TypeSet visited = (TypeSet) tv.visitedTypes;
		visited.getClass();

		// push puts par at the head, new supertypes go to the tail through add, and pop takes from
		// the head, so types are visited in the order they were found (breadth-first).
		stack.push(par);
		while (!stack.isEmpty()) {
			final Maybe current = (Maybe) stack.pop();
			current.getClass();

			// A type already in visited is skipped, which stops the walk from looping on cycles in
			// the supertype graph.
			if (visited.add(current))
			{
				TypeRelation relation;
				// A nullable type, or an mrs equal to TypeRelations.NONE, ends up as a null
				// relation, and that type's supertypes are not explored.
				if (!parc.isMarkedNullable(current))
					relation = mrs;
				else
					relation = none;

				if (relation.equals(none))
					relation = null;

				if (relation == null)
					continue;

				for (TypeArgument arg : (Collection<TypeArgument>) parc.supertypes(parc.typeConstructor(current)))
				{
					// Each supertype is passed through the relation first; the transformed type is
					// what gets tested and queued.
					Maybe argtype = relation.transformType(tv, arg);
					if (parc.isClassType(argtype) && !parc.isMarkedNullable(argtype)
						|| parc.isDefinitelyNotNull(argtype))
					{
						// Clearing on both exits after initialize means the next call starts with
						// an empty queue and visited set.
						tv.clear();
						return true;
					}
					stack.add(argtype);
				}
			}
		}
		tv.clear();
		return false;
	}
	/**
	 * True when the raw XMP text contains any of the first four MediaUtils2.motionPhotoFlagKeys
	 * written as key="1". The search is plain text, so the value must be exactly 1 inside double
	 * quotes; single quotes or spaces around the equals sign do not match. Null text gives false.
	 */
	public static boolean hasMotionPhotoFlag(String xmpString) {
		if (xmpString == null) {
			return false;
		}
		for (int i = 0; i < 4; i++) {
			if (xmpString.contains(MediaUtils2.motionPhotoFlagKeys[i] + "=\"1\"")) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Checks in this order: a type the context accepts directly matches; otherwise a nullable type
	 * fails; otherwise, after optional validation, the type's constructor must equal constructor.
	 */
	public static boolean matchesConstructor(final TypeVisitor visitor, final Maybe type, final Named constructor)
	{
		final TypeSystemContext context = (TypeSystemContext) visitor.context;
		if (context.isAcceptedDirectly(type))
		{
			return true;
		}
		if (context.isMarkedNullable(type))
		{
			return false;
		}
		// strictChecks only adds validation; the result comes from the constructor comparison in
		// both modes.
		if (visitor.strictChecks)
		{
			context.validateType(type);
		}

		return context.isEqualConstructor(context.typeConstructor(type), constructor);
	}
	/**
	 * Peeks length bytes without consuming them. The first int must map to 1 in mapBrandToCodec.
	 * readDimension then derives an offset from the first ten bytes, and the int found at that
	 * offset must map to 2.
	 */
	public static boolean isMotionPhotoStream(PeekableInput extractorInput, int length) throws IOException {
		ByteScanner nalStartCodeArray = new ByteScanner(length);
		// A failed peek gives false before any bytes are examined.
		if (!extractorInput.peek(nalStartCodeArray.data, 0, length, true)) {
			return false;
		}

		// resetPeek runs before any check, so every later return leaves the input's peek position
		// reset.
		extractorInput.resetPeek();

		// Ten bytes must be left after the first int, because readDimension reads up to index 9 of
		// the header.
		if (mapBrandToCodec(nalStartCodeArray.readInt()) != 1 || nalStartCodeArray.bytesLeft() < 10) {
			return false;
		}

		byte[] header = new byte[10];
		nalStartCodeArray.copyBytes(0, 10, header);
		// The position goes back to 0, so the offset counts from the first byte, including the int
		// already read.
		nalStartCodeArray.setPosition(0);

		int offset = readDimension(header);

		// offset + 4 bytes must remain so that a full int can be read after skipping offset bytes;
		// a zero or negative offset gives false.
		if (offset <= 0 || nalStartCodeArray.bytesLeft() < offset + 4) {
			return false;
		}

		nalStartCodeArray.skipBytes(offset);

		return mapBrandToCodec(nalStartCodeArray.readNextInt()) == 2;
	}
	/**
	 * Linearizes an 8-bit channel with the sRGB transfer curve and scales the result to 0..100.
	 * Example: 255 gives 100. A value of 10 gives 10/255 ≈ 0.0392, which is on the linear segment,
	 * so 0.0392/12.92 × 100 ≈ 0.30. A value of 128 gives ((0.502 + 0.055)/1.055)^2.4 × 100 ≈ 21.6.
	 */
	public static float toLinearLuminance(int color) {
		float val = (float) color / 255.0f;

		if (val <= 0.04045f) {
			val /= 12.92f;
		} else {
			val = (float) Math.pow((val + 0.055f) / 1.055f, 2.4f);
		}

		return val * 100.0f;
	}
	/**
	 * Maps a Kotlin type to a JVM type object and tells onMapped about the types it resolves to a
	 * class. Suspend function types are rewritten first. Next, primitives, primitive arrays and
	 * kotlin-package classes are looked up. Failing that, the type's constructor decides the case:
	 * intersection, error class, array, class, type parameter or type alias. Several cases recurse
	 * with a derived type or mode.
	 */
	public static final Object mapTypeToDescriptor(TypeModel kotlinType, MappingMode mode, Function3 onMapped)
	{
		MappingConfig config = MappingConfig.DEFAULT;

		if (FunctionTypeHelper.isSuspendType(kotlinType)) {
			// a suspend function type is mapped as a plain function type taking a continuation
			ContinuationModel continuation = ContinuationSupport.CONTINUATION;
			FunctionTypeHelper.isSuspendType(kotlinType);
			BuiltInTypes builtIns = TypeHelpers.builtInsOf(kotlinType);
			AnnotationSet annotations = kotlinType.getAnnotations();
			TypeModel receiverType = FunctionTypeHelper.receiverTypeOf(kotlinType);
			List contextReceivers = FunctionTypeHelper.contextReceiversOf(kotlinType);
			Iterable parameterProjections = FunctionTypeHelper.parameterProjectionsOf(kotlinType);
			ArrayList parameterTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameterProjections, 10));
			for (TypeProjectionModel projection : (Iterable<TypeProjectionModel>) parameterProjections) {
				parameterTypes.add(projection.getType());
			}
			TypeAttributesModel attributes = TypeAttributesModel.EMPTY;
			TypeConstructorModel continuationConstructor = ContinuationSupport.CONTINUATION.typeConstructor();
			FunctionTypeHelper.returnTypeOf(kotlinType);
			// The last type argument of a function type holds its return type. That type becomes
			// the continuation's argument, while nullable Any becomes the rebuilt type's return
			// type, and the original nullability is kept.
			TypeModel returnType = ((TypeProjectionModel) IterableHelpers.last(kotlinType.getArguments())).getType();
			returnType.getClass();
			return mapTypeToDescriptor(FunctionTypeHelper.createFunctionType(builtIns, annotations, receiverType, contextReceivers,
					IterableHelpers.plus(TypeFactory.simpleType(attributes, continuationConstructor,
							CollectionsKt.listOf(new PlainProjection(returnType)), false), parameterTypes),
					TypeHelpers.builtInsOf(kotlinType).nullableAnyType(), false).withNullability(kotlinType.isNullable()),
					mode, onMapped);
		}

		// A flexible type is replaced by its lower bound. The second asSimpleType call runs only
		// when no lower bound is found or the type is neither simple nor flexible, and getClass()
		// then throws if that call also gives null.
		SimpleTypeModel simpleType = TypeQueries.asSimpleType(kotlinType);
		if (simpleType == null) {
			FlexibleTypeModel flexibleType = TypeQueries.asFlexibleType(kotlinType);
			if (flexibleType != null) {
				simpleType = TypeQueries.lowerBoundOf(flexibleType);
				if (simpleType == null) {
					simpleType = TypeQueries.asSimpleType(kotlinType);
					simpleType.getClass();
				}
			} else {
				simpleType = TypeQueries.asSimpleType(kotlinType);
				simpleType.getClass();
			}
		}

		TypeConstructorModel kw = TypeQueries.typeConstructorOf(simpleType);
		Object mapped;

		// The labelled block sets mapped to a JVM type or to null; each break leaves the block,
		// and a null result falls through to the constructor-based cases after it.
		lookup:
		{
			// Only class constructors are looked up here; any other constructor leaves mapped null
			// and goes straight to the later cases.
			if (!TypeQueries.isClassConstructor(kw)) {
				mapped = null;
				break lookup;
			}
			PrimitiveType primitiveType;
			if (kw instanceof TypeConstructorModel) {
				ClassifierModel classifier = ((TypeConstructorModel) kw).getDeclarationDescriptor();
				classifier.getClass();
				primitiveType = BuiltInTypes.primitiveTypeOf((ClassModel) classifier);
			} else {
				// A constructor of another model type is reported through Failures.fail; if that
				// returns, the lookup goes on as if no primitive had been found.
				StringBuilder sb = TextHelpers.startMessage(
						"ClassicTypeSystemContext couldn't handle: ",
						kw,
						", "
				);
				Class kind = kw.getClass();
				Failures.fail(MessageHelpers.appendClassName(ReflectionHolder.FACTORY, kind, sb));
				primitiveType = null;
			}
			if (primitiveType != null) {
				PrimitiveJvmType jvmPrimitive;
				switch (primitiveType) {
					case BOOLEAN -> jvmPrimitive = JvmTypeModel.BOOLEAN;
					case CHAR -> jvmPrimitive = JvmTypeModel.CHAR;
					case BYTE -> jvmPrimitive = JvmTypeModel.BYTE;
					case SHORT -> jvmPrimitive = JvmTypeModel.SHORT;
					case INT -> jvmPrimitive = JvmTypeModel.INT;
					case FLOAT -> jvmPrimitive = JvmTypeModel.FLOAT;
					case LONG -> jvmPrimitive = JvmTypeModel.LONG;
					case DOUBLE -> jvmPrimitive = JvmTypeModel.DOUBLE;
					default -> {
						ThrowHelpers.noWhenBranchMatched();
						return null;
					}
				}
				boolean boxTypeVal;
				// boxIfNeeded is passed true when the type is nullable or carries the nullability
				// annotation, and false for a plain non-null primitive.
				if (!TypeQueries.isNullableType(kotlinType)) {
					boxTypeVal = TypeQueries.hasAnnotation(kotlinType, KnownNames.NULLABILITY_ANNOTATION);
				} else {
					boxTypeVal = true;
				}
				mapped = SharedHelpers.boxIfNeeded(jvmPrimitive, boxTypeVal);
				break lookup;
			}

			PrimitiveType arrayElementType;
			if (kw instanceof TypeConstructorModel) {
				ClassifierModel classifier = ((TypeConstructorModel) kw).getDeclarationDescriptor();
				classifier.getClass();
				arrayElementType = BuiltInTypes.primitiveArrayTypeOf((ClassModel) classifier);
			} else {
				StringBuilder sb = TextHelpers.startMessage(
						"ClassicTypeSystemContext couldn't handle: ",
						kw,
						", "
				);
				Class kind = kw.getClass();
				Failures.fail(MessageHelpers.appendClassName(ReflectionHolder.FACTORY, kind, sb));
				arrayElementType = null;
			}
			// A primitive array maps straight from a descriptor: "[" followed by the element's JVM
			// descriptor, so an IntArray gives "[I".
			if (arrayElementType != null)
			{
				mapped = JvmTypeFactory.fromDescriptor(
						"[" + JvmPrimitiveType.get(arrayElementType).getDesc()
				);
				break lookup;
			}

			boolean isKotlinPackageClass;
			if (kw instanceof TypeConstructorModel)
			{
				ClassifierModel classifier = ((TypeConstructorModel) kw).getDeclarationDescriptor();
				isKotlinPackageClass = classifier != null && BuiltInTypes.isKotlinPackageClass(classifier);
			}
			else
			{
				StringBuilder sb = TextHelpers.startMessage(
						"ClassicTypeSystemContext couldn't handle: ",
						kw,
						", "
				);
				Class kind = kw.getClass();
				Failures.fail(MessageHelpers.appendClassName(ReflectionHolder.FACTORY, kind, sb));
				isKotlinPackageClass = false;
			}

			// Only classes in the kotlin package go on to the Java class map.
			if (!isKotlinPackageClass)
			{
				mapped = null;
				break lookup;
			}

			UnsafeQualifiedName fqName;
			if (kw instanceof TypeConstructorModel) {
				ClassifierModel classifier = ((TypeConstructorModel) kw).getDeclarationDescriptor();
				classifier.getClass();
				ClassModel classModel = (ClassModel) classifier;
				int descriptorUtilMarker = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a;
				fqName = DescriptorNames.fqNameOf(classModel);
				fqName.getClass();
			} else {
				StringBuilder sb = TextHelpers.startMessage(
						"ClassicTypeSystemContext couldn't handle: ",
						kw,
						", "
				);
				Class kind = kw.getClass();
				Failures.fail(MessageHelpers.appendClassName(ReflectionHolder.FACTORY, kind, sb));
				fqName = null;
			}
			String namePrefix = ClassNameMap.NAME_PREFIX;
			ClassIdModel javaClassId = ClassNameMap.mapToJava(fqName);
			// A kotlin-package class with no Java counterpart leaves mapped null.
			if (javaClassId == null)
			{
				mapped = null;
				break lookup;
			}
			if (!mode.ignoreMutability) {
				// mutable collection types are not mapped to their Java class here
				List mappings = ClassNameMap.MUTABILITY_MAPPINGS;
				if (mappings == null || !mappings.isEmpty()) {
					Iterator iterator = mappings.iterator();
					while (iterator.hasNext()) {
						// A match means the Java class is the target of a mutability mapping; the
						// lookup then gives up, and the class is mapped later by its own JVM name.
						if (((MutabilityMapping) iterator.next()).javaClass.equals(javaClassId)) {
							mapped = null;
							break lookup;
						}
					}
				}
			}
			mapped = JvmTypeFactory.objectType(ClassIdNames.internalNameOf(javaClassId));
		}

		if (mapped != null) {
			// For every type found by the lookup, the mode's boxPrimitives flag decides boxing,
			// and then onMapped is told the result.
			Object boxed = SharedHelpers.boxIfNeeded(mapped, mode.boxPrimitives);
			onMapped.invoke(kotlinType, boxed, mode);
			return boxed;
		}

		TypeConstructorModel constructor = kotlinType.getConstructor();
		// An intersection type maps through its alternative type when it has one; without one,
		// this fails with the supertypes joined into the message.
		if (constructor instanceof IntersectionConstructor)
		{
			IntersectionConstructor intersection = (IntersectionConstructor) constructor;
			TypeModel alternative = intersection.alternativeType;
			if (alternative != null)
			{
				return mapTypeToDescriptor(TypeHelpers.normalizeType(alternative), mode, onMapped);
			}
			LinkedHashSet supertypes = intersection.supertypes;
			supertypes.getClass();
			ThrowHelpers.failWith("There should be no intersection type in existing descriptors, but found: "
					.concat(IterableHelpers.joinToString(supertypes, null, null, null, null, 63)));
			return null;
		}

		ClassifierModel descriptor = constructor.getDeclarationDescriptor();
		if (descriptor != null)
		{
			// An error class maps to the fixed internal name error/NonExistentClass instead of
			// failing.
			if (ErrorTypes.isErrorClass(descriptor)) {
				ObjectJvmType errorType = JvmTypeFactory.objectType("error/NonExistentClass");
				ClassModel errorClass = (ClassModel) descriptor;
				return errorType;
			}

			boolean isClass = descriptor instanceof ClassModel;
			if (isClass && BuiltInTypes.isArrayType(kotlinType))
			{
				if (kotlinType.getArguments().size() == 1)
				{
					TypeProjectionModel projection = (TypeProjectionModel) kotlinType.getArguments().get(0);
					TypeModel elementType = projection.getType();
					elementType.getClass();
					Object elementJvmType;
					// An in-projected element maps to java/lang/Object. Any other projection picks
					// the mode's per-variance mode, keeps the current mode when that is null, and
					// maps the element by recursion.
					if (projection.getProjectionKind() == Variance.IN_VARIANCE)
					{
						elementJvmType = JvmTypeFactory.objectType("java/lang/Object");
					}
					else
					{
						Variance variance = projection.getProjectionKind();
						variance.getClass();
						MappingMode argumentMode;
						switch (variance) {
							case IN_VARIANCE:
								argumentMode = mode.contravariantMode;
								if (argumentMode != null) {
									mode = argumentMode;
								}
								break;
							case INVARIANT:
								argumentMode = mode.invariantMode;
								if (argumentMode != null) {
									mode = argumentMode;
								}
								break;
							default:
								argumentMode = mode.covariantMode;
								if (argumentMode != null) {
									mode = argumentMode;
								}
								break;
						}
						elementJvmType = mapTypeToDescriptor(elementType, mode, onMapped);
					}
					// The result is "[" plus the element's descriptor; Array<String> whose element
					// maps to java/lang/String gives "[Ljava/lang/String;".
					return JvmTypeFactory.fromDescriptor("[".concat(JvmTypeFactory.toDescriptor((JvmTypeModel) elementJvmType)));
				}

				// An array type whose argument count is other than one is reported as unsupported.
				ThrowHelpers.unsupportedOperation("arrays must have one type argument");
				return null;
			}
			if (isClass)
			{
				// An inline class whose mode has not yet expanded it is mapped as its expanded
				// type. The recursion uses a new mode that copies the other settings and passes
				// true as its second argument.
				if (InlineClasses.isInlineClass(descriptor) && !mode.inlineClassesExpanded)
				{
					TypeModel inlineDefault = (TypeModel) InlineClassExpansion.expandedTypeOf(
							kotlinType,
							new HashSet<>()
					);
					if (inlineDefault != null)
					{
						MappingMode inline = new MappingMode(mode.boxPrimitives, true, mode.covariantMode, mode.ignoreMutability,
								mode.contravariantMode, mode.invariantMode, mode.expandTypeAliases, mode.annotationMode);
						return mapTypeToDescriptor(inlineDefault, inline, onMapped);
					}
				}

				ClassModel klass = (ClassModel) descriptor;
				klass.getOriginal().getClass();
				// An enum entry is mapped through its containing enum class, so the entries share
				// the enum's JVM name.
				if (klass.getKind() == ClassKind.ENUM_ENTRY)
				{
					DeclarationModel container = klass.getContainingDeclaration();
					container.getClass();
					klass = (ClassModel) container;
				}
				ClassModel original = klass.getOriginal();
				original.getClass();
				ObjectJvmType asValue = JvmTypeFactory.objectType(getJvmClassName(original, config));
				onMapped.invoke(kotlinType, asValue, mode);
				return asValue;
			}
			// A type parameter maps to its representative upper bound, made nullable when the type
			// is nullable. NoOpCallbacks replaces onMapped, so the bound is not reported.
			if (descriptor instanceof TypeParameterModel)
			{
				TypeModel upperBound = TypeHelpers.representativeUpperBound((TypeParameterModel) descriptor);
				return mapTypeToDescriptor(kotlinType.isNullable() ? TypeHelpers.makeNullable(upperBound) : upperBound, mode, NoOpCallbacks.NONE);
			}
			// Type aliases are expanded only when the mode asks for it; otherwise they reach the
			// failure below.
			if (descriptor instanceof TypeAliasModel && mode.expandTypeAliases)
			{
				return mapTypeToDescriptor(((TypeAliasModel) descriptor).getExpandedType(), mode, onMapped);
			}
			TypeFailures.failWithType(kotlinType, "Unknown type ");
			return null;
		}

		// A constructor without any declaration descriptor is reported as a failure, and null is
		// returned if the helper returns.
		TypeFailures.failWithType(kotlinType, "no descriptor for type constructor of ");
		return null;
	}
	/**
	 * Appends a pointer-action element with action in its first slot; withSecondaryAction below
	 * fills the second slot instead.
	 */
	public static final Modifier withPrimaryAction(Modifier ra, final UnaryCallback action) {
		return ra.then(new PointerActionElement(action, null));
	}
	public static final Modifier withSecondaryAction(Modifier ra, final UnaryCallback action) {
		return ra.then(new PointerActionElement(null, action));
	}
	/**
	 * Turns a malformed document, a container error or a bad number into a logged warning and a
	 * null result; any other failure still propagates to the caller.
	 */
	public static MotionPhotoInfo parseMotionPhotoXmp(String xmpSubstring) {
		try {
			return MediaUtils2.parseXmpMetadata(xmpSubstring);
		} catch (XmlPullParserException | ParserException | NumberFormatException e) {
			TypeQueries.logWarning("MotionPhotoXmpParser", "Ignoring unexpected XMP metadata");
			return null;
		}
	}
	/**
	 * The text must open with an x:xmpmeta start tag, and events are read up to its end tag. Items
	 * come from whichever source is seen last: an rdf:Description offset, a Container:Directory or
	 * a GContainer:Directory. An empty result gives null.
	 */
	public static MotionPhotoInfo parseXmpMetadata(String xmpSubstring)
			throws ParserException, XmlPullParserException {
		try {
			XmlPullParser xmpParser = XmlPullParserFactory.newInstance().newPullParser();
			xmpParser.setInput(new StringReader(xmpSubstring));
			xmpParser.next();
			// Only the first parse event is tested, so content before x:xmpmeta makes the parse
			// fail.
			if (!SharedHelpers.isStartTag(xmpParser, "x:xmpmeta")) {
				throw ParserException.createForMalformedContainer("Couldn't find xmp metadata", null);
			}

			ImmutableList items = ImmutableList.of();
			long presentationTimestampUs = C.TIME_UNSET;
			// next() runs before each test, so the opening x:xmpmeta tag is not examined again.
			do {
				xmpParser.next();
				if (SharedHelpers.isStartTag(xmpParser, "rdf:Description")) {
					String motionPhotoFlag = null;
					for (int i = 0; i < 4; i++) {
						motionPhotoFlag = SharedHelpers.getAttributeValue(xmpParser, MediaUtils2.motionPhotoFlagKeys[i]);
						if (motionPhotoFlag != null) {
							break;
						}
					}
					// A description without a flag, or with a flag other than 1, ends the whole
					// parse with null, even if a directory was already read. A non-numeric flag
					// throws NumberFormatException.
					if (motionPhotoFlag == null || Integer.parseInt(motionPhotoFlag) != 1) {
						return null;
					}

					// The timestamp is reset for each description, and a stored value of -1
					// becomes C.TIME_UNSET.
					presentationTimestampUs = C.TIME_UNSET;
					for (int i = 0; i < 4; i++) {
						String motionPhotoTimestampString =
								SharedHelpers.getAttributeValue(
										xmpParser, MediaUtils2.motionPhotoTimestampKeys[i]);
						if (motionPhotoTimestampString != null) {
							presentationTimestampUs = Long.parseLong(motionPhotoTimestampString);
							if (presentationTimestampUs == -1L) {
								presentationTimestampUs = C.TIME_UNSET;
							}
							break;
						}
					}

					// Items are cleared for each description, and only the first of the two offset
					// keys present is used. The result is a JPEG item of length 0 and an MP4 item
					// whose length is the offset; an offset of 123456 gives [image/jpeg 0,
					// video/mp4 123456].
					items = ImmutableList.of();
					for (int i = 0; i < 2; i++) {
						String microVideoOffsetString =
								SharedHelpers.getAttributeValue(xmpParser, MediaUtils2.microVideoOffsetKeys[i]);
						if (microVideoOffsetString != null) {
							long microVideoOffset = Long.parseLong(microVideoOffsetString);
							items =
									ImmutableList.of(
											new MotionPhotoItem(
													MimeTypes.IMAGE_JPEG, /* length= */ 0L, /* padding= */ 0L),
											new MotionPhotoItem(
													MimeTypes.VIDEO_MP4,
													microVideoOffset,
													/* padding= */ 0L));
							break;
						}
					}
				} else if (SharedHelpers.isStartTag(xmpParser, "Container:Directory")) {
					// A directory replaces any items found so far, including those from a
					// description.
					items = parseDirectoryItems(xmpParser, "Container", "Item");
				} else if (SharedHelpers.isStartTag(xmpParser, "GContainer:Directory")) {
					items = parseDirectoryItems(xmpParser, "GContainer", "GContainerItem");
				}
			} while (!SharedHelpers.isEndTag(xmpParser, "x:xmpmeta"));

			// A flagged description with no offset and no directory leaves items empty, so null is
			// returned.
			if (items.isEmpty()) {
				return null;
			}
			MotionPhotoInfo info = new MotionPhotoInfo();
			info.presentationTimestampUs = presentationTimestampUs;
			info.items = items;
			return info;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	/**
	 * Reads events up to the container's Directory end tag and turns each containerPrefix:Item
	 * start tag into an item built from itemPrefix-named attributes. Example: with GContainer and
	 * GContainerItem, the method reads GContainerItem:Mime on each GContainer:Item tag.
	 */
	public static ImmutableList<MotionPhotoItem> parseDirectoryItems(
			XmlPullParser xmpParser, String containerPrefix, String itemPrefix)
			throws IOException, XmlPullParserException {
		ImmutableList.Builder<MotionPhotoItem> items = ImmutableList.builder();

		String itemDescription = containerPrefix + ":Item";
		String endTag = containerPrefix + ":Directory";
		do {
			xmpParser.next();

			if (SharedHelpers.isStartTag(xmpParser, itemDescription)) {
				String mimeTypeAttr = itemPrefix + ":Mime";
				String semanticAttr = itemPrefix + ":Semantic";
				String lengthAttr = itemPrefix + ":Length";
				String paddingAttr = itemPrefix + ":Padding";
				String mimeType = SharedHelpers.getAttributeValue(xmpParser, mimeTypeAttr);
				String semantic = SharedHelpers.getAttributeValue(xmpParser, semanticAttr);
				String length = SharedHelpers.getAttributeValue(xmpParser, lengthAttr);
				String padding = SharedHelpers.getAttributeValue(xmpParser, paddingAttr);

				// An item without Mime or Semantic discards every item already collected and
				// returns at once, leaving the rest of the directory to the caller's loop.
				if (mimeType == null || semantic == null) {
					return ImmutableList.of();
				}
				// A missing Length or Padding counts as 0; a non-numeric one throws
				// NumberFormatException.
				items.add(
						new MotionPhotoItem(mimeType,
								                   length != null ? Long.parseLong(length) : 0,
								                   padding != null ? Long.parseLong(padding) : 0)
						);
			}
		} while (!SharedHelpers.isEndTag(xmpParser, endTag));

		return items.build();
	}
	/**
	 * The start offset 0 means the given sequence is taken to begin at the first character of the
	 * editor's text.
	 */
	public static void setSurroundingSubText(EditorInfo info, CharSequence sequence) {
		info.setInitialSurroundingSubText(sequence, 0);
	}
	/**
	 * On API 35 and above the platform setter is called. The flag is also written to the extras
	 * bundle at every API level, and the bundle is created when missing, so readers of either
	 * place see the same value.
	 */
	public static void setStylusHandwritingEnabled(EditorInfo info, boolean enabled) {
		if (Build.VERSION.SDK_INT >= 35) {
			EditorInfoApi35.setStylusHandwritingEnabled(info, enabled);
		}
		if (info.extras == null) {
			info.extras = new Bundle();
		}
		info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled);
	}
	/**
	 * Returns the single handler whose type matches. A second match fails at once with the
	 * duplicate message, and no match fails after the scan; if the failure helper returns, the
	 * result is null.
	 */
	public static final ExtensionHandler findExtensionHandler(Collection collection, ExtensionType type) {
		ExtensionHandler found = null;
		for (ExtensionHandler handler : (Collection<ExtensionHandler>) collection) {
			if (CommonUtils.isSameType(handler.getType(), type)) {
				if (found == null) {
					found = handler;
					continue;
				}
				Failures.failDescribed(type, "Multiple extensions handle the same extension type: ");
				return null;
			}
		}
		if (found != null) {
			return found;
		}
		Failures.failDescribed(type, "No extensions handle the extension type: ");
		return null;
	}
	/**
	 * AUTO maps to CONTINUOUS and LOCKED maps to ONE_SHOT; every other state maps to OFF.
	 */
	public static final AutoExposureMode toAutoExposureMode(ExposureState state) {
		switch (state) {
			case AUTO:
				return AutoExposureMode.CONTINUOUS;
			case LOCKED:
				return AutoExposureMode.ONE_SHOT;
			default:
				return AutoExposureMode.OFF;
		}
	}
	/**
	 * Copies both bounds as floats; a bound that is not a Number makes the cast throw.
	 */
	public static final SerializedRange toFloatRange(Range range) {
		return new SerializedRange(((Number) range.getLower()).floatValue(), ((Number) range.getUpper()).floatValue());
	}
	/**
	 * Only ANGLE and SPEED are mapped; any other value goes to noWhenBranchMatched and gives null
	 * if that helper returns.
	 */
	public static final ShutterMode toShutterMode(ShutterMeasurement measurement) {
		switch (measurement) {
			case ANGLE:
				return ShutterMode.ANGLE;
			case SPEED:
				return ShutterMode.SPEED;
			default:
				ThrowHelpers.noWhenBranchMatched();
				return null;
		}
	}
	/**
	 * Turns a change event into a record, chosen by the event's class and tested in the order
	 * below. Payload slots are cast to each class's value type, and getClass() throws when a
	 * required slot is null. The numeric and size pair records put the second value first: a
	 * FloatPairEvent with first 1.5 and second 2.0 gives ChangeRecord(2.0, 1.5). Any other class
	 * ends in noWhenBranchMatched.
	 */
	public static final ChangeRecord toChangeRecord(ChangeEvent event) {
		Object first = event.first;
		Object second = event.second;
		// Only the second slot is read here, so the first may be null.
		if (event instanceof TextKindThreeEvent) {
			second.getClass();
			String text = (String) second;
			return new ChangeRecord(5, 3, null, text);
		}
		if (event instanceof TextKindFourEvent) {
			second.getClass();
			String text = (String) second;
			first.getClass();
			String otherText = (String) first;
			// Text records pass first before second, unlike the numeric and size pairs further
			// down.
			return new ChangeRecord(4, 4, otherText, text);
		}
		if (event instanceof FloatPairEvent) {
			float firstValue = (Float) first;
			float secondValue = (Float) second;
			return new ChangeRecord(secondValue, firstValue);
		}
		if (event instanceof FloatValueEvent) {
			float secondValue = (Float) second;
			return new ChangeRecord(secondValue);
		}
		if (event instanceof SizePairEvent) {
			first.getClass();
			Size firstSize = (Size) first;
			second.getClass();
			Size secondSize = (Size) second;
			return new ChangeRecord(secondSize, firstSize);
		}
		if (event instanceof IntPairEvent) {
			int firstValue = (Integer) first;
			int secondValue = (Integer) second;
			return new ChangeRecord(secondValue, firstValue);
		}
		// These event classes carry no payload; only the code number is recorded.
		if (event instanceof CodeFiveEvent) {
			return new ChangeRecord(5);
		}
		if (event instanceof CodeEightEvent) {
			return new ChangeRecord(8);
		}
		if (event instanceof CodeTenEvent) {
			return new ChangeRecord(10);
		}
		if (event instanceof CodeFifteenEvent) {
			return new ChangeRecord(15);
		}
		if (event instanceof CodeThirteenEvent) {
			return new ChangeRecord(13);
		}
		if (event instanceof TextKindTwoEvent) {
			first.getClass();
			String firstText = (String) first;
			second.getClass();
			String secondText = (String) second;
			return new ChangeRecord(4, 2, firstText, secondText);
		}
		if (event instanceof TextKindNineEvent) {
			first.getClass();
			String firstText = (String) first;
			second.getClass();
			String secondText = (String) second;
			return new ChangeRecord(4, 9, firstText, secondText);
		}
		if (event instanceof FlagElevenEvent) {
			// Flag records are always built with false, whatever the event holds.
			return new ChangeRecord(11, false);
		}
		if (event instanceof FlagFourteenEvent) {
			return new ChangeRecord(14, false);
		}
		if (event instanceof TextKindZeroEvent) {
			first.getClass();
			String firstText = (String) first;
			second.getClass();
			String secondText = (String) second;
			return new ChangeRecord(4, 0, firstText, secondText);
		}
		ThrowHelpers.noWhenBranchMatched();
		return null;
	}
	/**
	 * This is Y for L* = 50 under lstarToArgb's formula: t = 66/116 ≈ 0.5690, cubed ≈ 0.1842,
	 * times 100 ≈ 18.42.
	 */
	public static float middleGrayY() {
		return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
	}
	/**
	 * Hooks onBack up to a navigation dispatcher or a back-pressed dispatcher taken from
	 * composition locals. The callback holder is re-created when the dispatchers or the composite
	 * key change, and the holder's callback is updated when onBack changes.
	 */
	public static final void BackHandlerEffect(boolean enabled, Action onBack, Composer composer, int changed) {
		ComposerState state = (ComposerState) composer;
		state.startRestartGroup(-361453782);
		// The 6 marks enabled as unchanged; onBack adds 32 when changed and 16 when unchanged.
		// With 16, the masked value is 2 | 16 = 18 and the body may be skipped; with 32 it runs.
		int flags = changed | 6 | (state.changedInstance(onBack) ? 32 : 16);
		if (state.shouldExecute((flags & 0x13) != 18, flags & 1)) {
			Object owner = LocalNavigationOwner.current(state);
			// The navigation owner wins. The back-pressed owner is read only when no navigation
			// owner is provided, for example when only an OnBackPressedDispatcherOwner is in
			// scope.
			if (owner == null) {
				state.startReplaceGroup(535274673);
				owner = LocalBackPressedOwner.current(state);
			} else {
				state.startReplaceGroup(535271790);
			}
			state.endGroup(false);
			// Without either owner, composition stops with an error.
			if (owner == null) {
				ThrowHelpers.error("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
				return;
			}
			boolean ownerChanged = state.changed(owner);
			Object dispatchersValue = state.rememberedValue();
			EmptyMarker empty = Composer.Companion.getEmpty();
			// The dispatcher pair is recomputed only when the owner changes. Each dispatcher is
			// taken only if the owner implements the matching owner type; otherwise it is null.
			if (ownerChanged || dispatchersValue == empty) {
				NavigationOwner navigationOwner;
				if (owner instanceof NavigationOwner) {
					navigationOwner = (NavigationOwner) owner;
				} else {
					navigationOwner = null;
				}
				NavigationDispatcherModel navigationDispatcher = navigationOwner != null ? navigationOwner.getNavigationDispatcher() : null;
				BackPressedOwner backPressedOwner;
				if (owner instanceof BackPressedOwner) {
					backPressedOwner = (BackPressedOwner) owner;
				} else {
					backPressedOwner = null;
				}
				BackPressedDispatcherModel backPressedDispatcher = backPressedOwner != null ? backPressedOwner.getBackPressedDispatcher() : null;
				dispatchersValue = new DispatcherPair(navigationDispatcher, backPressedDispatcher);
				state.updateRememberedValue(dispatchersValue);
			}
			DispatcherPair dispatchers = (DispatcherPair) dispatchersValue;
			long keyHash = state.getCompositeKeyHashCode();
			boolean keyChanged = state.changed(dispatchers) | state.changed(keyHash);
			Object holderValue = state.rememberedValue();
			// A new holder is made for each dispatcher pair and key hash, and its state keeps the
			// owner and key hash it was made for.
			if (keyChanged || holderValue == empty) {
				BackCallbackState callbackState = new BackCallbackState();
				callbackState.owner = owner;
				callbackState.keyHash = keyHash;
				CallbackHolder newHolder = new CallbackHolder(callbackState);
				holderValue = newHolder;
				newHolder.onDispose = new NoOpAction(15);
				state.updateRememberedValue(holderValue);
			}
			CallbackHolder holder = (CallbackHolder) holderValue;
			state.startReplaceGroup(-585307852);
			boolean callbackChanged = state.changedInstance(holder) | (flags & 0x70) == 32;
			Object effect = state.rememberedValue();
			// The side-effect lambda, which passes onBack to the holder, is rebuilt only when the
			// holder or onBack changes.
			if (callbackChanged || effect == empty) {
				EffectLambda effectLambda = new EffectLambda(6);
				effect = effectLambda;
				effectLambda.holder = holder;
				effectLambda.callback = onBack;
				state.updateRememberedValue(effect);
			}
			ComposeHelpers.sideEffect((Action) effect, state);
			Boolean key = true;
			boolean holderChanged = state.changedInstance(holder);
			Object dispose = state.rememberedValue();
			if (holderChanged || dispose == empty) {
				DisposeLambda disposeLambda = new DisposeLambda(5);
				dispose = disposeLambda;
				disposeLambda.holder = holder;
				state.updateRememberedValue(dispose);
			}
			// A disposable effect keyed on the constant true and the holder; its dispose lambda
			// captures the holder.
			EffectHelpers.keyedDisposableEffect(key, holder, null, (UnaryCallback) dispose, state, 6);
			boolean pairChanged = state.changedInstance(dispatchers) | state.changedInstance(holder);
			Object register = state.rememberedValue();
			if (pairChanged || register == empty) {
				PairLambda pairLambda = new PairLambda(4);
				register = pairLambda;
				pairLambda.dispatchers = dispatchers;
				pairLambda.holder = holder;
				state.updateRememberedValue(register);
			}
			// This effect is keyed on the dispatcher pair and the holder, so it is disposed and
			// re-run when either one changes.
			ComposeHelpers.disposableEffect(dispatchers, holder, (UnaryCallback) register, state);
			state.endGroup(false);
			enabled = true;
		} else {
			state.skipToGroupEnd();
		}
		// A non-null restart scope gets a lambda holding the arguments, so this group can be
		// recomposed on its own.
		ScopeUpdateScope scope = state.endRestartGroup();
		if (scope != null) {
			BackHandlerRestart restart = new BackHandlerRestart(0);
			restart.enabled = enabled;
			restart.onBack = onBack;
			scope.updateScope(restart);
		}
	}
	/**
	 * Lays out a full-size column: the header content when headerFlow holds a value, else the
	 * empty-state row, each given the current value of enabledFlow.
	 */
	public static final void OverviewScreen(OverviewViewModel viewModel, Composer composer, int changed) {
		ComposerState state = (ComposerState) composer;
		state.startRestartGroup(1572427691);
		int flags = changed | 2;
		if (state.shouldExecute((flags & 3) != 2, flags & 1)) {
			state.startDefaults();
			// In a pass that only re-reads already computed defaults, the given viewModel is kept.
			// Otherwise the view model is fetched from the ViewModelStoreOwner local with that
			// owner's default creation extras, replacing the argument.
			if ((changed & 1) != 0 && !state.getDefaultsInvalid()) {
				state.skipToGroupEnd();
			} else {
				ViewModelStoreOwner owner = LocalStoreOwner.current(state);
				// No ViewModelStoreOwner in composition ends with an error.
				if (owner == null) {
					ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					return;
				}
				ViewModelFactoryModel factory = RememberHelpers.createFactory(owner, state);
				CreationExtrasModel extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
				viewModel = (OverviewViewModel) ViewModelLookup.viewModel(ReflectionHolder.FACTORY.kotlinClassOf(OverviewViewModel.class), owner, factory, extras, state);
			}
			state.endDefaults();
			Modifier fillModifier = SizeDefaults.FILL_MAX_SIZE;
			MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutHelpers.ARRANGEMENT_TOP, Alignment.Companion.getStart(), state, 0);
			int hashCode = Long.hashCode(state.getCompositeKeyHashCode());
			LocalMapModel localMap = state.currentLocalMap();
			Modifier modifier = androidx.compose.ui.b.c(state, fillModifier);
			Action nodeFactory = ComposeUiNode.Companion.getConstructor();
			// The column node is created when it is first inserted and reused on later passes; its
			// measure policy, locals, key hash and modifier are then set.
			state.startReusableNode();
			if (state.inserting) {
				state.createNode(nodeFactory);
			} else {
				state.useNode();
			}
			NodeUpdates.set(state, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
			NodeUpdates.set(state, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
			Integer keyHash = hashCode;
			NodeUpdates.set(state, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
			NodeUpdates.applyKeyHash(state, androidx.compose.ui.node.d.g);
			NodeUpdates.set(state, ComposeUiNode.Companion.getSetModifier(), modifier);
			State enabledState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.enabledFlow, null, state, 0, 1);
			HeaderInfo header = (HeaderInfo) androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.headerFlow, null, state, 0, 1).getValue();
			// shown is null exactly when header is null, and that sends control to EmptyOverview
			// below.
			Unit shown;
			if (header == null) {
				state.startReplaceGroup(59551461);
				state.endGroup(false);
				shown = null;
			} else {
				state.startReplaceGroup(59551462);
				OverviewContent((Boolean) enabledState.getValue(), header, state, 6);
				state.endGroup(false);
				shown = Unit.INSTANCE;
			}
			if (shown == null) {
				state.startReplaceGroup(1248849370);
				EmptyOverview((Boolean) enabledState.getValue(), state, 0);
			} else {
				state.startReplaceGroup(1248846735);
			}
			state.endGroup(false);
			state.endGroup(true);
		} else {
			state.skipToGroupEnd();
		}
		ScopeUpdateScope scope = state.endRestartGroup();
		if (scope != null) {
			ScreenRestart restart = new ScreenRestart(0);
			restart.viewModel = viewModel;
			scope.updateScope(restart);
		}
	}
	/**
	 * Draws a canvas rotated by an endless 0 to 360 degree animation that lasts 2000 ms with
	 * linear easing and restarts at 0 each turn. strokeWidth becomes 2.25 when bit 2 of defaults
	 * is set.
	 */
	public static final void RotatingSpinner(Modifier modifier, float strokeWidth, Composer composer, int changed, int defaults) {
		ComposerState state = (ComposerState) composer;
		state.startRestartGroup(-1826129177);
		int widthDefault = defaults & 2;
		int flags;
		// When the default is used, the width slot is marked 0x30; otherwise it gets 32 when
		// strokeWidth changed and 16 when it did not.
		if (widthDefault != 0) {
			flags = changed | 0x30;
		} else if ((changed & 0x30) == 0) {
			flags = (state.changedFloat(strokeWidth) ? 32 : 16) | changed;
		} else {
			flags = changed;
		}
		if (state.shouldExecute((flags & 0x13) != 18, flags & 1)) {
			if (widthDefault != 0) {
				strokeWidth = 2.25F;
			}
			AnimatedFloat rotation = InfiniteAnimations.animateFloat(InfiniteAnimations.rememberTransition(state), 0.0F, 360.0F,
					CommonUtils.infiniteRepeatable(CommonUtils.tween(2000, 0, Easings.LINEAR, 2), RepeatMode.Restart, 4),
					"indefinite-progress-rotation-angle", state, 29112, 0);
			// The rotation lambda is rebuilt only when the animation state object changes.
			boolean rotationChanged = state.changed(rotation);
			Object rotate = state.rememberedValue();
			EmptyMarker empty = Composer.Companion.getEmpty();
			if (rotationChanged || rotate == empty) {
				RotationLambda rotationLambda = new RotationLambda(0);
				rotate = rotationLambda;
				rotationLambda.angle = rotation;
				state.updateRememberedValue(rotate);
			}
			Modifier rotated = GraphicsLayerModifierKt.graphicsLayer(modifier, (UnaryCallback) rotate);
			// The draw lambda is rebuilt only when the width slot reads 32, that is, when
			// strokeWidth changed.
			int widthChanged = (flags & 0x70) == 32 ? 1 : 0;
			Object draw = state.rememberedValue();
			if (widthChanged != 0 || draw == empty) {
				StrokeLambda strokeLambda = new StrokeLambda(1);
				draw = strokeLambda;
				strokeLambda.strokeWidth = strokeWidth;
				state.updateRememberedValue(draw);
			}
			ComposeHelpers.canvas(rotated, (UnaryCallback) draw, state, 0);
		} else {
			state.skipToGroupEnd();
		}
		ScopeUpdateScope scope = state.endRestartGroup();
		if (scope != null) {
			SpinnerRestart restart = new SpinnerRestart();
			restart.modifier = modifier;
			restart.strokeWidth = strokeWidth;
			restart.changed = changed;
			restart.defaults = defaults;
			scope.updateScope(restart);
		}
	}
	/**
	 * Wraps the library slider with app defaults: enabled true, a 0..1 range, 0 steps, no finish
	 * callback, app colours and a remembered interaction source. Bit fields in flags record, for
	 * each argument, whether it changed or uses its default.
	 */
	public static final void ThemedSlider(float value, UnaryCallback onValueChange, Modifier modifier, boolean enabled,
			ClosedRangeModel range, int steps, Action onValueChangeFinished, SliderColorsModel colors,
			InteractionSourceModel interactionSource, Composer composer, int changed, int defaults) {
		ComposerState state = (ComposerState) composer;
		state.startRestartGroup(1604424028);
		int flags;
		// Each argument owns a bit field. When the caller gave no information (0), this call
		// checks the value itself and sets the changed or unchanged bit; value gets 4 when changed
		// and 2 otherwise.
		if ((changed & 6) == 0) {
			flags = (state.changedFloat(value) ? 4 : 2) | changed;
		} else {
			flags = changed;
		}
		if ((changed & 0x30) == 0) {
			flags |= state.changedInstance(onValueChange) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			flags |= state.changed(modifier) ? 256 : 128;
		}
		int enabledDefault = defaults & 8;
		if (enabledDefault != 0) {
			flags |= 0xc00;
		} else if ((changed & 0xc00) == 0) {
			flags |= state.changedBoolean(enabled) ? 2048 : 1024;
		}
		ClosedRangeModel valueRange;
		if ((changed & 0x6000) == 0) {
			int rangeFlag;
			if ((defaults & 0x10) == 0) {
				valueRange = range;
				if (state.changed(range)) {
					rangeFlag = 16384;
				} else {
					rangeFlag = 8192;
				}
			} else {
				valueRange = range;
				rangeFlag = 8192;
			}
			flags |= rangeFlag;
		} else {
			valueRange = range;
		}
		int stepsDefault = defaults & 0x20;
		if (stepsDefault != 0) {
			flags |= 0x30000;
		} else if ((0x30000 & changed) == 0) {
			flags |= state.changedInt(steps) ? 131072 : 65536;
		}
		int finishedDefault = defaults & 0x40;
		Action onFinished;
		if (finishedDefault != 0) {
			flags |= 0x180000;
			onFinished = onValueChangeFinished;
		} else if ((0x180000 & changed) == 0) {
			onFinished = onValueChangeFinished;
			flags |= state.changedInstance(onValueChangeFinished) ? 1048576 : 524288;
		} else {
			onFinished = onValueChangeFinished;
		}
		// Two slots are set to fixed values before the skip test, and the body runs unless every
		// argument reads as unchanged.
		int allFlags = ((0xc00000 & changed) == 0 ? flags | 0x400000 : flags) | 0x6000000;
		SliderColorsModel sliderColors;
		InteractionSourceModel source;
		if (state.shouldExecute((0x2492493 & allFlags) != 38347922, allFlags & 1)) {
			state.startDefaults();
			int effectiveFlags;
			// A pass that only re-reads defaults keeps the passed colours and interaction source,
			// and clears the range field's bits when the range was defaulted.
			if ((changed & 1) != 0 && !state.getDefaultsInvalid()) {
				state.skipToGroupEnd();
				sliderColors = colors;
				effectiveFlags = ((defaults & 0x10) != 0 ? allFlags & ~0xe000 : allFlags) & 0xfe3fffff;
				source = interactionSource;
			} else {
				if (enabledDefault != 0) {
					enabled = true;
				}
				if ((defaults & 0x10) != 0) {
					// A defaulted range becomes 0..1 and its change bits are cleared.
					valueRange = new FloatRangeModel(0.0F, 1.0F);
					allFlags &= ~0xe000;
				}
				if (stepsDefault != 0) {
					steps = 0;
				}
				onFinished = finishedDefault != 0 ? null : onFinished;
				androidx.compose.material3.l sliderDefaults = androidx.compose.material3.l.a;
				long thumbColor = ColorValues.PRIMARY_CONTENT;
				long activeTrackColor = Palette.ACCENT;
				long inactiveTrackColor = Palette.TRACK_INACTIVE;
				long unspecified = ColorValues.UNSPECIFIED;
				SliderColorsModel base = androidx.compose.material3.l.e((ColorSchemeModel) state.consume(ColorSchemeLocals.LOCAL_SCHEME));
				// 16 is the unspecified color: fall back to the theme's color
				long thumb = thumbColor == 16L ? base.thumb : thumbColor;
				long activeTrack = activeTrackColor != 16L ? activeTrackColor : base.activeTrack;
				long activeTick = unspecified != 16L ? unspecified : base.activeTick;
				long inactiveTrack = inactiveTrackColor != 16L ? inactiveTrackColor : base.inactiveTrack;
				long inactiveTick = unspecified != 16L ? unspecified : base.inactiveTick;
				long disabledThumb = unspecified != 16L ? unspecified : base.disabledThumb;
				long disabledActiveTrack = unspecified != 16L ? unspecified : base.disabledActiveTrack;
				long disabledActiveTick = unspecified != 16L ? unspecified : base.disabledActiveTick;
				long disabledInactiveTrack = unspecified != 16L ? unspecified : base.disabledInactiveTrack;
				long disabledInactiveTick = unspecified != 16L ? unspecified : base.disabledInactiveTick;
				sliderColors = new SliderColorsModel(thumb, activeTrack, activeTick, inactiveTrack, inactiveTick, disabledThumb,
						disabledActiveTrack, disabledActiveTick, disabledInactiveTrack, disabledInactiveTick);
				effectiveFlags = allFlags & 0xfe3fffff;
				Object remembered = state.rememberedValue();
				// The interaction source is created once for this composition slot and reused on
				// later passes.
				if (remembered == Composer.Companion.getEmpty()) {
					remembered = RememberHelpers.mutableInteractionSource();
					state.updateRememberedValue(remembered);
				}
				source = (InteractionSourceModel) remembered;
			}
			state.endDefaults();
			// The thumb and track content lambdas capture the source, the colours and enabled, and
			// are remembered under fixed keys.
			ThumbLambda thumbLambda = new ThumbLambda(0);
			thumbLambda.interactionSource = source;
			thumbLambda.colors = sliderColors;
			thumbLambda.enabled = enabled;
			androidx.compose.runtime.internal.ComposableLambda thumbContent = CollectionHelpers.rememberComposableLambda(1335685272, thumbLambda, state);
			TrackLambda trackLambda = new TrackLambda(2);
			trackLambda.enabled = enabled;
			trackLambda.colors = sliderColors;
			androidx.compose.runtime.internal.ComposableLambda trackContent = CollectionHelpers.rememberComposableLambda(975225561, trackLambda, state);
			// The flag bits are moved into the order of the slider's own parameters before the
			// call.
			int shifted = effectiveFlags >> 6;
			androidx.compose.material3.o.a(value, onValueChange, modifier, enabled, onFinished, sliderColors, source, steps, thumbContent, trackContent, valueRange, state,
					effectiveFlags & 0xe | 0x36000000 | effectiveFlags & 0x70 | effectiveFlags & 0x380 | effectiveFlags & 0x1c00 | 0xe000 & shifted | shifted & 0x380000
					| 0x1c00000 & effectiveFlags << 6, effectiveFlags >> 12 & 0xe);
		} else {
			state.skipToGroupEnd();
			sliderColors = colors;
			source = interactionSource;
		}
		ScopeUpdateScope scope = state.endRestartGroup();
		// The restart lambda keeps the resolved values, defaults included, together with the
		// original changed and defaults.
		if (scope != null) {
			SliderRestart restart = new SliderRestart();
			restart.value = value;
			restart.onValueChange = onValueChange;
			restart.modifier = modifier;
			restart.enabled = enabled;
			restart.range = valueRange;
			restart.steps = steps;
			restart.onFinished = onFinished;
			restart.colors = sliderColors;
			restart.interactionSource = source;
			restart.changed = changed;
			restart.defaults = defaults;
			scope.updateScope(restart);
		}
	}
	/**
	 * Shows a title, then one count row for each group from groupsFlow, then one extras row
	 * showing the size of extrasFlow's list. The click lambdas capture the message host and a
	 * coroutine scope that is remembered once; the group rows also capture their group.
	 */
	public static final void GroupList(boolean enabled, OverviewViewModel viewModel, Composer composer, int changed) {
		ComposerState state = (ComposerState) composer;
		state.startRestartGroup(-1343191844);
		// 0x80 marks the view-model slot. With enabled unchanged (16), the masked flags equal 0x80
		// | 0x10 = 144, and the body can be skipped.
		int flags = changed | (state.changedBoolean(enabled) ? 32 : 16) | 0x80;
		OverviewViewModel model;
		if (state.shouldExecute((flags & 0x91) != 144, flags & 1)) {
			state.startDefaults();
			int effectiveFlags;
			if ((changed & 1) != 0 && !state.getDefaultsInvalid()) {
				state.skipToGroupEnd();
				effectiveFlags = flags & ~0x380;
				model = viewModel;
			} else {
				ViewModelStoreOwner owner = LocalStoreOwner.current(state);
				if (owner == null) {
					ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					return;
				}
				ViewModelFactoryModel factory = RememberHelpers.createFactory(owner, state);
				CreationExtrasModel extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
				model = (OverviewViewModel) ViewModelLookup.viewModel(ReflectionHolder.FACTORY.kotlinClassOf(OverviewViewModel.class), owner, factory, extras, state);
				effectiveFlags = flags & ~0x380;
			}
			state.endDefaults();
			long titleSize = TextUnitKt.getSp(13);
			long titleColor = ColorValues.withAlpha(Palette.TEXT_MUTED, 0.6F);
			ComposeHelpers.resourceText(2131886209, titleSize, CollectionHelpers.padding(ModifierRoot.INSTANCE, 0.0F, 15.0F, 0.0F, 10.0F, 5), null, titleColor, 0, 0, 0, 0, 0L, null, null, state,
					432, 4072);
			MessageHost host = (MessageHost) state.consume(MessageHostLocals.LOCAL_HOST);
			State groupsState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) model.groupsFlow, null, state, 0, 1);
			Object scopeValue = state.rememberedValue();
			EmptyMarker empty = Composer.Companion.getEmpty();
			// The coroutine scope is created once for this slot, so every click handler shares it.
			if (scopeValue == empty) {
				scopeValue = ComposeHelpers.createCompositionScope(EmptyCoroutineContext.INSTANCE, state);
				state.updateRememberedValue(scopeValue);
			}
			ScopeModel coroutineScope = (ScopeModel) scopeValue;
			state.startReplaceGroup(1977810285);
			for (GroupEntry group : (List<GroupEntry>) groupsState.getValue()) {
				String name = group.name;
				List items = group.items;
				// number of items that are not hidden
				int visibleCount;
				// Example: items that are hidden, shown and shown give the text 2. A counter that
				// wraps past Int.MAX_VALUE throws through throwCountOverflow.
				if (items != null && items.isEmpty()) {
					visibleCount = 0;
				} else {
					Iterator iterator = items.iterator();
					visibleCount = 0;
					while (iterator.hasNext()) {
						if (!((ItemEntry) iterator.next()).hidden && ++visibleCount < 0) {
							CollectionsKt.throwCountOverflow();
							throw null;
						}
					}
				}
				String count = String.valueOf(visibleCount);
				// The click lambda is rebuilt when the host, the group or the scope is a new
				// instance.
				boolean clickChanged = state.changedInstance(host) | state.changedInstance(group) | state.changedInstance(coroutineScope);
				Object onClick = state.rememberedValue();
				if (clickChanged || onClick == empty) {
					GroupClickLambda clickLambda = new GroupClickLambda(0);
					onClick = clickLambda;
					clickLambda.host = host;
					clickLambda.group = group;
					clickLambda.scope = coroutineScope;
					state.updateRememberedValue(onClick);
				}
				// Rows receive enabled's change bits moved into their first slot, plus 0xc00 for
				// their fourth argument.
				RowHelpers.countRow(enabled, name, count, true, (Action) onClick, state, effectiveFlags >> 3 & 0xe | 0xc00, 0);
			}
			state.endGroup(false);
			State extrasState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) model.extrasFlow, null, state, 0, 1);
			String extrasTitle = ResourceText.stringResource(state, 2131886295);
			// The extras row counts every entry in the list; none is excluded as hidden.
			String extrasCount = String.valueOf(((List) extrasState.getValue()).size());
			boolean extrasChanged = state.changedInstance(host) | state.changedInstance(coroutineScope);
			Object onExtrasClick = state.rememberedValue();
			if (extrasChanged || onExtrasClick == empty) {
				ExtrasClickLambda extrasLambda = new ExtrasClickLambda(0);
				onExtrasClick = extrasLambda;
				extrasLambda.host = host;
				extrasLambda.scope = coroutineScope;
				state.updateRememberedValue(onExtrasClick);
			}
			RowHelpers.countRow(enabled, extrasTitle, extrasCount, true, (Action) onExtrasClick, state, effectiveFlags >> 3 & 0xe | 0xc00, 0);
		} else {
			state.skipToGroupEnd();
			model = viewModel;
		}
		ScopeUpdateScope scope = state.endRestartGroup();
		if (scope != null) {
			ListRestart restart = new ListRestart(1);
			restart.enabled = enabled;
			restart.payload = model;
			scope.updateScope(restart);
		}
	}
	/**
	 * Stacks the header, a divider and the group list. GroupList is given null for its view model,
	 * so outside a defaults-skipping pass it fetches its own from the store owner.
	 */
	public static final void OverviewContent(boolean enabled, HeaderInfo header, Composer composer, int changed) {
		ComposerState state = (ComposerState) composer;
		state.startRestartGroup(-830877998);
		int flags = changed | (state.changedBoolean(enabled) ? 32 : 16) | (state.changedInstance(header) ? 256 : 128);
		if (state.shouldExecute((flags & 0x93) != 146, flags & 1)) {
			OverviewHeader(enabled, header, state, flags >> 3 & 0x7e);
			Dividers.horizontalDivider(0, 3, state, null);
			GroupList(enabled, null, state, flags & 0x7e);
		} else {
			state.skipToGroupEnd();
		}
		ScopeUpdateScope scope = state.endRestartGroup();
		if (scope != null) {
			ListRestart restart = new ListRestart(0);
			restart.enabled = enabled;
			restart.payload = header;
			scope.updateScope(restart);
		}
	}
	/**
	 * A single action row whose click lambda captures the navigator from composition; the lambda
	 * is rebuilt only for a new navigator.
	 */
	public static final void EmptyOverview(boolean enabled, Composer composer, int changed) {
		ComposerState state = (ComposerState) composer;
		state.startRestartGroup(-1871541127);
		int flags = (state.changedBoolean(enabled) ? 4 : 2) | changed;
		if (state.shouldExecute((flags & 3) != 2, flags & 1)) {
			NavigatorModel navigator = (NavigatorModel) state.consume(NavigatorLocals.LOCAL_NAVIGATOR);
			boolean navigatorChanged = state.changedInstance(navigator);
			Object onClick = state.rememberedValue();
			if (navigatorChanged || onClick == Composer.Companion.getEmpty()) {
				NavigateLambda navigateLambda = new NavigateLambda(0);
				onClick = navigateLambda;
				navigateLambda.navigator = navigator;
				state.updateRememberedValue(onClick);
			}
			ActionRows.actionRow(2131886623, flags & 0xe | 0x180, 0, state, (Action) onClick, enabled, true);
		} else {
			state.skipToGroupEnd();
		}
		ScopeUpdateScope scope = state.endRestartGroup();
		if (scope != null) {
			EmptyRestart restart = new EmptyRestart(0);
			restart.enabled = enabled;
			scope.updateScope(restart);
		}
	}
	/**
	 * A clickable row with 16 vertical padding. It holds a 54-size avatar with the header's image
	 * and tint, a weighted column with the title at 21 sp and the subtitle at 14 sp with 70% alpha
	 * spaced 7 apart, and a tinted icon at the end.
	 */
	public static final void OverviewHeader(boolean enabled, HeaderInfo header, Composer composer, int changed) {
		ComposerState state = (ComposerState) composer;
		state.startRestartGroup(-872319200);
		int flags;
		if ((changed & 6) == 0) {
			flags = changed | (state.changedBoolean(enabled) ? 4 : 2);
		} else {
			flags = changed;
		}
		if ((changed & 0x30) == 0) {
			flags |= state.changedInstance(header) ? 32 : 16;
		}
		if (state.shouldExecute((flags & 0x13) != 18, flags & 1)) {
			NavigatorModel navigator = (NavigatorModel) state.consume(NavigatorLocals.LOCAL_NAVIGATOR);
			boolean navigatorChanged = state.changedInstance(navigator);
			Object onClick = state.rememberedValue();
			if (navigatorChanged || onClick == Composer.Companion.getEmpty()) {
				NavigateLambda navigateLambda = new NavigateLambda(1);
				onClick = navigateLambda;
				navigateLambda.navigator = navigator;
				state.updateRememberedValue(onClick);
			}
			Action clickAction = (Action) onClick;
			ModifierRoot root = ModifierRoot.INSTANCE;
			// The whole row carries the click modifier, and enabled is passed to it.
			Modifier rowModifier = CollectionHelpers.padding(ComposeHelpers.clickable(root, enabled, null, clickAction, 14), 0.0F, 16.0F, 0.0F, 16.0F, 5);
			VerticalAlignmentModel centerVertically = Alignment.Companion.getCenterVertically();
			MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(LayoutHelpers.ARRANGEMENT_START, centerVertically, state, 48);
			int hashCode = Long.hashCode(state.getCompositeKeyHashCode());
			LocalMapModel localMap = state.currentLocalMap();
			Modifier rowMaterialized = androidx.compose.ui.b.c(state, rowModifier);
			Action nodeFactory = ComposeUiNode.Companion.getConstructor();
			state.startReusableNode();
			if (state.inserting) {
				state.createNode(nodeFactory);
			} else {
				state.useNode();
			}
			NodeSetter setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			NodeUpdates.set(state, setPolicy, rowPolicy);
			NodeSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			NodeUpdates.set(state, setLocals, localMap);
			Integer keyHash = hashCode;
			NodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			NodeUpdates.set(state, setKeyHash, keyHash);
			UnaryCallback applyKeyHash = androidx.compose.ui.node.d.g;
			NodeUpdates.applyKeyHash(state, applyKeyHash);
			NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
			NodeUpdates.set(state, setModifier, rowMaterialized);
			Avatars.avatar(null, header.image, header.imageTint, 54.0F, 0.0F, 0L, state, 3584, 49);
			Modifier columnModifier = Weights.weight(1.0F, CollectionHelpers.padding(root, 23.0F, 0.0F, 8.0F, 0.0F, 10), true);
			MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutHelpers.spacedBy(7.0F), Alignment.Companion.getStart(), state, 6);
			int columnHashCode = Long.hashCode(state.getCompositeKeyHashCode());
			LocalMapModel columnLocalMap = state.currentLocalMap();
			Modifier columnMaterialized = androidx.compose.ui.b.c(state, columnModifier);
			state.startReusableNode();
			if (state.inserting) {
				state.createNode(nodeFactory);
			} else {
				state.useNode();
			}
			NodeUpdates.set(state, setPolicy, columnPolicy);
			NodeUpdates.set(state, setLocals, columnLocalMap);
			KeyHashHelpers.setCompositeKeyHash(columnHashCode, state, setKeyHash, state, applyKeyHash);
			NodeUpdates.set(state, setModifier, columnMaterialized);
			ComposeHelpers.text(header.title, TextUnitKt.getSp(21), null, null, 0L, 0, 0, 0, 0, 0L, null, null, state, 48, 0, 4092);
			ComposeHelpers.text(header.subtitle, TextUnitKt.getSp(14), null, null, ColorValues.withAlpha(ColorValues.PRIMARY_CONTENT, 0.7F), 0, 0, 0, 0, 0L, null, null, state, 24624, 0, 4076);
			// Closes the column; the row stays open until the icon is added after it.
			state.endGroup(true);
			Painter painter = Painters.painterResource(2131230860, state, 0);
			String description = ResourceText.stringResource(state, 2131887246);
			long tint = Palette.ICON_TINT;
			int tintArgb = ComposeHelpers.toArgb(tint);
			// The tint is given in two forms: as a platform BlendModeColorFilter, and as the
			// colour and mode fields of the filter passed to the image.
			BlendMode mode = BlendModes.blendModeOf(5);
			BlendModeColorFilter filter = new BlendModeColorFilter(tintArgb, mode);
			TintFilter tintFilter = new TintFilter();
			tintFilter.filter = filter;
			tintFilter.color = tint;
			tintFilter.mode = 5;
			Painters.image(painter, description, null, null, null, 0.0F, tintFilter, state, androidx.compose.ui.graphics.painter.a.$stable, 60);
			state.endGroup(true);
		} else {
			state.skipToGroupEnd();
		}
		ScopeUpdateScope scope = state.endRestartGroup();
		if (scope != null) {
			HeaderRestart restart = new HeaderRestart(0);
			restart.enabled = enabled;
			restart.header = header;
			restart.changed = changed;
			scope.updateScope(restart);
		}
	}
	/**
	 * Shows the player's surface, with an aspect layout once the video size is known, and calls
	 * overlay when the presentation state's second flag is true.
	 */
	public static final void PlayerSurface(PlayerModel player, Modifier modifier, int surfaceType, ScaleMode scale, boolean keepContentOnReset,
			androidx.compose.runtime.internal.ComposableLambda overlay, Composer composer, int changed) {
		ComposerState state = (ComposerState) composer;
		state.startRestartGroup(2125407251);
		int flags = changed | (state.changedInstance(player) ? 4 : 2) | (state.changed(modifier) ? 32 : 16);
		// Skips only when every tracked slot reads unchanged and the composer allows skipping.
		if ((0x12493 & flags) == 74898 && state.getSkipping()) {
			state.skipToGroupEnd();
		} else {
			androidx.media3.ui.compose.state.b presentation = androidx.media3.ui.compose.state.c.a(player, keepContentOnReset, state, flags & 0xe | 0x30);
			SizeValue videoSize = (SizeValue) presentation.a_2.getValue();
			state.startReplaceGroup(-363477779);
			DensityModel density = (DensityModel) state.consume(CompositionLocalsKt.getLocalDensity());
			Modifier root = ModifierRoot.INSTANCE;
			Modifier sized = SizeKt.wrapContentSize(SizeKt.fillMaxWidth(root, 1.0F), 3);
			Modifier aspect;
			// Until the player reports a size, no aspect layout is added and the surface only
			// fills the width.
			if (videoSize == null) {
				aspect = null;
			} else {
				long size = videoSize.packed;
				state.startReplaceGroup(-1859173400);
				// The layout lambda is rebuilt when the density or the packed size changes; scale
				// is captured at that moment and is not a key.
				boolean sizeChanged = state.changed(density) | state.changed(size);
				Object layout = state.rememberedValue();
				if (sizeChanged || layout == Composer.Companion.getEmpty()) {
					AspectLayoutLambda layoutLambda = new AspectLayoutLambda();
					layout = layoutLambda;
					layoutLambda.density = density;
					layoutLambda.scale = scale;
					layoutLambda.size = size;
					state.updateRememberedValue(layout);
				}
				Function3 measure = (Function3) layout;
				state.endGroup(false);
				aspect = LayoutHelpers.layout(root, measure);
			}
			// The caller's modifier comes first, then the width fill, then the aspect layout, or
			// the plain root modifier when there is none.
			Modifier combined = modifier.then(sized.then(aspect != null ? aspect : root));
			state.endGroup(false);
			androidx.media3.ui.compose.b.a(player, combined, surfaceType, state, flags & 0x38e);
			if ((Boolean) presentation.b_2.getValue()) {
				// The overlay is invoked with 6 as its changed flags.
				overlay.invoke(state, Integer.valueOf(6));
			}
		}
		ScopeUpdateScope scope = state.endRestartGroup();
		if (scope != null) {
			PlayerRestart restart = new PlayerRestart(0);
			restart.player = player;
			restart.modifier = modifier;
			restart.surfaceType = surfaceType;
			restart.scale = scale;
			restart.keepContentOnReset = keepContentOnReset;
			restart.overlay = overlay;
			scope.updateScope(restart);
		}
	}
	public static final ShaderBrushModel shaderBrush(Shader shader) {
		return new ShaderBrushModel(shader);
	}
	public static final LensFacingDirection toLensFacingDirection(LensFacing facing) {
		switch (facing) {
			case BACK:
				return LensFacingDirection.BACK;
			case FRONT:
				return LensFacingDirection.FRONT;
			case EXTERNAL:
				return LensFacingDirection.EXTERNAL;
			default:
				ThrowHelpers.noWhenBranchMatched();
				return null;
		}
	}
	/**
	 * Copies each source record's title, detail, path and extra into an entry, with empty strings
	 * in the first and fifth fields; a null record throws.
	 */
	public static ArrayList toEntries(List list) {
		int capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
		ArrayList entries = new ArrayList<>(capacity);
		for (SourceRecord record : (List<SourceRecord>) list) {
			record.getClass();
			String title = record.title;
			String detail = record.detail;
			String path = record.path;
			String extra = record.extra;
			entries.add(new EntryRecord("", title, detail, path, "", extra));
		}
		return entries;
	}
	/**
	 * Builds a JVM internal name by walking up the containers. A top-level class gets its package
	 * with dots turned into slashes, and a nested class gets its outer class's name plus '$'.
	 * Example: C in package a.b gives a/b/C, D inside C gives a/b/C$D, and C in the root package
	 * gives C.
	 */
	public static final String getJvmClassName(ClassModel klass, MappingConfig config) {
		DeclarationModel container = klass.getContainingDeclaration();
		container.getClass();

		NameModel name = klass.getName();
		NameModel defaultName = ReservedNames.DEFAULT_NAME;
		// A special or null name is replaced by ReservedNames.NO_NAME.
		String simpleName = (name == null || name.special ? ReservedNames.NO_NAME : name).asString();

		if (container instanceof PackageFragmentModel)
		{
			QualifiedName packageName = ((PackageFragmentImpl) (PackageFragmentModel) container).fqName;
			if (packageName.unsafeName.isRoot())
			{
				return simpleName;
			}
			return StringHelpers.replaceChar(packageName.unsafeName.text, '.', '/') + "/" + simpleName;
		}
		ClassModel outerClass;
		if (container instanceof ClassModel)
		{
			outerClass = (ClassModel) container;
		}
		else
		{
			outerClass = null;
		}
		if (outerClass != null)
		{
			return TextHelpers.joinWith('$', getJvmClassName(outerClass, config), simpleName);
		}
		// A container that is neither a package nor a class is reported as a failure, and null is
		// returned if the helper returns.
		Failures.failJoined("Unexpected container: ", container, " for ", klass);
		return null;
	}
	/**
	 * Linear scan that returns on the first equal element; an empty array gives false.
	 */
	public static boolean containsInt(int x, int[] a) {
		for (int i = 0; i < a.length; i++) if (a[i] == x) return true;
		return false;
	}
	/**
	 * Linear scan with EffectHelpers.matchesElement: the first match gives true and no match gives
	 * false. The i >= 0 test is reached only after a match, when i is an array index and therefore
	 * never negative.
	 */
	public static boolean containsElement(Object[] a, ElementMatcher e)
	{
		int length = a.length;

		int i = 0;

		y: {
			while (i < length) {
				if (!EffectHelpers.matchesElement(a[i], e)) {
					i++;
				} else {
					break y;
				}
			}

			return false;
		}

		if (i >= 0) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Flattens one level only: the children of a composite argument are added as they are, so a
	 * composite inside them stays nested. No nodes give EmptyNode, one node is returned itself,
	 * and more give a new composite named method_name. Example: [Empty, A, Composite(B, C)] gives
	 * Composite(A, B, C).
	 */
	public static NodeModel combineComposites(String method_name, List call_list)
	{
		final CompactList flattened = new CompactList();

		// nested composites are flattened, empty nodes are skipped
		for (Iterator iterator = call_list.iterator(); iterator.hasNext(); ) {
			NodeModel method = (NodeModel) iterator.next();
			if (method != EmptyNode.INSTANCE) {
				if (method instanceof CompositeNode) {
					IterableHelpers.addAll(flattened, ((CompositeNode) method).children);
				} else {
					flattened.add(method);
				}
			}
		}

		switch (flattened.count) {
			case 0:
				return EmptyNode.INSTANCE;
			case 1:
				return (NodeModel) flattened.get(0);
			default:
				NodeModel[] methods = (NodeModel[]) flattened.toArray(new NodeModel[0]);
				CompositeNode composite = new CompositeNode();
				composite.name = method_name;
				composite.children = methods;
				return composite;
		}
	}
	/**
	 * Adds one element for each constant, named from names at the same index, or from the
	 * constant's own name when names is shorter or holds null there. Annotations at that index
	 * attach to the element just added. Example: constants X and Y with names ["a"] give elements
	 * a and Y.
	 */
	public static final EnumSerializerModel buildEnumDescriptor(String serialName, Enum[] initConstants, String[] names, Annotation[][] entryAnnotations)
	{
		EnumDescriptorBuilder builder = new EnumDescriptorBuilder(serialName, initConstants.length);
		int i = 0;
		for (Enum initConstant : initConstants)
		{
			int next = i + 1;
			String name = (String) ArrayHelpers.getOrNull(i, names);
			if (name == null)
			{
				name = initConstant.name();
			}
			builder.addElement(name, false);
			Annotation[] annotations = (Annotation[]) ArrayHelpers.getOrNull(i, entryAnnotations);
			if (annotations != null)
			{
				for (Annotation annotation : annotations)
				{
					// attach the annotation to the element added last
					int index = builder.lastIndex;
					List[] perElement = builder.elementAnnotations;
					List list = perElement[index];
					// The per-element list is created on first use with room for one annotation.
					if (list == null)
					{
						list = new ArrayList<>(1);
						perElement[builder.lastIndex] = list;
					}
					list.add(annotation);
				}
			}
			i = next;
		}
		EnumSerializerModel serializer = new EnumSerializerModel(serialName, initConstants);
		serializer.descriptor = builder;
		return serializer;
	}
	/**
	 * Bounds become ints through Number.intValue, so fractional bounds are truncated; for example,
	 * 2.9 gives 2.
	 */
	public static final SerializedRange toIntRange(Range range) {
		return new SerializedRange(((Number) range.getLower()).intValue(), ((Number) range.getUpper()).intValue());
	}
	/**
	 * DisplayCutout.getCutoutPath needs API 31 or above.
	 */
	public static Path getCutoutPath(DisplayCutout cutout) {
		return cutout.getCutoutPath();
	}
	/**
	 * Reads a 14-bit field whose byte positions depend on the first byte, one of four layouts: 2
	 * bits shifted by 12, 8 bits shifted by 4, and 4 bits below them. It adds 1, and for the two
	 * fourteenBitWords layouts scales the result by 16/14. Example: a field of 1399 gives 1400,
	 * and 1600 in a 14-bit layout. The buffer needs at least ten bytes.
	 */
	public static int readDimension(byte[] activeBuffer) {
		int decodedLength;
		boolean fourteenBitWords = false;
		if (activeBuffer[0] == -2) {
			decodedLength = ((activeBuffer[4] & 0x03) << 12) | ((activeBuffer[7] & 0xFF) << 4);
			decodedLength |= (activeBuffer[6] & 0xF0) >> 4;
		} else if (activeBuffer[0] == -1) {
			decodedLength = ((activeBuffer[7] & 0x03) << 12) | ((activeBuffer[6] & 0xFF) << 4);
			decodedLength |= (activeBuffer[9] & 0x3C) >> 2;
			fourteenBitWords = true;
		} else if (activeBuffer[0] == 0x1F) {
			decodedLength = ((activeBuffer[6] & 0x03) << 12) | ((activeBuffer[7] & 0xFF) << 4);
			decodedLength |= (activeBuffer[8] & 0x3C) >> 2;
			fourteenBitWords = true;
		} else {
			decodedLength = ((activeBuffer[5] & 0x03) << 12) | ((activeBuffer[6] & 0xFF) << 4);
			decodedLength |= (activeBuffer[7] & 0xF0) >> 4;
		}
		decodedLength += 1;
		// 14-bit words take 16 bits each once repacked
		if (fourteenBitWords) {
			// Integer division truncates: 1401 becomes 1401 × 16 / 14 = 22416 / 14 = 1601.
			decodedLength = decodedLength * 16 / 14;
		}
		return decodedLength;
	}
	/**
	 * Four exact values map to 1, and two each map to 2, 3 and 4; every other value gives 0.
	 * isMotionPhotoStream wants 1 for the first int and 2 for the second.
	 */
	public static int mapBrandToCodec(int brand) {
		if (brand == 1683496997 || brand == 622876772) {
			return 2;
		} else if (brand == 1078008818
				|| brand == -233094848) {
			return 3;
		} else if (brand == 1908687592
				|| brand == -398277519) {
			return 4;
		} else if (brand == 2147385345
				|| brand == -25230976
				|| brand == 536864768
				|| brand == -14745368) {
			return 1;
		}
		return 0;
	}
	/**
	 * Creates the registry on the first call and stores it in InstanceRegistry.instance; later
	 * calls return that stored object.
	 */
	public static InstanceRegistry getInstance() {
		if (InstanceRegistry.instance == null) {
			InstanceRegistry.instance = new InstanceRegistry();
		}
		return InstanceRegistry.instance;
	}
	/**
	 * The cast throws ClassCastException when the holder's event is not a MotionEvent.
	 */
	public static final MotionEvent getMotionEvent(EventHolder holder) {
		return (MotionEvent) holder.event;
	}
	/**
	 * Prepares a frame for bit reading. For four first-byte values the reader wraps data itself,
	 * with no copy. Otherwise a copy is made, byte pairs are swapped for five other first-byte
	 * values, and a copy that starts with 31 after the swap has its 16-bit groups packed to 14
	 * bits each in place.
	 */
	public static BitReader removeUnsynchronization(byte[] data) {
		byte firstFrameByte = data[0];
		if (firstFrameByte == 127 ||
				firstFrameByte == 0x64
				|| firstFrameByte == 0x40 || firstFrameByte == 0x71) {
			return new BitReader(data, data.length);
		}

		// From here on the data array is left unchanged; every edit goes to the copy.
		byte[] frame = Arrays.copyOf(data, data.length);
		byte firstByte = frame[0];
		// byte-swapped frames: swap every pair of bytes
		if (firstByte == -2 || firstByte == -1 || firstByte == 37 || firstByte == -14 || firstByte == -24) {
			// Stops before a lone last byte, which stays in place; for example, 01 02 03 becomes
			// 02 01 03.
			for (int i = 0; i < frame.length - 1; i += 2) {
				byte swapped = frame[i];
				int pairIndex = i + 1;
				frame[i] = frame[pairIndex];
				frame[pairIndex] = swapped;
			}
		}

		BitReader output = new BitReader(frame, frame.length);
		// The test runs after the swap, so a swapped frame can also be repacked.
		if (frame[0] == 31) {
			// 14-bit words stored in 16 bits: pack them contiguously
			BitReader input = new BitReader(frame, frame.length);
			// Each pass reads 16 bits and writes 14, so the write position always stays behind the
			// read position in the same array.
			while (input.bitsLeft() >= 16) {
				input.skipBits(2);
				int word = input.readBits(14) & 0x3fff;
				// Example: at output bit offset 0, the word's top 8 bits fill the current byte and
				// its low 6 bits go into the top of the next byte, keeping that byte's low 2 bits.
				// The next word then starts at bit 6 of that byte.
				int firstBits = Math.min(8 - output.bitOffset, 14);
				int bitOffset = output.bitOffset;
				int firstShift = 8 - bitOffset - firstBits;
				byte[] target = (byte[]) output.data;
				int byteOffset = output.byteOffset;
				// The mask keeps the bits already written above the write position and the bits
				// below the field, so only the field itself is overwritten.
				byte masked = target[byteOffset] = (byte) ((65280 >> bitOffset | (1 << firstShift) - 1) & target[byteOffset]);
				int remaining = 14 - firstBits;
				target[byteOffset] = (byte) (masked | word >>> remaining << firstShift);
				int index = byteOffset + 1;
				byte[] current;
				while (true) {
					current = (byte[]) output.data;
					if (remaining <= 8) {
						break;
					}
					// Whole middle bytes are written when more than 8 bits remain. That happens
					// when the write starts 3 or more bits into a byte: at offset 6, 2 bits go
					// first, then one full byte, then the last 4 bits.
					current[index] = (byte) (word >>> remaining - 8);
					remaining -= 8;
					index++;
				}
				int lastShift = 8 - remaining;
				current[index] = (byte) ((word & (1 << remaining) - 1) << lastShift | (current[index] &= (1 << lastShift) - 1));
				output.skipBits(14);
				output.assertValidOffset();
			}
		}
		// Hands the reader the whole frame and its full length again after writing, including the
		// bytes after the packed words.
		output.reset(frame.length, frame);
		return output;
	}
	/**
	 * Returns the configuration's scaled value, which is in pixels, as is the slop below.
	 */
	public static float getHandwritingLineMargin(ViewConfiguration vc) {
		return vc.getScaledHandwritingGestureLineMargin();
	}
	public static float getHandwritingSlop(ViewConfiguration vc) {
		return vc.getScaledHandwritingSlop();
	}
	/**
	 * The cast to the type variable T is unchecked, so it does nothing at run time and any
	 * Throwable is thrown as itself without being declared. The RuntimeException return type only
	 * lets callers write throw sneakyThrow(t); the method never returns.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static final SizedPool DEFAULT_POOL;
	static {
		// One pool, created with 16 when the class is initialized and shared by the whole process.
		DEFAULT_POOL = new SizedPool(16);
	}

	public static final androidx.compose.runtime.internal.ComposableLambda composableBody11;
	public static final androidx.compose.runtime.internal.ComposableLambda composableBody18;
	public static final androidx.compose.runtime.internal.ComposableLambda composableBody19;
	public static final androidx.compose.runtime.internal.ComposableLambda composableBody20;
	public static final androidx.compose.runtime.internal.ComposableLambda composableBody21;
	static {
		// Each lambda wraps a ComposableBody chosen by its number and is registered once, at class
		// initialization, under a fixed key with tracking turned off.
		ComposableBody body11 = new ComposableBody(11);
		composableBody11 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-844879647, false, body11);
		ComposableBody body18 = new ComposableBody(18);
		composableBody18 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-447510913, false, body18);
		ComposableBody body19 = new ComposableBody(19);
		composableBody19 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1783738872, false, body19);
		ComposableBody body20 = new ComposableBody(20);
		composableBody20 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1745472612, false, body20);
		ComposableBody body21 = new ComposableBody(21);
		composableBody21 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-312180554, false, body21);
	}
}
