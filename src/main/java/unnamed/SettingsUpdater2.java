/*
 * Function1 that applies settingPercent to its argument in a way chosen by kind. Kind 0 draws a
 * horizontal line along the bottom edge of a wl1 draw scope, inset on both sides by an amount
 * proportional to settingPercent. Kinds 1 to 6, 13 and any other kind call w or c on a gl5 target.
 * Kinds 7 to 12 write the value into one column of the settings row with id 1 over an
 * SQLiteConnection.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public final class SettingsUpdater2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Used as is by every kind; kinds 7 to 12 widen it to double, so 0.1f is stored as
     * 0.10000000149011612.
     */
    public float settingPercent;

    public SettingsUpdater2(int i) {
        this.kind = i;
    }

    /**
     * Every branch returns kotlin.Unit.INSTANCE. A cast to the wrong argument type for the kind throws
     * ClassCastException, which is rethrown unchanged below.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            int dynamicModRangeIndex = this.kind;
            float settingPercent = this.settingPercent;
            switch (dynamicModRangeIndex) {
                case 0:
                    wl1 drawScope = (wl1) obj;
                    // The stroke width comes from m0(1f).
                    float fAi0 = drawScope.m0(1.0f);
                    // The inset grows linearly with settingPercent; for example, if m0(7f) is 21,
                    // a percent of 0.5 gives 10.5.
                    float fI0 = drawScope.m0(7.0f) * settingPercent;
                    // e() packs two floats: the low half gives the y of both line ends, and the
                    // high half, read below, gives the end x before the inset.
                    float fIntBitsToFloat = Float.intBitsToFloat((int) (drawScope.e() & 4294967295L));
                    long jC = is0.c(is0.b, 0.2f);
                    long jI = Float.floatToRawIntBits(fIntBitsToFloat);
                    // Offsets pack x in the high 32 bits and y in the low 32 bits. With the
                    // numbers above and a width of 300, the line runs from x=10.5 to x=289.5 at
                    // the bottom y.
                    wl1.D0(drawScope, jC, (((long) Float.floatToRawIntBits(fI0)) << 32) | (jI & 4294967295L), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32)) - fI0)) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat) & 4294967295L), fAi0, 0, null, 496);
                    return unit;
                // Kind 1 sets w directly; kinds 2 to 5, 13 and the default call c with the same
                // value.
                case 1:
                    ((gl5) obj).w(settingPercent);
                    return unit;
                case 2:
                    ((gl5) obj).c(settingPercent);
                    return unit;
                case 3:
                    ((gl5) obj).c(settingPercent);
                    return unit;
                case 4:
                    ((gl5) obj).c(settingPercent);
                    return unit;
                case 5:
                    ((gl5) obj).c(settingPercent);
                    return unit;
                case 6:
                    gl5 scalarTargetE = (gl5) obj;
                    // Kind 6 calls c first, then sets w to 17 times G.b().
                    float f = 17;
                    scalarTargetE.c(settingPercent);
                    scalarTargetE.w(scalarTargetE.G.b() * f);
                    return unit;
                case 7:
                    // Kinds 7 to 12 share one pattern: prepare an UPDATE, bind the value as
                    // parameter 1 and id 1 as parameter 2, then step once. The statement is closed
                    // in finally, so it is released even when binding or stepping throws.
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    String sql = "UPDATE settings SET shutterValue = ? WHERE id = ?";
                    androidx.sqlite.SQLiteStatement sqlStatementC = connection.prepare(sql);
                    double value = settingPercent;
                    try {
                        sqlStatementC.bindDouble(1, value);
                        // Only the row with id 1 is targeted; if that row is absent, the UPDATE
                        // changes nothing.
                        sqlStatementC.bindLong(2, 1L);
                        sqlStatementC.step();
                    } finally {
                        sqlStatementC.close();
                    }
                    return unit;
                case 8:
                    // Kinds 8 to 12 repeat kind 7, each with a different column.
                    SQLiteConnection connection2 = (SQLiteConnection) obj;
                    String sql2 = "UPDATE settings SET focusValue = ? WHERE id = ?";
                    androidx.sqlite.SQLiteStatement sqlStatementC2 = connection2.prepare(sql2);
                    double value2 = settingPercent;
                    try {
                        sqlStatementC2.bindDouble(1, value2);
                        sqlStatementC2.bindLong(2, 1L);
                        sqlStatementC2.step();
                    } finally {
                        sqlStatementC2.close();
                    }
                    return unit;
                case 9:
                    SQLiteConnection connection3 = (SQLiteConnection) obj;
                    String sql3 = "UPDATE settings SET zoomFactor = ? WHERE id = ?";
                    androidx.sqlite.SQLiteStatement sqlStatementC3 = connection3.prepare(sql3);
                    double value3 = settingPercent;
                    try {
                        sqlStatementC3.bindDouble(1, value3);
                        sqlStatementC3.bindLong(2, 1L);
                        sqlStatementC3.step();
                    } finally {
                        sqlStatementC3.close();
                    }
                    return unit;
                case 10:
                    SQLiteConnection connection4 = (SQLiteConnection) obj;
                    String sql4 = "UPDATE settings SET irisValue = ? WHERE id = ?";
                    androidx.sqlite.SQLiteStatement sqlStatementC4 = connection4.prepare(sql4);
                    double value4 = settingPercent;
                    try {
                        sqlStatementC4.bindDouble(1, value4);
                        sqlStatementC4.bindLong(2, 1L);
                        sqlStatementC4.step();
                    } finally {
                        sqlStatementC4.close();
                    }
                    return unit;
                case 11:
                    SQLiteConnection connection5 = (SQLiteConnection) obj;
                    String sql5 = "UPDATE settings SET cameraLightStrength = ? WHERE id = ?";
                    androidx.sqlite.SQLiteStatement sqlStatementC5 = connection5.prepare(sql5);
                    double value5 = settingPercent;
                    try {
                        sqlStatementC5.bindDouble(1, value5);
                        sqlStatementC5.bindLong(2, 1L);
                        sqlStatementC5.step();
                    } finally {
                        sqlStatementC5.close();
                    }
                    return unit;
                case 12:
                    SQLiteConnection connection6 = (SQLiteConnection) obj;
                    String sql6 = "UPDATE settings SET exposureValue = ? WHERE id = ?";
                    androidx.sqlite.SQLiteStatement sqlStatementC6 = connection6.prepare(sql6);
                    double value6 = settingPercent;
                    try {
                        sqlStatementC6.bindDouble(1, value6);
                        sqlStatementC6.bindLong(2, 1L);
                        sqlStatementC6.step();
                    } finally {
                        sqlStatementC6.close();
                    }
                    return unit;
                case 13:
                    ((gl5) obj).c(settingPercent);
                    return unit;
                default:
                    ((gl5) obj).c(settingPercent);
                    return unit;
            }
        } catch (Throwable throwable) {
            // Rethrows everything unchanged and unwrapped, including checked exceptions from
            // prepare or close.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception (such as one from close()) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
