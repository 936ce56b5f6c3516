/*
 * Supplies camera option key lists and translates error codes. One list is a fixed set of string
 * keys; the other is built by reflection from the String fields of
 * OneDriverInfo.PhotographyOptions. mapErrorCode rewrites five specific negative codes and returns
 * every other code unchanged.
 */
package unnamed;

import com.melsatra.onecamera.OneDriverInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

abstract public class CameraOptionRegistry {
   /**
    * Builds a new list on each call; Arrays.asList makes it fixed-size, so add or remove throws
    * UnsupportedOperationException while set still works. Callers must match keys exactly as
    * written here.
    */
   public static List getOptionKeys() {
      return Arrays.asList((Object[])(new String[]{"video_resolution-width", "video_resolution-height", "video_resolution-fps",
         "video_bitrate", "photo_size-width", "photo_size-height", "image_flicker", "origin_offset", "ofigin_offset_v2",
         "ofigin_offset_v3", "battery_status-power_type", "battery_status-battery_level", "battery_status-battery_scale",
         "battery_status-battery_type", "chargebox_connected_state", "chargebox_usb_connected_state",
         "chargingbox_battery_status-battery_type", "chargingbox_battery_status-power_type",
         "chargingbox_battery_status-battery_level", "chargingbox_battery_status-battery_scale", "local_time",
         "time_zone_seconds_from_gmt", "mute", "serial_number", "activate_time", "quick_capture_enable",
         "pressoptions-click", "pressoptions-doubleclick", "pressoptions-tripleclick", "pressoptions-longpress",
         "pressoptions-shutdown_click", "pressoptions-shutdown_double_click", "pressoptions-shutdown_triple_click",
         "pressoptions-shutdown_long_press", "pressoptions-shutdown_short_press", "storage_state-card_state",
         "storage_state-card_location", "storage_state-free_space", "storage_state-total_space", "media_offset",
         "media_offset_v2", "media_offset_v3", "firmwarerevision", "wifi_ssid", "camera_ota_pkg_version",
         "box_ota_pkg_version", "camera_device_version", "camera_ble_version", "box_version", "box_bt_version",
         "wifi_password", "wifi_channel", "wifi_state", "wifi_mode", "wifi_channel_country", "authorization_id",
         "second_stream_res", "photo_sub_mode", "video_sub_mode", "camera_type", "bt_remote_version", "bt_remote_type",
         "video_encode_type", "sensor0_serial_vr360", "sensor1_serial_vr360", "sensor_serial_vr180", "sensor_serials",
         "is_selfie", "camera_posture", "expect_output", "focus_sensor", "gyro_time_stamp", "sensor_type",
         "camera_language", "offset_states", "wifi_passwd_version", "uuid", "bt_wakeup_sw", "dark_eis_enable_global",
         "metering_enable_global", "button_follow_options-click", "button_follow_options-double_click",
         "button_follow_options-triple_click", "button_follow_options-long_press", "button_follow_options-shutdown_click",
         "button_follow_options-shutdown_double_click", "button_follow_options-shutdown_triple_click",
         "button_follow_options-shutdown_long_press", "camera_posture_when_capture_start",
         "chargebox_connected_state_when_capture_start", "window_crop_src_width", "window_crop_src_height",
         "window_crop_dst_width", "window_crop_dst_height", "window_crop_offset_x", "window_crop_offset_y",
         "assistive_grid_enable", "freeframe_grid_enable", "enableInternalSplicing"}));
   }

   public static ArrayList getPhotographyOptionKeys() {
      ArrayList keys = new ArrayList();
      // getDeclaredFields covers only fields declared on this class, not inherited ones, and
      // returns them in no particular order, so callers should not rely on the order of the
      // returned keys.
      Field[] fielddata = OneDriverInfo.PhotographyOptions.class.getDeclaredFields();
      int optionsfieldindex = 0;

      for(int fieldCount = fielddata.length; optionsfieldindex < fieldCount; ++optionsfieldindex) {
         Field field = fielddata[optionsfieldindex];
         // Only fields whose declared type is exactly String are read; fields of any other type,
         // such as String arrays, are skipped.
         if (field.getType().equals(String.class)) {
            try {
               // Passing null reads the field as a static value.
               Object key = field.get((Object)null);
               keys.add((String) key);
            } catch (IllegalAccessException e) {
               Throwable throwable = (Throwable)e;
               throwable.printStackTrace();
            }
         }
      }

      return keys;
   }

   /**
    * Example: -500 returns -14172 and -214 returns -14041, while a code such as 0 or -215 reaches
    * default and comes back as is.
    */
   public static int mapErrorCode(int code) {
      switch (code) {
         case -502:
            return -14169;
         case -501:
            return -14173;
         case -500:
            return -14172;
         case -213:
            return -14175;
         case -214:
            return -14041;
         default:
            return code;
      }
   }
}
