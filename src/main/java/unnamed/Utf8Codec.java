/*
 * Validates and decodes UTF-8 in ByteBuffers and also holds unrelated static helpers. validateUtf8
 * sends array-backed buffers to an array validator with offset-adjusted bounds, sends direct
 * buffers to a subclass hook, and sends other buffers to a static absolute-index scan that can
 * resume from a partial-sequence state. decodeBufferDefault separately turns a buffer range into a
 * String. Three Compose functions build an info column, a row of exposure-priority buttons and a
 * slide-in exposure panel; each records per-argument change bits and registers a restarter. The
 * rest covers lenient %s formatting, unsigned decimal parsing, scope combining, type debug text
 * and small string joins.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.entity.ExposureState;
import com.obrodex.android.utils.entity.AutoExposurePriority;

import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * Subclasses supply the decode, encode, array and direct-buffer hooks. The heap-buffer scan and
 * all helpers below are static and need no instance.
 */
public abstract class Utf8Codec {
   public static final int DEFAULT_SIZE = 48;
   public static final int SMALL_STEP;
   public static final int MEDIUM_STEP;
   public static final int LARGE_STEP;
   public static final int STEP_ABOVE_SMALL;
   public static final int STEP_BELOW_MEDIUM;

   static {
      // These are assigned in the static initializer instead of at the declaration, so they are
      // not compile-time constants, and other classes read them at run time instead of inlining
      // the values.
      STEP_BELOW_MEDIUM = 9;
      STEP_ABOVE_SMALL = 6;
      MEDIUM_STEP = 10;
      SMALL_STEP = 5;
      LARGE_STEP = 15;
   }

   public abstract String decodeBuffer(ByteBuffer byteBuffer, int i, int i1)
         throws InvalidProtocolBufferException;

   public abstract String decodeBytes(byte[] bytes, int i, int i1)
         throws InvalidProtocolBufferException;

   public abstract int encodeIntoBytes(byte[] bytes, int i, int i1, String string);

   /**
    * Returns the validation state for bytes i1 up to, not including, i2, resuming from state i. On
    * the array path both bounds are shifted by arrayOffset so they index the backing array; for
    * example, offset 4 with range 0..10 checks array slots 4..14.
    */
   public int validateUtf8(int i, ByteBuffer byteBuffer, int i1, int i2) {
      if (byteBuffer.hasArray()) {
         int offset = byteBuffer.arrayOffset();
         return validateUtf8Array(i, byteBuffer.array(), i1 + offset, offset + i2);
      } else {
         return byteBuffer.isDirect()
               ? validateUtf8Direct(i, byteBuffer, i1, i2)
               : validateUtf8Heap(i, byteBuffer, i1, i2);
      }
   }

   /**
    * Receives indices already translated into the backing array's coordinates by validateUtf8.
    */
   public abstract int validateUtf8Array(int i, byte[] bytes, int i1, int i2);

   /**
    * Called by validateUtf8 for direct buffers, with the buffer-relative indices untranslated.
    */
   public abstract int validateUtf8Direct(int i, ByteBuffer byteBuffer, int i1, int i2);

