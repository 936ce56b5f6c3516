/*
 * Each method holds one branch of a dispatch on a kind number, and each reads this.flag together
 * with one argument object. Case 0 hands the flag and a Pair to CookieKt.a, and cases 1 and 2
 * scale an Integer by 1.2 with the flag choosing the sign. Cases 3, 4, 5, 6 and 9 cast the
 * argument to a target and write a float chosen by the flag. Case 7 draws a filled and outlined
 * shape on a canvas scope, adds a side bar when the flag is set, and undoes each canvas inset in a
 * finally. The remaining cases and the default store the flag as 0 or 1 in one settings column of
 * row 1.
 */
package unnamed;
import io.ktor.http.CookieKt;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Branches of SettingsUpdater3.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class SettingsUpdater3Uncalled {
    /* SettingsUpdater3 invoke, case 0, as it was. */
    public final void case0() {
        switch (0) {
                case 0:
                    // The flag and the argument go to CookieKt.a unchanged, and its result is what
                    // this branch returns; an argument that is not a Pair fails with
                    // ClassCastException at the cast.
                    return CookieKt.a(this.flag, (Pair) object);
        }
    }

    /* SettingsUpdater3 invoke, case 1, as it was. */
    public final void case1() {
        switch (0) {
                case 1:
                    {
                        // Only this.flag is read from the instance here, and it decides the sign
                        // of the result and nothing else.
                        boolean flag = this.flag;
                        // Unboxing throws NullPointerException for a null argument, and the cast
                        // throws ClassCastException for any other type, so nothing is computed for
                        // such input.
                        int n = (Integer) object;
                        // Cases 1 and 2 scale by 1.2, truncate toward zero, and negate when the
                        // flag is set. For example, 10 gives 12 (or -12), and 7 gives 8.4, which
                        // becomes 8. Ints above 2^24 lose precision when converted to float before
                        // scaling.
                        return flag ? -(int) (n * 1.2F) : (int) (n * 1.2F);
                    }
        }
    }

    /* SettingsUpdater3 invoke, case 2, as it was. */
    public final void case2() {
        switch (0) {
                case 2:
                    {
                        boolean flag = this.flag;
                        int n = (Integer) object;
                        // Same computation as case 1. Negative input also truncates toward zero:
                        // -7 gives -8.4, which becomes -8, or 8 when the flag is set.
                        return flag ? -(int) (n * 1.2F) : (int) (n * 1.2F);
                    }
        }
    }

    /* SettingsUpdater3 invoke, case 3, as it was. */
    public final void case3() {
        switch (0) {
                case 3:
                    {
                        boolean flag = this.flag;
                        // The argument is cast to TypedCallable here and again to ScalarTarget at
                        // the write, so it has to be of both types for the branch to finish.
                        TypedCallable target = (TypedCallable) object;
                        // The result of getClass is discarded; the call throws
                        // NullPointerException on a null argument, so a null target fails here
                        // before any value is chosen.
                        target.getClass();
                        // True sets 1.0 and false sets 0.6.
                        float value = !flag ? 0.6F : 1.0F;
                        ((ScalarTarget) target).setValue(value);
                        return;
                    }
        }
    }

    /* SettingsUpdater3 invoke, case 4, as it was. */
    public final void case4() {
        switch (0) {
                case 4:
                    {
                        boolean flag = this.flag;
                        TypedCallable target = (TypedCallable) object;
                        target.getClass();
                        // A set flag writes 1.0 as in case 3, but a clear flag takes its value
                        // from low rather than from a fixed number.
                        float value = flag ? 1.0F : low;
                        ((ScalarTarget) target).setValue(value);
                        return unit;
                    }
        }
    }

    /* SettingsUpdater3 invoke, case 5, as it was. */
    public final void case5() {
        switch (0) {
                case 5:
                    {
                        boolean flag = this.flag;
                        TypedCallable target = (TypedCallable) object;
                        // As in case 3, a null target throws here before the flag is checked, even
                        // though a set flag would write nothing.
                        target.getClass();
                        // Only false writes 0.5. True leaves the target's current value untouched.
                        if (!flag) {
                            ((ScalarTarget) target).setValue(0.5F);
                        }
                        return unit;
                    }
        }
    }

    /* SettingsUpdater3 invoke, case 6, as it was. */
    public final void case6() {
        switch (0) {
                case 6:
                    {
                        boolean flag = this.flag;
                        TypedCallable target = (TypedCallable) object;
                        target.getClass();
                        // Same test as case 5: only a clear flag writes 0.5, and a set flag leaves
                        // the target holding whatever value it had.
                        if (!flag) {
                            ((ScalarTarget) target).setValue(0.5F);
                        }
                        return unit;
                    }
        }
    }

    /* SettingsUpdater3 invoke, case 7, as it was. */
    public final void case7() {
        switch (0) {
                case 7:
                    {
                        boolean flag = this.flag;
                        CanvasDrawScope2 canvasDrawScope2 = (CanvasDrawScope2) object;
                        // The discarded getClass call throws NullPointerException on a null draw
                        // scope before any geometry is built or any drawing starts.
                        canvasDrawScope2.getClass();
                        // The stroke width is 2, which halfStroke below relies on. The remaining
                        // arguments are passed through as they stand.
                        StrokeStyle strokeStyle = new StrokeStyle(2.0F, 0.0F, 0, 0, 30);
                        // Half the stroke width, which is 1.
                        float halfStroke = 2.0F / 2.0F;
                        // Two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
                        long outerRadius = (long) Float.floatToRawIntBits(5.0F) << 32
                                | Float.floatToRawIntBits(5.0F) & 0xffffffffL;
                        // Both halves hold halfStroke, so strokeOffset packs (1, 1).
                        long strokeOffset = (long) Float.floatToRawIntBits(halfStroke) << 32
                                | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                        // The signed shift brings the high half down with sign bits above it; the
                        // int cast drops them, so x comes back with its exact bits, here 5.
                        float outerRadiusX = Float.intBitsToFloat((int) (outerRadius >> 32));
                        // Each axis adds halfStroke to outerRadius, so innerRadius ends up as (6,
                        // 6) against outerRadius (5, 5).
                        float innerRadiusX = Float.intBitsToFloat((int) (strokeOffset >> 32)) + outerRadiusX;
                        // The mask keeps only the low 32 bits, which hold the y value.
                        float outerRadiusY = Float.intBitsToFloat((int) (outerRadius & 0xffffffffL));
                        float innerRadiusY = Float.intBitsToFloat((int) (strokeOffset & 0xffffffffL)) + outerRadiusY;
                        // innerRadius is passed with the filled draws and outerRadius with the
                        // stroked ones, so the fills get the larger pair, 6 against 5.
                        long innerRadius = (long) Float.floatToRawIntBits(innerRadiusX) << 32
                                | Float.floatToRawIntBits(innerRadiusY) & 0xffffffffL;
                        // This object fills the argument slot that strokeStyle takes in the
                        // outline draws.
                        EmptyDrawOptions emptyDrawOptions = EmptyDrawOptions.INSTANCE;
                        if (flag) {
                            // getSize packs width in the high 32 bits and height in the low 32
                            // bits, the same layout as the pairs built above.
                            float halfHeight = Float.intBitsToFloat((int) (canvasDrawScope2.getSize() & 0xffffffffL)) / 2.0F;
                            // Both values come from the same packed height, so quarterHeight is
                            // always half of halfHeight; for a height of 100 they are 50 and 25.
                            float quarterHeight = Float.intBitsToFloat((int) (canvasDrawScope2.getSize() & 0xffffffffL)) / 4.0F;
                            // The bar fill uses the same color as the main fill drawn later, while
                            // both outlines use Colors.OUTLINE_COLOR.
                            long fillColor = Colors.FILL_COLOR;
                            // When the flag is set, a 10-wide bar is drawn flush with the right
                            // edge, spanning the middle half of the height. For a 200 by 100 size,
                            // it starts at (190, 25) and is 10 by 50.
                            float left = Float.intBitsToFloat((int) (canvasDrawScope2.getSize() >> 32)) - 10.0F;
                            // top is one quarter of the height, 25 for a height of 100, which
                            // centres a bar whose height is half the total.
                            float top = halfHeight - quarterHeight;
                            // Held as a long so the shift by 32 below moves the bits into the high
                            // half; Java masks an int shift distance to five bits, so shifting an
                            // int by 32 would leave it unchanged.
                            long leftBits = Float.floatToRawIntBits(left);
                            // Kept as an int and masked with 0xffffffffL where it is used, so a
                            // negative bit pattern cannot sign-extend into the x half.
                            int topBits = Float.floatToRawIntBits(top);
                            // Twice a quarter of the height is half the height, 50 for a height of
                            // 100.
                            float barHeight = quarterHeight * 2.0F;
                            // The bar fill is drawn before its outline, so the outline lands on
                            // top of it.
                            CanvasDrawScope2.drawOvalWithDefaults(canvasDrawScope2, fillColor, leftBits << 32 | topBits & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(10.0F) << 32
                                    | Float.floatToRawIntBits(barHeight) & 0xffffffffL, innerRadius, emptyDrawOptions, 0.0F, 224);
                            // The outline of the bar is 9 wide (10 minus halfStroke) with the same
                            // origin and height, drawn with the stroke style.
                            CanvasDrawScope2.drawOvalWithDefaults(canvasDrawScope2, Colors.OUTLINE_COLOR,
                                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvasDrawScope2.getSize() >> 32)) - 10.0F)
                                    << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(10.0F - halfStroke) << 32
                                    | Float.floatToRawIntBits(barHeight) & 0xffffffffL, outerRadius, strokeStyle, 0.0F, 224);
                        }
                        // Assigned on both branches below and read again in the finally, so the
                        // undo always matches the inset that was applied.
                        float fillInset;
                        if (flag) {
                            // Shrinks the right edge by 5 while the flag is set, so the main shape
                            // leaves room beside the bar.
                            fillInset = 5.0F;
                        } else {
                            // With the flag clear, the right edge is not moved and the main fill
                            // spans the full width.
                            fillInset = 0.0F;
                        }
                        ((Canvas2) canvasDrawScope2.getDrawContext().canvas).inset(0.0F, 0.0F, fillInset, 0.0F);
                        // The finally applies the same insets negated, so later drawing sees the
                        // canvas as before even if this draw throws.
                        try {
                            // Both packed positions are 0L, which is the bit pattern of (0.0,
                            // 0.0), since floatToRawIntBits of 0.0 is 0.
                            CanvasDrawScope2.drawOvalWithDefaults(canvasDrawScope2, Colors.FILL_COLOR, 0L, 0L, innerRadius, emptyDrawOptions, 0.0F, 230);
                        } finally {
                            ((Canvas2) canvasDrawScope2.getDrawContext().canvas).inset(-0.0F, -0.0F, -fillInset, -0.0F);
                        }
                        float strokeRightInset;
                        // With halfStroke at 1, the right inset is 6 when the flag is set and 1
                        // when it is clear.
                        if (flag) {
                            // The stroke is inset by half its width on every side so it stays
                            // inside the bounds. The right side also takes the extra 5 when the
                            // flag is set.
                            strokeRightInset = halfStroke + 5.0F;
                        } else {
                            strokeRightInset = halfStroke;
                        }
                        ((Canvas2) canvasDrawScope2.getDrawContext().canvas).inset(halfStroke, halfStroke, strokeRightInset, halfStroke);
                        // The outline is drawn after the main fill, inside a 1-unit inset on the
                        // left, top and bottom.
                        try {
                            CanvasDrawScope2.drawOvalWithDefaults(canvasDrawScope2, Colors.OUTLINE_COLOR, 0L, 0L, outerRadius, strokeStyle, 0.0F, 230);
                        } finally {
                            // Undoes exactly the inset applied above, in the same argument order,
                            // so the translation does not accumulate.
                            Canvas2 canvas2 = (Canvas2) canvasDrawScope2.getDrawContext().canvas;
                            // With the flag set, the undo is inset(-1, -1, -6, -1), matching
                            // inset(1, 1, 6, 1) above.
                            float negativeInset = -halfStroke;
                            canvas2.inset(negativeInset, negativeInset, -strokeRightInset, negativeInset);
                        }
                        return unit;
                    }
        }
    }

    /* SettingsUpdater3 invoke, case 9, as it was. */
    public final void case9() {
        switch (0) {
                case 9:
                    {
                        boolean flag = this.flag;
                        TypedCallable target = (TypedCallable) object;
                        // Like case 3, but a clear flag writes 0.5 instead of 0.6, and a null
                        // target still throws here before anything is written.
                        target.getClass();
                        // True sets 1.0 and false sets 0.5.
                        float value = flag ? 1.0F : 0.5F;
                        ((ScalarTarget) target).setValue(value);
                        return unit;
                    }
        }
    }

    /* SettingsUpdater3 invoke, case 10, as it was. */
    public final void case10() {
        switch (0) {
                case 10:
                    {
                        // Kinds 10 to 28 and the default store the flag as 0 or 1 in one boolean
                        // column each. The column name is the only difference between them.
                        int value = this.flag ? 1 : 0;
                        // The argument must be an AndroidSQLiteConnection; any other object fails
                        // at this cast, before any statement is prepared.
                        androidx.sqlite.driver.AndroidSQLiteConnection connection = (androidx.sqlite.driver.AndroidSQLiteConnection) object;
                        connection.getClass();
                        // Only the row with id 1 is written. If no such row exists, the update
                        // changes nothing and reports no error.
                        androidx.sqlite.SQLiteStatement sqlStatement = connection.prepare("UPDATE settings SET sharpening = ? WHERE id = ?");
                        // Widening to long gives bindLong only 0 or 1.
                        long longValue = value;
                        try {
                            // Parameter indexes start at 1: index 1 fills the SET value and index
                            // 2 the id in the WHERE clause.
                            sqlStatement.bindLong(1, longValue);
                            sqlStatement.bindLong(2, 1L);
                            // One step runs the UPDATE; its return value is not read, since an
                            // UPDATE yields no rows.
                            sqlStatement.step();
                        } finally {
                            // Closing in finally releases the statement even when bind or step
                            // throws.
                            sqlStatement.close();
                        }
                        return unit;
                    }
        }
    }

    /* SettingsUpdater3 invoke, case 11, as it was. */
    public final void case11() {
        switch (0) {
                case 11:
                    {
                        int value = this.flag ? 1 : 0;
                        androidx.sqlite.driver.AndroidSQLiteConnection connection = (androidx.sqlite.driver.AndroidSQLiteConnection) object;
                        connection.getClass();
                        // Same steps as case 10 with isWhiteBalancePresetLocked as the column; a
                        // set flag stores 1 and a clear one stores 0.
                        androidx.sqlite.SQLiteStatement sqlStatement = connection.prepare("UPDATE settings SET isWhiteBalancePresetLocked = ? WHERE id = ?");
                        long longValue = value;
                        try {
                            sqlStatement.bindLong(1, longValue);
                            sqlStatement.bindLong(2, 1L);
                            sqlStatement.step();
                        } finally {
                            sqlStatement.close();
                        }
                        return unit;
                    }
        }
    }

    /* SettingsUpdater3 invoke, case 12, as it was. */
    public final void case12() {
        switch (0) {
                case 12:
                    {
                        int value = this.flag ? 1 : 0;
                        androidx.sqlite.driver.AndroidSQLiteConnection connection = (androidx.sqlite.driver.AndroidSQLiteConnection) object;
                        connection.getClass();
                        // Same steps as case 10, writing 0 or 1 into enableGrowingUpload of row 1.
                        androidx.sqlite.SQLiteStatement sqlStatement = connection.prepare("UPDATE settings SET enableGrowingUpload = ? WHERE id = ?");
                        long longValue = value;
                        try {
                            sqlStatement.bindLong(1, longValue);
                            sqlStatement.bindLong(2, 1L);
                            sqlStatement.step();
                        } finally {
                            sqlStatement.close();
                        }
                        return unit;
                    }
        }
    }

    /* SettingsUpdater3 invoke, case 13, as it was. */
    public final void case13() {
        switch (0) {
                case 13:
                    {
                        int value = this.flag ? 1 : 0;
                        androidx.sqlite.driver.AndroidSQLiteConnection connection = (androidx.sqlite.driver.AndroidSQLiteConnection) object;
                        connection.getClass();
                        // Same steps as case 10 with isExposureAuto as the target column.
                        androidx.sqlite.SQLiteStatement sqlStatement = connection.prepare("UPDATE settings SET isExposureAuto = ? WHERE id = ?");
                        long longValue = value;
                        try {
                            sqlStatement.bindLong(1, longValue);
                            sqlStatement.bindLong(2, 1L);
                            sqlStatement.step();
                        } finally {
                            sqlStatement.close();
                        }
                        return unit;
                    }
        }
    }

    /* SettingsUpdater3 invoke, case 14, as it was. */
    public final void case14() {
        switch (0) {
                case 14:
                    {
                        int value = this.flag ? 1 : 0;
                        androidx.sqlite.driver.AndroidSQLiteConnection connection = (androidx.sqlite.driver.AndroidSQLiteConnection) object;
                        connection.getClass();
                        // Same steps as case 10, storing the flag in continuousRecord; a missing
                        // row 1 means nothing is written.
                        androidx.sqlite.SQLiteStatement sqlStatement = connection.prepare("UPDATE settings SET continuousRecord = ? WHERE id = ?");
                        long longValue = value;
                        try {
                            sqlStatement.bindLong(1, longValue);
                            sqlStatement.bindLong(2, 1L);
                            sqlStatement.step();
                        } finally {
                            sqlStatement.close();
                        }
                        return unit;
                    }
        }
    }

    /* SettingsUpdater3 invoke, case 15, as it was. */
    public final void case15() {
        switch (0) {
                case 15:
                    {
                        int value = this.flag ? 1 : 0;
                        androidx.sqlite.driver.AndroidSQLiteConnection connection = (androidx.sqlite.driver.AndroidSQLiteConnection) object;
                        connection.getClass();
                        // Same steps as case 10 with useBluetooth as the column.
                        androidx.sqlite.SQLiteStatement sqlStatement = connection.prepare("UPDATE settings SET useBluetooth = ? WHERE id = ?");
                        long longValue = value;
                        try {
                            sqlStatement.bindLong(1, longValue);
                            sqlStatement.bindLong(2, 1L);
                            sqlStatement.step();
                        } finally {
                            sqlStatement.close();
                        }
                        return unit;
                    }
        }
    }

    /* SettingsUpdater3 invoke, case 16, as it was. */
    public final void case16() {
        switch (0) {
                case 16:
                    {
                        int value = this.flag ? 1 : 0;
                        androidx.sqlite.driver.AndroidSQLiteConnection connection = (androidx.sqlite.driver.AndroidSQLiteConnection) object;
                        connection.getClass();
                        // Same steps as case 10, writing the flag into isWhiteBalanceAuto.
                        androidx.sqlite.SQLiteStatement sqlStatement = connection.prepare("UPDATE settings SET isWhiteBalanceAuto = ? WHERE id = ?");
                        long longValue = value;
                        try {
                            sqlStatement.bindLong(1, longValue);
                            sqlStatement.bindLong(2, 1L);
                            sqlStatement.step();
                        } finally {
                            sqlStatement.close();
                        }
                        return unit;
                    }
        }
    }

    /* SettingsUpdater3 invoke, case 17, as it was. */
    public final void case17() {
        switch (0) {
                case 17:
                    {
                        int value = this.flag ? 1 : 0;
                        androidx.sqlite.driver.AndroidSQLiteConnection connection = (androidx.sqlite.driver.AndroidSQLiteConnection) object;
                        connection.getClass();
                        // Same steps as case 10 with importedLutsEnabled as the column.
                        androidx.sqlite.SQLiteStatement sqlStatement = connection.prepare("UPDATE settings SET importedLutsEnabled = ? WHERE id = ?");
                        long longValue = value;
                        try {
                            sqlStatement.bindLong(1, longValue);
                            sqlStatement.bindLong(2, 1L);
                            sqlStatement.step();
                        } finally {
                            sqlStatement.close();
                        }
                        return unit;
                    }
        }
    }

    /* SettingsUpdater3 invoke, case 18, as it was. */
    public final void case18() {
        switch (0) {
                case 18:
                    {
                        int value = this.flag ? 1 : 0;
                        androidx.sqlite.driver.AndroidSQLiteConnection connection = (androidx.sqlite.driver.AndroidSQLiteConnection) object;
                        connection.getClass();
                        // Same steps as case 10, storing 0 or 1 in isShutterLocked.
                        androidx.sqlite.SQLiteStatement sqlStatement = connection.prepare("UPDATE settings SET isShutterLocked = ? WHERE id = ?");
                        long longValue = value;
                        try {
                            sqlStatement.bindLong(1, longValue);
                            sqlStatement.bindLong(2, 1L);
                            sqlStatement.step();
                        } finally {
                            sqlStatement.close();
                        }
                        return unit;
                    }
        }
    }

    /* SettingsUpdater3 invoke, case 19, as it was. */
    public final void case19() {
        switch (0) {
                case 19:
                    {
                        int value = this.flag ? 1 : 0;
                        androidx.sqlite.driver.AndroidSQLiteConnection connection = (androidx.sqlite.driver.AndroidSQLiteConnection) object;
                        connection.getClass();
                        // Same steps as case 10 with hdmiStatusText as the column; the value bound
                        // is still the integer 0 or 1.
                        androidx.sqlite.SQLiteStatement sqlStatement = connection.prepare("UPDATE settings SET hdmiStatusText = ? WHERE id = ?");
                        long longValue = value;
                        try {
                            sqlStatement.bindLong(1, longValue);
                            sqlStatement.bindLong(2, 1L);
                            sqlStatement.step();
                        } finally {
                            sqlStatement.close();
                        }
                        return unit;
                    }
        }
    }

    /* SettingsUpdater3 invoke, case 20, as it was. */
    public final void case20() {
        switch (0) {
                case 20:
                    {
                        int value = this.flag ? 1 : 0;
                        androidx.sqlite.driver.AndroidSQLiteConnection connection = (androidx.sqlite.driver.AndroidSQLiteConnection) object;
                        connection.getClass();
                        // Same steps as case 10, writing the flag into gridsCrossHairsOptionOn.
                        androidx.sqlite.SQLiteStatement sqlStatement = connection.prepare("UPDATE settings SET gridsCrossHairsOptionOn = ? WHERE id = ?");
                        long longValue = value;
                        try {
                            sqlStatement.bindLong(1, longValue);
                            sqlStatement.bindLong(2, 1L);
                            sqlStatement.step();
                        } finally {
                            sqlStatement.close();
                        }
                        return unit;
                    }
        }
    }

    /* SettingsUpdater3 invoke, case 21, as it was. */
    public final void case21() {
        switch (0) {
                case 21:
                    {
                        int value = this.flag ? 1 : 0;
                        androidx.sqlite.driver.AndroidSQLiteConnection connection = (androidx.sqlite.driver.AndroidSQLiteConnection) object;
                        connection.getClass();
                        // Same steps as case 10 with isFocusAuto as the column.
                        androidx.sqlite.SQLiteStatement sqlStatement = connection.prepare("UPDATE settings SET isFocusAuto = ? WHERE id = ?");
                        long longValue = value;
                        try {
                            sqlStatement.bindLong(1, longValue);
                            sqlStatement.bindLong(2, 1L);
                            sqlStatement.step();
                        } finally {
                            sqlStatement.close();
                        }
                        return unit;
                    }
        }
    }

    /* SettingsUpdater3 invoke, case 24, as it was. */
    public final void case24() {
        switch (0) {
                case 24:
                    {
                        int value = this.flag ? 1 : 0;
                        androidx.sqlite.driver.AndroidSQLiteConnection connection = (androidx.sqlite.driver.AndroidSQLiteConnection) object;
                        connection.getClass();
                        // Same steps as case 10, storing 0 or 1 in gridsThirdsOptionOn.
                        androidx.sqlite.SQLiteStatement sqlStatement = connection.prepare("UPDATE settings SET gridsThirdsOptionOn = ? WHERE id = ?");
                        long longValue = value;
                        try {
                            sqlStatement.bindLong(1, longValue);
                            sqlStatement.bindLong(2, 1L);
                            sqlStatement.step();
                        } finally {
                            sqlStatement.close();
                        }
                        return unit;
                    }
        }
    }

    /* SettingsUpdater3 invoke, case 25, as it was. */
    public final void case25() {
        switch (0) {
                case 25:
                    {
                        int value = this.flag ? 1 : 0;
                        androidx.sqlite.driver.AndroidSQLiteConnection connection = (androidx.sqlite.driver.AndroidSQLiteConnection) object;
                        connection.getClass();
                        // Same steps as case 10 with focusAssistEftOptionOn as the column.
                        androidx.sqlite.SQLiteStatement sqlStatement = connection.prepare("UPDATE settings SET focusAssistEftOptionOn = ? WHERE id = ?");
                        long longValue = value;
                        try {
                            sqlStatement.bindLong(1, longValue);
                            sqlStatement.bindLong(2, 1L);
                            sqlStatement.step();
                        } finally {
                            sqlStatement.close();
                        }
                        return unit;
                    }
        }
    }

    /* SettingsUpdater3 invoke, case 26, as it was. */
    public final void case26() {
        switch (0) {
                case 26:
                    {
                        int value = this.flag ? 1 : 0;
                        androidx.sqlite.driver.AndroidSQLiteConnection connection = (androidx.sqlite.driver.AndroidSQLiteConnection) object;
                        connection.getClass();
                        // Same steps as case 10, writing the flag into falseColorEftOptionOn.
                        androidx.sqlite.SQLiteStatement sqlStatement = connection.prepare("UPDATE settings SET falseColorEftOptionOn = ? WHERE id = ?");
                        long longValue = value;
                        try {
                            sqlStatement.bindLong(1, longValue);
                            sqlStatement.bindLong(2, 1L);
                            sqlStatement.step();
                        } finally {
                            sqlStatement.close();
                        }
                        return unit;
                    }
        }
    }

    /* SettingsUpdater3 invoke, case 27, as it was. */
    public final void case27() {
        switch (0) {
                case 27:
                    {
                        int value = this.flag ? 1 : 0;
                        androidx.sqlite.driver.AndroidSQLiteConnection connection = (androidx.sqlite.driver.AndroidSQLiteConnection) object;
                        connection.getClass();
                        // Same steps as case 10 with gridsLevelOption as the column.
                        androidx.sqlite.SQLiteStatement sqlStatement = connection.prepare("UPDATE settings SET gridsLevelOption = ? WHERE id = ?");
                        long longValue = value;
                        try {
                            sqlStatement.bindLong(1, longValue);
                            sqlStatement.bindLong(2, 1L);
                            sqlStatement.step();
                        } finally {
                            sqlStatement.close();
                        }
                        return unit;
                    }
        }
    }

    /* SettingsUpdater3 invoke, case 28, as it was. */
    public final void case28() {
        switch (0) {
                case 28:
                    {
                        int value = this.flag ? 1 : 0;
                        androidx.sqlite.driver.AndroidSQLiteConnection connection = (androidx.sqlite.driver.AndroidSQLiteConnection) object;
                        connection.getClass();
                        // Same steps as case 10, storing 0 or 1 in gridsDotOptionOn.
                        androidx.sqlite.SQLiteStatement sqlStatement = connection.prepare("UPDATE settings SET gridsDotOptionOn = ? WHERE id = ?");
                        long longValue = value;
                        try {
                            sqlStatement.bindLong(1, longValue);
                            sqlStatement.bindLong(2, 1L);
                            sqlStatement.step();
                        } finally {
                            sqlStatement.close();
                        }
                        return unit;
                    }
                // Reached by every kind outside 0 to 28, including negative ones.
        }
    }

    /* SettingsUpdater3 invoke, default case, as it was. */
    public final void caseDefault() {
        switch (0) {
                default:
                    {
                        int value = this.flag ? 1 : 0;
                        androidx.sqlite.driver.AndroidSQLiteConnection connection = (androidx.sqlite.driver.AndroidSQLiteConnection) object;
                        connection.getClass();
                        // Same steps as case 10, with gridsEftOptionOn as the column written for
                        // every kind that reaches the default.
                        androidx.sqlite.SQLiteStatement sqlStatement = connection.prepare("UPDATE settings SET gridsEftOptionOn = ? WHERE id = ?");
                        long longValue = value;
                        try {
                            sqlStatement.bindLong(1, longValue);
                            sqlStatement.bindLong(2, 1L);
                            sqlStatement.step();
                        } finally {
                            sqlStatement.close();
                        }
                        return unit;
                    }
        }
    }
}
