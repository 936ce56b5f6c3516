/*
 * Builds a fully wired SettingsManager from a settings repository and a coroutine scope. It first
 * gathers default values for an initial SettingsState and rejects nulls among them. It then points
 * most manager properties straight at the repository's state flows. A few properties are derived
 * with stateIn in the given scope, and some local MutableStateFlows are kept writable next to
 * their read-only views. Several derived flows are seeded with the current value of their source,
 * so the repository's flows must already hold values of the cast types when this runs.
 */
package com.obrodex.android.settings;

import android.util.Range;
import android.util.Size;

import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor;
import com.obrodex.android.utils.entity.AudioFormat;
import com.obrodex.android.utils.entity.AudioMetering;
import com.obrodex.android.utils.entity.BitrateLevel;
import com.obrodex.android.utils.entity.Codec;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import com.obrodex.android.utils.entity.ColorSpaceTag;
import com.obrodex.android.utils.entity.DemandButtonParameter;
import com.obrodex.android.utils.entity.DemandDialParameter;
import com.obrodex.android.utils.entity.EftAspectRatio;
import com.obrodex.android.utils.entity.FileNameConvention;
import com.obrodex.android.utils.entity.FlickerFreeShutterMode;
import com.obrodex.android.utils.entity.FocusAssist;
import com.obrodex.android.utils.entity.FocusAssistColor;
import com.obrodex.android.utils.entity.GridsOpacity;
import com.obrodex.android.utils.entity.GuideOpacity;
import com.obrodex.android.utils.entity.GuidesColor;
import com.obrodex.android.utils.entity.HdmiOut;
import com.obrodex.android.utils.entity.IfMediaDropsFrame;
import com.obrodex.android.utils.entity.NamedResolution;
import com.obrodex.android.utils.entity.NucleusWirelessMode;
import com.obrodex.android.utils.entity.RecAudioAs;
import com.obrodex.android.utils.entity.RemoteCamControlType;
import com.obrodex.android.utils.entity.RemoteCameraAvailableFor;
import com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles;
import com.obrodex.android.utils.entity.SampleRate;
import com.obrodex.android.utils.entity.SaveClipsTo;
import com.obrodex.android.utils.entity.ScreenOrientation;
import com.obrodex.android.utils.entity.ShutterMeasurement;
import com.obrodex.android.utils.entity.Stabilization;
import com.obrodex.android.utils.entity.TimeCode;
import com.obrodex.android.utils.entity.TimelapseInterval;
import com.obrodex.android.utils.entity.TriggerRecIndicator;
import com.obrodex.android.utils.entity.UploadClips;
import com.obrodex.android.utils.entity.WhiteBalancePreset;
import com.obrodex.android.utils.entity.ZoomRockerDirection;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.a0;

import unnamed.ComposeUtils;
import unnamed.CameraComposeUtils;
import unnamed.CameraSettings;
import unnamed.CombineFlow;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DemandButtonParameterCompanion;
import unnamed.DeviceChecks;
import unnamed.FlowFactory;
import unnamed.FlowMapHolder;
import unnamed.FlowMapper;
import unnamed.SettingFlow;
import unnamed.SettingStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.ResolutionData;
import unnamed.ResolutionHolder;
import unnamed.SettingsSlateQuery;
import unnamed.SettingsState;
import unnamed.AppUtils;
import unnamed.VideoQualityManager;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Abstract holder for one static factory; the class itself carries no state and the factory never
 * creates an instance of it.
 */
