/*
 * The modes of ModeAction that no file in the build creates (only mode 19, the off-speed value
 * UPDATE, is built, by settings/UpdateOffSpeedValue.kt; modes 12 and 23 are built only by
 * MediaInfoPanelKt.java and StealthFooterContent.java, which are out of the build), moved from
 * ModeAction.invoke as they were. Out of the build (unnamed/*Uncalled.java).
 */
                case 0: {
                    // A rounded rectangle filling the whole scope in the overlay colour at 40%
                    // alpha.
                    final DrawScope drawScope = (DrawScope) o;
                    final long color = Colors.withAlpha(Colors.OVERLAY_COLOR, 0.4f);
                    // The corner radius is 2 dp converted to pixels and then multiplied by scale;
                    // for example, at density 3 and scale 1.5 it is 9 px on both axes.
                    final float radius = drawScope.toPx(2.0f) * this.scale;
                    // corner radius packed as (x, y) into one long
                    DrawScope.drawRoundRect(drawScope, color, 0L, 0L,
                            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xFFFFFFFFL,
                            null, 0.0f, 246);
                    return Unit.INSTANCE;
                }
                case 1: {
                    final DrawScope drawScope2 = (DrawScope) o;
                    // Here scale is a width in dp; the dot radius is half of it in pixels.
                    final float n = drawScope2.toPx(this.scale) / 2.0f;
                    // The ring radius leaves half a dot's width inside the shorter side of the
                    // scope. For example, on a 100 by 100 px scope with scale at 10 px, dots of
                    // radius 5 sit on a ring of radius 45 around (50, 50), so their outer edges
                    // touch the border.
                    final float n2 = (Size.minDimension(drawScope2.getSize()) - drawScope2.toPx(this.scale)) / 2.0f;
                    // The size long holds the width in its high 32 bits and the height in its low
                    // 32 bits, so halving each gives the centre, which is then packed back the
                    // same way.
                    final float centerX = Float.intBitsToFloat((int) (drawScope2.getSize() >> 32)) / 2.0f;
                    final float centerY = Float.intBitsToFloat((int) (drawScope2.getSize() & 0xFFFFFFFFL)) / 2.0f;
                    final long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL;
                    // ten dots on a circle around the centre, each one more opaque than the previous
                    for (int i = 0; i < 10; ++i) {
                        // Each dot sits at angle i times one tenth of a full turn, measured from
                        // the positive x axis.
                        final double n3 = 0.6283185307179586 * i;
                        final float x = (float) Math.cos(n3) * n2 + Float.intBitsToFloat((int) (center >> 32));
                        final float y = (float) Math.sin(n3) * n2 + Float.intBitsToFloat((int) (center & 0xFFFFFFFFL));
                        // Dot i gets alpha i/10, so the first dot is fully transparent and the
                        // last is at 0.9, giving a fading ring.
                        DrawScope.drawCircle(drawScope2, Colors.withAlpha(Colors.ACCENT_COLOR, i / 10.0f), n,
                                (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL,
                                null, 120);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    final ScalarTarget target = (ScalarTarget) o;
                    // The shift is in pixels: density times (scale minus 280) halved. For example,
                    // scale 300 at density 2 gives 20 px; any scale below 280 shifts left.
                    target.setTranslationX(target.density.getDensity() * (this.scale - 280.0f) / 2.0f);
                    return Unit.INSTANCE;
                }
                case 3: {
                    final ScalarTarget target = (ScalarTarget) o;
                    // The target is moved right by scale dp converted to pixels.
                    target.setTranslationX(target.density.getDensity() * this.scale);
                    return Unit.INSTANCE;
                }
                case 4: {
                    final DrawScope drawScope3 = (DrawScope) o;
                    // The whole scope is dimmed by an overlay whose alpha grows with scale,
                    // reaching 0.7 at scale 1.
                    DrawScope.drawRect(drawScope3, Colors.withAlpha(Colors.OVERLAY_COLOR, this.scale * 0.7f), 0L, 0L, 0.0f, null, null, 126);
                    return Unit.INSTANCE;
                }
                case 5: {
                    final ScalarTarget target = (ScalarTarget) o;
                    // This is the same shift as case 2 but not halved, so scale 300 at density 2
                    // gives 40 px.
                    target.setTranslationX(target.density.getDensity() * (this.scale - 280.0f));
                    return Unit.INSTANCE;
                }
                case 6:
                    /**
                     * Only enlarging scales apply; a scale of 1 or below leaves the target's
                     * transform as it was.
                     */
                    if (this.scale > 1.0f) {
                        final ScalarTarget target = (ScalarTarget) o;
                        target.setTransformOrigin(ComposeUiUtils.transformOrigin(0.5f, 0.0f));
                        target.setScaleX(this.scale);
                        target.setScaleY(this.scale);
                    }
                    return Unit.INSTANCE;
                case 7: {
                    final ScalarTarget target = (ScalarTarget) o;
                    // The origin (0.5, 0) scales about the top centre, so the top edge stays in
                    // place while the target grows downwards and to both sides. Unlike case 6,
                    // every scale value is applied here, including values that shrink the target.
                    target.setTransformOrigin(ComposeUiUtils.transformOrigin(0.5f, 0.0f));
                    target.setScaleX(this.scale);
                    target.setScaleY(this.scale);
                    return Unit.INSTANCE;
                }
                case 8: {
                    final float scale = this.scale;
                    final float value = (Float) o;
                    // Java's float remainder keeps the sign of value, so negative inputs snap
                    // towards negative multiples of scale.
                    final float remainder = value % scale;
                    // snap the remainder to the nearest of -scale, 0 and scale
                    final Iterator iterator = CollectionsKt.listOf(new Float[]{-scale, 0.0f, scale}).iterator();
                    // The list always has three entries, so nearest is never left null when it is
                    // read below.
                    Object nearest = null;
                    if (iterator.hasNext()) {
                        nearest = iterator.next();
                        if (iterator.hasNext()) {
                            float nearestDistance = Math.abs(((Number) nearest).floatValue() - remainder);
                            do {
                                final Object candidate = iterator.next();
                                final float distance = Math.abs(((Number) candidate).floatValue() - remainder);
                                // The comparison is strict, so on a tie the earlier candidate
                                // wins. With scale 10 and remainder 5, the distances are 15, 5 and
                                // 5, so 0 is kept and 25 snaps to 20.
                                if (Float.compare(nearestDistance, distance) > 0) {
                                    nearest = candidate;
                                    nearestDistance = distance;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    // The integer part of value over scale gives the multiple below, and the
                    // snapped remainder is added to it. For example, with scale 10: 27 gives 20 +
                    // 10 = 30, 23 gives 20 + 0 = 20, and -27 gives -20 - 10 = -30.
                    return scale * (int) (value / scale) + ((Number) nearest).floatValue();
                }
                /**
                 * Here scale is used directly as the layer's alpha.
                 */
                case 9:
                    ((ScalarTarget) o).setAlpha(this.scale);
                    return Unit.INSTANCE;
                /**
                 * Cases 10 and 11 move the target by the same amount in opposite directions: up
                 * here and down in case 11. The value is in pixels, so density is not applied.
                 */
                case 10:
                    ((ScalarTarget) o).setTranslationY(-this.scale);
                    return Unit.INSTANCE;
                case 11:
                    ((ScalarTarget) o).setTranslationY(this.scale);
                    return Unit.INSTANCE;
                case 12:
                    /**
                     * Both corner radii equal scale, taken directly as pixels.
                     */
                    DrawScope.drawRoundRect((DrawScope) o, ColorPalette.MARKER_COLOR, 0L, 0L,
                            (long) Float.floatToRawIntBits(this.scale) << 32 | Float.floatToRawIntBits(this.scale) & 0xFFFFFFFFL,
                            null, 0.0f, 246);
                    return Unit.INSTANCE;
                case 13: {
                    final ScalarTarget target = (ScalarTarget) o;
                    // This is half of case 3's shift: scale dp at density 2 gives scale px.
                    target.setTranslationX(target.density.getDensity() * this.scale / 2.0f);
                    return Unit.INSTANCE;
                }
                case 14:
                    ((ScalarTarget) o).setRotationZ(this.scale);
                    return Unit.INSTANCE;
                case 15: {
                    // The corner radius grows linearly, 8 px for each unit of scale.
                    final float radius = this.scale * 8.0f;
                    DrawScope.drawRoundRect((DrawScope) o, ColorPalette.INDICATOR_COLOR, 0L, 0L,
                            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xFFFFFFFFL,
                            null, 0.0f, 246);
                    return Unit.INSTANCE;
                }
                case 16: {
                    // Each settings update writes scale as a double into the single row with id 1;
                    // a missing row means nothing is changed.
                    final SQLiteConnection connection = (SQLiteConnection) o;
                    final String sql = "UPDATE settings SET safeAreaValue = ? WHERE id = ?";
                    final SQLiteStatement statement = connection.prepare(sql);
                    // The statement is closed in finally, so it is released even when binding or
                    // stepping throws, before the exception propagates.
                    try {
                        statement.bindDouble(1, (double) this.scale);
                        statement.bindLong(2, 1L);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    final SQLiteConnection connection = (SQLiteConnection) o;
                    final String sql2 = "UPDATE settings SET zebraValue = ? WHERE id = ?";
                    final SQLiteStatement statement = connection.prepare(sql2);
                    try {
                        statement.bindDouble(1, (double) this.scale);
                        statement.bindLong(2, 1L);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    final SQLiteConnection connection = (SQLiteConnection) o;
                    final String sql3 = "UPDATE settings SET focusAssistValue = ? WHERE id = ?";
                    final SQLiteStatement statement = connection.prepare(sql3);
                    try {
                        statement.bindDouble(1, (double) this.scale);
                        statement.bindLong(2, 1L);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    final SQLiteConnection connection = (SQLiteConnection) o;
                    final String sql5 = "UPDATE settings SET selectedFps = ? WHERE id = ?";
                    final SQLiteStatement statement = connection.prepare(sql5);
                    try {
                        statement.bindDouble(1, (double) this.scale);
                        statement.bindLong(2, 1L);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    final SQLiteConnection connection = (SQLiteConnection) o;
                    final String sql6 = "UPDATE settings SET histogramBackgroundOpacity = ? WHERE id = ?";
                    final SQLiteStatement statement = connection.prepare(sql6);
                    try {
                        statement.bindDouble(1, (double) this.scale);
                        statement.bindLong(2, 1L);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 22:
                    ((ScalarTarget) o).setTranslationY(this.scale);
                    return Unit.INSTANCE;
                case 23: {
                    final ScalarTarget scalarTarget7 = (ScalarTarget) o;
                    // The low 32 bits of size are the target's height. Only a scale smaller than
                    // the height has an effect: the target is lifted by half the gap. For example,
                    // height 100 and scale 60 give a translationY of -20.
                    if (this.scale < Float.intBitsToFloat((int) (scalarTarget7.size & 0xFFFFFFFFL))) {
                        scalarTarget7.setTranslationY(-(Float.intBitsToFloat((int) (scalarTarget7.size & 0xFFFFFFFFL)) - this.scale) / 2.0f);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    final float scale = this.scale;
                    final float value = (Float) o;
                    // This branch snaps value in the same way as case 8: the remainder moves to
                    // the nearest of -scale, 0 and scale, and the earlier candidate is kept on a
                    // tie.
                    final float remainder = value % scale;
                    // snap the remainder to the nearest of -scale, 0 and scale
                    final Iterator iterator = CollectionsKt.listOf(new Float[]{-scale, 0.0f, scale}).iterator();
                    Object nearest = null;
                    if (iterator.hasNext()) {
                        nearest = iterator.next();
                        if (iterator.hasNext()) {
                            float nearestDistance = Math.abs(((Number) nearest).floatValue() - remainder);
                            do {
                                final Object candidate = iterator.next();
                                final float distance = Math.abs(((Number) candidate).floatValue() - remainder);
                                if (Float.compare(nearestDistance, distance) > 0) {
                                    nearest = candidate;
                                    nearestDistance = distance;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    // The result is the truncated multiple of scale plus the snapped remainder.
                    // With scale 4, an input of 9 has remainder 1, snaps to 0 and gives 8, while
                    // 11 has remainder 3, snaps to 4 and gives 12.
                    return scale * (int) (value / scale) + ((Number) nearest).floatValue();
                }
