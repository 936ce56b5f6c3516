/*
 * Fills a VectorPath's name, path nodes and fill type from the attributes of a vector-drawable XML
 * element.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

public final class PathDataInflater extends VectorPath {
   public PathDataInflater() {}

   public final void inflatePathData(Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) {
      // Nothing changes unless the element has an android:pathData attribute.
      if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") != null) {
         TypedArray clipRect = GraphicsUtils.obtainAttributes(res, theme, attrs, ComposeUiHelpers.clipPathAttrs);
         int defaultFillType = 0;
         String name = clipRect.getString(0);
         // Name and nodes keep their previous values when their attribute is absent. fillType
         // falls back to 0 whenever GraphicsUtils.hasAttribute reports no fillType.
         if (name != null) {
            this.pathName = name;
         }

         String pathData = clipRect.getString(1);
         if (pathData != null) {
            this.nodes = ComposeUtils3.parsePathData(pathData);
         }

         this.fillType = GraphicsUtils.hasAttribute(parser, "fillType") ? clipRect.getInt(2, 0) : defaultFillType;
         // The TypedArray must be recycled once it has been read, and must not be used afterwards.
         clipRect.recycle();
      }
   }

   public PathDataInflater(VectorPath other) {
      super(other);
   }
}
