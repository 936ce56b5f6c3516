package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Where the debug log files (CameraDebug.txt and the zipped exports) are kept: the "logs" folder
 * of the app's files directory, made on first use.
 */
public final class LogStorage {
    public Context context;

    public final File getDirectory() {
        File directory = new File(context.getFilesDir(), "logs");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }
}
