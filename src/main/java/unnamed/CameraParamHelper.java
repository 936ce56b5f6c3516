/*
 * Decides, from the camera type and the connection type, which parameter keys to request, which
 * fixup ids apply, which multi-video option names exist and whether the camera is supported. Both
 * fields must be set before these methods are called. Every switch dispatches on
 * cameraType.ordinal(), so reordering the CameraType constants changes which branch a camera
 * takes. Over BLE, some ordinals get fixed key lists, one gets an empty list and the rest share a
 * default list; any other connection type takes the keys from CameraOptionRegistry.
 */
package unnamed;

import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.camera.CameraType;
import com.melsatra.onecamera.OneDriverInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CameraParamHelper {
   public CameraType cameraType;
   public BaseCamera.ConnectType connectType;

   public List getSupportedKeys() {
      if (this.connectType == BaseCamera.ConnectType.BLE) {
         // Branches key on ordinal positions rather than constant names; with BLE, a null
         // cameraType throws NullPointerException here.
         switch (this.cameraType.ordinal()) {
            case 8:
               // The lists for ordinals 8 and 12 share most keys; 8 adds the two OTA package
               // versions, while 12 adds enableInternalSplicing.
               return Arrays.asList("camera_type", "serial_number", "firmwarerevision", "activate_time", "battery_status-battery_level", "battery_status-battery_scale", "wifi_ssid", "wifi_password", "wifi_passwd_version", "wifi_channel", "wifi_mode", "wifi_channel_country", "wifi_state", "media_offset", "sensor_type", "bt_wakeup_sw", "camera_ota_pkg_version", "box_ota_pkg_version");
            case 9:
               // Ordinal 9 requests only the type, serial number and media offset.
               return Arrays.asList("camera_type", "serial_number", "media_offset");
            case 12:
               return Arrays.asList("camera_type", "serial_number", "firmwarerevision", "activate_time", "battery_status-battery_level", "battery_status-battery_scale", "wifi_ssid", "wifi_password", "wifi_passwd_version", "wifi_channel", "wifi_mode", "wifi_channel_country", "wifi_state", "media_offset", "sensor_type", "bt_wakeup_sw", "enableInternalSplicing");
            case 13:
               return Collections.emptyList();
            default:
               // Every other BLE ordinal gets this broad list covering video, battery, charging
               // box, storage, Wi-Fi and sensor keys.
               return Arrays.asList("video_resolution-width", "video_resolution-height", "video_resolution-fps", "video_bitrate", "image_flicker", "origin_offset", "battery_status-power_type", "battery_status-battery_level", "battery_status-battery_scale", "chargebox_connected_state", "chargingbox_battery_status-power_type", "chargingbox_battery_status-battery_level", "chargingbox_battery_status-battery_scale", "local_time", "time_zone_seconds_from_gmt", "mute", "serial_number", "activate_time", "storage_state-card_state", "storage_state-free_space", "storage_state-total_space", "media_offset", "firmwarerevision", "wifi_ssid", "wifi_password", "wifi_channel", "wifi_mode", "wifi_channel_country", "authorization_id", "second_stream_res", "photo_sub_mode", "video_sub_mode", "camera_type", "bt_remote_version", "bt_remote_type", "video_encode_type", "sensor0_serial_vr360", "sensor1_serial_vr360", "sensor_serial_vr180", "is_selfie", "camera_posture", "expect_output", "focus_sensor", "gyro_time_stamp", "sensor_type", "camera_language");
         }
      }

      // A null connectType or any type other than BLE reaches this line.
      return CameraOptionRegistry.getOptionKeys();
   }

   public int[] getFixupIds() {
      // Only ordinals 2, 11 and 12 have fixup ids, returned in the order written; every other type
      // gets an empty array, never null.
      switch (this.cameraType.ordinal()) {
         case 2:
            return new int[]{1, 6, 7, 2, 9, 12, 17};
         case 11:
            return new int[]{1, 6, 7, 9, 17};
         case 12:
            return new int[]{6, 7, 22, 17, 16};
         default:
            return new int[0];
      }
   }

   /**
    * The same three ordinals as getFixupIds get names; each name is the value of a String-typed
    * field declared on MultiVideoOptions, read by reflection.
    */
   public List getMultiVideoOptionNames() {
      switch (this.cameraType.ordinal()) {
         case 2:
         case 11:
         case 12:
            ArrayList names = new ArrayList();
            Field[] fields = OneDriverInfo.MultiVideoOptions.class.getDeclaredFields();
            int count = fields.length;
            int index = 0;

            while(index < count) {
               Field field = fields[index];
               if (field.getType().equals(String.class)) {
                  try {
                     // A null receiver reads the field as a static field.
                     names.add((String)field.get((Object)null));
                  } catch (IllegalAccessException e) {
                     // A field that cannot be accessed is logged and skipped, so the list can be
                     // shorter than the number of String fields.
                     e.printStackTrace();
                  }
               }

               ++index;
            }

            return names;
         default:
            return Collections.emptyList();
      }
   }

   public boolean isSupportedCamera() {
      // The list is built fresh on each call; a null cameraType gives false because the list holds
      // no null.
      return Arrays.asList(new CameraType[]{CameraType.AKIKO, CameraType.DRONE, CameraType.ONERS, CameraType.ONEX2, CameraType.X3, CameraType.X4, CameraType.GO2, CameraType.GO3, CameraType.IAC1, CameraType.IAC2}).contains(this.cameraType);
   }
}
