/*
 * Uploads a firmware file to the camera as one multipart/form-data POST on AsyncTask's background
 * thread and reports progress and outcome to upgradeListener. The caller fills camera,
 * upgradeListener, firmwareFile and boundary before execution; doInBackground streams the file in
 * chunks, publishing a 0.0 to 1.0 fraction, and returns an int code. AsyncTask passes that code to
 * onPostExecute, or calls onCancelled once cancel was requested.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.melsatra.insta360.basecamera.CameraModule;
import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.log.CameraLogger;
import com.melsatra.sdkcamera.upgrade.FwUpgradeListener;
import com.melsatra.sdkcamera.upgrade.FwUpgradeManager$1;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class FirmwareUploadTask extends AsyncTask {
    public static final CameraLogger LOG = CameraLogger.getLogger(FirmwareUploadTask.class);
    public BaseCamera camera;
    public FwUpgradeManager$1 upgradeListener;
    public File firmwareFile;
    /**
     * Multipart separator used in the Content-Type header and in the opening and closing
     * delimiters; it must not occur inside the file bytes.
     */
    public String boundary;
    public HttpURLConnection connection;

    @Override
    public final Object doInBackground(Object[] params) {
        // A task cancelled before it starts does no network work and returns -14046.
        if (!this.isCancelled()) {
            this.publishProgress(new Double[]{0.0});
            FileInputStream inputStream = null;
            DataOutputStream outputStream = null;
            try {
                inputStream = new FileInputStream(this.firmwareFile);
                // Host, port and upload path are joined with nothing in between, so the camera's
                // values must already form a complete URL; a malformed one throws
                // MalformedURLException, caught below as an IOException.
                String firPath = this.camera.getCameraHost() + this.camera.getPort() + this.camera.getFirmwareUploadPath();
                URL url = new URL(firPath);
                Network network = null;
                // Over Wi-Fi, open the connection on the first network of type 1 (Wi-Fi)
                if (this.camera.getConnectType() == BaseCamera.ConnectType.WIFI) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) CameraModule.getApplication().getSystemService("connectivity");
                    Network[] networks = connectivityManager.getAllNetworks();
                    int count = networks.length;

                    for (int i = 0; i < count; ++i) {
                        Network net = networks[i];
                        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(net);
                        if (networkInfo != null && networkInfo.getType() == 1) {
                            network = net;
                            break;
                        }
                    }
                }

                this.connection = (HttpURLConnection) (network != null ? network.openConnection(url) : url.openConnection());
                this.connection.setDoOutput(true);
                this.connection.setUseCaches(false);
                this.connection.setAllowUserInteraction(false);

                // Declared body length is every multipart line written below plus the file size;
                // for boundary "abc" the opening "--abc\r\n" counts 7 bytes and the closing
                // "--abc--\r\n" counts 9.
                long totalLength = ("--" + this.boundary + "\r\n").getBytes("UTF-8").length
                        + ("Content-Disposition: form-data; name=\"file\"; filename=\"" + this.firmwareFile.getName() + "\"\r\n").getBytes("UTF-8").length
                        + "Content-Type:application/octet-stream \r\n".getBytes("UTF-8").length
                        + "\r\n".getBytes("UTF-8").length
                        + "\r\n".getBytes("UTF-8").length
                        + ("--" + this.boundary + "--\r\n").getBytes("UTF-8").length
                        + this.firmwareFile.length();
                LOG.i("totalLength: " + totalLength);

                // Fixed-length streaming sends the body without buffering it in memory, so
                // totalLength must equal the bytes written or the request fails.
                this.connection.setFixedLengthStreamingMode(totalLength);
                this.connection.setRequestMethod("POST");
                this.connection.setRequestProperty("Connection", "Close");
                this.connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + this.boundary);
                this.connection.setConnectTimeout(30000);
                this.connection.setReadTimeout(60000);
                this.connection.connect();
                outputStream = new DataOutputStream(this.connection.getOutputStream());
                outputStream.writeBytes("--" + this.boundary + "\r\n");
                outputStream.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"" + this.firmwareFile.getName() + "\"\r\n");
                outputStream.writeBytes("Content-Type:application/octet-stream \r\n");
                outputStream.writeBytes("\r\n");
                // Chunks are at most 262144 bytes and the buffer is sized once from the first
                // available() value; an empty file reads 0 at once, so only the multipart framing
                // is sent.
                int bufferSize = Math.min(inputStream.available(), 262144);
                byte[] buffer = new byte[bufferSize];
                int read = inputStream.read(buffer, 0, bufferSize);
                long uploaded = 0L;

                while (true) {
                    // A read of 0 or -1 means the file is exhausted: the closing framing is
                    // written and the camera's reply decides the result.
                    if (read <= 0) {
                        outputStream.writeBytes("\r\n");
                        outputStream.writeBytes("--" + this.boundary + "--\r\n");
                        this.publishProgress(new Double[]{1.0});
                        int responseCode = this.connection.getResponseCode();
                        LOG.d("update firmware to camera, http url connection: response code: " + responseCode + ", response message: " + this.connection.getResponseMessage());
                        inputStream.close();
                        outputStream.flush();
                        outputStream.close();
                        HttpURLConnection conn = this.connection;
                        if (conn != null) {
                            conn.disconnect();
                            this.connection = null;
                        }

                        // A cancel arriving after the whole file was sent still overrides the HTTP
                        // result and leads to -14046 after the loop.
                        if (this.isCancelled()) {
                            break;
                        }

                        if (responseCode == 200) {
                            LOG.d("camera upload firmware ok");
                            return 0;
                        }

                        String logStr = "camera upload firmware http error other";
                        if (responseCode == 400) {
                            logStr = "camera upload firmware http error 400";
                        } else if (responseCode == 500) {
                            logStr = "camera upload firmware http error 500";
                        }

                        LOG.e(logStr);
                        // Every code other than 200 returns -14004; 400 and 500 only change the
                        // log message.
                        return -14004;
                    }

                    // Checked before every chunk, so a cancel stops the upload at the next chunk
                    // boundary and the task returns -14046.
                    if (this.isCancelled()) {
                        closeQuietly(inputStream);
                        closeQuietly(outputStream);
                        // cancelUpgrade may have disconnected and cleared the connection already.
                        HttpURLConnection conn = this.connection;
                        if (conn != null) {
                            conn.disconnect();
                            this.connection = null;
                        }
                        break;
                    }

                    outputStream.write(buffer, 0, read);
                    uploaded += (long) read;
                    // Progress is file bytes sent over file size, for example 262144 of 1,000,000
                    // gives 0.262144; framing bytes are not counted.
                    this.publishProgress(new Double[]{uploaded * 1.0 / this.firmwareFile.length()});
                    bufferSize = Math.min(inputStream.available(), 262144);
                    read = inputStream.read(buffer, 0, bufferSize);
                }
            } catch (IOException e) {
                LOG.e("camera upload firmware io exception");
                e.printStackTrace();
                closeQuietly(inputStream);
                closeQuietly(outputStream);
                HttpURLConnection conn = this.connection;
                if (conn != null) {
                    conn.disconnect();
                    this.connection = null;
                }

                // Any I/O failure, whether opening the file, connecting or writing, ends the task
                // with -14005 after closing the streams and dropping the connection.
                return -14005;
            }
        }

        // Reached when the task was cancelled before starting or when a cancel check broke out of
        // the loop.
        return -14046;
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Runs on the main thread for each publishProgress call; values[0] is the uploaded fraction
     * from 0.0 to 1.0.
     */
    @Override
    public final void onProgressUpdate(Object[] progress) {
        Double[] values = (Double[]) progress;
        LOG.d("upload firmware to camera progress: " + values[0]);
        FwUpgradeListener listener = this.upgradeListener;
        if (listener != null) {
            listener.onUpgradeProgress(values[0]);
        }
    }

    /**
     * AsyncTask calls this instead of onPostExecute once cancel was requested; the listener is
     * cleared so no later callback reaches it.
     */
    @Override
    public final void onCancelled() {
        LOG.d("upload firmware to camera cancel");
        super.onCancelled();
        FwUpgradeListener listener = this.upgradeListener;
        if (listener != null) {
            listener.onUpgradeCancel();
            this.upgradeListener = null;
        }
    }

    /**
     * Maps the returned code: 0 reports success, -14046 a cancel, any other code a failure
     * carrying that code; clearing the listener leaves it one final callback.
     */
    @Override
    public final void onPostExecute(Object resultValue) {
        Integer result = (Integer) resultValue;
        LOG.d("upload firmware to camera result: " + result);

        if (this.upgradeListener != null) {
            FwUpgradeListener listener = this.upgradeListener;
            if (result == 0) {
                listener.onUpgradeSuccess();
            } else if (result == -14046) {
                listener.onUpgradeCancel();
            } else {
                listener.onUpgradeFail(result, "Http Server Error");
            }

            this.upgradeListener = null;
        }
    }
}
