/*
 * Callback contract for still-image capture results: one method receives stored-picture responses,
 * the other receives responses for pictures taken without storage.
 */
package unnamed;

import com.melsatra.onecamera.cameraresponse.TakePictureResponse;
import com.melsatra.onecamera.cameraresponse.TakePictureWithoutStorageResponse;

public interface DriverStillImageListener {

    /**
     * 拍照图片返回通知
     */
    void onDriverStillImageNotify(TakePictureResponse takePictureResponse);
    
    /**
     * 拍照图片不入库返回通知
     */
    void onDriverStillImageWithoutStorageNotify(TakePictureWithoutStorageResponse response);
    
}
