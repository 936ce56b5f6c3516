/*
 * Runs one of fifteen switch branches, picked by the kind fixed at construction, on the invoke
 * argument, with the stored long as the parameter. Kind 0 draws a cached blur bitmap through a
 * colour filter. Kind 2 sets cursor handle semantics. Kinds 3 to 11 draw a path or a two-pixel
 * stroke on the canvas. Kinds 1, 12, 13 and every other value run a SQLite statement bound to the
 * stored long. The caller must pass the argument type that the chosen branch casts to; otherwise
 * the ClassCastException leaves through the catch block unchanged.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

import java.util.ArrayList;
import androidx.sqlite.SQLiteConnection;

/**
 * Runs one of several drawing, semantics or database actions, chosen by kind,
 * using the stored long argument.
 */
public final class ActionFunction implements UnaryFunction {

    /**
     * Picks the switch branch. Any value outside 0 to 13, including negatives, falls to the
     * default delete of cross-reference rows.
     */
    public final int kind;
    /**
     * Branch parameter. It is a packed colour for kind 0, the cursor offset for kind 2, the value
     * handed first to the draw helpers for kinds 3 to 11, and the bound row id for the database
     * kinds. It is not final, so it can be changed between calls.
     */
    public long argument;

    /**
     * Leaves the argument at 0 until it is assigned, so a database branch would bind id 0 and
     * match only rows with that key.
     */
    public ActionFunction(int kind) {
        this.kind = kind;
    }

    public ActionFunction(long arg, int kind) {
        this.kind = kind;
        this.argument = arg;
    }

