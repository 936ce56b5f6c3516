/*
 * Associates single-bit inset flags with their semantic keys and writes packed inset offsets into
 * a ruler scope. The static block fills flagToStyle with the eight power-of-two flags from 1 to
 * 128. It also fills styles with nine keys in its own order, including waterfall, which has no
 * flag.
 */
package unnamed;

public abstract class FlagMappings {
    public static final IntObjectTable flagToStyle;
    public static final SemanticsKeyBase[] styles;

    // packed holds four 16-bit offsets: start, end, and the two edge insets subtracted from width and height
    public static final void writeBounds(RulerScope rulerScope, InsetRulerSet rulers, long packed, int width, int height) {
        if (CameraComposeUtils.sameTextRange(packed, -1L)) {
            return;
        }
        InsetRuler startRuler = rulers.getStartRuler();
        RulerProvider provider = (RulerProvider) rulerScope;
        // Each field is masked with 65535, so every offset lies between 0 and 65535 and is never
        // negative.
        provider.provide(startRuler, (int) ((packed >>> 48) & 65535));
        provider.provide(rulers.getEndRuler(), (int) ((packed >>> 32) & 65535));
        provider.provide(rulers.getStartEdge(), width - ((int) ((packed >>> 16) & 65535)));
        provider.provide(rulers.getEndEdge(), height - ((int) (packed & 65535)));
    }

    static {
        IntObjectTable table = new IntObjectTable(8);
        SemanticsKeyBase.Companion.getClass();
        LabeledSemanticsKey statusBars = InsetKeys.statusBars;
        table.put(1, statusBars);
        LabeledSemanticsKey navigationBars = InsetKeys.navigationBars;
        table.put(2, navigationBars);
        LabeledSemanticsKey captionBar = InsetKeys.captionBar;
        table.put(4, captionBar);
        LabeledSemanticsKey ime = InsetKeys.ime;
        table.put(8, ime);
        LabeledSemanticsKey systemGestures = InsetKeys.systemGestures;
        table.put(16, systemGestures);
        LabeledSemanticsKey mandatorySystemGestures = InsetKeys.mandatorySystemGestures;
        table.put(32, mandatorySystemGestures);
        LabeledSemanticsKey tappableElement = InsetKeys.tappableElement;
        table.put(64, tappableElement);
        LabeledSemanticsKey displayCutout = InsetKeys.displayCutout;
        table.put(128, displayCutout);
        flagToStyle = table;
        styles = new SemanticsKeyBase[]{statusBars, navigationBars, captionBar, tappableElement, systemGestures, mandatorySystemGestures, ime, InsetKeys.waterfall, displayCutout};
    }
}
