/*
 * Value type for WebSocket extension parameters: the permessage-deflate flag, optional client and
 * server max window bits, the two no-context-takeover flags, and an unknownValues flag. equals and
 * hashCode use the same six fields, so equal instances hash equally. toString prints every field
 * in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WebSocketExtensions {
    public boolean perMessageDeflate;
    /**
     * The window-bits fields are nullable: equals treats two nulls as equal and hashCode counts
     * null as 0.
     */
    public Integer clientMaxWindowBits;
    public boolean clientNoContextTakeover;
    public Integer serverMaxWindowBits;
    public boolean serverNoContextTakeover;
    public boolean unknownValues;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for other types, so both return false.
        if (!(obj instanceof WebSocketExtensions)) {
            return false;
        }
        WebSocketExtensions webSocketExtensions = (WebSocketExtensions) obj;
        if (this.perMessageDeflate != webSocketExtensions.perMessageDeflate) {
            return false;
        }
        // Intrinsics.areEqual compares the boxed Integers by value, with nulls allowed, rather
        // than by reference.
        if (!Intrinsics.areEqual(this.clientMaxWindowBits, webSocketExtensions.clientMaxWindowBits)) {
            return false;
        }
        if (this.clientNoContextTakeover != webSocketExtensions.clientNoContextTakeover) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverMaxWindowBits, webSocketExtensions.serverMaxWindowBits)) {
            return false;
        }
        if (this.serverNoContextTakeover != webSocketExtensions.serverNoContextTakeover) {
            return false;
        }
        return this.unknownValues == webSocketExtensions.unknownValues;
    }

    @Override
    public final int hashCode() {
        // The hash builds up with multiplier 31 in declaration order, using mixBoolean to fold in
        // each no-context-takeover flag; unknownValues is added last without a multiplier.
        int hashCode = Boolean.hashCode(this.perMessageDeflate) * 31;
        Integer num = this.clientMaxWindowBits;
        int hashCode2 = HashUtil.mixBoolean((hashCode + (num == null ? 0 : num.hashCode())) * 31, 31, this.clientNoContextTakeover);
        Integer num2 = this.serverMaxWindowBits;
        return Boolean.hashCode(this.unknownValues) + HashUtil.mixBoolean((hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31, 31, this.serverNoContextTakeover);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WebSocketExtensions(perMessageDeflate=");
        sb.append(this.perMessageDeflate);
        sb.append(", clientMaxWindowBits=");
        sb.append(this.clientMaxWindowBits);
        sb.append(", clientNoContextTakeover=");
        sb.append(this.clientNoContextTakeover);
        sb.append(", serverMaxWindowBits=");
        sb.append(this.serverMaxWindowBits);
        sb.append(", serverNoContextTakeover=");
        sb.append(this.serverNoContextTakeover);
        sb.append(", unknownValues=");
        sb.append(this.unknownValues);
        sb.append(')');
        return sb.toString();
    }
}