public abstract class SettingsStateFactory implements unnamed.ParcelableBase {
    /**
     * Both arguments must be non-null. The returned manager shares the repository's flow objects
     * rather than copies, so a write through the repository is seen by the manager, and the
     * derived flows live as long as the given scope.
     */
    public static SettingsManager createSettingsState(SettingsRepository repository, CoroutineScope scope) {
        // Calling getClass on a null reference throws NullPointerException, so these two calls
        // reject null arguments before any field is written.
        repository.getClass();
        scope.getClass();
        // These values are boxed once and reused: 1F seeds several MutableStateFlows below, and
        // -1F fills the three-element list stored further down.
        Float negativeOne = -1F;
        Float one = 1F;
        // The manager starts empty and every property is assigned in this method. Later steps read
        // earlier ones back, such as the repository and scope stored here.
        SettingsManager manager = new SettingsManager();
        manager.d = repository;
        SettingsRepository repo = manager.d;
        manager.e = scope;
        CoroutineScope managerScope = manager.e;
        // Each setting below is read from a static field after its companion is touched. The
        // values become positional arguments of the initial SettingsState.
        Codec.Companion.getClass();
        Codec codec = Codec.c;
        BitrateLevel.Companion.getClass();
        // Bitrate is held here as an int index and only turned into a BitrateLevel just before the
        // SettingsState is built.
        int bitRateIndex = BitrateLevel.c;
        // The initial resolution is the 4K UHD size, taken from the named resolution rather than
        // from a companion.
        Size size = NamedResolution.RES_4K_UHD.getSize();
        ColorSpaceProfile.Companion.getClass();
        ColorSpaceProfile profile = ColorSpaceProfile.c;
        TimeCode.Companion.getClass();
        TimeCode code = TimeCode.c;
        TimelapseInterval.Companion.getClass();
        TimelapseInterval interval = TimelapseInterval.c;
        IfMediaDropsFrame.Companion.getClass();
        IfMediaDropsFrame frame = IfMediaDropsFrame.c;
        TriggerRecIndicator.Companion.getClass();
        TriggerRecIndicator indicator = TriggerRecIndicator.c;
        ShutterMeasurement.Companion.getClass();
        ShutterMeasurement measurement = ShutterMeasurement.c;
        FlickerFreeShutterMode.Companion.getClass();
        FlickerFreeShutterMode mode = FlickerFreeShutterMode.c;
        AnamorphicLensDeSqueezeFactor.Companion.getClass();
        AnamorphicLensDeSqueezeFactor factor = AnamorphicLensDeSqueezeFactor.c;
        ScreenOrientation.Companion.getClass();
        ScreenOrientation orientation = ScreenOrientation.c;
        AudioFormat.Companion.getClass();
        AudioFormat format = AudioFormat.c;
        RecAudioAs.Companion.getClass();
        RecAudioAs as = RecAudioAs.c;
        SampleRate.Companion.getClass();
        SampleRate rate = SampleRate.c;
        AudioMetering.Companion.getClass();
        AudioMetering metering = AudioMetering.c;
        FocusAssist.Companion.getClass();
        FocusAssist assist = FocusAssist.c;
        // Focus assist color and guides color are picked directly as RED and WHITE, not read from
        // a companion field.
        FocusAssistColor color = FocusAssistColor.RED;
        GuideOpacity.Companion.getClass();
        GuideOpacity opacity = GuideOpacity.c;
        GuidesColor guidesColor = GuidesColor.WHITE;
        GridsOpacity.Companion.getClass();
        GridsOpacity gridsOpacity = GridsOpacity.c;
        HdmiOut.Companion.getClass();
        HdmiOut out = HdmiOut.c;
        // The restriction check runs once, at construction, so later changes to the device state
        // do not alter the initial SettingsState.
        boolean notRestricted = !DeviceChecks.isRestricted();
        UploadClips.Companion.getClass();
        // Both upload locals hold the same static value but are passed in two separate argument
        // positions of the SettingsState.
        UploadClips clips = UploadClips.c;
        UploadClips secondClips = UploadClips.c;
        SaveClipsTo.Companion.getClass();
        SaveClipsTo to = SaveClipsTo.c;
        FileNameConvention.Companion.getClass();
        FileNameConvention convention = FileNameConvention.c;
        ColorSpaceTag.Companion.getClass();
        ColorSpaceTag tag = ColorSpaceTag.c;
        NucleusWirelessMode.Companion.getClass();
        NucleusWirelessMode wirelessMode = NucleusWirelessMode.c;
        ZoomRockerDirection.Companion.getClass();
        ZoomRockerDirection direction = ZoomRockerDirection.c;
        DemandDialParameter.Companion.getClass();
        DemandDialParameter dialParameter = DemandDialParameter.c;
        DemandButtonParameter.Companion.getClass();
        // The four demand button defaults come from the companion helper, one per button slot,
        // with slot indices 0 through 3.
        DemandButtonParameter buttonParameter1 = DemandButtonParameterCompanion.defaultFor(0);
        DemandButtonParameter buttonParameter2 = DemandButtonParameterCompanion.defaultFor(1);
        DemandButtonParameter buttonParameter3 = DemandButtonParameterCompanion.defaultFor(2);
        DemandButtonParameter buttonParameter4 = DemandButtonParameterCompanion.defaultFor(3);
        // The second zoom rocker direction reuses the same static as the first and fills its own
        // constructor slot.
        ZoomRockerDirection secondDirection = ZoomRockerDirection.c;
        // Remote camera control type and availability are fixed to CONTROLLER and
        // CONTROL_AND_MONITOR.
        RemoteCamControlType type = RemoteCamControlType.CONTROLLER;
        RemoteCameraAvailableFor availableFor = RemoteCameraAvailableFor.CONTROL_AND_MONITOR;
        RemoteCameraMultiViewAngles.Companion.getClass();
        RemoteCameraMultiViewAngles angles = RemoteCameraMultiViewAngles.c;
        WhiteBalancePreset.Companion.getClass();
        WhiteBalancePreset preset = WhiteBalancePreset.c;
        EftAspectRatio.Companion.getClass();
        EftAspectRatio ratio = EftAspectRatio.c;
        Stabilization.Companion.getClass();
        Stabilization stabilization = Stabilization.c;
        com.obrodex.android.utils.entity.EntityDefaults.q.load();
        // Each getClass call throws NullPointerException if its default is null. A missing static
        // default therefore fails here, before the SettingsState constructor runs.
        codec.getClass();
        size.getClass();
        profile.getClass();
        code.getClass();
        interval.getClass();
        frame.getClass();
        indicator.getClass();
        measurement.getClass();
        mode.getClass();
        factor.getClass();
        orientation.getClass();
        format.getClass();
        as.getClass();
        rate.getClass();
        metering.getClass();
        assist.getClass();
        color.getClass();
        opacity.getClass();
        guidesColor.getClass();
        gridsOpacity.getClass();
        out.getClass();
        clips.getClass();
        secondClips.getClass();
        to.getClass();
        convention.getClass();
        tag.getClass();
        wirelessMode.getClass();
        direction.getClass();
        dialParameter.getClass();
        buttonParameter1.getClass();
        buttonParameter2.getClass();
        buttonParameter3.getClass();
        buttonParameter4.getClass();
        secondDirection.getClass();
        type.getClass();
        availableFor.getClass();
        angles.getClass();
        preset.getClass();
        ratio.getClass();
        stabilization.getClass();
        // The int index read earlier becomes a BitrateLevel through the quality manager.
        BitrateLevel level = VideoQualityManager.bitrateLevelOf(bitRateIndex);
        // The SettingsState is built purely by position. Many neighbouring arguments share a type
        // (boolean, float, String), so a shifted argument still compiles but stores a value in the
        // wrong setting; keep the order in step with the constructor.
        manager.f = new SettingsState(codec, level, size, profile, code, false, interval, false, frame, false, indicator, true, true, true, measurement, mode, true, true, true, factor, false, false, orientation, false, false, 60.0F, "default", "auto", format, as, rate, metering, "default", assist, color, opacity, guidesColor, gridsOpacity, out, false, false, false, false, false, false, false, false, false, false, false, true, true, true, true, false, notRestricted, clips, false, secondClips, true, false, to, null, true, convention, false, "", false, tag, true, true, "", false, "None", direction, dialParameter, buttonParameter1, buttonParameter2, buttonParameter3, buttonParameter4, secondDirection, 1.8F, false, 400, false, true, false, "", 24.0F, preset, 48.0F, 6500, 0, null, false, 0.0F, false, false, 85.0F, 1.0F, ratio, false, false, false, false, false, false, true, true, true, false, 85.0F, stabilization, false, 0, 85.0F, 1.0F, false, 50.0F);
        // A mutable shared flow is stored, and the same instance is also passed to a wrapper whose
        // result is stored next to it.
        manager.h = kotlinx.coroutines.flow.d.b(manager.g = SharedFlowKt.MutableSharedFlow$default(0, 0, null, 7, null));
        manager.i = repository.h;
        // A SettingsSlateQuery and the repository's Room database are passed to a Room utility
        // while the manager is being built. The result is cast to String, so any other result type
        // throws ClassCastException here.
        androidx.room.d database = repository.c.database;
        SettingsSlateQuery query = new SettingsSlateQuery(6);
        // The fence orders the writes made while building the query before any store that follows,
        // so the query is complete when it is handed on.
        VarHandle.storeStoreFence();
        manager.j = (String) androidx.room.util.a.b(database, true, false, query);
        manager.k = repository.v;
        manager.l = repository.B;
        manager.m = repository.b1;
        // The resolution flow is wrapped in a holder and shared through stateIn. Its seed is a
        // ResolutionData built from the source's current Size, so the derived flow has a value at
        // once instead of waiting for the first emission.
        SettingStateFlow sizeFlow = repository.l;
        ResolutionHolder sizeHolder = new ResolutionHolder(20);
        sizeHolder.f = sizeFlow;
        VarHandle.storeStoreFence();
        Size value = (Size) sizeFlow.getValue();
        ResolutionData resolutionData = new ResolutionData(value);
        // This started policy is reused for several stateIn and sharing calls below. Others
        // instead call createFlow each time.
        AppUtils first = FlowFactory.a;
        manager.n = FlowKt.stateIn(sizeHolder, scope, first, resolutionData);
        manager.o = repository.o;
        manager.p = repository.C;
        manager.q = repository.D;
        manager.r = repository.E;
        manager.s = repository.z0;
        manager.t = repository.m;
        // The bitrate flow emits an int index. Its seed converts the current value with
        // bitrateLevelOf, so the source must hold a Number or the cast throws.
        SettingStateFlow intFlow = repository.n;
        ResolutionHolder intHolder = new ResolutionHolder(21);
        intHolder.f = intFlow;
        VarHandle.storeStoreFence();
        manager.u = FlowKt.stateIn(intHolder, scope, FlowFactory.createFlow(), VideoQualityManager.bitrateLevelOf(((Number) intFlow.getValue()).intValue()));
        manager.v = repository.F;
        manager.w = repository.G;
        // Pattern used repeatedly below: a MutableStateFlow is kept writable in one property and
        // exposed through asStateFlow in the next. Here it starts at 1F.
        manager.y = FlowKt.asStateFlow(manager.x = StateFlowKt.MutableStateFlow(one));
        manager.z = repository.Y0;
        Boolean falseValue = Boolean.FALSE;
        manager.B = FlowKt.asStateFlow(manager.A = StateFlowKt.MutableStateFlow(falseValue));
        manager.D = FlowKt.asStateFlow(manager.C = StateFlowKt.MutableStateFlow(falseValue));
        manager.E = repository.W0;
        manager.F = repository.X0;
        manager.G = repository.J;
        manager.H = repository.c1;
        manager.I = repository.K;
        manager.J = repository.L;
        manager.K = repository.u;
        manager.L = repository.M;
        manager.M = true;
        manager.O = FlowKt.asStateFlow(manager.N = StateFlowKt.MutableStateFlow(one));
        // Two repository flows are merged, and the merged flow is wrapped together with the
        // manager itself, so the derived flow can refer back to the manager. The two sources are
        // also stored individually just after.
        SettingStateFlow firstSourceFlow = repository.S;
        SettingStateFlow secondSourceFlow = repository.T;
        kotlinx.coroutines.flow.internal.f combined = kotlinx.coroutines.flow.d.v(firstSourceFlow, secondSourceFlow);
        CombineFlow combine = new CombineFlow(7);
        combine.f = combined;
        combine.i = manager;
        VarHandle.storeStoreFence();
        manager.P = combine;
        manager.Q = firstSourceFlow;
        manager.R = secondSourceFlow;
        manager.S = true;
        manager.U = FlowKt.asStateFlow(manager.T = StateFlowKt.MutableStateFlow(one));
        manager.V = repository.N;
        // Only AAC and linear PCM are offered as audio formats.
        Iterable entries = AudioFormat.getEntries();
        ArrayList list = new ArrayList<>();
        // Entries keep the order returned by getEntries, and the filter only drops entries.
        // Formats other than the two accepted ones are skipped with continue.
        for (Object entry : entries) {
            Object candidate;
            Object item = candidate = entry;
            AudioFormat entryFormat = (AudioFormat) candidate;
            AudioFormat.Companion.getClass();
            entryFormat.getClass();
            if (entryFormat != AudioFormat.AAC && entryFormat != AudioFormat.LINEAR_PCM) {
                continue;
            }
            list.add(item);
        }
        manager.W = list;
        manager.X = repo.O;
        // Every RecAudioAs entry except FOUR_CHANNELS is offered, in entry order. For example, if
        // the entries were mono, stereo and four channels, the list would hold mono and stereo.
        Iterable recAudioEntries = RecAudioAs.getEntries();
        ArrayList recAudioOptions = new ArrayList<>();
        for (Object entry : recAudioEntries) {
            Object candidate;
            Object item = candidate = entry;
            if ((RecAudioAs) candidate != RecAudioAs.FOUR_CHANNELS)
                recAudioOptions.add(item);
        }
        manager.Y = recAudioOptions;
        // The same repository flow is stored in two properties, so both always observe identical
        // values.
        manager.a0 = manager.Z = repo.P;
        manager.b0 = repo.Q;
        manager.c0 = repo.e1;
        manager.d0 = repo.s1;
        manager.e0 = repo.m1;
        manager.f0 = repo.X;
        manager.g0 = repo.W;
        manager.h0 = repo.o1;
        manager.i0 = repo.n1;
        manager.j0 = repo.q1;
        manager.k0 = repo.p1;
        manager.l0 = repo.r1;
        manager.m0 = repo.Y;
        manager.n0 = repo.u1;
        manager.o0 = repo.v1;
        manager.p0 = repo.U;
        manager.q0 = repo.V;
        manager.r0 = repo.h1;
        manager.s0 = repo.l1;
        manager.t0 = repo.i1;
        manager.u0 = repo.j1;
        manager.v0 = repo.k1;
        manager.w0 = repo.g1;
        manager.x0 = repo.B0;
        manager.y0 = repo.D0;
        // The LUT source flow is also kept in a local because it is the fourth input of the HDMI
        // LUT availability combine further down.
        SettingStateFlow lutSourceFlow = manager.z0 = repo.C0;
        manager.A0 = repo.E0;
        manager.B0 = repo.F0;
        manager.C0 = repo.G0;
        manager.D0 = repo.x1;
        manager.E0 = repo.w1;
        manager.F0 = repo.H0;
        manager.G0 = repo.l0;
        manager.H0 = repo.R;
        // The repository's shared flow is wrapped in a FlowMapHolder and shared in the manager's
        // scope with the reusable started policy.
        kotlinx.coroutines.flow.x sharedSource = repo.j;
        FlowMapHolder sharedHolder = new FlowMapHolder(2);
        sharedHolder.f = sharedSource;
        VarHandle.storeStoreFence();
        manager.I0 = kotlinx.coroutines.flow.d.x(sharedHolder, managerScope, first, 1);
        // The camera settings flow is stored unchanged and also derived. The derived seed is
        // converted from its current value, which must be a CameraSettings or the cast throws.
        SettingStateFlow cameraSettingsFlow = repo.k;
        manager.J0 = cameraSettingsFlow;
        ResolutionHolder cameraSettingsHolder = new ResolutionHolder(22);
        cameraSettingsHolder.f = cameraSettingsFlow;
        VarHandle.storeStoreFence();
        manager.K0 = FlowKt.stateIn(cameraSettingsHolder, managerScope, first, CameraComposeUtils.fromCameraSettings((CameraSettings) cameraSettingsFlow.getValue()));
        manager.L0 = repo.m0;
        manager.M0 = repo.n0;
        manager.N0 = repo.o0;
        manager.O0 = repo.q0;
        manager.P0 = repo.r0;
        manager.Q0 = repo.s0;
        manager.R0 = repo.u0;
        manager.S0 = repo.v0;
        manager.T0 = repo.w0;
        manager.U0 = repo.t0;
        manager.V0 = repo.A0;
        manager.W0 = repo.w;
        manager.X0 = repo.x;
        manager.Y0 = repo.y1;
        manager.Z0 = repo.z1;
        manager.a1 = repo.A1;
        manager.b1 = repo.B1;
        manager.c1 = repo.C1;
        manager.d1 = repo.D1;
        manager.e1 = repo.E1;
        manager.f1 = repo.F1;
        manager.g1 = repo.G1;
        manager.h1 = repo.H1;
        Boolean falseValue2 = Boolean.FALSE;
        manager.j1 = FlowKt.asStateFlow(manager.i1 = StateFlowKt.MutableStateFlow(falseValue2));
        manager.k1 = repo.A;
        manager.l1 = repo.p0;
        manager.m1 = repo.p;
        manager.n1 = repo.q;
        manager.o1 = repo.r;
        manager.p1 = repo.s;
        manager.q1 = repo.t;
        // The HDMI output and lock flows go into locals because each availability combine below
        // reads them, both as sources and for its seed.
        SettingStateFlow hdmiOutFlow = repo.Z;
        manager.r1 = hdmiOutFlow;
        SettingStateFlow hdmiLockedFlow = repo.a0;
        manager.s1 = hdmiLockedFlow;
        manager.t1 = repo.b0;
        manager.u1 = repo.c0;
        SettingStateFlow lutFlow = manager.v1 = repo.d0;
        SettingStateFlow zebraFlow = repo.e0;
        manager.w1 = zebraFlow;
        SettingStateFlow focusAssistFlow = repo.f0;
        manager.x1 = focusAssistFlow;
        manager.y1 = repo.g0;
        manager.z1 = repo.h0;
        manager.A1 = repo.i0;
        SettingStateFlow falseColorFlow = repo.j0;
        manager.B1 = falseColorFlow;
        SettingStateFlow fhdFlow = manager.C1 = repo.k0;
        // The HDMI overlays are only available while the HDMI output shows the video feed.
        CombineFlow hdmiZebra = kotlinx.coroutines.flow.d.h(hdmiOutFlow, hdmiLockedFlow, zebraFlow, new SettingsManager$isHdmiZebraAvailableFlow$1(null));
        a0 started = FlowFactory.createFlow();
        Object value1 = hdmiOutFlow.getValue();
        HdmiOut out1 = HdmiOut.VIDEO_FEED;
        // The seed repeats the combine's rule for the current values. For example, output
        // VIDEO_FEED, lock false and zebra true give true, while a locked output gives false
        // whatever the zebra toggle is. The enum is compared by reference with ==.
        manager.D1 = FlowKt.stateIn(hdmiZebra, managerScope, started, value1 == out1 && !(Boolean) hdmiLockedFlow.getValue() && (Boolean) zebraFlow.getValue());
        // Same rule as the zebra flow, applied to the focus assist toggle.
        manager.E1 = FlowKt.stateIn(kotlinx.coroutines.flow.d.h(hdmiOutFlow, hdmiLockedFlow, focusAssistFlow, new SettingsManager$isHdmiFocusAssistAvailableFlow$1(null)), managerScope, FlowFactory.createFlow(), hdmiOutFlow.getValue() == out1 && !(Boolean) hdmiLockedFlow.getValue() && (Boolean) focusAssistFlow.getValue());
        // Same rule again, applied to the false color toggle.
        manager.F1 = FlowKt.stateIn(kotlinx.coroutines.flow.d.h(hdmiOutFlow, hdmiLockedFlow, falseColorFlow, new SettingsManager$isHdmiFalseColorAvailableFlow$1(null)), managerScope, FlowFactory.createFlow(), hdmiOutFlow.getValue() == out1 && !(Boolean) hdmiLockedFlow.getValue() && (Boolean) falseColorFlow.getValue());
        FlowKt.stateIn(kotlinx.coroutines.flow.d.h(hdmiOutFlow, hdmiLockedFlow, fhdFlow, new SettingsManager$isHdmiFhdAvailableFlow$1(null)), managerScope, FlowFactory.createFlow(), hdmiOutFlow.getValue() == out1 && !(Boolean) hdmiLockedFlow.getValue() && (Boolean) fhdFlow.getValue());
        // The LUT availability combine takes four sources. Its seed reads only the output, lock
        // and LUT toggle; the fourth source enters only through the transform once values are
        // collected.
        SettingsManager$isHdmiLutAvailableFlow$1 lutTransform = new SettingsManager$isHdmiLutAvailableFlow$1(null);
        SettingFlow[] flows = { hdmiOutFlow,  hdmiLockedFlow,  lutFlow,  lutSourceFlow };
        CombineFlow lutCombine = new CombineFlow(5);
        lutCombine.f = flows;
        lutCombine.i = lutTransform;
        VarHandle.storeStoreFence();
        manager.G1 = FlowKt.stateIn(lutCombine, managerScope, FlowFactory.createFlow(), hdmiOutFlow.getValue() == out1 && !(Boolean) hdmiLockedFlow.getValue() && (Boolean) lutFlow.getValue());
        manager.H1 = repo.y;
        manager.I1 = repo.Z0;
        manager.J1 = repo.a1;
        manager.K1 = repo.t1;
        manager.L1 = repo.d1;
        manager.M1 = repo.z;
        manager.N1 = repo.I0;
        manager.O1 = repo.J0;
        manager.P1 = repo.K0;
        manager.Q1 = repo.L0;
        manager.R1 = repo.M0;
        // This property is set to an empty string and never read from the repository.
        manager.S1 = "";
        manager.T1 = repo.H;
        manager.U1 = repo.I;
        manager.V1 = repo.x0;
        manager.W1 = repo.y0;
        // Starts as a list of three -1F values built from the boxed constant above.
        manager.Y1 = FlowKt.asStateFlow(manager.X1 = StateFlowKt.MutableStateFlow(ComposeUtils.listOfValues(new Float[]{negativeOne, negativeOne, negativeOne})));
        // Starts at 0.5F and, like the other local flows, is writable only through the mutable
        // property.
        manager.a2 = FlowKt.asStateFlow(manager.Z1 = StateFlowKt.MutableStateFlow(0.5F));
        manager.c2 = FlowKt.asStateFlow(manager.b2 = StateFlowKt.MutableStateFlow(falseValue2));
        Boolean trueValue = Boolean.TRUE;
        manager.e2 = FlowKt.asStateFlow(manager.d2 = StateFlowKt.MutableStateFlow(trueValue));
        // This state flow starts as null, so readers of the optional view must accept a null value
        // until something is written.
        manager.optionalStateFlow = FlowKt.asStateFlow(manager.f2 = StateFlowKt.MutableStateFlow(null));
        manager.h2 = repo.I1;
        manager.i2 = repo.J1;
        manager.j2 = repo.M1;
        manager.k2 = repo.O1;
        // Unlike the other derived flows, this one is seeded with an empty list rather than the
        // source's current value. Readers see an empty list until the holder emits.
        SettingStateFlow listSourceFlow = manager.l2 = repo.K1;
        ResolutionHolder listHolder = new ResolutionHolder(23);
        listHolder.f = listSourceFlow;
        VarHandle.storeStoreFence();
        manager.m2 = FlowKt.stateIn(listHolder, managerScope, first, EmptyList.INSTANCE);
        manager.n2 = repo.L1;
        manager.o2 = repo.N1;
        manager.p2 = repo.P1;
        manager.q2 = repo.Q1;
        manager.r2 = repo.R1;
        manager.s2 = repo.S1;
        manager.t2 = repo.T1;
        manager.v2 = FlowKt.asStateFlow(manager.u2 = StateFlowKt.MutableStateFlow(falseValue2));
        manager.x2 = FlowKt.asStateFlow(manager.w2 = StateFlowKt.MutableStateFlow(falseValue2));
        manager.z2 = FlowKt.asStateFlow(manager.y2 = StateFlowKt.MutableStateFlow(falseValue2));
        // True on a real device and false on an emulator. The check runs only once, at
        // construction.
        manager.B2 = FlowKt.asStateFlow(manager.A2 = StateFlowKt.MutableStateFlow(!DeviceChecks.isEmulator()));
        manager.D2 = FlowKt.asStateFlow(manager.C2 = StateFlowKt.MutableStateFlow(trueValue));
        manager.F2 = FlowKt.asStateFlow(manager.E2 = StateFlowKt.MutableStateFlow(falseValue2));
        // This mutable shared flow is stored without a read-only view, unlike the shared-flow
        // pairs above and below.
        manager.G2 = SharedFlowKt.MutableSharedFlow$default(0, 0, null, 7, null);
        manager.H2 = repo.U1;
        SettingStateFlow mappedSourceFlow = repo.V1;
        // The mapped flow starts from ComposeUtils.emptyValue until the source emits through the
        // mapper.
        manager.I2 = FlowKt.stateIn(new FlowMapper(mappedSourceFlow, 2), managerScope, first, ComposeUtils.emptyValue());
        manager.J2 = repo.W1;
        Integer minTemperature = 2500;
        Integer maxTemperature = 10000;
        new Range<>(minTemperature, maxTemperature);
        Integer minTint = -50;
        Integer maxTint = 50;
        new Range<>(minTint, maxTint);
        SettingStateFlow toggleFlow = repo.J1;
        // The seed is the negation of the source's current Boolean. The same source is also stored
        // directly in i2, so the two properties start as opposites.
        manager.M2 = FlowKt.stateIn(new FlowMapper(toggleFlow, 3), managerScope, FlowFactory.createFlow(), !(Boolean) repo.J1.getValue());
        manager.N2 = repo.N0;
        manager.O2 = repo.O0;
        manager.P2 = repo.P0;
        // Another mutable shared flow, stored together with the wrapped form made from the same
        // instance.
        manager.R2 = kotlinx.coroutines.flow.d.b(manager.Q2 = SharedFlowKt.MutableSharedFlow$default(0, 0, null, 7, null));
        manager.S2 = repo.Q0;
        manager.T2 = repo.R0;
        manager.U2 = repo.S0;
        manager.V2 = repo.T0;
        manager.W2 = repo.U0;
        manager.X2 = repo.V0;
        // Y2 holds a CameraSettings built from zeros, nulls, false and -1 values, independent of
        // the repository's camera settings flow.
        manager.Y2 = new CameraSettings(0L, null, 0, null, null, null, null, false, null, null, false, false, null, false, false, false, null, null, false, false, false, null, false, false, null, false, false, 0.0F, null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, null, false, null, false, false, null, null, false, null, false, null, false, null, null, false, null, null, 0, false, null, null, null, false, false, false, false, null, 0.0F, false, 0, false, false, false, null, 0.0F, null, 0.0F, 0, 0, null, false, 0.0F, false, false, 0.0F, 0.0F, null, false, false, false, false, false, false, false, false, false, false, 0.0F, null, false, 0, 0.0F, 0.0F, null, false, -1, -1, -1, -1, 4095);
        // The final fence orders all the manager's property writes before the reference is
        // returned, so a caller that hands the manager to another thread does not see half-set
        // fields.
        VarHandle.storeStoreFence();
        return manager;
    }
}
