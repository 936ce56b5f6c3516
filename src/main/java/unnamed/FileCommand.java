/*
 * Runs a file request on the camera driver; kind 0 calls getFile, and any other kind calls
 * packFile with the same request.
 */
package unnamed;

import com.melsatra.onecamera.OneDriver;
import com.melsatra.onecamera.camerarequest.GetFile;

public final class FileCommand implements CameraCommand2 {
  public final int kind;

  public GetFile request;

  public FileCommand(int kind) {
    this.kind = kind;
  }

  @Override
  public Object exeCmd(OneDriver manager) {
    int otherwise = kind;
    switch (otherwise) {
      case 0:
        return manager.getFile(request);

      default:
        return manager.packFile(request);
    }
  }
}
