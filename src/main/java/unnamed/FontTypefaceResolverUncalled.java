package unnamed;

/*
 * Members of FontTypefaceResolver that nothing calls, moved here as they were; this file is out of the build.
 */
abstract class FontTypefaceResolverUncalled {
   // resolveTypeface: Compose's AndroidFontLoader typeface loading (LoadableFont / VariationSettings copies) merged into the context holder; nothing calls it

    public Typeface resolveTypeface(LoadableFont font) {
        Context context = this.context;
        // The parameter is already a LoadableFont, so this is false only for null, and a null font
        // returns null.
        if (font instanceof LoadableFont) {
            Typeface typeface = ComposeUtils.loadTypeface(font, context);
            VariationSettings fontVariationSettings = font.variationSettings;

            ThreadLocal paintCache = ThreadLocalHolder.threadLocal;
            if (typeface == null) {
                return null;
            }
            // With no variation entries, the loaded typeface is returned unchanged.
            if (fontVariationSettings.entries.isEmpty()) {
                return typeface;
            }

            // A per-thread Paint applies the variation settings to the typeface
            ThreadLocal threadPaint = ThreadLocalHolder.threadLocal;
            Paint paint = (Paint) threadPaint.get();
            if (paint == null) {
                paint = new Paint();
                threadPaint.set(paint);
            }

            // Clearing the settings first stops values left on this thread's reused Paint from
            // being applied to the new typeface.
            paint.setFontVariationSettings(null);
            paint.setTypeface(typeface);
            paint.setFontVariationSettings(ComposeUtils3.toSettingsString(fontVariationSettings, context));
            return paint.getTypeface();
        }
        return null;
    }
}
