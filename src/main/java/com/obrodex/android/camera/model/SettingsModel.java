/*
 * Connects the camera's monitoring settings to REST-style requests. Getters read the current value
 * of a SettingsManager state holder for the display named "LCD" or "HDMI" and wrap it in a
 * RestResponse. Setters and triggers write through SettingsManager, either directly or in a
 * coroutine launched on scope that returns NO_CONTENT before the change happens. Unknown display
 * names give NOT_FOUND, and unmatched enum names give BAD_REQUEST. Event subscriptions reuse the
 * same getters for the first value sent, start one observer job per property and display, and
 * track those jobs in subscriptionJobs so that unsubscribing can cancel them.
 */
package com.obrodex.android.camera.model;

import com.obrodex.android.rest.EventProperty;
import com.obrodex.android.rest.EventType;
import com.obrodex.android.rest.RestResult;
import com.obrodex.android.rest.models.CleanFeed;
import com.obrodex.android.rest.models.DisplayLut;
import com.obrodex.android.rest.models.Displays;
import com.obrodex.android.rest.models.FalseColor;
import com.obrodex.android.rest.models.FocusAssistGlobal;
import com.obrodex.android.rest.models.FrameGrids;
import com.obrodex.android.rest.models.FrameGridsTypeData;
import com.obrodex.android.rest.models.FrameGuide;
import com.obrodex.android.rest.models.FrameGuideRatio;
import com.obrodex.android.rest.models.RestFrameGridsType;
import com.obrodex.android.rest.models.SafeArea;
import com.obrodex.android.rest.models.SafeAreaPercent;
import com.obrodex.android.rest.models.Zebra;
import com.obrodex.android.rest.models.ZebraHighlight;
import com.obrodex.android.rest.models.ZebraSettings;
import com.obrodex.android.settings.SettingsManager;
import com.obrodex.android.utils.entity.EftAspectRatio;
import com.obrodex.android.utils.entity.FocusAssist;
import com.obrodex.android.utils.entity.FocusAssistColor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import unnamed.MetadataSource;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import unnamed.ComposeUtils;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DeviceSupportChecker;
import unnamed.JobBoundFlow;
import unnamed.SettingChanger;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PropertySubscriptionListener;
import unnamed.PropertySubscriptionManager;
import unnamed.RestResponse;
import unnamed.SensorInfo;
import com.obrodex.android.settings.SettingHolder;
import kotlin.text.StringsKt;

/**
 * Acts both as the settings source for monitoring requests and as the listener told when a client
 * subscribes to or leaves an event property. Asynchronous work is launched on scope, and the
 * observer jobs live in subscriptionJobs.
 */
public final class SettingsModel implements MonitoringSettingsProvider, PropertySubscriptionListener {
    /**
     * Holds one state holder per setting, often split into device and hdmi variants. Getters read
     * state.getValue() and cast it, so each holder's value type must match the cast used here:
     * Boolean, Number, FocusAssist, FocusAssistColor or EftAspectRatio.
     */
    public com.obrodex.android.settings.SettingsManager settings;
    public MetadataSource audioDeviceProvider; // the phone's audio inputs
    public SensorInfo sensorInfo;
    public PropertySubscriptionManager eventBus;
    public kotlinx.coroutines.flow.MutableSharedFlow stateFlow;
    public SettingHolder lutClipFlow;
    public SettingHolder recordProxyFlow;
    public JobBoundFlow externalAudioSourceFlow;
    public SettingHolder audioMonitorFlow;
    /**
     * Only hdmiSupported is read here, to decide whether getDisplays lists HDMI.
     */
    public DeviceSupportChecker deviceInfo;
    /**
     * Every trigger, toggle and observer coroutine in this class is launched on this scope with
     * CoroutineStart.DEFAULT.
     */
    public CoroutineScope scope;
    /**
     * Maps an EventProperty to an inner map from key to observer Job. Static properties, or a null
     * uuid, use the key "", and per-display properties use "LCD" or "HDMI". An entry is removed
     * once it has no jobs left, which lets a later subscription start a fresh observer.
     */
    public LinkedHashMap subscriptionJobs;

    /**
     * Compares the name with the DisplayType names using case-sensitive equals, so "lcd" gives
     * NOT_FOUND like any name other than "LCD" or "HDMI". Every per-display getter and trigger
     * below follows this pattern.
     */
    public final RestResponse<SafeArea> getSafeArea(String displayType) {
        SettingsManager settings = this.settings;
        if (displayType.equals(DisplayType.DEVICE.getDisplayName())) {
            return new RestResponse(RestResult.OK, new SafeArea(((Boolean) settings.deviceSafeArea.state.getValue()).booleanValue()));
        }
        if (displayType.equals(DisplayType.HDMI.getDisplayName())) {
            return new RestResponse(RestResult.OK, new SafeArea(((Boolean) settings.hdmiSafeArea.state.getValue()).booleanValue()));
        }
        return new RestResponse(RestResult.NOT_FOUND);
    }

