/*
 * A WebSocket data frame whose opcode comes from frameType: 1 gives CONTINUOUS, 2 gives TEXT and
 * any other value gives BINARY. Text frames also check that their payload is UTF-8 and raise close
 * code 1007 if it is not.
 */
package unnamed;

import org.java_websocket.enums.Opcode;
import org.java_websocket.exceptions.InvalidDataException;

public final class TypedDataFrame extends BaseFrame {
    public final int frameType;

    public TypedDataFrame(int frameType) {
        super(frameType == 1 ? Opcode.CONTINUOUS : frameType == 2 ? Opcode.TEXT : Opcode.BINARY, 1);
        this.frameType = frameType;
    }

    @Override
    public void isValid() throws InvalidDataException {
        // Only text frames skip the base checks; all other types fall through to them.
        switch (frameType) {
            case 2:
                if (!Utf8Validator.isValid(this.payload)) {
                    throw new InvalidDataException(1007, "Received text is no valid utf8 string!");
                }
                return;
            default:
                super.isValid();
                return;
        }
    }
}
