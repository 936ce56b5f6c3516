/*
 * Turns one option value into its display string inside a Compose composition, with variant
 * picking which of 30 branches handles the item. Most branches cast the item to one enum or data
 * type and open a replaceable group with a fixed key. They then map the value to a string resource
 * id through a lookup such as AppUtils2, read the text from the stored Context, and close the
 * group before returning it. A few branches build the text from the item's own fields, falling
 * back through alternatives when some are null. The index and changed arguments are unboxed but
 * never used.
 */
package unnamed;

import android.content.Context;

import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor;
import com.obrodex.android.utils.entity.AudioFormat;
import com.obrodex.android.utils.entity.AudioMetering;
import com.obrodex.android.utils.entity.Codec;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.ColorSpaceTag;
import com.obrodex.android.utils.entity.FileNameConvention;
import com.obrodex.android.utils.entity.FlickerFreeShutterMode;
import com.obrodex.android.utils.entity.FocusAssist;
import com.obrodex.android.utils.entity.FocusAssistColor;
import com.obrodex.android.utils.entity.FunctionType;
import com.obrodex.android.utils.entity.GridsOpacity;
import com.obrodex.android.utils.entity.GuideOpacity;
import com.obrodex.android.utils.entity.GuidesColor;
import com.obrodex.android.utils.entity.HdmiOut;
import com.obrodex.android.utils.entity.IfMediaDropsFrame;
import com.obrodex.android.utils.entity.LiveStreamQuality;
import com.obrodex.android.utils.entity.NucleusWirelessMode;
import com.obrodex.android.utils.entity.RecAudioAs;
import com.obrodex.android.utils.entity.SampleRate;
import com.obrodex.android.utils.entity.SaveClipsTo;
import com.obrodex.android.utils.entity.ShutterMeasurement;
import com.obrodex.android.utils.entity.TriggerRecIndicator;
import com.obrodex.android.utils.entity.UploadClips;
import androidx.compose.runtime.Composer;

/**
 * Created with a variant number and then given a context. Every branch that calls getString reads
 * that context, so it must be set before invoke or those branches throw a NullPointerException.
 */
public final class EnumLabelProvider implements ComposableFunction4 {
	/**
	 * Fixed at construction. Values 0 to 28 each pick their own item type, and any other value,
	 * such as 29 or -1, falls to the Codec branch.
	 */
	public final int variant;
	public Context context;

	public EnumLabelProvider(int variant) {
		this.variant = variant;
	}

