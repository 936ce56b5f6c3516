/*
 * A no-argument callback whose `kind` picks one of 29 numbered cases (0 to 28) or the default.
 * Each case casts `payload` to the type it expects, then either returns a computed value or
 * performs an action and returns `mz6.a`. The one-int constructor leaves `payload` null, so the
 * creator must set it before `invoke`; the MultiCamToggle constructor fixes kind 21. A payload of
 * the wrong type throws ClassCastException.
 */
package unnamed;

import android.net.Uri;

import bmd.cam_app_control.v5.Settings;

import com.obrodex.android.camera.model.CameraModel;
import com.obrodex.android.camera.model.CameraSessionModel;
import com.obrodex.android.camera.ui.remote.multicam.MultiCamViewModel;
import com.obrodex.android.media.ui.media.components.sidebar.SidebarState;
import com.obrodex.android.media.ui.media.components.syncpanel.SyncPanelState;
import com.obrodex.android.remote.control.RemoteControl;

import io.ktor.http.content.MultipartJvmKt;
import io.ktor.http.content.PartData;
import io.ktor.server.application.ApplicationCall;
import io.ktor.server.config.MapApplicationConfigValue;
import io.ktor.server.http.content.PreCompressedResponse;
import io.ktor.server.netty.NettyApplicationRequest;
import io.ktor.server.netty.http2.NettyHttp2ApplicationRequest;
import io.ktor.server.plugins.OriginConnectionPointKt;
import io.ktor.server.request.RequestCookies;
import io.ktor.server.routing.RoutingPipelineCall;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.Map;