    /**
     * Reads the shared safe-area percentage, stored as a float, and reports it as an int through
     * ComposeUtils.roundToIntFloat. It has no per-display variant.
     */
    public final RestResponse<SafeAreaPercent> getSafeAreaPercent() {
        float value = ((Number) this.settings.safeAreaPercent.state.getValue()).floatValue();
        return new RestResponse(RestResult.OK, new SafeAreaPercent(ComposeUtils.roundToIntFloat(value)));
    }

    public final RestResponse<Zebra> getZebra(String displayType) {
        SettingsManager settings = this.settings;
        if (displayType.equals(DisplayType.DEVICE.getDisplayName())) {
            return new RestResponse(RestResult.OK, new Zebra(((Boolean) settings.deviceZebra.state.getValue()).booleanValue()));
        }
        if (displayType.equals(DisplayType.HDMI.getDisplayName())) {
            return new RestResponse(RestResult.OK, new Zebra(((Boolean) settings.hdmiZebra.state.getValue()).booleanValue()));
        }
        return new RestResponse(RestResult.NOT_FOUND);
    }

    /**
     * Builds the global zebra response from the device zebra flag and the zebra level. The second
     * ZebraSettings argument is always null.
     */
    public final RestResponse<ZebraSettings> getZebraSettings() {
        SettingsManager settings = this.settings;
        boolean value = ((Boolean) settings.deviceZebra.state.getValue()).booleanValue();
        float value2 = ((Number) settings.zebraLevel.state.getValue()).floatValue();
        // ZebraHighlight receives the rounded level first and the enabled flag second, both boxed.
        return new RestResponse(RestResult.OK, new ZebraSettings(new ZebraHighlight(Integer.valueOf(ComposeUtils.roundToIntFloat(value2)), Boolean.valueOf(value)), null));
    }

    /**
     * Clean feed exists only for HDMI, so "LCD" is answered with NOT_FOUND.
     */
    public final RestResponse<CleanFeed> getCleanFeed(String displayType) {
        if (displayType.equals(DisplayType.HDMI.getDisplayName())) {
            return new RestResponse(RestResult.OK, new CleanFeed(((Boolean) this.settings.hdmiCleanFeed.state.getValue()).booleanValue()));
        }
        return new RestResponse(RestResult.NOT_FOUND);
    }

    public final RestResponse<DisplayLut> getDisplayLut(String displayType) {
        SettingsManager settings = this.settings;
        if (displayType.equals(DisplayType.DEVICE.getDisplayName())) {
            return new RestResponse(RestResult.OK, new DisplayLut(((Boolean) settings.deviceDisplayLut.state.getValue()).booleanValue()));
        }
        if (displayType.equals(DisplayType.HDMI.getDisplayName())) {
            return new RestResponse(RestResult.OK, new DisplayLut(((Boolean) settings.hdmiDisplayLut.state.getValue()).booleanValue()));
        }
        return new RestResponse(RestResult.NOT_FOUND);
    }

