/*
 * Wraps one camera command, chosen by an opcode, together with its byte payload and runs it
 * against a OneDriver.
 */
package unnamed;

import com.melsatra.onecamera.OneDriver;

public final class CommandTask implements CameraCommand2 {

    public final int opcode;

    public byte[] payload;

    public CommandTask(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object exeCmd(OneDriver oneDriver) {
        // Opcodes 2 to 4 return the driver's result and all others return 0. Only opcode 0
        // tolerates a null driver. Any opcode outside 0 to 4 falls to stopBulletTime, and the
        // payload is passed on without a check.
        switch (this.opcode) {
            case 0:
                if (oneDriver != null) {
                    oneDriver.writeBleRawData(this.payload);
                }
                return 0;
            case 1:
                oneDriver.stopHdrCapture(this.payload);
                return 0;
            case 2:
                return oneDriver.uploadScriptJson(this.payload);
            case 3:
                return oneDriver.uploadScriptCmd(this.payload);
            case 4:
                return oneDriver.setGPSData(this.payload);
            default:
                oneDriver.stopBulletTime(this.payload);
                return 0;
        }
    }
}
