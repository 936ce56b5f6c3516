/*
 * Immutable pair of audio and video effect lists that serialises to JSON by listing each effect's
 * class simple name; toString returns that JSON text. EMPTY holds two empty lists.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EffectsList {
   public static final EffectsList EMPTY = new EffectsList(ImmutableList.of(), ImmutableList.of());
   public final ImmutableList audioEffects;
   public final ImmutableList videoEffects;

   /**
    * Both lists are copied into ImmutableList, so later changes to the caller's lists do not reach
    * this object.
    */
   public EffectsList(List audioEffects, ImmutableList videoEffects) {
      this.audioEffects = ImmutableList.copyOf(audioEffects);
      this.videoEffects = ImmutableList.copyOf(videoEffects);
   }

   public final JSONObject toJson() {
      JSONObject json = new JSONObject();
      // With both lists empty the result is {} with no "audio" or "video" key; otherwise both keys
      // are present, e.g. one audio effect and no video gives {"audio":["Name"],"video":[]}.
      if (this.audioEffects.isEmpty() && this.videoEffects.isEmpty()) {
         return json;
      } else {
         JSONArray audio = new JSONArray();
         int index = 0;
         int audioCount = this.audioEffects.size();

         while(index < audioCount) {
            audio.put(((AudioEffect)this.audioEffects.get(index)).getClass().getSimpleName());
            ++index;
         }

         try {
            json.put("audio", audio);
            JSONArray video = new JSONArray();
            int videoIndex = 0;

            for(int videoCount = this.videoEffects.size(); videoIndex < videoCount; ++videoIndex) {
               video.put(((VideoEffect)this.videoEffects.get(videoIndex)).getClass().getSimpleName());
            }

            json.put("video", video);
         } catch (JSONException e) {
            // A JSON failure is logged, and an empty object replaces any partly filled one.
            ComposeFieldsKt.logError("Effects", "JSON conversion failed.", e);
            json = new JSONObject();
         }

         return json;
      }
   }

   @Override
   public String toString() {
      String text = this.toJson().toString();
      return text;
   }
}
