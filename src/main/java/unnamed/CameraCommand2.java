/*
 * Declares a command run against a OneDriver that returns a plain Object.
 */
package unnamed;

import com.melsatra.onecamera.OneDriver;

public interface CameraCommand2 {

   Object exeCmd(OneDriver driver);
}
