package unnamed;

public final class LayoutFlowUpdater implements UnaryFunction {
    public final int kind;
    public ToggleState flows;

    public LayoutFlowUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ToggleState flows = this.flows;
        LayoutCoordinates coordinates = (LayoutCoordinates)arg;
        // Kind 0 publishes only the anchor position. Other kinds also publish the content position
        // and the raw content size.
        switch (kind) {
            case 0: {
                long position = coordinates.toRootOffset(0L);
                long size = IndexChecks.toFloatSize(coordinates.size());
                // The high 32 bits of size stay in the high half and the low bits in the low half.
                // Each half is re-encoded as float bits before being added to the root offset of
                // the local origin.
                long highBits = (long)Float.floatToRawIntBits((int)(size >> 32));
                long lowBits = 0xffffffffL & Float.floatToRawIntBits((int)(size & 0xffffffffL));
                position = DimensionPair.add(position, lowBits | highBits << 32);
                kotlinx.coroutines.flow.b0 anchorFlow = flows.anchorPosition;
                DimensionPair offset = DimensionPair.box(position);
                anchorFlow.m(null, offset);
                break;
            }
            default: {
                long position = coordinates.toRootOffset(0L);
                long size = IndexChecks.toFloatSize(coordinates.size());
                long highBits = (long)Float.floatToRawIntBits((int)(size >> 32));
                long lowBits = 0xffffffffL & Float.floatToRawIntBits((int)(size & 0xffffffffL));
                position = DimensionPair.add(position, lowBits | highBits << 32);
                kotlinx.coroutines.flow.b0 positionFlow = flows.contentPosition;
                DimensionPair offset = DimensionPair.box(position);
                positionFlow.m(null, offset);
                // The size flow gets the size exactly as measured, not the repacked value used
                // above.
                long contentSize = coordinates.size();
                kotlinx.coroutines.flow.b0 sizeFlow = flows.contentSize;
                OffsetUtils sizeValue = OffsetUtils.box(contentSize);
                sizeFlow.m(null, sizeValue);
            }
        }

        return unit;
    }
}
