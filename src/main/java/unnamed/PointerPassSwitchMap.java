/*
 * Table from each PointerEventPass ordinal to a switch case number: Initial 1, Final 2, Main 3. It
 * is sized to the enum's length at run time, and any other constant maps to 0.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

public abstract class PointerPassSwitchMap {
    // 按 PointerEventPass 序号映射到 switch 分支
    public static final int[] $SwitchMap$androidx$compose$ui$input$pointer$PointerEventPass;

    static {
        int[] passes = new int[PointerEventPass.values().length];
        try {
            passes[PointerEventPass.Initial.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            passes[PointerEventPass.Final.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            passes[PointerEventPass.Main.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$input$pointer$PointerEventPass = passes;
    }
}