	/**
	 * Receives the item to label, its position, the Composer and the change bitmask. Returns the
	 * label String, or null from a branch whose value matches none of its cases if
	 * ThrowHelpers.noWhenBranchMatched returns.
	 */
	@Override
	public final Object invoke(Object item, Object index, Object composerObject, Object changed) {
		// Every branch assigns this before returning. The audio device branches assign it step by
		// step through their fallbacks.
		String label;
		switch (this.variant) {
			case 0: {
				NucleusWirelessMode wirelessMode = (NucleusWirelessMode) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				// getClass is called only for its null check: a null item throws a
				// NullPointerException here, before any group is opened. Each branch below does
				// the same.
				wirelessMode.getClass();
				Composer composerImpl = (Composer) composer;
				// Each branch uses its own fixed key for startReplaceableGroup and calls
				// endReplaceGroup before returning a label. This gives the Composer one group per
				// label lookup.
				composerImpl.startReplaceableGroup(1491993982);
				// CodecUtilsKt.wirelessModeLabel gives the resource id for the mode, and the
				// stored context resolves it to text.
				label = this.context.getString(CodecUtilsKt.wirelessModeLabel(wirelessMode));
				// label.getClass() checks that getString gave a non-null String. The same check
				// follows most getString calls below.
				label.getClass();
				composerImpl.endReplaceGroup();
				return label;
			}
			case 1: {
				// The Integer item itself is the single format argument. For example, an item of 5
				// becomes getString(id, 5) on one fixed resource, with no lookup table involved.
				Object[] formatArgs = {(Integer) item};
				((Integer) item).intValue();
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(2129821353);
				Context context = this.context;
				label = context.getString(2131886277, formatArgs);
				label.getClass();
				composerImpl.endReplaceGroup();
				return label;
			}
			case 2: {
				RecAudioAs recAudioAs = (RecAudioAs) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				recAudioAs.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(144559014);
				// Like the other AppUtils2 lookups below, the enum value is first mapped to a
				// resource id, and then the context turns that id into text.
				int recAudioAsLabelRes = AppUtils2.getRecAudioAsLabelRes(recAudioAs);
				Context context = this.context;
				label = context.getString(recAudioAsLabelRes);
				label.getClass();
				composerImpl.endReplaceGroup();
				return label;
			}
			case 3: {
				AudioMetering audioMetering = (AudioMetering) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				audioMetering.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(352749837);
				int audioMeteringLabelRes = AppUtils2.getAudioMeteringLabelRes(audioMetering);
				Context context = this.context;
				label = context.getString(audioMeteringLabelRes);
				label.getClass();
				composerImpl.endReplaceGroup();
				return label;
			}
			case 4: {
				AudioDeviceInfo2 device = (AudioDeviceInfo2) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				device.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(1449733600);
				// Label preference for an audio device: the text of descriptionId if set, else the
				// free-text description, else the raw value. For example, a device with no id and
				// description "Mic" is shown as "Mic".
				Number descriptionId = device.descriptionId;
				// The null test on getString's result sends a missing string down the same
				// fallback chain as a missing id.
				if (descriptionId == null || (label = this.context.getString(descriptionId.intValue())) == null) {
					label = device.description;
					if (label == null) {
						label = device.value;
					}
				}
				composerImpl.endReplaceGroup();
				return label;
			}
			case 5: {
				AudioFormat audioFormat = (AudioFormat) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				audioFormat.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(-458118639);
				int audioFormatLabelRes = AppUtils2.getAudioFormatLabelRes(audioFormat);
				Context context = this.context;
				label = context.getString(audioFormatLabelRes);
				label.getClass();
				composerImpl.endReplaceGroup();
				return label;
			}
			case 6: {
				AudioDeviceInfo2 device = (AudioDeviceInfo2) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				device.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(1515973306);
				Number descriptionId = device.descriptionId;
				// Same preference order as the variant 4 branch (resource text, then description,
				// then value), under a different group key.
				if (descriptionId == null || (label = this.context.getString(descriptionId.intValue())) == null) {
					label = device.description;
					if (label == null) {
						label = device.value;
					}
				}
				composerImpl.endReplaceGroup();
				return label;
			}
			case 7: {
				AudioDeviceInfo2 device = (AudioDeviceInfo2) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				device.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(768688281);
				// Unlike variants 4 and 6, this branch reads the description first and combines it
				// with the resource text when both exist.
				label = device.description;
				Number descriptionId = device.descriptionId;
				if (label != null) {
					if (descriptionId != null) {
						Context context = this.context;
						// With both present, TextUtils2.concat receives the resource text first
						// and the description second.
						label = TextUtils2.concat(context.getString(descriptionId.intValue()), label);
					}
				} else if (descriptionId == null || (label = this.context.getString(descriptionId.intValue())) == null) {
					if (label == null) {
						label = device.value;
					}
				}
				composerImpl.endReplaceGroup();
				return label;
			}
			case 8: {
				SampleRate rate = (SampleRate) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				rate.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(1934918161);
				int sampleRateLabelRes = AppUtils2.getSampleRateLabelRes(rate);
				Context context = this.context;
				label = context.getString(sampleRateLabelRes);
				label.getClass();
				composerImpl.endReplaceGroup();
				return label;
			}
			case 9: {
				ShutterMeasurement shutterMeasurement = (ShutterMeasurement) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				shutterMeasurement.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(-2002858022);
				// The ordinal goes through a ContextExtensions2 switch map that turns it into case
				// 1 or 2, and each case is tied to one fixed string resource.
				switch (ContextExtensions2.$SwitchMap$com$obrodex$android$utils$entity$ShutterMeasurement[shutterMeasurement.ordinal()]) {
					case 1:
						label = this.context.getString(2131887109);
						label.getClass();
						composerImpl.endReplaceGroup();
						return label;
					case 2:
						label = this.context.getString(2131886177);
						label.getClass();
						composerImpl.endReplaceGroup();
						return label;
					default:
						// An ordinal that the map does not send to 1 or 2 goes to
						// ThrowHelpers.noWhenBranchMatched. If that call returns, the result is
						// null.
						ThrowHelpers.noWhenBranchMatched();
						return null;
				}
			}
			case 10: {
				AnamorphicLensDeSqueezeFactor factor = (AnamorphicLensDeSqueezeFactor) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				factor.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(-2031065577);
				int anamorphicFactorLabelRes = AppUtils2.getAnamorphicFactorLabelRes(factor);
				Context context = this.context;
				label = context.getString(anamorphicFactorLabelRes);
				label.getClass();
				composerImpl.endReplaceGroup();
				return label;
			}
			case 11: {
				TriggerRecIndicator indicator = (TriggerRecIndicator) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				indicator.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(-30299553);
				int triggerRecIndicatorLabelRes = AppUtils2.getTriggerRecIndicatorLabelRes(indicator);
				Context context = this.context;
				label = context.getString(triggerRecIndicatorLabelRes);
				label.getClass();
				composerImpl.endReplaceGroup();
				return label;
			}
			case 12: {
				FlickerFreeShutterMode shutterMode = (FlickerFreeShutterMode) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				shutterMode.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(-361299337);
				int flickerFreeLabelRes = AppUtils2.getFlickerFreeLabelRes(shutterMode);
				Context context = this.context;
				label = context.getString(flickerFreeLabelRes);
				label.getClass();
				composerImpl.endReplaceGroup();
				return label;
			}
			case 13: {
				FunctionType functionType = (FunctionType) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				functionType.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(1438327223);
				int labelRes;
				// Only NONE, PRESET and TOGGLE have labels. Any other FunctionType constant, if
				// one exists, reaches noWhenBranchMatched and yields null.
				switch (functionType) {
					case NONE:
						labelRes = 2131886889;
						break;
					case PRESET:
						labelRes = 2131886960;
						break;
					case TOGGLE:
						labelRes = 2131887200;
						break;
					default:
						ThrowHelpers.noWhenBranchMatched();
						return null;
				}
				label = this.context.getString(labelRes);
				label.getClass();
				composerImpl.endReplaceGroup();
				return label;
			}
			case 14: {
				HdmiOut hdmiOut = (HdmiOut) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				hdmiOut.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(1706891761);
				int hdmiOutLabelRes = AppUtils2.getHdmiOutLabelRes(hdmiOut);
				Context context = this.context;
				label = context.getString(hdmiOutLabelRes);
				label.getClass();
				composerImpl.endReplaceGroup();
				return label;
			}
			case 15: {
				LiveStreamQuality streamQuality = (LiveStreamQuality) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				streamQuality.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(-978772970);
				// The resource id for stream quality comes from ComposeComponent rather than
				// AppUtils2.
				label = this.context.getString(ComposeComponent.getLiveStreamQualityLabelRes(streamQuality));
				label.getClass();
				composerImpl.endReplaceGroup();
				return label;
			}
			case 16: {
				LiveStreamInfo streamInfo = (LiveStreamInfo) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				streamInfo.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(1970948123);
				// LiveStreamInfo builds its own text from the context, so this branch skips both
				// the getString call and the non-null check.
				label = streamInfo.resolveText(this.context);
				composerImpl.endReplaceGroup();
				return label;
			}
			case 17: {
				ColorSpaceTag colorSpaceTag = (ColorSpaceTag) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				colorSpaceTag.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(1579642718);
				// Same two-way switch-map pattern as the shutter measurement branch, with each
				// ordinal case tied to its own resource.
				switch (ContextExtensions2.$SwitchMap$com$obrodex$android$utils$entity$ColorSpaceTag[colorSpaceTag.ordinal()]) {
					case 1:
						label = this.context.getString(2131886988);
						label.getClass();
						composerImpl.endReplaceGroup();
						return label;
					case 2:
						label = this.context.getString(2131886986);
						label.getClass();
						composerImpl.endReplaceGroup();
						return label;
					default:
						ThrowHelpers.noWhenBranchMatched();
						return null;
				}
			}
			case 18: {
				FileNameConvention convention = (FileNameConvention) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				convention.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(-136942401);
				// File name conventions follow the same two-case switch-map pattern; an unmapped
				// ordinal again yields null.
				switch (ContextExtensions2.$SwitchMap$com$obrodex$android$utils$entity$FileNameConvention[convention.ordinal()]) {
					case 1:
						label = this.context.getString(2131886219);
						label.getClass();
						composerImpl.endReplaceGroup();
						return label;
					case 2:
						label = this.context.getString(2131886173);
						label.getClass();
						composerImpl.endReplaceGroup();
						return label;
					default:
						ThrowHelpers.noWhenBranchMatched();
						return null;
				}
			}
			case 19: {
				UploadClips clips = (UploadClips) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				clips.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(-1580836683);
				int uploadClipsLabelRes = AppUtils2.getUploadClipsLabelRes(clips);
				Context context = this.context;
				label = context.getString(uploadClipsLabelRes);
				label.getClass();
				composerImpl.endReplaceGroup();
				return label;
			}
			case 20: {
				SaveClipsTo saveClipsTo = (SaveClipsTo) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				saveClipsTo.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(569557424);
				int saveClipsToLabelRes = AppUtils2.getSaveClipsToLabelRes(saveClipsTo);
				Context context = this.context;
				label = context.getString(saveClipsToLabelRes);
				label.getClass();
				composerImpl.endReplaceGroup();
				return label;
			}
			case 21: {
				GuidesColor guidesColor = (GuidesColor) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				guidesColor.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(-2062219177);
				int guidesColorLabelRes = AppUtils2.getGuidesColorLabelRes(guidesColor);
				Context context = this.context;
				label = context.getString(guidesColorLabelRes);
				label.getClass();
				composerImpl.endReplaceGroup();
				return label;
			}
			case 22: {
				GuideOpacity opacity = (GuideOpacity) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				opacity.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(-1818614282);
				int guideOpacityLabelRes = AppUtils2.getGuideOpacityLabelRes(opacity);
				Context context = this.context;
				label = context.getString(guideOpacityLabelRes);
				label.getClass();
				composerImpl.endReplaceGroup();
				return label;
			}
			case 23: {
				FocusAssistColor focusAssistColor = (FocusAssistColor) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				focusAssistColor.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(642480469);
				int focusAssistColorRes = AppUtils2.getFocusAssistColorRes(focusAssistColor);
				Context context = this.context;
				label = context.getString(focusAssistColorRes);
				label.getClass();
				composerImpl.endReplaceGroup();
				return label;
			}
			case 24: {
				GridsOpacity gridsOpacity = (GridsOpacity) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				gridsOpacity.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(-2056908971);
				int gridsOpacityLabelRes = AppUtils2.getGridsOpacityLabelRes(gridsOpacity);
				Context context = this.context;
				label = context.getString(gridsOpacityLabelRes);
				label.getClass();
				composerImpl.endReplaceGroup();
				return label;
			}
			case 25: {
				FocusAssist focusAssist = (FocusAssist) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				focusAssist.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(-1848844883);
				// Focus assist values use the same two-case switch map, each case giving one fixed
				// resource.
				switch (ContextExtensions2.$SwitchMap$com$obrodex$android$utils$entity$FocusAssist[focusAssist.ordinal()]) {
					case 1:
						label = this.context.getString(2131886939);
						label.getClass();
						composerImpl.endReplaceGroup();
						return label;
					case 2:
						label = this.context.getString(2131886301);
						label.getClass();
						composerImpl.endReplaceGroup();
						return label;
					default:
						ThrowHelpers.noWhenBranchMatched();
						return null;
				}
			}
			case 26: {
				IfMediaDropsFrame drop = (IfMediaDropsFrame) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				drop.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(-1679202172);
				int ifMediaDropsFrameLabelRes = AppUtils2.getIfMediaDropsFrameLabelRes(drop);
				Context context = this.context;
				label = context.getString(ifMediaDropsFrameLabelRes);
				label.getClass();
				composerImpl.endReplaceGroup();
				return label;
			}
			case 27: {
				TimeCodeValue timeCodeValue = (TimeCodeValue) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				timeCodeValue.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(1176615839);
				// A TentacleSyncItem is labelled by its own toString. Any other TimeCodeValue has
				// its frames field passed to getString as the string resource id.
				if (timeCodeValue instanceof TentacleSyncItem) {
					label = timeCodeValue.toString();
				} else {
					label = this.context.getString(timeCodeValue.frames);
					label.getClass();
				}
				composerImpl.endReplaceGroup();
				return label;
			}
			case 28: {
				ColorSpaceProfile profile = (ColorSpaceProfile) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				profile.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(-2046545615);
				int colorSpaceLabelRes = AppUtils2.getColorSpaceLabelRes(profile);
				Context context = this.context;
				label = context.getString(colorSpaceLabelRes);
				label.getClass();
				composerImpl.endReplaceGroup();
				return label;
			}
			// Reached by any variant not listed above. An unexpected variant number therefore
			// treats the item as a Codec and throws ClassCastException if it is not one.
			default: {
				Codec codec = (Codec) item;
				((Integer) index).intValue();
				Composer composer = (Composer) composerObject;
				((Integer) changed).intValue();
				codec.getClass();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceableGroup(142125658);
				int codecLabelRes = AppUtils2.getCodecLabelRes(codec);
				Context context = this.context;
				label = context.getString(codecLabelRes);
				label.getClass();
				composerImpl.endReplaceGroup();
				return label;
			}
		}
	}
}
