/*
 * Supplies text content for a composable slot: invoke receives a scope, a Composer and change
 * flags, and the variant chosen at construction picks one of seven renderings of the text field.
 * Each branch casts the scope to the type it expects and asks the composer whether to render. It
 * then either emits its content or skips the group, and returns Unit either way. The text field is
 * read at call time, so it must be set before invoke runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ContentLambda8 implements kotlin.jvm.functions.Function3 {
   /**
    * Read on each invoke rather than captured, so changing it affects the next invoke.
    */
   public String text;
   /**
    * Values 0 to 5 select specific branches; any other value, negative ones included, falls to the
    * header branch.
    */
   public final int variant;

   public ContentLambda8(int variant) {
      this.variant = variant;
   }

    @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      int variant = this.variant;
      ModifierBase modifier = ModifierBase.instance;
      Unit unit = UnitResult.instance;
      // Never set to true, so the ternaries in variant 5 and the default branch reduce to the same
      // test the other branches use.
      boolean alwaysFalse = false;
      // In every branch bit 0 forces rendering and (flags & 0x11) == 16 means nothing changed
      switch (variant) {
         case 0:
            {
               String text = this.text;
               LayoutScope scope = (LayoutScope) obj;
               Composer handle = (Composer) obj2;
               int flags = (Integer) obj3;
               // getClass on a null scope throws NullPointerException, so a missing scope fails
               // here before anything is emitted.
               scope.getClass();
               boolean changed = (flags & 0x11) != 16;
               int forced = flags & 1;
               ComposerState composer = (ComposerState) handle;
               if (composer.shouldRender(forced, changed)) {
                  // Draws the text at 15 sp in labelFont, then emits a spacer sized 18 through
                  // SizeModifiers.size, so this variant carries its own trailing gap.
                  StyledText.draw(text, MiscUtils.sp(15), null, null, LabelFonts.labelFont, 3, 0, 0, 0,
                          MiscUtils.textUnit(8589934592L, 1.4F), null, null, composer, 805330992, 0, 3532);
                  Spacers.spacer(composer, SizeModifiers.size(modifier, 18.0F));
               } else {
                  // Taken when the composer reports that no render is needed; nothing is emitted,
                  // and Unit is still returned.
                  composer.skipGroup();
               }
               return unit;
            }
         case 1:
            {
               String text = this.text;
               LayoutScope scope = (LayoutScope) obj;
               Composer handle = (Composer) obj2;
               int flags = (Integer) obj3;
               scope.getClass();
               boolean changed = (flags & 0x11) != 16;
               int forced = flags & 1;
               ComposerState composer = (ComposerState) handle;
               if (composer.shouldRender(forced, changed)) {
                  // Only variant 1 renders through primaryLabel.
                  Labels.primaryLabel(text, null, composer, 0, 2);
               } else {
                  composer.skipGroup();
               }
               return unit;
            }
         case 2:
            {
               String text = this.text;
               LayoutScope scope = (LayoutScope) obj;
               Composer handle = (Composer) obj2;
               int flags = (Integer) obj3;
               scope.getClass();
               boolean changed = (flags & 0x11) != 16;
               int forced = flags & 1;
               ComposerState composer = (ComposerState) handle;
               if (composer.shouldRender(forced, changed)) {
                  // Same as variant 1 except that it goes through secondaryLabel.
                  Labels.secondaryLabel(text, null, composer, 0, 2);
               } else {
                  composer.skipGroup();
               }
               return unit;
            }
         case 3:
            {
               String text = this.text;
               RowLayoutScope scope = (RowLayoutScope) obj;
               Composer handle = (Composer) obj2;
               int flags = (Integer) obj3;
               scope.getClass();
               boolean changed = (flags & 0x11) != 16;
               int forced = flags & 1;
               ComposerState composer = (ComposerState) handle;
               if (composer.shouldRender(forced, changed)) {
                  // Variants 3, 4 and 5 render identically: one text line at 15 sp in valueFont
                  // with the default family and contentColor.
                  long color = Palette.contentColor;
                  FontFamilyRef family = FontFamilies.defaultFamily;
                  TextViews.textLine(text, null, color, null, MiscUtils.sp(15), TextFonts.valueFont, family, 0L, null, 0L, 0,
                          false, 0, 0, null, null, composer, 14180736, 0, 261930);
               } else {
                  composer.skipGroup();
               }
               return unit;
            }
         case 4:
            {
               String text = this.text;
               RowLayoutScope scope = (RowLayoutScope) obj;
               Composer handle = (Composer) obj2;
               int flags = (Integer) obj3;
               scope.getClass();
               boolean changed = (flags & 0x11) != 16;
               int forced = flags & 1;
               ComposerState composer = (ComposerState) handle;
               if (composer.shouldRender(forced, changed)) {
                  long color = Palette.contentColor;
                  FontFamilyRef family = FontFamilies.defaultFamily;
                  TextViews.textLine(text, null, color, null, MiscUtils.sp(15), TextFonts.valueFont, family, 0L, null, 0L, 0,
                          false, 0, 0, null, null, composer, 14180736, 0, 261930);
               } else {
                  composer.skipGroup();
               }
               return unit;
            }
         case 5:
            {
               String text = this.text;
               RowLayoutScope scope = (RowLayoutScope) obj;
               Composer handle = (Composer) obj2;
               int flags = (Integer) obj3;
               scope.getClass();
               boolean changed = (flags & 0x11) != 16 ? true : alwaysFalse;
               int forced = flags & 1;
               ComposerState composer = (ComposerState) handle;
               if (composer.shouldRender(forced, changed)) {
                  long color = Palette.contentColor;
                  FontFamilyRef family = FontFamilies.defaultFamily;
                  TextViews.textLine(text, null, color, null, MiscUtils.sp(15), TextFonts.valueFont, family, 0L, null, 0L, 0,
                          false, 0, 0, null, null, composer, 14180736, 0, 261930);
               } else {
                  composer.skipGroup();
               }
               return unit;
            }
         default:
            {
               String text = this.text;
               ListItemScope scope = (ListItemScope) obj;
               Composer handle = (Composer) obj2;
               int flags = (Integer) obj3;
               scope.getClass();
               boolean changed = (flags & 0x11) != 16 ? true : alwaysFalse;
               int forced = flags & 1;
               ComposerState composer = (ComposerState) handle;
               if (composer.shouldRender(forced, changed)) {
                  // The modifier is built inside out: a fill fraction of 1.0, then a surfaceColor
                  // background with a rectangle shape, then padding with arguments 0, 14, 0, 6.
                  // The text and true are passed on to HeaderRows.header.
                  HeaderRows.header(PaddingModifiers.padding(CommonUtils.background(SizeModifiers.fillFraction(modifier, 1.0F),
                          Palette.surfaceColor, CommonUtils.rectangleShape), 0.0F, 14.0F, 0.0F, 6.0F, 5), text, true, composer,
                          390, 0);
               } else {
                  composer.skipGroup();
               }
               return unit;
            }
      }
   }
}
