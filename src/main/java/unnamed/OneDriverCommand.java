package unnamed;

import com.melsatra.onecamera.OneDriver;
import com.melsatra.onecamera.camerarequest.GetFileFinish;

/**
 * Runs one OneDriver call on request, so request must be set before exeCmd runs.
 */
public final class OneDriverCommand implements CameraCommand2 {
    public GetFileFinish request;
    // 0 reports the file as finished, any other value sets the transfer status
    public final int kind;

    public OneDriverCommand(int i) {
        this.kind = i;
    }

    @Override // unnamed.CameraCommand2
    public final Object exeCmd(OneDriver generalDriver) {
        switch (this.kind) {
            case 0:
                return generalDriver.getFileFinish(this.request);
            default:
                // Every nonzero kind, including negative ones, lands here.
                return generalDriver.setTransferStatus(this.request);
        }
    }
}