   /**
    * Checks bytes index..limit-1 with absolute gets, so the buffer's position and limit are left
    * alone. Returns 0 when the range ends on a complete character and -1 on a malformed sequence.
    * Any other value describes a sequence cut off at limit; passing it back as state together with
    * the following bytes continues the check.
    */
   public static int validateUtf8Heap(int state, ByteBuffer buffer, int index, int limit) {
      // A nonzero state means an earlier call stopped inside a multi-byte sequence. Its low byte
      // is the lead byte, so the missing continuation bytes are checked here before the main scan.
      if (state != 0) {
         // No new bytes are available, so the sequence is still incomplete and the same state is
         // returned.
         if (index >= limit) {
            return state;
         }

         byte byte1 = (byte)state;
         // Lead bytes below -32 (0xE0) start two-byte sequences. Those below -62 (0xC2) would
         // encode an overlong character and are rejected.
         if (byte1 < -32) {
            if (byte1 < -62) {
               return -1;
            }

            // In signed form, continuation bytes are exactly the values at or below -65 (0xBF).
            if (buffer.get(index++) > -65) {
               return -1;
            }
         } else if (byte1 < -16) {
            // A state made only from the sign-extended lead byte has all ones in bits 8-15. The
            // complement is then zero, which means the second byte must still be read from the
            // buffer.
            byte byte2 = (byte)(~(state >> 8));
            int offset;
            if (byte2 == 0) {
               offset = index + 1;
               byte2 = buffer.get(index);
               // Only the second byte is present, so the call returns early with a new partial
               // state instead of reading past limit.
               if (offset >= limit) {
                  return androidx.datastore.preferences.protobuf.a0.e(byte1, byte2);
               }
            } else {
               offset = index;
            }

            // Rejects a second byte that is not a continuation byte, an overlong form after -32
            // (0xE0), and the range after -19 (0xED) that would encode UTF-16 surrogates.
            if (byte2 > -65
                  || byte1 == -32 && byte2 < -96
                  || byte1 == -19 && byte2 >= -96) {
               return -1;
            }

            index = offset + 1;
            if (buffer.get(offset) > -65) {
               return -1;
            }
         } else {
            // A four-byte lead. A nonzero complement means the state already carried the second
            // byte, and bits 16-23 may then carry the third.
            int byte2 = (byte)(~(state >> 8));
            byte byte3;
            int offset;
            if (byte2 == 0) {
               offset = index + 1;
               byte2 = buffer.get(index);
               if (offset >= limit) {
                  return androidx.datastore.preferences.protobuf.a0.e(byte1, byte2);
               }

               byte3 = 0;
            } else {
               byte3 = (byte)(state >> 16);
               offset = index;
            }

            // A zero third byte was not saved in the state, so it is read now. The scan stops
            // again if the fourth byte would lie beyond limit.
            if (byte3 == 0) {
               int next = offset + 1;
               byte3 = buffer.get(offset);
               if (next >= limit) {
                  return androidx.datastore.preferences.protobuf.a0.f(byte1, byte2, byte3);
               }

               offset = next;
            }

            if (byte2 > -65) {
               return -1;
            }

            // Adding 112 (0x70) and combining with the lead's low bits leaves a nonzero value
            // after the shift when the encoded Unicode plane is outside 1 to 16. This rejects both
            // overlong four-byte forms and code points past U+10FFFF.
            byte2 += 112;
            if (byte2 + (byte1 << 28) >> 30 != 0 || byte3 > -65) {
               return -1;
            }

            index = offset + 1;
            if (buffer.get(offset) > -65) {
               return -1;
            }
         }
      }

      Utf8Codec processor = androidx.datastore.preferences.protobuf.a0.a;
      // Stopping seven bytes early keeps each getLong inside the range, because position < limit -
      // 7 means position + 7 < limit. The mask tests the high bit of all eight bytes, so the
      // buffer's byte order does not affect the result.
      int fastLimit = limit - 7;
      int position;
      // Skip eight ASCII bytes at a time.
      for (position = index; position < fastLimit && (buffer.getLong(position) & 0x8080808080808080L) == 0L; position += 8) {
      }

      // The byte-by-byte scan resumes at the first eight-byte block that held a non-ASCII byte, or
      // in the final seven bytes.
      int current = position - index + index;
      while (current < limit) {
         int next = current + 1;
         byte lead = buffer.get(current);
         if (lead < 0) {
            if (lead < -32) {
               // A two-byte lead that is the last byte is returned as is. As a negative int it is
               // the partial state that the resume branch above recognises.
               if (next >= limit) {
                  return lead;
               }

               if (lead >= -62 && buffer.get(next) <= -65) {
                  current += 2;
                  continue;
               }

               return -1;
            }

            if (lead < -16) {
               // Fewer than two bytes follow the lead before limit, so the scan stops here and
               // passes the leftover count, limit - next (0 or 1).
               if (next >= limit - 1) {
                  return androidx.datastore.preferences.protobuf.a0.b(buffer, lead, next, limit - next);
               }

               byte second = buffer.get(next);
               // These are the same rules as on the resume path: a continuation second byte, no
               // overlong form after 0xE0, no surrogate range after 0xED, then a continuation
               // third byte.
               if (second <= -65
                     && (lead != -32 || second >= -96)
                     && (lead != -19 || second < -96)
                     && buffer.get(current + 2) <= -65) {
                  current += 3;
                  continue;
               }

               return -1;
            }

            // A four-byte lead needs three more bytes; next >= limit - 2 means at most two are
            // present.
            if (next >= limit - 2) {
               return androidx.datastore.preferences.protobuf.a0.b(buffer, lead, next, limit - next);
            }

            int thirdIndex = current + 2;
            int second = buffer.get(next);
            if (second > -65) {
               return -1;
            }

            // Uses the same plane check as the resume path, applied to the freshly read lead and
            // second byte.
            second += 112;
            if (second + (lead << 28) >> 30 != 0) {
               return -1;
            }

            int fourthIndex = current + 3;
            if (buffer.get(thirdIndex) > -65) {
               return -1;
            }

            current += 4;
            if (buffer.get(fourthIndex) > -65) {
               return -1;
            }
         } else {
            // An ASCII byte found outside the eight-byte blocks.
            current = next;
         }
      }

      // Every sequence ended at or before limit, so nothing is left pending.
      return 0;
   }

   /**
    * Maps null and the empty string to null. Any other string, including one of only whitespace,
    * is returned unchanged.
    */
   public static String nullIfEmpty(String message) {
      return (message == null || message.isEmpty()) ? null : message;
   }