    @Override
    public final Object invoke(Object arg0) {
        try {
            // Default result, returned by the branches that have nothing else to give back.
            Object result = mz6.a;

            switch (kind) {
                case 0: {
                    androidx.compose.ui.draw.b drawScope = (androidx.compose.ui.draw.b) arg0;
                    long colorValue = argument;

                    // Takes the float packed into the upper 32 bits of the long and halves it; for
                    // example, an upper half holding 200.0 gives a radius of 100.0.
                    float radius = Float.intBitsToFloat((int) (drawScope.c.e() >> 32)) / 2f;
                    BitmapHolder bmp = ComposableUtils.getCachedBlurBitmap(drawScope, radius);
                    int color = Mp3Tables.toArgb(colorValue);
                    // The same blend-mode code 5 goes into the platform filter and into the
                    // wrapper's blendMode field, so the two stay consistent.
                    BlendMode blendMode = BlendModeMapper.toPlatformBlendMode(5);
                    BlendModeColorFilter colorFilter = new BlendModeColorFilter(color, blendMode);
                    BlendModeColorFilter2 blur = new BlendModeColorFilter2();
                    blur.nativeFilter = colorFilter;
                    blur.color = colorValue;
                    blur.blendMode = 5;
                    DrawArgs drawArgs = new DrawArgs(0);
                    drawArgs.radius = radius;
                    drawArgs.bitmap = bmp;
                    drawArgs.filter = blur;
                    // The branch returns whatever this call returns, not the default result.
                    result = drawScope.c(drawArgs);
                } break;
                case 1: {
                    SQLiteConnection db = (SQLiteConnection) arg0;
                    long id = argument;

                    // Rows come back oldest first by sentAt, and the stored long is bound as the
                    // chatCacheId.
                    String sql = "SELECT * FROM ChatMessage WHERE chatCacheId = ? ORDER BY sentAt ASC";
                    SqlStatement stmt = db.c(sql);
                    try {
                        stmt.bindLong(1, id);
                        // Column indexes are looked up once by name before stepping, so the row
                        // loop reads by index only.
                        int idIdx = tz4.O(stmt, "id");
                        int idMsgId = tz4.O(stmt, "msgServerId");
                        int idContent = tz4.O(stmt, "content");
                        int idMemberId = tz4.O(stmt, "memberId");
                        int idSentAt = tz4.O(stmt, "sentAt");
                        int idChatCacheId = tz4.O(stmt, "chatCacheId");
                        // Stays empty when no row matches, so the caller gets an empty list rather
                        // than null.
                        ArrayList result2 = new ArrayList();
                        while (stmt.step()) {
                            long msgId = stmt.getLong(idIdx);
                            String msgServerId = stmt.getText(idMsgId);
                            String content = stmt.getText(idContent);
                            String memberId = stmt.getText(idMemberId);
                            String sentAt = stmt.getText(idSentAt);
                            long chatCacheId = stmt.getLong(idChatCacheId);
                            ChatMessage entity = new ChatMessage(msgId, msgServerId, content, memberId, sentAt, chatCacheId);
                            result2.add(entity);
                        }
                        result = result2;
                    } finally {
                        stmt.close();
                    }
                } break;
                case 2: {
                    SemanticsApplier applier = (SemanticsApplier) arg0;
                    long offset = argument;

                    // Records the cursor handle at the stored offset with a middle anchor under
                    // the handle-info semantics key.
                    applier.applySemantics(HandleSemantics.handleInfoKey, new HandleInfo(Handle.Cursor, offset, SelectionHandleAnchor.Middle, true));
                    result = mz6.a;
                } break;
                case 3: {
                    CanvasDrawScope2 drawArgs = (CanvasDrawScope2) arg0;

                    // Kinds 3 and 4 make identical calls, passing the whole canvas size and an
                    // origin of 0.
                    CanvasDrawScope2.drawPathWithDefaults(drawArgs, argument, 0, drawArgs.getSize(), 0F, null, null, 122);
                    result = mz6.a;
                } break;
                case 4: {
                    CanvasDrawScope2 drawArgs2 = (CanvasDrawScope2) arg0;

                    CanvasDrawScope2.drawPathWithDefaults(drawArgs2, argument, 0, drawArgs2.getSize(), 0F, null, null, 122);
                    result = mz6.a;
                } break;
                case 5: {
                    CanvasDrawScope2 drawArgs3 = (CanvasDrawScope2) arg0;

                    // The third argument packs the upper half of the size with 0 in the lower
                    // half. For a size of (300, 80) it is (300, 0), so the stroke runs along the
                    // top edge from the origin.
                    CanvasDrawScope2.drawStrokeWithDefaults(drawArgs3, argument, 0, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawArgs3.getSize() >> 32))) << 32) | (Float.floatToRawIntBits(0F) & 0xFFFFFFFFL), 2F, 0, null, 496);
                    result = mz6.a;
                } break;
                case 6: {
                    CanvasDrawScope2 drawArgs4 = (CanvasDrawScope2) arg0;

                    // Kinds 6, 7 and 10 compute the same points. With a size of (300, 80), the
                    // start is (300, 0) and the end is (300, 80), a vertical line at the far edge.
                    long offset2 = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawArgs4.getSize() >> 32))) << 32) | (Float.floatToRawIntBits(0F) & 0xFFFFFFFFL);
                    long size2 = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawArgs4.getSize() >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawArgs4.getSize() & 0xFFFFFFFF))) & 0xFFFFFFFFL);
                    CanvasDrawScope2.drawStrokeWithDefaults(drawArgs4, argument, offset2, size2, 2F, 0, null, 496);
                    result = mz6.a;
                } break;
                case 7: {
                    CanvasDrawScope2 drawArgs5 = (CanvasDrawScope2) arg0;

                    long offset3 = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawArgs5.getSize() >> 32))) << 32) | (Float.floatToRawIntBits(0F) & 0xFFFFFFFFL);
                    long size3 = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawArgs5.getSize() >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawArgs5.getSize() & 0xFFFFFFFF))) & 0xFFFFFFFFL);
                    CanvasDrawScope2.drawStrokeWithDefaults(drawArgs5, argument, offset3, size3, 2F, 0, null, 496);
                    result = mz6.a;
                } break;
                case 8: {
                    CanvasDrawScope2 drawArgs6 = (CanvasDrawScope2) arg0;

                    // With a size of (300, 80), the start is (0, 0) and the end is (0, 80), a
                    // vertical line at the near edge. Kind 11 repeats this exactly.
                    long offset4 = ((long) Float.floatToRawIntBits(0F) << 32) | (Float.floatToRawIntBits(0F) & 0xFFFFFFFFL);
                    long size4 = ((long) Float.floatToRawIntBits(0F) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawArgs6.getSize() & 0xFFFFFFFF))) & 0xFFFFFFFFL);
                    CanvasDrawScope2.drawStrokeWithDefaults(drawArgs6, argument, offset4, size4, 2F, 0, null, 496);
                    result = mz6.a;
                } break;
                case 9: {
                    CanvasDrawScope2 drawArgs7 = (CanvasDrawScope2) arg0;

                    // Two sixths of the upper size component. A width of 60 gives 20, so the
                    // vertical stroke runs from (20, 0) to (20, h).
                    float offsetX = Float.intBitsToFloat((int) (drawArgs7.getSize() >> 32)) * 2F / 6F;
                    long offset5 = ((long) Float.floatToRawIntBits(offsetX) << 32) | (Float.floatToRawIntBits(0F) & 0xFFFFFFFFL);
                    long size5 = ((long) Float.floatToRawIntBits(offsetX) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawArgs7.getSize() & 0xFFFFFFFF))) & 0xFFFFFFFFL);
                    CanvasDrawScope2.drawStrokeWithDefaults(drawArgs7, argument, offset5, size5, 2F, 0, null, 496);
                    result = mz6.a;
                } break;
                case 10: {
                    CanvasDrawScope2 drawArgs8 = (CanvasDrawScope2) arg0;

                    long offset6 = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawArgs8.getSize() >> 32))) << 32) | (Float.floatToRawIntBits(0F) & 0xFFFFFFFFL);
                    long size6 = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawArgs8.getSize() >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawArgs8.getSize() & 0xFFFFFFFF))) & 0xFFFFFFFFL);
                    CanvasDrawScope2.drawStrokeWithDefaults(drawArgs8, argument, offset6, size6, 2F, 0, null, 496);
                    result = mz6.a;
                } break;
                case 11: {
                    CanvasDrawScope2 drawArgs9 = (CanvasDrawScope2) arg0;

                    long offset7 = ((long) Float.floatToRawIntBits(0F) << 32) | (Float.floatToRawIntBits(0F) & 0xFFFFFFFFL);
                    long size7 = ((long) Float.floatToRawIntBits(0F) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawArgs9.getSize() & 0xFFFFFFFF))) & 0xFFFFFFFFL);
                    CanvasDrawScope2.drawStrokeWithDefaults(drawArgs9, argument, offset7, size7, 2F, 0, null, 496);
                    result = mz6.a;
                } break;
                case 12: {
                    SQLiteConnection db2 = (SQLiteConnection) arg0;
                    long id2 = argument;

                    // Only the first matching row is read. The result is null when no row matches.
                    String sql2 = "SELECT * FROM Project WHERE dbId = ?";
                    SqlStatement stmt2 = db2.c(sql2);
                    try {
                        stmt2.bindLong(1, id2);
                        int idDbId = tz4.O(stmt2, "dbId");
                        int idUserEmail = tz4.O(stmt2, "userEmail");
                        int idVolume = tz4.O(stmt2, "volume");
                        int idProjectLibId = tz4.O(stmt2, "projectLibId");
                        int idName = tz4.O(stmt2, "name");
                        int idChatRoomId = tz4.O(stmt2, "chatRoomId");
                        int idDirPath = tz4.O(stmt2, "dirPath");
                        int idId = tz4.O(stmt2, "id");
                        int idLastModified = tz4.O(stmt2, "lastModifiedTimestamp");
                        int idIsPrivate = tz4.O(stmt2, "isPrivate");
                        int idIsVisible = tz4.O(stmt2, "isVisible");
                        int idIsSelected = tz4.O(stmt2, "isSelected");
                        int idIsCloudFolder = tz4.O(stmt2, "isCloudFolder");
                        Object result2 = null;
                        if (stmt2.step()) {
                            long dbId = stmt2.getLong(idDbId);
                            String userEmail = stmt2.getText(idUserEmail);
                            String volume = stmt2.getText(idVolume);
                            String projectLibId = stmt2.getText(idProjectLibId);
                            String name = stmt2.getText(idName);
                            String chatRoomId = stmt2.getText(idChatRoomId);
                            String dirPath = stmt2.getText(idDirPath);
                            String id2a = stmt2.getText(idId);
                            String lastModified = stmt2.getText(idLastModified);
                            // Integer columns become booleans by testing for nonzero, so 2 also
                            // reads as true.
                            boolean isPrivate = (int) stmt2.getLong(idIsPrivate) != 0;
                            boolean isVisible = (int) stmt2.getLong(idIsVisible) != 0;
                            boolean isSelected = (int) stmt2.getLong(idIsSelected) != 0;
                            boolean isCloudFolder = (int) stmt2.getLong(idIsCloudFolder) != 0;
                            ProjectEntity entity2 = new ProjectEntity(dbId, userEmail, volume, projectLibId, name, chatRoomId, dirPath, id2a, lastModified, isPrivate, isVisible, isSelected, isCloudFolder);
                            result2 = entity2;
                        }
                        result = result2;
                    } finally {
                        stmt2.close();
                    }
                } break;
                case 13: {
                    SQLiteConnection db3 = (SQLiteConnection) arg0;
                    long id3 = argument;

                    String sql3 = "DELETE FROM UploadClip WHERE uploadClipId = ?";
                    SqlStatement stmt3 = db3.c(sql3);
                    try {
                        stmt3.bindLong(1, id3);
                        // Stepped once with the result ignored, since a DELETE returns no rows.
                        stmt3.step();
                    } finally {
                        stmt3.close();
                    }
                    result = mz6.a;
                } break;
                default: {
                    // Reached for every kind other than 0 to 13, not only for kind 14.
                    SQLiteConnection db4 = (SQLiteConnection) arg0;
                    long id4 = argument;

                    String sql4 = "DELETE FROM UploadClipProjectCrossRef WHERE uploadClipId = ?";
                    SqlStatement stmt4 = db4.c(sql4);
                    try {
                        stmt4.bindLong(1, id4);
                        stmt4.step();
                    } finally {
                        stmt4.close();
                    }
                    result = mz6.a;
                } break;
            }
            return result;
        } catch (Throwable thrown) {
            // The call never returns normally. The throw is there only so the compiler accepts the
            // path, and the caught throwable propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
