/*
 * A single class serves as many two-argument functions, and the classId given at construction
 * picks the branch that invoke runs. Ids 0 to 17 take a conversion context and a value, and they
 * turn the value into a saveable form. That form is mostly a list built by passing parts through
 * SaverRegistry savers with saveOrFalse and the same context. Id 18 acts as a fold step that
 * advances a counter on ChainNode2 items, and id 19 keeps the first ChainNode2 seen. Any other id
 * appends ChainNode2 items to a ValueBuffer.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;

public final class TypedConverter implements ta2 {
  /**
   * Selects the branch in invoke. Any value outside 0 to 19 falls to the default ValueBuffer
   * branch, where arguments of the wrong type raise ClassCastException at the casts.
   */
  public final int classId;

  public TypedConverter(int i) {
    this.classId = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.classId) {
      case 0:
        ConversionContext saverScope = (ConversionContext) obj;
        ValueHolderA it = (ValueHolderA) obj2;
        // Ids 0 and 1 return the holder's value unchanged.
        return it.value;
      case 1:
        ConversionContext saverScope2 = (ConversionContext) obj;
        ValueHolderB it2 = (ValueHolderB) obj2;
        return it2.value;
      case 2:
        ConversionContext saverScope3 = (ConversionContext) obj;
        Dimension it3 = (Dimension) obj2;
        // A Dimension equal to DEFAULT_VALUE saves as Boolean.FALSE. Any other becomes a pair of
        // its number and its unit, with the unit wrapped in a TimeSpan and saved through
        // FontFamilySaver.
        return Dimension.equalsImpl(it3.value, Dimension.DEFAULT_VALUE) ? Boolean.FALSE : ComposeUtils.listOfPair(Float.valueOf(Dimension.getValue(it3.value)), SaverRegistry.saveOrFalse(TimeSpan.create(Dimension.getUnit(it3.value)), SaverRegistry.FontFamilySaver, saverScope3));
      case 3:
        ConversionContext saverScope4 = (ConversionContext) obj;
        ClickableLinkAnnotation it4 = (ClickableLinkAnnotation) obj2;
        // The tag is stored as is, and only the styles go through IntSizeSaver.
        return ComposeUtils.arrayListOfCopy(new Object[]{it4.getTag(), SaverRegistry.saveOrFalse(it4.getStyles(), SaverRegistry.IntSizeSaver, saverScope4)});
      case 4:
        ConversionContext saverScope5 = (ConversionContext) obj;
        long i = ((TimeSpan) obj2).value;
        // TimeSpan value 8589934592 saves as 0 and 4294967296 saves as 1. Any other value saves as
        // Boolean.FALSE.
        return TimeSpan.equalsImpl(i, 8589934592L) ? 0 : TimeSpan.equalsImpl(i, 4294967296L) ? 1 : Boolean.FALSE;
      case 5:
        ConversionContext saverScope6 = (ConversionContext) obj;
        Offset it5 = (Offset) obj2;
        // Packed value 9205357640488583168 saves as FALSE. Otherwise the high and low 32 bits are
        // each read as float bits, so packed 0x3F80000040000000 gives [1.0, 2.0].
        return DimensionPair.equalsImpl(it5.packedValue, 9205357640488583168L) ? Boolean.FALSE : ComposeUtils.arrayListOfCopy(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (it5.packedValue >> 32))), Float.valueOf(Float.intBitsToFloat((int) (it5.packedValue & 4294967295L)))});
      case 6:
        ConversionContext saverScope7 = (ConversionContext) obj;
        List<LocaleWrapper> list = ((ColorList) obj2).colors;
        // The list is presized to the input length, and elements are saved in order with
        // AlignmentSaver, so output index i holds input element i.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(SaverRegistry.saveOrFalse(list.get(i2), SaverRegistry.AlignmentSaver, saverScope7));
        }
        return arrayList;
      case 7:
        ConversionContext saverScope8 = (ConversionContext) obj;
        LocaleWrapper it6 = (LocaleWrapper) obj2;
        // Saves the locale as its BCP 47 language tag string.
        return it6.locale.toLanguageTag();
      case 8:
        ConversionContext saverScope9 = (ConversionContext) obj;
        Vector3Holder it8 = (Vector3Holder) obj2;
        float f = it8.x;
        FloatHolder it9 = new FloatHolder();
        it9.value = f;
        // The fence orders the write of the holder's field before the holder is handed to the
        // saver.
        VarHandle.storeStoreFence();
        // Three slots in x, y, z order, each field wrapped in its own holder type so that a
        // different saver handles it.
        Object[] objArr = new Object[3];
        objArr[0] = SaverRegistry.saveOrFalse(it9, SaverRegistry.TextDirectionSaver, saverScope9);
        int i3 = it8.y;
        IntHolder it10 = new IntHolder();
        it10.value = i3;
        VarHandle.storeStoreFence();
        objArr[1] = SaverRegistry.saveOrFalse(it10, SaverRegistry.LocaleSaver, saverScope9);
        int i4 = it8.z;
        IntHolderC it11 = new IntHolderC();
        it11.value = i4;
        VarHandle.storeStoreFence();
        objArr[2] = SaverRegistry.saveOrFalse(it11, SaverRegistry.ProviderSaver, saverScope9);
        return ComposeUtils.arrayListOfCopy(objArr);
      case 9:
        ConversionContext saverScope10 = (ConversionContext) obj;
        FloatHolder it12 = (FloatHolder) obj2;
        // Ids 9 to 11 box the holder's single field as a Float or an Integer.
        return Float.valueOf(it12.value);
      case 10:
        ConversionContext saverScope11 = (ConversionContext) obj;
        IntHolder it13 = (IntHolder) obj2;
        return Integer.valueOf(it13.value);
      case 11:
        ConversionContext saverScope12 = (ConversionContext) obj;
        IntHolderC it14 = (IntHolderC) obj2;
        return Integer.valueOf(it14.value);
      case 12:
        ConversionContext saverScope13 = (ConversionContext) obj;
        ValueSource it15 = (ValueSource) obj2;
        return it15.getValue();
      case 13:
        ConversionContext saverScope14 = (ConversionContext) obj;
        SettingsRecord it16 = (SettingsRecord) obj2;
        // Positions 0 to 8 form the saved layout, so reordering these slots changes the saved
        // format.
        Object[] objArr2 = new Object[9];
        objArr2[0] = SaverRegistry.saveOrFalse(WrappedValue.box(it16.locales), SaverRegistry.MapSaver, saverScope14);
        int i5 = it16.count;
        CountHolder it17 = new CountHolder();
        it17.value = i5;
        VarHandle.storeStoreFence();
        objArr2[1] = SaverRegistry.saveOrFalse(it17, SaverRegistry.PairSaver, saverScope14);
        objArr2[2] = SaverRegistry.saveOrFalse(Dimension.create(it16.size), SaverRegistry.FontSaver, saverScope14);
        ColorSpace2 colorSpace2 = it16.colorSpace;
        ColorSpace2 defaultColorSpace = ColorSpace2.defaultColorSpace;
        objArr2[3] = SaverRegistry.saveOrFalse(colorSpace2, SaverRegistry.PaddingSaver, saverScope14);
        // The savers for colorConverter, gain and valueConverter come from ConverterSupplier
        // methods rather than SaverRegistry fields.
        objArr2[4] = SaverRegistry.saveOrFalse(it16.colorConverter, ConverterSupplier.colorConverterSaver(), saverScope14);
        Vector3Holder vector3Holder = it16.offset;
        Vector3Holder defaultVector = Vector3Holder.defaultVector;
        objArr2[5] = SaverRegistry.saveOrFalse(vector3Holder, SaverRegistry.ContentScaleSaver, saverScope14);
        int i6 = it16.gain;
        GainHolder it18 = new GainHolder();
        it18.value = i6;
        VarHandle.storeStoreFence();
        objArr2[6] = SaverRegistry.saveOrFalse(it18, ConverterSupplier.gainSaver(), saverScope14);
        int i7 = it16.depth;
        DepthHolder it19 = new DepthHolder();
        it19.value = i7;
        VarHandle.storeStoreFence();
        objArr2[7] = SaverRegistry.saveOrFalse(it19, SaverRegistry.TripleSaver, saverScope14);
        objArr2[8] = SaverRegistry.saveOrFalse(it16.valueConverter, ConverterSupplier.valueConverterSaver(), saverScope14);
        return ComposeUtils.arrayListOfCopy(objArr2);
      case 14:
        ConversionContext saverScope15 = (ConversionContext) obj;
        UrlAnnotation it20 = (UrlAnnotation) obj2;
        return it20.getUrl();
      case 15:
        ConversionContext saverScope16 = (ConversionContext) obj;
        BrushValue it21 = (BrushValue) obj2;
        // source's value is wrapped as a Color and saved through ListSaver, and pathData is saved
        // the same way further down.
        Color wrap = Colors.of(it21.source.getValue());
        Object savedSource = SaverRegistry.saveOrFalse(wrap, SaverRegistry.ListSaver, saverScope16);
        Object savedRadius = SaverRegistry.saveOrFalse(Dimension.create(it21.radius), SaverRegistry.FontSaver, saverScope16);
        WeightValue weight = it21.weight;
        WeightValue defaultWeight = WeightValue.defaultValue;
        Object savedWeight = SaverRegistry.saveOrFalse(weight, SaverRegistry.BorderSaver, saverScope16);
        Object savedTransform = SaverRegistry.saveOrFalse(it21.transform, SaverRegistry.TransformSaver, saverScope16);
        Object savedScale = SaverRegistry.saveOrFalse(it21.scale, SaverRegistry.ScaleSaver, saverScope16);
        String tag = it21.tag;
        Object savedStrokeWidth = SaverRegistry.saveOrFalse(Dimension.create(it21.strokeWidth), SaverRegistry.FontSaver, saverScope16);
        Object savedTextStyle = SaverRegistry.saveOrFalse(it21.textStyle, SaverRegistry.TextStyleSaver, saverScope16);
        Object savedFill = SaverRegistry.saveOrFalse(it21.fill, SaverRegistry.BrushSaver, saverScope16);
        ColorList colors = it21.colors;
        ColorList defaultColors = ColorList.defaultList;
        Object savedColors = SaverRegistry.saveOrFalse(colors, SaverRegistry.EasingSaver, saverScope16);
        Object savedPathData = SaverRegistry.saveOrFalse(Colors.of(it21.pathData), SaverRegistry.ListSaver, saverScope16);
        Object savedShape = SaverRegistry.saveOrFalse(it21.shape, SaverRegistry.ShapeSaver, saverScope16);
        ModeValue mode = it21.mode;
        ModeValue defaultMode = ModeValue.defaultMode;
        Object savedMode = SaverRegistry.saveOrFalse(mode, SaverRegistry.SpanStyleSaver, saverScope16);
        // Fourteen positions: index 5 is always the literal -1, index 6 is the tag string unsaved,
        // and every other position holds a saver output.
        return ComposeUtils.arrayListOfCopy(new Object[]{savedSource, savedRadius, savedWeight, savedTransform, savedScale, -1, tag, savedStrokeWidth, savedTextStyle, savedFill, savedColors, savedPathData, savedShape, savedMode});
      case 16:
        ConversionContext saverScope17 = (ConversionContext) obj;
        StateSnapshot it22 = (StateSnapshot) obj2;
        // The base and the three parts are each saved with IntOffsetSaver, in base, first, second,
        // third order.
        return ComposeUtils.arrayListOfCopy(new Object[]{SaverRegistry.saveOrFalse(it22.getBase(), SaverRegistry.IntOffsetSaver, saverScope17), SaverRegistry.saveOrFalse(it22.getFirst(), SaverRegistry.IntOffsetSaver, saverScope17), SaverRegistry.saveOrFalse(it22.getSecond(), SaverRegistry.IntOffsetSaver, saverScope17), SaverRegistry.saveOrFalse(it22.getThird(), SaverRegistry.IntOffsetSaver, saverScope17)});
      case 17:
        ConversionContext saverScope18 = (ConversionContext) obj;
        PairHolder2 it23 = (PairHolder2) obj2;
        // second passes through Utf8Helper.encode before ParagraphSaver sees it.
        return ComposeUtils.arrayListOfCopy(new Object[]{SaverRegistry.saveOrFalse(it23.first, SaverRegistry.FloatSaver, saverScope18), SaverRegistry.saveOrFalse(Utf8Helper.encode(it23.second), SaverRegistry.ParagraphSaver, saverScope18)});
      case 18:
        // In this branch obj is the running accumulator, not a conversion context.
        Object count = obj;
        ChainItem element = (ChainItem) obj2;
        if (!(element instanceof ChainNode2)) {
            // Items that are not ChainNode2 leave the accumulator unchanged.
            return count;
        }
        if (!(count instanceof Integer)) {
            count = null;
        }
        Integer it24 = (Integer) count;
        // A null or non-Integer accumulator counts as 1, so the first ChainNode2 on a fresh fold
        // yields 2 and an accumulator of 3 yields 4. An accumulator of 0 makes the step return the
        // element itself instead of a number.
        int intValue = it24 != null ? it24.intValue() : 1;
        return intValue == 0 ? element : Integer.valueOf(intValue + 1);
      case 19:
        ChainNode2 overlay = (ChainNode2) obj;
        ChainItem nextOverlay = (ChainItem) obj2;
        // Keeps the first ChainNode2 found: a non-null accumulator is returned unchanged, and
        // otherwise the next item is taken only if it is a ChainNode2.
        return overlay != null ? overlay : nextOverlay instanceof ChainNode2 ? (ChainNode2) nextOverlay : null;
      default:
        // In the default branch obj is a ValueBuffer that collects ChainNode2 items and their
        // values.
        ValueBuffer buffer = (ValueBuffer) obj;
        ChainItem tracker = (ChainItem) obj2;
        if (tracker instanceof ChainNode2) {
            ChainNode2 tracker2 = (ChainNode2) tracker;
            CoroutineContext scopeContext = buffer.type;
            Object value = tracker2.getValue();
            Object[] objArr3 = buffer.values;
            int i8 = buffer.size;
            // Value and node are stored in parallel arrays at the same index, the old size, which
            // is then incremented. Both arrays must already have room, or the store throws
            // ArrayIndexOutOfBoundsException.
            objArr3[i8] = value;
            ChainNode2[] chainNode2Arr = buffer.entries;
            int i9 = i8 + 1;
            buffer.size = i9;
            chainNode2Arr[i8] = tracker2;
        }
        // The same buffer is returned, so it can be fed back in as the next accumulator.
        return buffer;
    }
  }
}
