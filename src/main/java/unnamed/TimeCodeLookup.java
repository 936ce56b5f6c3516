/*
 * Maps a preset value to the first TimeCode whose preset matches, scanning entries in order and
 * falling back to TimeCode.DEFAULT when none matches.
 */
package unnamed;

import com.obrodex.android.utils.entity.TimeCode;

public final class TimeCodeLookup {
	public static TimeCode fromPresetValue(int presetValue) {
		TimeCode result = null;

		for (TimeCode code : TimeCode.getEntries()) {
			if (code.getPresetValue() == presetValue) {
				result = code;
				break;
			}
		}

		if (result == null) {
			result = TimeCode.DEFAULT;
		}
		return result;
	}
}