   /**
    * Converts each argument to text in place, so afterwards the caller's args array holds Strings.
    * An argument whose toString throws is logged as a warning and becomes a marker of the form
    * <class@hexhash threw exception-class>.
    */
   public static String formatLenient(String template, Object... args) {
      // String.valueOf turns a null template into the text "null".
      template = String.valueOf(template);

      int i;
      for (i = 0; i < args.length; i++) {
         Object arg = args[i];

         String argString;
         try {
            // String.valueOf gives "null" for a null argument, so the catch only sees non-null
            // arguments whose toString failed.
            argString = String.valueOf(arg);
         } catch (Exception e) {
            String name = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
            Logger.getLogger("com.google.common.base.Strings")
                  .log(Level.WARNING, "Exception during lenientFormat for ".concat(name), e);
            argString = BuilderHelpers.startBuilder("<", name, " threw ")
                  .append(e.getClass().getName()).append(">").toString();
         }

         args[i] = argString;
      }

      // The capacity allows sixteen characters per argument beyond the template.
      StringBuilder builder = new StringBuilder(template.length() + (16 * args.length));
      int templateStart = 0;

      i = 0;
      // Each %s takes the next argument, and placeholders beyond the last argument stay in the
      // output literally. For example, "%s-%s" with args [1, 2, 3] yields "1-2" here and then "
      // [3]" below.
      while (i < args.length) {
         int placeholderStart = template.indexOf("%s", templateStart);
         if (placeholderStart == -1) {
            break;
         }

         builder.append(template, templateStart, placeholderStart);
         builder.append(args[i++]);
         templateStart = placeholderStart + 2;
      }

      builder.append(template, templateStart, template.length());
      // Leftover arguments are listed after the template in brackets, separated by commas.
      if (i < args.length) {
         builder.append(" [");
         builder.append(args[i++]);

         while (i < args.length) {
            builder.append(", ");
            builder.append(args[i++]);
         }

         builder.append(']');
      }

      return builder.toString();
   }

