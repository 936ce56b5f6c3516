/*
 * Value object describing one typeface lookup by family, weight, style, synthesis and cache key.
 * equals and hashCode cover all five fields, and toString names the style and synthesis codes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean isTypefaceRequest = other instanceof TypefaceRequest;
        if (!isTypefaceRequest) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) other;
        // areEqual treats two nulls as equal, so a null fontFamily matches only another null.
        if (!Intrinsics.areEqual(this.fontFamily, typefaceRequest.fontFamily) || !Intrinsics.areEqual(this.fontWeight, typefaceRequest.fontWeight)) {
            return false;
        }
        if (this.fontStyle == typefaceRequest.fontStyle) {
            return (this.fontSynthesis == typefaceRequest.fontSynthesis) && Intrinsics.areEqual(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        FontFamily fontFamily = this.fontFamily;
        // fontWeight must be non-null because its weight is read directly. Example: a null family
        // and weight 400 give (0 * 31 + 400) * 31 = 12400.
        int hashCode = (((fontFamily == null ? 0 : fontFamily.hashCode()) * 31) + this.fontWeight.weight) * 31;
        int style = this.fontStyle;
        Object cacheKey = this.resourceLoaderCacheKey;
        // Style, then synthesis, are folded in through CommonUtils.hashIntTimes with 31. The cache
        // key's hash, or 0 for null, is added last.
        return (cacheKey != null ? cacheKey.hashCode() : 0) + CommonUtils.hashIntTimes(this.fontSynthesis, CommonUtils.hashIntTimes(style, hashCode, 31), 31);
    }

    @Override
    public final String toString() {
        String styleName;
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        int style = this.fontStyle;
        // str keeps this label when synthesis matches none of 0, 1, 2 or 65535.
        String str = "Invalid";
        // Only 0 and 1 name a style; any other value prints as Invalid.
        if (style == 0) {
            styleName = "Normal";
        } else {
            styleName = style == 1 ? "Italic" : "Invalid";
        }
        sb.append((Object) styleName);
        sb.append(", fontSynthesis=");
        int synthesis = this.fontSynthesis;
        if (synthesis == 0) {
            str = "None";
        } else if (synthesis == 1) {
            str = "Weight";
        } else if (synthesis == 2) {
            str = "Style";
        } else if (synthesis == 65535) {
            str = "All";
        }
        sb.append((Object) str);
        sb.append(", resourceLoaderCacheKey=");
        sb.append(this.resourceLoaderCacheKey);
        sb.append(')');
        return sb.toString();
    }
}
