/*
 * Builds shared save and restore pairs once, when the class loads. Most are made with Compose's
 * SaverKt.Saver from a save lambda and a restore lambda. The rest come from createSaver, which
 * stores a two-argument and a one-argument function in an ActionPair. saveOrFalse saves a single
 * value through a DataTransformer and returns Boolean.FALSE when there is nothing to store. The
 * class is abstract and has only static members.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.saveable.SaverKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SaverRegistry {
    /**
     * The integer given to each SaveLambda, TextSaveLambda, RestoreLambda or TextRestoreLambda
     * selects which conversion that shared class performs. A save number and its restore number
     * must stay paired with the field that uses them, or values are restored as the wrong type.
     */
    public static final CameraValueHelper FloatSaver = SaverKt.Saver(new SaveLambda(17), new RestoreLambda(8));
    public static final CameraValueHelper OffsetSaver = SaverKt.Saver(new SaveLambda(24), new RestoreLambda(20));
    public static final CameraValueHelper AnnotatedStringSaver = SaverKt.Saver(new androidx.compose.ui.text.a(), new androidx.compose.ui.text.b());
    public static final CameraValueHelper TextRangeSaver = SaverKt.Saver(new TextSaveLambda(12), new TextRestoreLambda(3));
    public static final CameraValueHelper ColorSaver = SaverKt.Saver(new TextSaveLambda(14), new TextRestoreLambda(4));
    public static final CameraValueHelper DpSaver = SaverKt.Saver(new SaveLambda(22), new RestoreLambda(17));
    public static final CameraValueHelper SizeSaver = SaverKt.Saver(new TextSaveLambda(3), new RestoreLambda(28));
    public static final CameraValueHelper RectSaver = SaverKt.Saver(new TextSaveLambda(13), new TextRestoreLambda(5));
    public static final CameraValueHelper IntOffsetSaver = SaverKt.Saver(new TextSaveLambda(15), new TextRestoreLambda(6));
    public static final CameraValueHelper IntSizeSaver = SaverKt.Saver(new TextSaveLambda(16), new RestoreLambda(7));
    public static final CameraValueHelper ShapeSaver = SaverKt.Saver(new SaveLambda(18), new RestoreLambda(9));
    public static final CameraValueHelper BrushSaver = SaverKt.Saver(new SaveLambda(19), new RestoreLambda(10));
    public static final CameraValueHelper PaddingSaver = SaverKt.Saver(new SaveLambda(20), new RestoreLambda(11));
    public static final CameraValueHelper BorderSaver = SaverKt.Saver(new SaveLambda(21), new RestoreLambda(12));
    public static final CameraValueHelper TextStyleSaver = SaverKt.Saver(new SaveLambda(23), new RestoreLambda(13));
    public static final CameraValueHelper ParagraphSaver = SaverKt.Saver(new SaveLambda(25), new RestoreLambda(14));
    public static final CameraValueHelper SpanStyleSaver = SaverKt.Saver(new SaveLambda(26), new RestoreLambda(15));
    /**
     * ListSaver uses a singleton save lambda and a shared restore function instead of numbered
     * lambda instances.
     */
    public static final ActionPair ListSaver = createSaver(ListSaveLambda.INSTANCE, CommonLambdas.listRestore);
    public static final ActionPair MapSaver = createSaver(new SaveLambda(27), new RestoreLambda(16));
    public static final ActionPair PairSaver = createSaver(new SaveLambda(28), new RestoreLambda(18));
    public static final ActionPair TripleSaver = createSaver(new SaveLambda(29), new RestoreLambda(19));
    public static final CameraValueHelper TransformSaver = SaverKt.Saver(new TextSaveLambda(0), new RestoreLambda(21));
    public static final CameraValueHelper ScaleSaver = SaverKt.Saver(new TextSaveLambda(1), new RestoreLambda(22));
    public static final ActionPair FontSaver = createSaver(new TextSaveLambda(2), new RestoreLambda(23));
    public static final ActionPair FontFamilySaver = createSaver(new TextSaveLambda(4), new RestoreLambda(24));
    public static final ActionPair FontWeightSaver = createSaver(new TextSaveLambda(5), new RestoreLambda(25));
    public static final CameraValueHelper EasingSaver = SaverKt.Saver(new TextSaveLambda(6), new RestoreLambda(26));
    public static final CameraValueHelper AlignmentSaver = SaverKt.Saver(new TextSaveLambda(7), new RestoreLambda(27));
    public static final CameraValueHelper ContentScaleSaver = SaverKt.Saver(new TextSaveLambda(8), new RestoreLambda(29));
    public static final ActionPair TextDirectionSaver = createSaver(new TextSaveLambda(9), new TextRestoreLambda(0));
    public static final ActionPair LocaleSaver = createSaver(new TextSaveLambda(10), new TextRestoreLambda(1));
    public static final ActionPair ProviderSaver = createSaver(new TextSaveLambda(11), new TextRestoreLambda(2));

    /**
     * Stores function2 as twoArgAction and function1 as oneArgAction. The fence orders both writes
     * before the reference is returned, so code holding the pair sees both fields set.
     */
    public static final ActionPair createSaver(Function2 function2, Function1 function1) {
        ActionPair actionPair = new ActionPair();
        actionPair.twoArgAction = function2;
        actionPair.oneArgAction = function1;
        VarHandle.storeStoreFence();
        return actionPair;
    }

    // Saves the value with the given transformer, falling back to false when nothing is saved
    public static final Object saveOrFalse(Object value, DataTransformer dataTransformer, ConversionContext conversionContext) {
        // A null value skips the transformer, so saveOrFalse(null, t, c) returns FALSE without
        // calling t. A transformer that returns null also yields FALSE, which makes the two cases
        // look the same to the caller.
        if (value != null) {
            Object saved = dataTransformer.transformWith(conversionContext, value);
            if (saved != null) {
                return saved;
            }
        }
        return Boolean.FALSE;
    }
}