import kotlinx.coroutines.flow.b0;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LambdaDispatcher3 implements da2 {
  public final int kind;
  public Object payload;

  public LambdaDispatcher3(int kind) {
    this.kind = kind;
  }

  public LambdaDispatcher3(MultiCamToggle state) {
    this.kind = 21;
    this.payload = state;
  }

  @Override
  public final Object invoke() {
    int method = kind;
    // Only case 13 uses `flag`.
    boolean flag = true;
    mz6 unit = mz6.a;
    Object recv = payload;
    switch (method) {
      case 0:
        return MapApplicationConfigValue.a((MapApplicationConfigValue) recv);
      case 1:
        ((SidebarState) recv).selection.set(null);
        return unit;
      case 2:
        SyncPanelState panel = (SyncPanelState) recv;
        panel.getClass();
        panel.select(null);
        return unit;
      case 3:
        {
          ActionItem item = (ActionItem) recv;
          item.getClass();
          item.onClick.invoke();
          return unit;
        }
      case 4:
        return MultipartJvmKt.a((PartData.FileItem) recv);
      case 5:
        return NettyApplicationRequest.b((NettyApplicationRequest) recv);
      case 6:
        return NettyHttp2ApplicationRequest.c((NettyHttp2ApplicationRequest) recv);
      case 7:
        // Prefer the advertised device id, then the serial number, then host:port.
        DiscoveredService service = (DiscoveredService) recv;
        Map attributes = service.attributes;
        String dev = (String) attributes.get("device_id");
        if (dev == null) {
          dev = (String) attributes.get("serial_number");
          if (dev == null) {
            // With neither attribute, host "cam" and port 80 give "cam:80".
            dev = TextUtils2.concat(service.host, ":", service.port);
          }
        }
        return dev;
      case 8:
        {
          hm4 serializer = (hm4) recv;
          ve6 structureKind = ve6.e;
          SerialDescriptor[] typeParams = new SerialDescriptor[0];
          // The kind-14 builder holds the serializer, and the fence orders that write before
          // `f02.q` receives the builder, together with the name "kotlin.Unit", `ve6.e` and no
          // type parameters.
          LambdaDispatcher2 builder = new LambdaDispatcher2(14);
          builder.captured = serializer;
          VarHandle.storeStoreFence();
          return f02.q("kotlin.Unit", structureKind, typeParams, builder);
        }
      case 9:
        return oo4.r((oo4) recv);
      case 10:
        return OriginConnectionPointKt.a((ApplicationCall) recv);
      case 11:
        {
          x05 serializer = (x05) recv;
          v05 polymorphicKind = v05.b;
          SerialDescriptor[] typeParams = new SerialDescriptor[0];
          LambdaDispatcher2 builder = new LambdaDispatcher2(19);
          builder.captured = serializer;
          VarHandle.storeStoreFence();
          ev5 descriptor = f02.q("kotlinx.serialization.Polymorphic", polymorphicKind, typeParams, builder);
          w63 baseClass = serializer.a_2;
          baseClass.getClass();
          d11 contextual = new d11();
          contextual.a = descriptor;
          contextual.b = baseClass;
          // The name is the descriptor's `a_2` followed by the base class's `t()` in angle
          // brackets; for example "P" and "Shape" give "P<Shape>".
          contextual.c = descriptor.a_2 + "<" + baseClass.t() + ">";
          VarHandle.storeStoreFence();
          return contextual;
        }
      case 12:
        return PreCompressedResponse.a((PreCompressedResponse) recv);
      case 13:
        yy4 player = (yy4) recv;
        player.getClass();
        flag = (player.getPlaybackState() == 3 || player.getPlaybackState() == 2);
        // True only for playback state 2 or 3; both branches of the ternary return `flag`, boxed
        // as a Boolean.
        return !flag ? false : flag;
      case 14:
        // Returns 1.0 when the supplier gives at least 1.0 and 0.3 otherwise, so 0.99 and NaN both
        // give 0.3.
        return Float.valueOf(!(((FloatSupplier) recv).invoke() >= 1.0f) ? 0.3f : 1.0f);
      case 15:
        AppUtils3.run((PendingAction) recv);
        return unit;
      case 16:
        OtaUpdater otaUpdate = ((OtaViewModel) recv).updater;
        otaUpdate.getClass();
        otaUpdate.start();
        return unit;
      case 17:
        ((SettingsFlows) recv).state.panel.focusTarget.update(null);
        return unit;
      case 18:
      {
        TempFileSpec settingsFile = (TempFileSpec) recv;
        // The path is `fileName` inside the `java.io.tmpdir` directory, turned into a file Uri; no
        // file is created.
        return Uri.fromFile(new File(System.getProperty("java.io.tmpdir"), settingsFile.fileName));
      }
      case 19:
        // 75 becomes 0.75. Nothing is clamped, so 150 gives 1.5.
        return Float.valueOf(((PercentValue) recv).percent / 100.0f);
      case 20:
        return ((RemoteControl) recv).getParticipantInfo();
      case 21:
        {
          CameraModel cam = ((MultiCamToggle) recv).camera;
          boolean enabled = (Boolean) cam.multiCamEnabled.state.getValue();
          b0 watchState = cam.multiCamWatchState;
          // Passes the opposite of the current `multiCamEnabled` value to `watchState.m`, so
          // repeated calls alternate the value as the state follows.
          if (enabled) {
            Boolean value = Boolean.FALSE;
            watchState.getClass();
            watchState.m(null, value);
          } else {
            Boolean value = Boolean.TRUE;
            watchState.getClass();
            watchState.m(null, value);
          }
          return unit;
        }
      case 22:
        {
          MultiCamViewModel vm = (MultiCamViewModel) recv;
          b0 refresh = vm.refreshRequested;
          refresh.getClass();
          // Always passes TRUE, however often it is called.
          refresh.m(null, Boolean.TRUE);
          return unit;
        }
      case 23:
        return ((Settings.SettingDescription) recv).getComboBox().getOptionsList();
      case 24:
        return RequestCookies.b((RequestCookies) recv);
      case 25:
        return RoutingPipelineCall.a((RoutingPipelineCall) recv);
      case 26:
        return um4.a(((um4) ((SizedModifier) recv).size.getValue()).a);
      case 27:
        {
          ev5 descriptor = (ev5) recv;
          return w02.e0(descriptor, descriptor.k);
        }
      case 28:
        ((SettingsListener) recv).onAction();
        return unit;
      // Kinds outside 0 to 28 reach this case.
      default:
        ((CameraSessionModel) recv).controller.setActive(true);
        return unit;
    }
  }
}
