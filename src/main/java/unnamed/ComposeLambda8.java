package unnamed;

/**
 * Composable body used by three call sites. variant picks the body; set packedSize and content
 * before invoke.
 */
public final class ComposeLambda8 implements Lambda2 {
    public long packedSize;
    public Object content;
    public final int variant;

    public ComposeLambda8(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0: {
                long packedSize = this.packedSize;
                Modifier2 modifier = (Modifier2) this.content;
                ComposerHandle $composer = (ComposerHandle) obj;
                int $changed = (Integer) obj2;
                // The body runs unless the low two bits of $changed equal 2. Bit 0 is passed on as
                // the force flag.
                boolean shouldRun = ($changed & 3) != 2;
                int forceFlag = $changed & 1;
                ComposerCore composerCore = (ComposerCore) $composer;
                if (composerCore.shouldExecute(forceFlag, shouldRun)) {
                    // 9205357640488583168L is the packed "unspecified" size
                    if (packedSize != 9205357640488583168L) {
                        // Each branch has its own group key, so switching branches never reuses
                        // the other branch's slots.
                        composerCore.startReplaceGroup(-1244013944);
                        // Width and height fill the first two bounds. Mask 12 leaves the last two
                        // at their defaults.
                        Modifier2 sized = SizeModifiers.sizeIn(modifier, PackedSize.width(packedSize),
                                PackedSize.height(packedSize), 0.0F, 0.0F, 12);
                        LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.topStart, false);
                        int keyHash = Long.hashCode(composerCore.compoundKey);
                        LocalsMap locals = composerCore.currentLocals();
                        Modifier2 materialized = androidx.compose.ui.b.c(composerCore, sized);
                        Lambda0 constructor = androidx.compose.ui.node.d.b;
                        // Keep this order: open the node, create or reuse it, set its properties,
                        // render children, close the node, then close the group.
                        composerCore.startNode();
                        // A node is created only while inserting. On recomposition the existing
                        // node is reused.
                        if (composerCore.inserting) {
                            composerCore.createNode(constructor);
                        } else {
                            composerCore.useNode();
                        }
                        ComposeSupport.setValue(composerCore, androidx.compose.ui.node.d.e, policy);
                        ComposeSupport.setValue(composerCore, androidx.compose.ui.node.d.d, locals);
                        Integer keyHashValue = keyHash;
                        ComposeSupport.setValue(composerCore, androidx.compose.ui.node.d.f, keyHashValue);
                        ComposeSupport.applyUpdate(composerCore, androidx.compose.ui.node.d.g);
                        ComposeSupport.setValue(composerCore, androidx.compose.ui.node.d.c, materialized);
                        ContentSlot.render(0, 1, composerCore, null);
                        composerCore.endGroup(true);
                        composerCore.endGroup(false);
                    } else {
                        composerCore.startReplaceGroup(-1243644858);
                        ContentSlot.render(0, 0, composerCore, modifier);
                        composerCore.endGroup(false);
                    }
                } else {
                    composerCore.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                FloatSupplier content = (FloatSupplier) this.content;
                long j = this.packedSize;
                ComposerHandle $composer = (ComposerHandle) obj;
                // Case 1 and the default only forward their fields, with updateChangedFlags(1).
                ComposeUtils3.render(content, j, $composer, ComposeSupport.updateChangedFlags(1));
                return unit;
            }
            default: {
                long j2 = this.packedSize;
                Lambda2 content2 = (Lambda2) this.content;
                ComposerHandle $composer2 = (ComposerHandle) obj;
                androidx.compose.material3.internal.b.c(j2, content2, $composer2, ComposeSupport.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
