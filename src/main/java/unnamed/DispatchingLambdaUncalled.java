package unnamed;

/*
 * Branches 0 (Compose's text-field selection lambda, built only by the TextFieldSemanticsNode copy)
 * and 5 (the ND filter overlay panel; nothing builds kind 5) of DispatchingLambda.invoke, moved
 * here as they were. This file is out of the build.
 */
final class DispatchingLambdaUncalled {
    Object invoke(int kind, Object self, Object a, Object b, Object c) {
        switch (kind) {
            // Applies a selection request (start, end, flag) to a single-line field and returns
            // whether it was applied.
            case 0: {
                TextFieldSemanticsNode semanticsNode = (TextFieldSemanticsNode) self;
                int selStart = (Integer) a;
                int selEnd = (Integer) b;
                boolean isStart = (Boolean) c;
                // When the flag is false, both offsets are mapped to original text first, so the
                // comparison and range check below use original positions.
                if (!isStart) {
                    selStart = semanticsNode.offsetMapping.mapToOriginal(selStart);
                }
                if (!isStart) {
                    selEnd = semanticsNode.offsetMapping.mapToOriginal(selEnd);
                }
                // Multi-line fields always report false.
                if (semanticsNode.singleLine) {
                    long currentSel = semanticsNode.textLayoutResult.selection;
                    int selHigh = Utf8Helper.defaultValue;
                    // The current selection packs start in the high 32 bits and end in the low 32,
                    // e.g. start 3, end 7 is (3L << 32) | 7.
                    int curStart = (int)(currentSel >> 32);
                    int curEnd = (int)(currentSel & 0xFFFFFFFFL);
                    // A request equal to the current selection changes nothing and reports false.
                    if (selStart == curStart && selEnd == curEnd) {
                        boolReturn = false;
                    } else if (Math.min(selStart, selEnd) >= 0 && Math.max(selStart, selEnd) <= semanticsNode.textLayoutResult.annotatedText.text.length()) {
                        // Reached only when both ends lie in 0..text length inclusive; reversed
                        // ranges pass because min and max are used. A non-collapsed range with a
                        // false flag calls h(true); every other accepted request calls u(false)
                        // and resets the handle to None.
                        if (!isStart && selStart != selEnd) {
                            semanticsNode.selectionController.h(true);
                        } else {
                            androidx.compose.foundation.text.selection.f sc = semanticsNode.selectionController;
                            sc.u(false);
                            sc.r(HandleState.None);
                        }
                        // The new range is sent with the unchanged text, after the controller is
                        // updated.
                        semanticsNode.textDelegate.onValueChange.invoke(new PairHolder2(semanticsNode.textLayoutResult.annotatedText, CameraComposeUtils.packTextRange(selStart, selEnd), null));
                    } else {
                        // Out-of-range requests reset the controller the same way but report false
                        // and send no value.
                        androidx.compose.foundation.text.selection.f sc = semanticsNode.selectionController;
                        sc.u(false);
                        sc.r(HandleState.None);
                        boolReturn = false;
                    }
                } else {
                    boolReturn = false;
                }
                return boolReturn;
            }
            case 5: {
                NdFilterViewModel viewModel = (NdFilterViewModel) self;
                ModifierFunction optLambda = (ModifierFunction) a;
                Composer comp = (Composer) b;
                int changedMask = (Integer) c;
                optLambda.getClass();
                // Skippable only when bit 4 is set and bit 0 clear, e.g. mask 16 gives false, 17
                // or 0 gives true; shouldExecute decides from that.
                keyChanged = (changedMask & 17) != 16;
                int maskBit = changedMask & 1;
                Composer impl = (Composer) comp;
                if (impl.shouldExecute(maskBit, keyChanged)) {
                    float leftPad = 50.0f;
                    // Panel padded 50 horizontally, right to left, with content capturing the view
                    // model.
                    Modifier lockedPad = LayoutModifiersKt.paddingHorizontal(modAlias, leftPad);
                    Direction panAlign = Direction.RIGHT_TO_LEFT;
                    LayoutContentLambda contentLambda = new LayoutContentLambda(2);
                    contentLambda.target = viewModel;
                    VarHandle.storeStoreFence();
                    ComposeUiHelpers.drawOverlayPanel(lockedPad, null, panAlign, false, 0L, null, false, false, false,
                            ComposeUtils.rememberLambda(1261601283, contentLambda, impl), impl, 805306800, 504);
                } else {
                    impl.skipToGroupEnd();
                }
                return unitObj;
            }
        }
        return null;
    }
}