   /**
    * Lays out a title above a value in a column with 5-unit spacing and start alignment; the value
    * text is drawn in valueColor. Bit 8 of defaults means the caller omitted valueColor, and the
    * default text color is then used.
    */
   public static final void InfoColumn(ItemModifier modifier, String title, String value, long valueColor,
         Composer composerApi, int changed, int defaults) {
      // getClass throws NullPointerException for a null title or value before any composer work
      // starts.
      title.getClass();
      value.getClass();
      ComposerRuntime composer = (ComposerRuntime) composerApi;
      composer.startRestartGroup(717770667);
      // Each parameter owns a three-bit slot: modifier bits 1-3, title 4-6, value 7-9 and
      // valueColor 10-12. Within a slot, the lower value (2, 16, 128, 1024) means unchanged and
      // the doubled value means changed since the last composition.
      int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
            | (composer.changed(value) ? 256 : 128);
      int colorDirty;
      // When valueColor is defaulted, its slot is marked unchanged because the caller did not
      // supply it.
      if ((defaults & 8) == 0 && composer.changedLong(valueColor)) {
         colorDirty = 2048;
      } else {
         colorDirty = 1024;
      }

      int flags = dirty | colorDirty;
      // The mask 0x493 picks bit 0 and the unchanged bit of each slot. Since 2 + 16 + 128 + 1024 =
      // 1170, the second argument is false only when all four arguments are unchanged and bit 0 is
      // clear.
      if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
         composer.startDefaults();
         // When bit 0 of changed is set and the defaults are still valid, the default expressions
         // are not evaluated again, but the defaulted color slot is still cleared.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 8) != 0) {
               flags &= ~0x1c00;
            }
         } else if ((defaults & 8) != 0) {
            // The default color is substituted and its slot is cleared (~0x1c00 removes bits
            // 10-12), so the child calls get no change information for it.
            valueColor = Palette.defaultTextColor;
            flags &= ~0x1c00;
         }

         composer.endDefaults();
         ColumnLayoutPolicy measurePolicy = ColumnLayouts.columnPolicy(Arrangements.spacedBy(5.0F),
               Alignments.columnStart, composer, 6);
         // The node sequence follows Compose's required order. The node is created on first
         // insertion and reused otherwise, then the measure policy, composition locals, key hash
         // and modifier are applied, and only then are children emitted.
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValuesMap localValues = composer.currentLocalValues();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         NodeFactory.INSTANCE.getClass();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
         NodeUpdater.init(composer, androidx.compose.ui.node.d.g);
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         // flags & 0x70 passes the title slot through to bits 4-6, where title sits as the second
         // argument of this call.
         LabelTexts.title(null, title, false, 0, composer, flags & 0x70, 13);
         // flags >> 3 & 0x3f0 moves the value slot from bits 7-9 to bits 4-6 and the color slot
         // from bits 10-12 to bits 7-9, matching where value and color sit in this call.
         LabelTexts.value(null, value, ColorValue.box(valueColor), 0, 0, composer, flags >> 3 & 0x3f0, 25);
         // Closes the column node opened by startReusableNode.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      // A non-null scope means this group can be recomposed on its own. The restarter stores the
      // arguments so the function can run again with them, and the store-store fence orders those
      // field writes before the restarter is handed to the scope.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         InfoColumnRestarter restarter = new InfoColumnRestarter();
         restarter.modifier = modifier;
         restarter.title = title;
         restarter.value = value;
         restarter.valueColor = valueColor;
         restarter.defaults = defaults;
         VarHandle.storeStoreFence();
         scope.updateScope(restarter);
      }
   }

   /**
    * Shows one 40 by 40 rounded button per entry in priorities, in a column arranged at the top
    * and centered. A button is clickable only when availablePriorities contains its priority. Its
    * background animates toward the selected color when the priority equals the value collected
    * from selectedFlow. All labels share one font-size state, remembered once and starting at 10
    * sp.
    */
   public static final void AutoExposurePriorityRow(List priorities, List availablePriorities,
         ValueFlow selectedFlow, OneArgFunction onSelect, Modifier modifier, Composer composerApi,
         int changed) {
      ComposerRuntime composer = (ComposerRuntime) composerApi;
      composer.startRestartGroup(-1559177447);
      // The slots are priorities bits 1-3, availablePriorities 4-6, selectedFlow 7-9 and onSelect
      // 10-12. The skip value 9362 is 2 + 16 + 128 + 1024 + 8192, so it also needs bit 13 of the
      // modifier slot, which only the caller's changed can supply.
      int dirty = changed | (composer.changedInstance(priorities) ? 4 : 2)
            | (composer.changedInstance(availablePriorities) ? 32 : 16)
            | (composer.changedInstance(selectedFlow) ? 256 : 128)
            | (composer.changedInstance(onSelect) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         // selectedFlow's slot is shifted down (dirty >> 6 & 0xe) into the first slot of the
         // collecting call.
         State selected = androidx.compose.runtime.h.b(selectedFlow, composer, dirty >> 6 & 0xe);
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = Composer.Companion.getEmpty();
         // Created only on the first composition. The same MutableState instance is then read by
         // every button below.
         if (remembered == empty) {
            remembered = androidx.compose.runtime.h.f(TextUnitValue.box(Units.sp(10)));
            composer.updateRememberedValue(remembered);
         }

         MutableState fontSize = (MutableState) remembered;
         ColumnLayoutPolicy measurePolicy = ColumnLayouts.columnPolicy(Arrangement.INSTANCE.getTop(),
               Alignments.columnCenter, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValuesMap localValues = composer.currentLocalValues();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         NodeFactory.INSTANCE.getClass();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
         NodeUpdater.init(composer, androidx.compose.ui.node.d.g);
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         // A replace group wraps the loop because the number of buttons follows priorities.size()
         // and can differ between compositions.
         composer.startReplaceGroup(1398854529);
         for (AutoExposurePriority priority : (List<AutoExposurePriority>) priorities) {
            boolean enabled = availablePriorities.contains(priority);
            // The selection is compared by identity, so a matching priority animates to the
            // selected color and every other priority animates to the idle color.
            State background = ColorAnimations.animateColor(
                  (AutoExposurePriority) selected.getValue() == priority ? Palette.selectedColor : ColorValue.idleColor,
                  null, "type-button-background", composer, 384, 10);
            // The layer block is rebuilt only when enabled differs from its value in the previous
            // composition, so the flag it captures stays current.
            boolean enabledChanged = composer.changedBoolean(enabled);
            Object alphaValue = composer.rememberedValue();
            if (enabledChanged || alphaValue == empty) {
               AlphaBlock block = new AlphaBlock(19);
               alphaValue = block;
               block.enabled = enabled;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(alphaValue);
            }

            OneArgFunction layerBlock = (OneArgFunction) alphaValue;
            ModifierRoot root = ModifierRoot.INSTANCE;
            // The graphics layer is applied first, then the clip to medium rounded corners, and
            // the background below is drawn behind that clipped shape.
            Modifier clipped = ModifierExtensions.clip(GraphicsLayerModifierKt.graphicsLayer(root, layerBlock),
                  Shapes.rounded(CornerSizes.medium));
            // The draw block holds the animated State object, not a color value, and is rebuilt
            // only when that State object itself changes.
            boolean backgroundChanged = composer.changed(background);
            Object drawValue = composer.rememberedValue();
            if (backgroundChanged || drawValue == empty) {
               BackgroundBlock block = new BackgroundBlock(12);
               drawValue = block;
               block.color = background;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(drawValue);
            }

            Modifier withBackground = ComposeHelpers.drawBehind(clipped, (OneArgFunction) drawValue);
            // (dirty & 0x1c00) == 2048 tests whether the onSelect slot holds its changed value.
            // The non-short-circuit | makes changedInt run on every composition, which keeps the
            // composer's recorded values in step.
            boolean clickChanged = (dirty & 0x1c00) == 2048 | composer.changedInt(priority.ordinal());
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == empty) {
               PriorityClickHandler handler = new PriorityClickHandler();
               clickValue = handler;
               handler.onSelect = onSelect;
               handler.priority = priority;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(clickValue);
            }

            // clickable receives enabled, so buttons for unavailable priorities ignore clicks; the
            // clickable result is then sized to 40 by 40.
            Modifier buttonModifier = SizeModifiers.size(
                  ModifierExtensions.clickable(withBackground, enabled, null, (Function0) clickValue, 14),
                  40.0F, 40.0F);
            BoxLayoutPolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.boxCenter, false);
            int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap buttonLocals = composer.currentLocalValues();
            Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            NodeFactory.INSTANCE.getClass();
            Function0 buttonConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(buttonConstructor);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), buttonLocals);
            Integer buttonKeyHashValue = buttonKeyHash;
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), buttonKeyHashValue);
            NodeUpdater.init(composer, androidx.compose.ui.node.d.g);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), buttonMaterialized);
            // The label text comes from a string resource chosen for this priority, and its size
            // comes from the shared font-size state.
            String label = StringResources.get(composer, PriorityLabels.labelRes(priority));
            FontWeightValue weight = FontWeightValue.medium;
            long textColor = ColorValue.labelColor;
            long textSize = ((TextUnitValue) fontSize.getValue()).packed;
            Modifier padded = ComposeHelpers.padding(root, 2.0F);
            AlignmentValue alignment = Alignments.labelAlignment;
            Modifier aligned = BoxScopes.INSTANCE.align(padded, alignment);
            TextAlignValue textAlign = TextAlignValue.of(3);
            // Remembered once per button, holding a reference to the shared font-size state, so
            // every button's layout block works on the same state.
            Object layoutValue = composer.rememberedValue();
            if (layoutValue == empty) {
               TextLayoutBlock block = new TextLayoutBlock(13);
               layoutValue = block;
               block.fontSize = fontSize;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(layoutValue);
            }

            TextComposables.text(label, aligned, textColor, null, textSize, weight, null, 0L, textAlign, 0L, 0, false,
                  2, 0, (OneArgFunction) layoutValue, null, composer, 1573248, 1597440, 179112);
            // Closes this button's box node. The two ends after the loop then close the replace
            // group and the column node, in the reverse order of opening.
            composer.end(true);
         }

         composer.end(false);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         PriorityRowRestarter restarter = new PriorityRowRestarter();
         restarter.priorities = priorities;
         restarter.availablePriorities = availablePriorities;
         restarter.selectedFlow = selectedFlow;
         restarter.onSelect = onSelect;
         restarter.modifier = modifier;
         VarHandle.storeStoreFence();
         scope.updateScope(restarter);
      }
   }

   /**
    * Shows a right-to-left slide panel whose content is built from the collected primary,
    * secondary, exposure-state and priority values. visible, expanded and onDismiss go to the
    * panel itself, and everything else is bundled into one composable lambda. isAuto is true when
    * the exposure state is AUTO, and hasMultiplePriorities is true when more than one priority is
    * listed.
    */
   public static final void ExposurePanel(ValueFlow primaryValueFlow, ValueFlow secondaryValueFlow,
         ValueFlow exposureStateFlow, OneArgFunction onValueChange, Function0 onToggle, ValueFlow priorityFlow,
         OneArgFunction onPriorityChange, List priorities, List availablePriorities, Modifier modifier,
         boolean visible, ContainerPlacement placement, Function0 onDismiss, boolean expanded,
         Composer composerApi, int changed) {
      // Each getClass call throws NullPointerException for a null argument before anything is
      // composed; modifier is not checked this way.
      primaryValueFlow.getClass();
      secondaryValueFlow.getClass();
      exposureStateFlow.getClass();
      onValueChange.getClass();
      onToggle.getClass();
      priorityFlow.getClass();
      onPriorityChange.getClass();
      priorities.getClass();
      availablePriorities.getClass();
      onDismiss.getClass();
      ComposerRuntime composer = (ComposerRuntime) composerApi;
      composer.startRestartGroup(-759374355);
      // The ten leading parameters fill the three-bit slots of dirty3 at bits 1-30. Because those
      // slots already use the int, visible, placement, onDismiss and expanded start again at bit 1
      // in extra.
      int dirty = changed | (composer.changedInstance(primaryValueFlow) ? 4 : 2);
      int dirty1 = dirty | (composer.changedInstance(secondaryValueFlow) ? 32 : 16);
      int dirty2 = dirty1 | (composer.changedInstance(exposureStateFlow) ? 256 : 128);
      int dirty3 = dirty2 | (composer.changedInstance(onValueChange) ? 2048 : 1024)
            | (composer.changedInstance(onToggle) ? 16384 : 8192)
            | (composer.changedInstance(priorityFlow) ? 131072 : 65536)
            | (composer.changedInstance(onPriorityChange) ? 1048576 : 524288)
            | (composer.changedInstance(priorities) ? 8388608 : 4194304)
            | (composer.changedInstance(availablePriorities) ? 67108864 : 33554432)
            | (composer.changed(modifier) ? 536870912 : 268435456);
      // placement is tracked by its ordinal, so only a different enum constant counts as a change.
      int extra = (composer.changedBoolean(visible) ? 4 : 2) | (composer.changedInt(placement.ordinal()) ? 32 : 16)
            | (composer.changedInstance(onDismiss) ? 256 : 128) | (composer.changedBoolean(expanded) ? 2048 : 1024);
      // The body can be skipped only when both ints hold the unchanged value in every slot and bit
      // 0 is clear. The masks 0x12492493 and 0x493 select those unchanged bits.
      if (composer.shouldExecute(dirty3 & 1, (dirty3 & 0x12492493) != 306783378 || (extra & 0x493) != 1170)) {
         // Each flow's slot is shifted into the first slot of its collecting call; for example,
         // secondaryValueFlow at bits 4-6 is moved there by dirty3 >> 3 & 0xe.
         MutableState secondaryValue = androidx.compose.runtime.h.b(secondaryValueFlow, composer, dirty3 >> 3 & 0xe);
         MutableState primaryValue = androidx.compose.runtime.h.b(primaryValueFlow, composer, dirty3 & 0xe);
         State exposureState = androidx.compose.runtime.h.b(exposureStateFlow, composer, dirty3 >> 6 & 0xe);
         boolean hasMultiplePriorities = priorities.size() > 1;
         boolean isAuto = (ExposureState) exposureState.getValue() == ExposureState.AUTO;
         MutableState selectedPriority = androidx.compose.runtime.h.b(priorityFlow, composer, dirty3 >> 15 & 0xe);
         Object remembered = composer.rememberedValue();
         // The derived state is created once, on the first composition, around the priority State
         // collected at that time; later compositions reuse it.
         if (remembered == Composer.Companion.getEmpty()) {
            DerivedBlock block = new DerivedBlock(5);
            block.source = selectedPriority;
            VarHandle.storeStoreFence();
            remembered = SnapshotStateKt.derivedStateOf(block);
            composer.updateRememberedValue(remembered);
         }

         State derivedPriority = (State) remembered;
         Direction direction = Direction.RIGHT_TO_LEFT;
         // content carries every value the panel body needs. It is wrapped in a composable lambda
         // under a fixed key, so recompositions keep the same lambda group.
         ExposurePanelContent content = new ExposurePanelContent();
         content.placement = placement;
         content.hasMultiplePriorities = hasMultiplePriorities;
         content.isAuto = isAuto;
         content.onToggle = onToggle;
         content.secondaryValue = secondaryValue;
         content.onValueChange = onValueChange;
         content.primaryValue = primaryValue;
         content.derivedPriority = derivedPriority;
         content.priorities = priorities;
         content.availablePriorities = availablePriorities;
         content.priorityFlow = priorityFlow;
         content.onPriorityChange = onPriorityChange;
         VarHandle.storeStoreFence();
         androidx.compose.runtime.internal.ComposableLambda contentLambda = ComposeHelpers.composableLambda(39088487, content, composer);
         int shifted = extra << 3;
         // The flags are rebuilt for the panel's parameter order. visible comes from extra bits
         // 1-3, and modifier moves from dirty3 bits 28-30 to bits 4-6. onDismiss and expanded are
         // shifted by three into bits 10-12 and 13-15, and the constant 0x30180 fills the
         // remaining slots.
         SlidePanels.panel(visible, modifier, direction, onDismiss, expanded, contentLambda, composer,
               extra & 0xe | 0x30180 | dirty3 >> 24 & 0x70 | shifted & 0x1c00 | shifted & 0xe000, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         ExposurePanelRestarter restarter = new ExposurePanelRestarter(0);
         restarter.primaryValueFlow = primaryValueFlow;
         restarter.secondaryValueFlow = secondaryValueFlow;
         restarter.exposureStateFlow = exposureStateFlow;
         restarter.onValueChange = onValueChange;
         restarter.onToggle = onToggle;
         restarter.priorityFlow = priorityFlow;
         restarter.onPriorityChange = onPriorityChange;
         restarter.priorities = priorities;
         restarter.availablePriorities = availablePriorities;
         restarter.modifier = modifier;
         restarter.visible = visible;
         restarter.placement = placement;
         restarter.onDismiss = onDismiss;
         restarter.expanded = expanded;
         VarHandle.storeStoreFence();
         scope.updateScope(restarter);
      }
   }

   /**
    * Compares key with the upper 32 bits of the packed value returned by KeyEventUtils.key; the
    * lower half plays no part.
    */
   public static final boolean isKey(int key, KeyEvent event) {
      return (int) (KeyEventUtils.key(event) >> 32) == key;
   }

   /**
    * Collects each type's member scope. It returns EmptyScope for no types and the single scope
    * itself for one type. For two or more types it returns a ChainedScope named debugName, wrapped
    * in an IntersectionScope.
    */
   public static Scope scopeForTypes(String debugName, Collection collection) {
      collection.getClass();
      Iterable iterable = (Iterable) collection;
      int capacity = ComposeHelpers.collectionSizeOrDefault(iterable, 10);
      ArrayList list = new ArrayList<>(capacity);
      for (TypeRef type : (Iterable<TypeRef>) iterable) {
         list.add(type.memberScope());
      }

      CompactList scopes = ListUtils.toCompactList(list);
      int count = scopes.count;
      Scope chained;
      if (count != 0) {
         if (count != 1) {
            // toArray with a zero-length array lets the list allocate an array of its own size.
            Scope[] scopeArray = (Scope[]) scopes.toArray(new Scope[0]);
            ChainedScope chainedScope = new ChainedScope();
            chained = chainedScope;
            chainedScope.debugName = debugName;
            chainedScope.scopes = scopeArray;
            VarHandle.storeStoreFence();
         } else {
            chained = (Scope) scopes.get(0);
         }
      } else {
         chained = EmptyScope.INSTANCE;
      }

      if (scopes.count <= 1) {
         return chained;
      }

      IntersectionScope intersection = new IntersectionScope();
      intersection.workerScope = chained;
      VarHandle.storeStoreFence();
      return intersection;
   }

   /**
    * Produces newline-terminated lines: the type, its hashCode and its class. It then adds an
    * fqName line and a class line for each declaration, starting at the type's own and following
    * containing declarations until one has none. When the type has no declaration, only the first
    * three lines appear.
    */
   public static final String debugInfo(TypeConstructorRef type) {
      StringBuilder builder = new StringBuilder();
      builder.append("type: " + type);
      builder.append('\n');
      builder.append("hashCode: " + type.hashCode());
      builder.append('\n');
      builder.append("javaClass: " + type.getClass().getCanonicalName());
      builder.append('\n');
      // Walk up the chain of containing declarations.
      for (DeclarationRef declaration = type.declaration(); declaration != null;
            declaration = declaration.containingDeclaration()) {
         builder.append("fqName: ".concat(DescriptorRenderers.FQ_NAMES.render(declaration)));
         builder.append('\n');
         builder.append("javaClass: " + declaration.getClass().getCanonicalName());
         builder.append('\n');
      }

      return builder.toString();
   }

   /**
    * Decodes size bytes starting at the absolute index, without moving the buffer's position.
    */
   public static String decodeBufferDefault(ByteBuffer buffer, int index, int size)
         throws InvalidProtocolBufferException {
      // OR-ing the three values gives a negative result when any of them is negative, so one test
      // rejects a negative index, a negative size and a range past limit. For example, limit 10,
      // index 4 and size 8 give 10 - 4 - 8 = -2.
      if ((index | size | buffer.limit() - index - size) >= 0) {
         int end = index + size;
         // size chars are always enough: each one-, two- or three-byte sequence adds one char, and
         // each four-byte sequence adds two.
         char[] chars = new char[size];
         int count = 0;
         // Leading ASCII run.
         while (index < end) {
            byte value = buffer.get(index);
            if (value < 0) {
               break;
            }

            index++;
            chars[count] = (char) value;
            count++;
         }

         // After the first non-ASCII byte, each ASCII byte starts an inner run that copies the
         // following ASCII bytes without going back through the outer dispatch.
         while (index < end) {
            int next = index + 1;
            byte value = buffer.get(index);
            if (value >= 0) {
               int out = count + 1;
               chars[count] = (char) value;
               while (next < end) {
                  byte following = buffer.get(next);
                  if (following < 0) {
                     break;
                  }

                  next++;
                  chars[out] = (char) following;
                  out++;
               }

               count = out;
               index = next;
               continue;
            }

            // A lead below -32 needs one more byte. A sequence cut off by end throws instead of
            // reading past the range.
            if (value < -32) {
               if (next >= end) {
                  throw InvalidProtocolBufferException.invalidUtf8();
               }

               index += 2;
               DecodeUtil.handleTwoBytes(value, buffer.get(next), chars, count);
               count++;
               continue;
            }

            if (value < -16) {
               // next >= end - 1 means fewer than two bytes follow the lead.
               if (next >= end - 1) {
                  throw InvalidProtocolBufferException.invalidUtf8();
               }

               int thirdIndex = index + 2;
               byte second = buffer.get(next);
               index += 3;
               DecodeUtil.handleThreeBytes(value, second, buffer.get(thirdIndex), chars, count);
               count++;
               continue;
            }

            // A four-byte lead needs three more bytes. It advances index by four and count by two
            // chars.
            if (next >= end - 2) {
               throw InvalidProtocolBufferException.invalidUtf8();
            }

            byte second = buffer.get(next);
            int fourthIndex = index + 3;
            byte third = buffer.get(index + 2);
            index += 4;
            DecodeUtil.handleFourBytes(value, second, third, buffer.get(fourthIndex), chars, count);
            count += 2;
         }

         // Only the filled prefix of chars becomes the string.
         return new String(chars, 0, count);
      }

      Errors.indexOutOfBounds("buffer limit=%d, index=%d, limit=%d", new Object[]{buffer.limit(), index, size});
      return null;
   }

   /**
    * Masking with 0xffffffffL widens to the unsigned value, so -1 is passed as 4294967295 instead
    * of a negative long.
    */
   public static final String toUnsignedHex(int value) {
      CharChecks.checkRadix(16);
      return Units.toUnsignedString(16, value & 0xffffffffL);
   }

   /**
    * Returns null for an empty string, for a lone '+', for a first character below '0' other than
    * '+', for any non-digit, and for a value above the unsigned 32-bit maximum. Character.digit
    * also accepts digits from other Unicode scripts.
    */
   public static final UnsignedIntValue parseUnsignedIntOrNull(String s) {
      CharChecks.checkRadix(10);
      int length = s.length();
      if (length != 0) {
         int result = 0;
         char first = s.charAt(0);
         int position;
         if (CharChecks.compare(first, 48) < 0) {
            position = 1;
            if (length == 1 || first != '+') {
               return null;
            }
         } else {
            position = 0;
         }

         // While result stays at or below this starting bound, multiplying by ten cannot overflow.
         // Once result passes it, the bound is replaced once by the exact unsigned maximum divided
         // by ten, 429496729, and a result above that returns null.
         int multiplyLimit = 119304647;
         for (; position < length; position++) {
            int digit = Character.digit((int) s.charAt(position), 10);
            if (digit < 0) {
               return null;
            }

            if (Integer.compareUnsigned(result, multiplyLimit) > 0) {
               if (multiplyLimit != 119304647) {
                  return null;
               }

               multiplyLimit = Integer.divideUnsigned(-1, 10);
               if (Integer.compareUnsigned(result, multiplyLimit) > 0) {
                  return null;
               }
            }

            // The last digit can still overflow. For "4294967296", result is 429496729 before the
            // last digit, scaled is 4294967290, and adding 6 wraps to 0, which is below scaled, so
            // null is returned.
            int scaled = result * 10;
            result = digit + scaled;
            if (Integer.compareUnsigned(result, scaled) < 0) {
               return null;
            }
         }

         // bits holds the unsigned value in an int, so values above Integer.MAX_VALUE appear
         // negative when read as signed.
         UnsignedIntValue parsed = new UnsignedIntValue();
         parsed.bits = result;
         VarHandle.storeStoreFence();
         return parsed;
      }

      return null;
   }

   /**
    * Applies the same rules and overflow checks as the int parser, with the exact bound
    * Long.divideUnsigned(-1, 10) = 1844674407370955161. For example, "18446744073709551616" wraps
    * on its last digit and yields null.
    */
   public static final UnsignedLongValue parseUnsignedLongOrNull(String s) {
      s.getClass();
      CharChecks.checkRadix(10);
      int length = s.length();
      if (length != 0) {
         int position = 0;
         char first = s.charAt(0);
         if (CharChecks.compare(first, 48) < 0) {
            position = 1;
            if (length == 1 || first != '+') {
               return null;
            }
         }

         long result = 0L;
         long multiplyLimit = 512409557603043100L;
         for (; position < length; position++) {
            int digit = Character.digit((int) s.charAt(position), 10);
            if (digit < 0) {
               return null;
            }

            if (Long.compareUnsigned(result, multiplyLimit) > 0) {
               if (multiplyLimit != 512409557603043100L) {
                  return null;
               }

               multiplyLimit = Long.divideUnsigned(-1L, 10L);
               if (Long.compareUnsigned(result, multiplyLimit) > 0) {
                  return null;
               }
            }

            long scaled = result * 10L;
            // digit is non-negative here, so the mask only widens it to long.
            result = (digit & 0xffffffffL) + scaled;
            if (Long.compareUnsigned(result, scaled) < 0) {
               return null;
            }
         }

         UnsignedLongValue parsed = new UnsignedLongValue();
         parsed.bits = result;
         VarHandle.storeStoreFence();
         return parsed;
      }

      return null;
   }

   /**
    * Joins parts with '+' and adds no leading separator: appending "a" and then "b" to an empty
    * builder gives "a+b".
    */
   public static final void appendWithPlus(StringBuilder builder, String s) {
      if (builder.length() > 0) {
         builder.append('+');
      }

      builder.append(s);
   }

   /**
    * Uses the runtime class's simple name, so subclasses report their own name. head and tail
    * point at the same fresh node, which gives an empty chain ready for appending.
    */
   public static ToStringParts toStringHelper(Describable self) {
      String simpleName = self.getClass().getSimpleName();
      ToStringParts helper = new ToStringParts(25);
      helper.tail = helper.head = new ToStringParts(24);
      helper.className = simpleName;
      VarHandle.storeStoreFence();
      return helper;
   }

   /**
    * Produces the same layout as formatLenient, but leaves args untouched. Each argument is
    * converted only as it is appended, through lenientToString.
    */
   public static String lenientFormat(String template, Object... args) {
      int argCount = args.length;
      int templateLength = template.length();
      StringBuilder builder = new StringBuilder(templateLength + argCount * 16);
      int i = 0;
      int templateStart = 0;
      int length;
      while (true) {
         length = args.length;
         if (i >= length) {
            break;
         }

         int placeholderStart = template.indexOf("%s", templateStart);
         if (placeholderStart == -1) {
            break;
         }

         builder.append(template, templateStart, placeholderStart);
         builder.append(lenientToString(args[i]));
         templateStart = placeholderStart + 2;
         i++;
      }

      builder.append(template, templateStart, template.length());
      if (i < length) {
         // The separator starts as " [" and becomes ", " after the first extra argument, so
         // leftovers print as " [a, b]".
         String separator = " [";
         while (i < args.length) {
            builder.append(separator);
            builder.append(lenientToString(args[i]));
            i++;
            separator = ", ";
         }

         builder.append(']');
      }

      return builder.toString();
   }

   /**
    * Returns "null" for null and otherwise toString. If toString throws, it logs a warning and
    * returns <class@hexhash threw exception-class> instead of passing the exception on.
    */
   public static String lenientToString(Object o) {
      if (o == null) {
         return "null";
      }

      try {
         return o.toString();
      } catch (Exception e) {
         String name = o.getClass().getName();
         String hash = Integer.toHexString(System.identityHashCode(o));
         int nameLength = name.length();
         int hashLength = String.valueOf(hash).length();
         String objectName = StringJoiners.join(new StringBuilder(nameLength + 1 + hashLength), name, "@", hash);
         Logger.getLogger("com.google.common.base.Strings")
               .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                     "Exception during lenientFormat for ".concat(objectName), e);
         String exceptionName = e.getClass().getName();
         // The capacity counts '<' plus " threw " (1 + 7 = 8) around objectName, then the
         // exception name, then 1 for the closing '>'.
         int capacity = objectName.length() + 8;
         int exceptionLength = exceptionName.length();
         StringBuilder builder = new StringBuilder(capacity + exceptionLength + 1);
         BuilderAppends.appendAll(builder, "<", objectName, " threw ", exceptionName);
         return builder.append(">").toString();
      }
   }
}
