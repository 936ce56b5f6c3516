/*
 * Resolves a value from (state set, ColorStateValue) pairs the way a color state list does, and
 * parses such pairs from item elements in XML.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.view.ContextThemeWrapper;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class ThemedColorStateList implements PaintFactory {
   public int stateCount;
   public ColorStateValue defaultValue;
   public int[][] stateSets;
   public ColorStateValue[] colors;

   @Override
   public final ColorStateValue withAlpha(float factor) {
      return this.defaultValue.withAlpha(factor);
   }

   @Override
   public final ColorStateValue copy() {
      return this.defaultValue;
   }

   @Override
   public final ColorStateValue withColors(int[] state) {
      // The first entry whose state set matches the given state wins. If none matches, the first
      // entry that matches the wildcard state is used, and the default is used after that. For
      // example, with sets [[A], [B]] and state [B], the result is index 1.
      int N = this.stateCount;
      int[][] stateSets = this.stateSets;
      int bestIndex = -1;

      for(int j = 0; j < N; ++j) {
         if (StateSet.stateSetMatches(stateSets[j], state)) {
            bestIndex = j;
            break;
         }
      }

      if (bestIndex < 0) {
         int[] wildCardState = StateSet.WILD_CARD;

         for(int j = 0; j < N; ++j) {
            if (StateSet.stateSetMatches(stateSets[j], wildCardState)) {
               bestIndex = j;
               break;
            }
         }
      }

      return bestIndex < 0 ? this.defaultValue : this.colors[bestIndex];
   }

   @Override
   public final boolean isEmpty() {
      return this.stateCount > 1;
   }

   public static void parseItems(StateListBuilder into, Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
      // Only elements exactly one level below the parser's current element are treated as items.
      int depth = 1 + parser.getDepth();

      while(true) {
         int type = parser.next();
         if (type == 1) {
            return;
         }

         int rootDepth = parser.getDepth();
         // Stops when the parser climbs back above the item level, which means the enclosing
         // element has ended.
         if (rootDepth < depth && type == 3) {
            return;
         }

         if (type == 2 && rootDepth <= depth && parser.getName().equals("item")) {
            TypedArray appearanceAttrs;
            // Without a theme, attributes are read from plain resources, so theme references in
            // them are not resolved.
            if (theme == null) {
               appearanceAttrs = context.getResources().obtainAttributes(attrs, StyleableAttrs.ITEM_ATTRS);
            } else {
               appearanceAttrs = theme.obtainStyledAttributes(attrs, StyleableAttrs.ITEM_ATTRS, 0, 0);
            }

            // Two style resources build a themed context; the second, when non-zero, is applied on
            // top of the first with force, and the value is built from that context's attributes.
            int styleFromAttr = appearanceAttrs.getResourceId(0, 0);
            int defaultStyleFromAttr = appearanceAttrs.getResourceId(1, 0);
            PixelCornerSize defaultSize = new PixelCornerSize(0.0F);
            ContextThemeWrapper viewItemContext = new ContextThemeWrapper(context, styleFromAttr);
            if (defaultStyleFromAttr != 0) {
               viewItemContext.getTheme().applyStyle(defaultStyleFromAttr, true);
            }

            TypedArray styledAttrs = viewItemContext.obtainStyledAttributes(StyleableAttrs.STYLE_ATTRS);
            ColorStateValue value = ColorStateValue.from(styledAttrs, defaultSize).build();
            appearanceAttrs.recycle();
            int j = attrs.getAttributeCount();
            int[] tempStateSet = new int[j];
            int numberOfState = 0;

            // Every attribute except the two style ones becomes a state: its resource id is kept
            // when its boolean value is true and negated when false, so a state attribute X set to
            // false is stored as -X.
            for(int i = 0; i < j; ++i) {
               int stateResId = attrs.getAttributeNameResource(i);
               if (stateResId != 2130969746 && stateResId != 2130969757) {
                  int widx = numberOfState++;
                  if (!attrs.getAttributeBooleanValue(i, false)) {
                     stateResId = -stateResId;
                  }

                  tempStateSet[widx] = stateResId;
               }
            }

            int[] tmp = StateSet.trimStateSet(tempStateSet, numberOfState);
            int n = into.entryCount;
            // The first item, or any item with no states, becomes the default value, and a later
            // such item overwrites it.
            if (n == 0 || tmp.length == 0) {
               into.defaultEntry = value;
            }

            int[][] inSets = (int[][]) into.stateSets;
            int[][] stateSets = inSets;
            int stateCount = n;
            // When full, both arrays grow to the current count plus 10, so 10 entries in length-10
            // arrays grow to length 20.
            if (n >= inSets.length) {
               stateSets = new int[n + 10][];
               System.arraycopy(inSets, 0, stateSets, 0, n);
               into.stateSets = stateSets;
               ColorStateValue[] colors = new ColorStateValue[n + 10];
               System.arraycopy((ColorStateValue[]) into.colors, 0, colors, 0, n);
               into.colors = colors;
            }

            stateSets[stateCount] = tmp;
            ((ColorStateValue[]) into.colors)[stateCount] = value;
            into.entryCount = stateCount + 1;
         }
      }
   }
}