    /**
     * The device branch writes the setting synchronously, while the HDMI branch launches
     * DisplayLutTrigger on scope. Both return NO_CONTENT at once, so the result only confirms that
     * the display name was valid, not that the change took effect.
     */
    public final RestResult onTriggerDisplayLut(String displayType, boolean enabled) {
        SettingsManager settings = this.settings;
        if (displayType.equals(DisplayType.DEVICE.getDisplayName())) {
            settings.setLutDisplayState(enabled);
            return RestResult.NO_CONTENT;
        }
        if (displayType.equals(DisplayType.HDMI.getDisplayName())) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new DisplayLutTrigger(this, enabled).invoke(c));
            return RestResult.NO_CONTENT;
        }
        return RestResult.NOT_FOUND;
    }

    /**
     * Only HDMI is accepted. The trigger runs later in a coroutine, and its outcome is not
     * reflected in the NO_CONTENT returned.
     */
    public final RestResult onTriggerCleanFeed(String displayType, boolean enabled) {
        if (displayType.equals(DisplayType.HDMI.getDisplayName())) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new CleanFeedTrigger(this, enabled).invoke(c));
            return RestResult.NO_CONTENT;
        }
        return RestResult.NOT_FOUND;
    }

    /**
     * Both branches defer the work to a coroutine. The device branch calls FalseColorStateTrigger
     * without a continuation, while the HDMI branch runs the suspending FalseColorHdmiTrigger.
     */
    public final RestResult onTriggerFalseColor(String displayType, boolean enabled) {
        CoroutineScope scope = this.scope;
        if (displayType.equals(DisplayType.DEVICE.getDisplayName())) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> { new FalseColorStateTrigger(this, enabled).invoke(); return Unit.INSTANCE; });
            return RestResult.NO_CONTENT;
        }
        if (displayType.equals(DisplayType.HDMI.getDisplayName())) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new FalseColorHdmiTrigger(this, enabled).invoke(c));
            return RestResult.NO_CONTENT;
        }
        return RestResult.NOT_FOUND;
    }

    public final RestResult onTriggerFocusAssist(String displayType, boolean enabled) {
        CoroutineScope scope = this.scope;
        if (displayType.equals(DisplayType.DEVICE.getDisplayName())) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> { new FocusAssistFlagTrigger(this, enabled).invoke(); return Unit.INSTANCE; });
            return RestResult.NO_CONTENT;
        }
        if (displayType.equals(DisplayType.HDMI.getDisplayName())) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new FocusAssistHdmiTrigger(this, enabled).invoke(c));
            return RestResult.NO_CONTENT;
        }
        return RestResult.NOT_FOUND;
    }

    /**
     * The HDMI branch hands off to the suspending top-level onTriggerFrameGuide, passing this
     * model, the flag and the continuation.
     */
    public final RestResult onTriggerFrameGuide(String displayType, boolean enabled) {
        CoroutineScope scope = this.scope;
        if (displayType.equals(DisplayType.DEVICE.getDisplayName())) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> { new FrameGuideTrigger(this, enabled).invoke(); return Unit.INSTANCE; });
            return RestResult.NO_CONTENT;
        }
        if (displayType.equals(DisplayType.HDMI.getDisplayName())) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> SettingsModelOnTriggerFrameGuideKt.onTriggerFrameGuide(this, enabled, c));
            return RestResult.NO_CONTENT;
        }
        return RestResult.NOT_FOUND;
    }

    public final RestResult onTriggerFrameGrids(String displayType, boolean enabled) {
        CoroutineScope scope = this.scope;
        if (displayType.equals(DisplayType.DEVICE.getDisplayName())) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> { new FrameGridsTrigger(this, enabled).invoke(); return Unit.INSTANCE; });
            return RestResult.NO_CONTENT;
        }
        if (displayType.equals(DisplayType.HDMI.getDisplayName())) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new FrameGridsHdmiTrigger(this, enabled).invoke(c));
            return RestResult.NO_CONTENT;
        }
        return RestResult.NOT_FOUND;
    }

    /**
     * The device zebra is set at once, with only the enabled flag given and the other two setZebra
     * arguments null. HDMI goes through the suspending onTriggerZebra on scope.
     */
    public final RestResult onTriggerZebra(String displayType, boolean enabled) {
        SettingsManager settings = this.settings;
        if (displayType.equals(DisplayType.DEVICE.getDisplayName())) {
            settings.setZebra(enabled, null, null);
            return RestResult.NO_CONTENT;
        }
        if (displayType.equals(DisplayType.HDMI.getDisplayName())) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> SettingsModelOnTriggerZebraKt.onTriggerZebra(this, enabled, c));
            return RestResult.NO_CONTENT;
        }
        return RestResult.NOT_FOUND;
    }

    /**
     * Both branches use top-level functions: onTriggerSafeArea runs without suspending for the
     * device, and onTriggerSafeAreaAsync suspends for HDMI.
     */
    public final RestResult onTriggerSafeArea(String displayType, boolean enabled) {
        CoroutineScope scope = this.scope;
        if (displayType.equals(DisplayType.DEVICE.getDisplayName())) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> { SettingsModelOnTriggerSafeAreaKt.onTriggerSafeArea(this, enabled); return Unit.INSTANCE; });
            return RestResult.NO_CONTENT;
        }
        if (displayType.equals(DisplayType.HDMI.getDisplayName())) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> SettingsModelOnTriggerSafeAreaAsyncKt.onTriggerSafeAreaAsync(this, enabled, c));
            return RestResult.NO_CONTENT;
        }
        return RestResult.NOT_FOUND;
    }

    /**
     * Always lists "LCD" first and appends "HDMI" only when hdmiSupported is set, giving ["LCD"]
     * or ["LCD", "HDMI"].
     */
    public final RestResponse<Displays> getDisplays() {
        ArrayList arrayList = CollectionsKt.arrayListOf(new String[]{DisplayType.DEVICE.getDisplayName()});
        if (this.deviceInfo.hdmiSupported) {
            arrayList.add(DisplayType.HDMI.getDisplayName());
        }
        return new RestResponse(RestResult.OK, new Displays(arrayList));
    }

    /**
     * Reports the mode by its REST name, the color by its color name and the intensity rounded to
     * an int. putFocusAssistConfig parses the same two names back.
     */
    public final RestResponse<FocusAssistGlobal> getFocusAssistConfig() {
        SettingsManager settings = this.settings;
        String restName = ((FocusAssist) settings.focusAssistMode.state.getValue()).getRestName();
        String colorName = ((FocusAssistColor) settings.focusAssistColor.state.getValue()).getColorName();
        float value = ((Number) settings.focusAssistIntensity.state.getValue()).floatValue();
        return new RestResponse(RestResult.OK, new FocusAssistGlobal(restName, colorName, ComposeUtils.roundToIntFloat(value)));
    }

    /**
     * All three fields must resolve before anything is applied, and any miss returns BAD_REQUEST
     * with nothing changed.
     */
    public final RestResult putFocusAssistConfig(FocusAssistGlobal focusAssistGlobal) {
        Object match;
        // The accepted intensity steps (FocusAssistDefaults.intensityValues) are not in the sources,
        // so any intensity is taken.
        {
            // The mode is compared with each FocusAssist REST name ignoring case, so a value that
            // differs only in letter case still matches. The first match in entry order wins.
            String mode = focusAssistGlobal.getMode();
            Iterator it = FocusAssist.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                if (StringsKt.equals(((FocusAssist) match).getRestName(), mode, true)) {
                    break;
                }
            }
            // A null here means no mode matched, which skips straight to BAD_REQUEST.
            FocusAssist focusAssist = (FocusAssist) match;
            if (focusAssist != null) {
                // Unlike the mode, the color must equal a FocusAssistColor name exactly, including
                // letter case.
                String color = focusAssistGlobal.getColor();
                Iterator it2 = FocusAssistColor.getEntries().iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it2.next();
                    if (Intrinsics.areEqual(((FocusAssistColor) match).getColorName(), color)) {
                        break;
                    }
                }
                FocusAssistColor focusAssistColor = (FocusAssistColor) match;
                if (focusAssistColor != null) {
                    // The update runs later on scope. The whole request object goes along with the
                    // resolved mode and color, and NO_CONTENT is returned before it is applied.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new FocusAssistConfigUpdate(this, focusAssistColor, focusAssistGlobal, focusAssist).invoke(c));
                    return RestResult.NO_CONTENT;
                }
            }
        }
        return RestResult.BAD_REQUEST;
    }

    public final RestResponse<FalseColor> getFalseColor(String displayType) {
        SettingsManager settings = this.settings;
        if (displayType.equals(DisplayType.DEVICE.getDisplayName())) {
            return new RestResponse(RestResult.OK, new FalseColor(((Boolean) settings.deviceFalseColor.state.getValue()).booleanValue()));
        }
        if (displayType.equals(DisplayType.HDMI.getDisplayName())) {
            return new RestResponse(RestResult.OK, new FalseColor(((Boolean) settings.hdmiFalseColor.state.getValue()).booleanValue()));
        }
        return new RestResponse(RestResult.NOT_FOUND);
    }

    /**
     * Returns the REST model FocusAssist, a different type from the entity FocusAssist enum used
     * by the config methods above.
     */
    public final RestResponse<com.obrodex.android.rest.models.FocusAssist> getFocusAssist(String displayType) {
        SettingsManager settings = this.settings;
        if (displayType.equals(DisplayType.DEVICE.getDisplayName())) {
            return new RestResponse(RestResult.OK, new com.obrodex.android.rest.models.FocusAssist(((Boolean) settings.deviceFocusAssist.state.getValue()).booleanValue()));
        }
        if (displayType.equals(DisplayType.HDMI.getDisplayName())) {
            return new RestResponse(RestResult.OK, new com.obrodex.android.rest.models.FocusAssist(((Boolean) settings.hdmiFocusAssist.state.getValue()).booleanValue()));
        }
        return new RestResponse(RestResult.NOT_FOUND);
    }

    /**
     * Lists the enabled grid types in the fixed order thirds, crosshair, level, dot. With all four
     * off, the list is empty but the result is still OK.
     */
    public final RestResponse<FrameGridsTypeData> getFrameGridsTypes() {
        ArrayList arrayList = new ArrayList();
        SettingsManager settings = this.settings;
        if (((Boolean) settings.frameGridThirds.state.getValue()).booleanValue()) {
            arrayList.add(RestFrameGridsType.THIRDS);
        }
        if (((Boolean) settings.frameGridCrosshair.state.getValue()).booleanValue()) {
            arrayList.add(RestFrameGridsType.CROSSHAIR);
        }
        if (((Boolean) settings.frameGridLevel.state.getValue()).booleanValue()) {
            arrayList.add(RestFrameGridsType.LEVEL);
        }
        if (((Boolean) settings.frameGridDot.state.getValue()).booleanValue()) {
            arrayList.add(RestFrameGridsType.DOT);
        }
        return new RestResponse(RestResult.OK, new FrameGridsTypeData(arrayList));
    }

    /**
     * Treats the list as a set: each grid type is on exactly when it is present. An empty list
     * turns all four off, and duplicates or order make no difference.
     */
    public final RestResult putFrameGridsTypes(List list) {
        boolean contains = list.contains(RestFrameGridsType.THIRDS);
        boolean contains2 = list.contains(RestFrameGridsType.CROSSHAIR);
        boolean contains3 = list.contains(RestFrameGridsType.DOT);
        boolean contains4 = list.contains(RestFrameGridsType.LEVEL);
        // The booleans are passed in the order crosshair, dot, level, thirds, which differs from
        // the order they are computed. The leading slot, which toggleFrameGrids uses for the
        // on/off flag, is passed null.
        this.settings.setFrameGrids(null, contains2, contains3, contains4, contains);
        return RestResult.NO_CONTENT;
    }

    public final RestResponse<FrameGrids> getFrameGrids(String displayType) {
        SettingsManager settings = this.settings;
        if (displayType.equals(DisplayType.DEVICE.getDisplayName())) {
            return new RestResponse(RestResult.OK, new FrameGrids(((Boolean) settings.deviceFrameGrids.state.getValue()).booleanValue()));
        }
        if (displayType.equals(DisplayType.HDMI.getDisplayName())) {
            return new RestResponse(RestResult.OK, new FrameGrids(((Boolean) settings.hdmiFrameGrids.state.getValue()).booleanValue()));
        }
        return new RestResponse(RestResult.NOT_FOUND);
    }

    public final RestResponse<FrameGuide> getFrameGuide(String displayType) {
        SettingsManager settings = this.settings;
        if (displayType.equals(DisplayType.DEVICE.getDisplayName())) {
            return new RestResponse(RestResult.OK, new FrameGuide(((Boolean) settings.deviceFrameGuide.state.getValue()).booleanValue()));
        }
        if (displayType.equals(DisplayType.HDMI.getDisplayName())) {
            return new RestResponse(RestResult.OK, new FrameGuide(((Boolean) settings.hdmiFrameGuide.state.getValue()).booleanValue()));
        }
        return new RestResponse(RestResult.NOT_FOUND);
    }

    /**
     * Reports the ratio by its EftAspectRatio label, the same label putFrameGuideRatio first tries
     * to match.
     */
    public final RestResponse<FrameGuideRatio> getFrameGuideRatio() {
        return new RestResponse(RestResult.OK, new FrameGuideRatio(((EftAspectRatio) this.settings.frameGuideRatio.state.getValue()).getLabel()));
    }

    /**
     * Tries an exact label match first and only then a normalized form. For example, "16.0:9" has
     * no exact match against a label "16:9", becomes "16:9" after the first replacement, and then
     * matches.
     */
    public final RestResult putFrameGuideRatio(String restAspectRatioToMatch) {
        Object match;
        Object normalizedMatch;
        Iterator it = EftAspectRatio.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            // An exact, case-sensitive comparison against each label in entry order.
            if (Intrinsics.areEqual(((EftAspectRatio) match).getLabel(), restAspectRatioToMatch)) {
                break;
            }
        }
        EftAspectRatio aspectRatio = (EftAspectRatio) match;
        if (aspectRatio == null) {
            // Retry with ".0:" and then "0:" collapsed to ":"
            String normalized = StringsKt.replace(StringsKt.replace(restAspectRatioToMatch, ".0:", ":", false), "0:", ":", false);
            // Example: "2.40:1" contains no ".0:", but the second replacement turns its "0:" into
            // ":", giving "2.4:1" for the second search.
            Iterator it2 = EftAspectRatio.getEntries().iterator();
            while (true) {
                if (!it2.hasNext()) {
                    normalizedMatch = null;
                    break;
                }
                normalizedMatch = it2.next();
                if (Intrinsics.areEqual(((EftAspectRatio) normalizedMatch).getLabel(), normalized)) {
                    break;
                }
            }
            aspectRatio = (EftAspectRatio) normalizedMatch;
        }
        // Only the ratio is passed. The first setFrameGuide slot, which toggleFrameGuide uses for
        // the on/off flag, is null.
        if (aspectRatio != null) {
            this.settings.setFrameGuide(null, aspectRatio);
            RestResult restResult = RestResult.NO_CONTENT;
            if (restResult != null) {
                return restResult;
            }
        }
        // Reached when neither the raw string nor the normalized string equals any label.
        return RestResult.BAD_REQUEST;
    }

    /**
     * The selection runs in a coroutine and this returns nothing, so a caller cannot tell when or
     * whether the source changed.
     */
    public final void selectAudioSourceBuiltInMic() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> { SettingsModelSelectAudioSourceBuiltInMicKt.selectAudioSourceBuiltInMic(this); return Unit.INSTANCE; });
    }

    public final void selectExternalAudioSource(String deviceName) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> { SettingsModelSelectExternalAudioSourceKt.selectExternalAudioSource(this, deviceName); return Unit.INSTANCE; });
    }

    /**
     * Like the other toggles below, this only launches a coroutine on scope that calls a top-level
     * function with this model. The suspending ones receive the coroutine's continuation.
     */
    public final void toggleAudioMonitor() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> SettingsModelToggleAudioMonitorKt.toggleAudioMonitor(this, c));
    }

    public final void toggleLiveStream() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> SettingsModelToggleLiveStreamKt.toggleLiveStream(this, c));
    }

    public final void toggleRecordProxy() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> SettingsModelToggleRecordProxyKt.toggleRecordProxy(this, c));
    }

    public final void toggleCleanFeed() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> SettingsModelToggleCleanFeedKt.toggleCleanFeed(this, c));
    }

    public final void toggleDisplayAudioMeters() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> SettingsModelToggleDisplayAudioMetersKt.toggleDisplayAudioMeters(this, c));
    }

    public final void toggleDisplayBatteryIndicator() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> SettingsModelToggleDisplayBatteryIndicatorKt.toggleDisplayBatteryIndicator(this, c));
    }

    public final void toggleDisplayHistogram() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> SettingsModelToggleDisplayHistogramKt.toggleDisplayHistogram(this, c));
    }

    public final void toggleDisplayStorageStatus() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> SettingsModelToggleDisplayStorageStatusKt.toggleDisplayStorageStatus(this, c));
    }

    public final void toggleDisplayUploadStatus() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> SettingsModelToggleDisplayUploadStatusKt.toggleDisplayUploadStatus(this, c));
    }

    /**
     * Among these fire-and-forget actions, this one and the two audio-source selections are the
     * only ones whose target takes no continuation.
     */
    public final void toggleRecordLutClip() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> { SettingsModelToggleRecordLutClipKt.toggleRecordLutClip(this); return Unit.INSTANCE; });
    }

    public final void toggleLockCurrentOrientation() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> SettingsModelToggleLockCurrentOrientationKt.toggleLockCurrentOrientation(this, c));
    }

    // An off tool is switched on; an on tool stays on only while the override setting is set.
    public final boolean resolveToggle(boolean next) {
        SettingsManager settings = this.settings;
        // Example: current on with keepToolsEnabled false gives false, current on with it true
        // gives true, and current off gives true either way.
        return ((Boolean) settings.keepToolsEnabled.state.getValue()).booleanValue() || !next;
    }

    /**
     * Switches false color and zebra together to one shared state, which is on only if both would
     * resolve to on. Example: false color on, zebra off and keepToolsEnabled false give
     * resolveToggle values false and true, so both end up off.
     */
    public final void syncHighlightSettings() {
        SettingsManager settings = this.settings;
        boolean highlightsOn = resolveToggle(((Boolean) settings.deviceFalseColor.state.getValue()).booleanValue()) && resolveToggle(((Boolean) settings.deviceZebra.state.getValue()).booleanValue());
        // Both setters receive the same value, so after this call the device false color and zebra
        // flags agree.
        settings.setFalseColorState(highlightsOn);
        settings.setZebra(highlightsOn, null, null);
    }

    /**
     * Each device toggle below reads its device flag, passes it through resolveToggle, writes the
     * result with the tool's setter and returns the new state. The HDMI flags are not read or
     * written here.
     */
    public final boolean toggleFrameGrids() {
        SettingsManager settings = this.settings;
        boolean enabled = resolveToggle(((Boolean) settings.deviceFrameGrids.state.getValue()).booleanValue());
        // Only the first, on/off argument is set and the four grid-type slots are null.
        // putFrameGridsTypes does the reverse.
        settings.setFrameGrids(enabled, null, null, null, null);
        return enabled;
    }

    public final boolean toggleFocusAssist() {
        SettingsManager settings = this.settings;
        boolean enabled = resolveToggle(((Boolean) settings.deviceFocusAssist.state.getValue()).booleanValue());
        settings.setFocusAssist(enabled, null);
        return enabled;
    }

    /**
     * Only false color changes here, whereas syncHighlightSettings moves zebra with it.
     */
    public final boolean toggleFalseColor() {
        SettingsManager settings = this.settings;
        boolean enabled = resolveToggle(((Boolean) settings.deviceFalseColor.state.getValue()).booleanValue());
        settings.setFalseColorState(enabled);
        return enabled;
    }

    public final boolean toggleZebra() {
        SettingsManager settings = this.settings;
        boolean enabled = resolveToggle(((Boolean) settings.deviceZebra.state.getValue()).booleanValue());
        // Uses the same setZebra call shape as the device branch of onTriggerZebra, with the two
        // extra arguments null.
        settings.setZebra(enabled, null, null);
        return enabled;
    }

    public final boolean toggleSafeArea() {
        SettingsManager settings = this.settings;
        boolean enabled = resolveToggle(((Boolean) settings.deviceSafeArea.state.getValue()).booleanValue());
        settings.setSafeArea(enabled, null);
        return enabled;
    }

    public final boolean toggleFrameGuide() {
        SettingsManager settings = this.settings;
        boolean enabled = resolveToggle(((Boolean) settings.deviceFrameGuide.state.getValue()).booleanValue());
        settings.setFrameGuide(enabled, null);
        return enabled;
    }

    /**
     * Answers a new subscription with the property and its current value, and starts an observer
     * job only when none is tracked yet for the same property and key. Returns null when the
     * property is not handled, when the display name is invalid, or when clean feed is asked for
     * "LCD".
     */
    @Override
    public final Pair onSubscribedToProperty(EventProperty property, String uuid) {
        Pair pair;
        CoroutineScope coroutineScope2 = this.scope;
        LinkedHashMap linkedHashMap = this.subscriptionJobs;
        // Captured before any launch and reused at the end to decide whether to extend the
        // existing inner map or create a new one.
        Map map = (Map) linkedHashMap.get(property);
        EventType type = property.getType();
        // Per-display monitoring properties need uuid to be "LCD" or "HDMI". Anything else,
        // including null, yields no response and no observer.
        if (type == EventType.MONITORING) {
            SettingsManager settingsManager = this.settings;
            if (Intrinsics.areEqual(uuid, DisplayType.DEVICE.getDisplayName()) || Intrinsics.areEqual(uuid, DisplayType.HDMI.getDisplayName())) {
                Map map2 = (Map) linkedHashMap.get(property);
                // Deduplication is per display: an HDMI observer that is already running does not
                // stop an "LCD" subscription from starting its own.
                boolean alreadyObserved = map2 != null && map2.containsKey(uuid);
                Job observerJob = null;
                switch (property) {
                    case FRAME_GRIDS:
                        // The current value is read through the same getter the REST endpoint
                        // uses, so the first value sent matches a plain GET.
                        RestResponse frameGrids = getFrameGrids(uuid);
                        if (!alreadyObserved) {
                            // The observer is given the device or HDMI state holder, picked by
                            // comparing uuid with "LCD" (otherwise HDMI, the only other name
                            // allowed here), plus the property and uuid.
                            observerJob = BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> FrameGridsObserverKt.observeFrameGrids(this, (uuid.equals(DisplayType.DEVICE.getDisplayName()) ? settingsManager.deviceFrameGrids : settingsManager.hdmiFrameGrids).state, property, uuid, c));
                        }
                        pair = new Pair(frameGrids.getData(), observerJob);
                        break;
                    case FRAME_GUIDE:
                        RestResponse frameGuide = getFrameGuide(uuid);
                        if (!alreadyObserved) {
                            observerJob = BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> FrameGuideObserverKt.observeFrameGuide(this, (uuid.equals(DisplayType.DEVICE.getDisplayName()) ? settingsManager.deviceFrameGuide : settingsManager.hdmiFrameGuide).state, property, uuid, c));
                        }
                        pair = new Pair(frameGuide.getData(), observerJob);
                        break;
                    case CLEAN_FEED:
                        // Clean feed is HDMI only. An "LCD" subscription falls through to a null
                        // pair, and nothing is tracked.
                        if (Intrinsics.areEqual(uuid, DisplayType.HDMI.getDisplayName())) {
                            RestResponse cleanFeed = getCleanFeed(uuid);
                            if (!alreadyObserved) {
                                // Unlike the other per-display observers, this one is not given a
                                // state holder, only the property and uuid.
                                observerJob = BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> CleanFeedObserverKt.observeCleanFeed(this, property, uuid, c));
                            }
                            pair = new Pair(cleanFeed.getData(), observerJob);
                            break;
                        }
                        pair = null;
                        break;
                    case DISPLAY_LUT:
                        RestResponse displayLut = getDisplayLut(uuid);
                        if (!alreadyObserved) {
                            observerJob = BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> DisplayLutObserverKt.observeDisplayLut(this, (uuid.equals(DisplayType.DEVICE.getDisplayName()) ? settingsManager.deviceDisplayLut : settingsManager.hdmiDisplayLut).state, property, uuid, c));
                        }
                        pair = new Pair(displayLut.getData(), observerJob);
                        break;
                    case ZEBRA:
                        RestResponse zebra = getZebra(uuid);
                        if (!alreadyObserved) {
                            // Zebra, focus assist, safe area and false color use observer classes
                            // invoked with the coroutine scope and continuation rather than
                            // top-level functions. The state holder is selected the same way.
                            observerJob = BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new ZebraValidObserver((uuid.equals(DisplayType.DEVICE.getDisplayName()) ? settingsManager.deviceZebra : settingsManager.hdmiZebra).state, this, property, uuid).invoke(s, c));
                        }
                        pair = new Pair(zebra.getData(), observerJob);
                        break;
                    case FOCUS_ASSIST:
                        RestResponse focusAssist = getFocusAssist(uuid);
                        if (!alreadyObserved) {
                            observerJob = BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new FocusAssistValidObserver((uuid.equals(DisplayType.DEVICE.getDisplayName()) ? settingsManager.deviceFocusAssist : settingsManager.hdmiFocusAssist).state, this, property, uuid).invoke(s, c));
                        }
                        pair = new Pair(focusAssist.getData(), observerJob);
                        break;
                    case SAFE_AREA:
                        RestResponse safeArea = getSafeArea(uuid);
                        if (!alreadyObserved) {
                            observerJob = BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new SafeAreaValidObserver((uuid.equals(DisplayType.DEVICE.getDisplayName()) ? settingsManager.deviceSafeArea : settingsManager.hdmiSafeArea).state, this, property, uuid).invoke(s, c));
                        }
                        pair = new Pair(safeArea.getData(), observerJob);
                        break;
                    case FALSE_COLOR:
                        RestResponse falseColor = getFalseColor(uuid);
                        if (!alreadyObserved) {
                            observerJob = BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new FalseColorValidObserver((uuid.equals(DisplayType.DEVICE.getDisplayName()) ? settingsManager.deviceFalseColor : settingsManager.hdmiFalseColor).state, this, property, uuid).invoke(s, c));
                        }
                        pair = new Pair(falseColor.getData(), observerJob);
                        break;
                    // Any other monitoring property is not served here and returns null.
                    default:
                        pair = null;
                        break;
                }
            } else {
                pair = null;
            }
        } else {
            // Global properties are deduplicated by property alone. A second subscriber gets the
            // current value but no new job.
            boolean alreadyObserved = linkedHashMap.containsKey(property);
            Job observerJob = null;
            switch (property) {
                case MONITORING_FOCUS_ASSIST:
                    RestResponse focusAssistConfig = getFocusAssistConfig();
                    if (!alreadyObserved) {
                        // The global observers receive the launched coroutine's own scope s as
                        // their first argument.
                        observerJob = BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ObserveGlobalFocusAssistKt.observeGlobalFocusAssist(s, this, property, c));
                    }
                    pair = new Pair(focusAssistConfig.getData(), observerJob);
                    break;
                case MONITORING_FRAME_GUIDE_RATIO:
                    RestResponse frameGuideRatio = getFrameGuideRatio();
                    if (!alreadyObserved) {
                        observerJob = BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ObserveFrameGuideRatioKt.observeFrameGuideRatio(s, this, property, c));
                    }
                    pair = new Pair(frameGuideRatio.getData(), observerJob);
                    break;
                case MONITORING_FRAME_GRIDS:
                    RestResponse frameGridsTypes = getFrameGridsTypes();
                    if (!alreadyObserved) {
                        observerJob = BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ObserveGlobalFrameGridsKt.observeGlobalFrameGrids(s, this, property, c));
                    }
                    pair = new Pair(frameGridsTypes.getData(), observerJob);
                    break;
                case MONITORING_SAFE_AREA_PERCENT:
                    RestResponse safeAreaPercent = getSafeAreaPercent();
                    if (!alreadyObserved) {
                        observerJob = BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ObserveSafeAreaPercentKt.observeSafeAreaPercent(s, this, property, c));
                    }
                    pair = new Pair(safeAreaPercent.getData(), observerJob);
                    break;
                case MONITORING_ZEBRA:
                    // The first value comes from getZebraSettings, which reads the device zebra
                    // flag and the level.
                    RestResponse zebraSettings = getZebraSettings();
                    if (!alreadyObserved) {
                        observerJob = BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> PublishZebraSettingsKt.publishZebraSettings(s, this, property, c));
                    }
                    pair = new Pair(zebraSettings.getData(), observerJob);
                    break;
                default:
                    pair = null;
                    break;
            }
        }
        // A pair with a null job means an observer already exists. The current value is still
        // returned, but nothing new is stored.
        if (pair != null) {
            Job job = (Job) pair.getSecond();
            if (job != null) {
                // Static properties are keyed by an empty display name
                String key = "";
                // Example: a MONITORING subscription for "HDMI" is stored under "HDMI", while a
                // STATIC one is stored under "" whatever uuid says. These are the keys
                // onUnsubscribedFromProperty looks up.
                if (property.getType() != EventType.STATIC && uuid != null) {
                    key = uuid;
                }
                // An existing non-empty inner map gets the new key. Otherwise a fresh mutable map
                // replaces whatever was there, which also covers an empty leftover map.
                if (map != null && !map.isEmpty()) {
                    map.put(key, job);
                } else {
                    linkedHashMap.put(property, kotlin.collections.MapsKt.mutableMapOf(new Pair(key, job)));
                }
            }
            // The caller receives the property paired with the current data, not the job.
            return new Pair(property, pair.getFirst());
        }
        return null;
    }

    /**
     * Cancels the observer for the given property and display and forgets it, so the next
     * subscription starts a new one. Does nothing when no jobs are tracked for the property.
     */
    @Override
    public final void onUnsubscribedFromProperty(EventProperty property, String uuid) {
        LinkedHashMap linkedHashMap = this.subscriptionJobs;
        Map map = (Map) linkedHashMap.get(property);
        if (map != null) {
            // A static property has its single job under "", so uuid is ignored and the whole
            // entry is dropped.
            if (property.getType() == EventType.STATIC) {
                Job job = (Job) map.get("");
                if (job != null) {
                    job.cancel(null);
                }
                linkedHashMap.remove(property);
                return;
            }
            // A null uuid for a non-static property leaves everything in place.
            if (uuid != null) {
                Job job2 = (Job) map.get(uuid);
                if (job2 != null) {
                    job2.cancel(null);
                }
                // The key is removed even if no job was stored under it. The property entry goes
                // once its inner map is empty, so later subscriptions see the property as
                // unobserved.
                map.remove(uuid);
                if (map.isEmpty()) {
                    linkedHashMap.remove(property);
                }
            }
        }
    }

    /** The displays the monitoring endpoints name: the phone's own screen (LCD) and HDMI out. */
    public enum DisplayType {
        DEVICE("LCD"),
        HDMI("HDMI");

        /**
         * These strings are what request display names, subscription keys in subscriptionJobs and
         * getDisplays all use, so changing one changes the accepted display name everywhere.
         */
        private final String displayName;

        DisplayType(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return this.displayName;
        }
    }
}
