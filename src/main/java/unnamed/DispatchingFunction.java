package unnamed;

import android.content.Context;
import android.view.View;

import com.obrodex.android.utils.entity.EftAspectRatio;

import io.ktor.http.CodecsKt;
import io.ktor.server.application.ServerConfigBuilder;
import io.ktor.server.application.hooks.MonitoringEvent;
import io.ktor.server.engine.EmbeddedServerKt;
import io.ktor.server.http.content.SinglePageApplicationKt;
import io.ktor.server.http.content.StaticContentResolutionKt;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.net.URL;

/**
 * One class stands in for many callbacks, with kind choosing the behaviour. block must be set
 * before invoke, because every case calls or hands it on.
 */
public final class DispatchingFunction implements UnaryFunction {
   public final int kind;
   public UnaryFunction block;

   public DispatchingFunction(int kind) {
      this.kind = kind;
   }

   /**
    * Cases that break return the unit value. Cases 1, 6, 21 through 25 and 27 return their own
    * result instead.
    */
   @Override
   public Object invoke(Object o) {
      int kind = this.kind;
      mz6 unit = mz6.a;
      UnaryFunction unaryFunction = block;

      switch (kind) {
         case 0: {
            pf3 nodeCoordinates = (pf3) o;
            // getClass() works as a null check: a null input throws NullPointerException before
            // the callback runs. The same holds in the other cases.
            nodeCoordinates.getClass();
            unaryFunction.invoke(WhiteBalanceUiKt.getClippedBounds(nodeCoordinates, true).bottom);
            break;
         }
         case 1:
            return CodecsKt.a(unaryFunction, (e80) o);
         case 2: {
            EftAspectRatio ratio = (EftAspectRatio) o;
            ratio.getClass();
            unaryFunction.invoke(ratio);
            break;
         }
         case 3: {
            EftAspectRatio ratio = (EftAspectRatio) o;
            ratio.getClass();
            unaryFunction.invoke(ratio);
            break;
         }
         case 4: {
            TextLabel label = (TextLabel) o;
            label.getClass();
            Float value = label.fraction;
            // A null fraction also throws here instead of reaching the callback.
            value.getClass();
            unaryFunction.invoke(value);
            break;
         }
         case 5: {
            TextLabel label = (TextLabel) o;
            label.getClass();
            Float value = label.fraction;
            value.getClass();
            unaryFunction.invoke(value);
            break;
         }
         case 6:
            return EmbeddedServerKt.k(unaryFunction, (ServerConfigBuilder) o);
         case 7: {
            String value = (String) o;
            value.getClass();
            LensValue result = new LensValue(value);
            unaryFunction.invoke(result);
            break;
         }
         case 8: {
            // Unboxing a null input throws NullPointerException. Cases 8 to 10 wrap the raw number
            // in a value type before calling back.
            float value = ((Float) o).floatValue();
            FloatSetting result = new FloatSetting(value);
            unaryFunction.invoke(result);
            break;
         }
         case 9: {
            int value = ((Integer) o).intValue();
            IsoSensitivity result = new IsoSensitivity(value);
            unaryFunction.invoke(result);
            break;
         }
         case 10: {
            int value = ((Integer) o).intValue();
            ShutterSpeed result = new ShutterSpeed(value);
            unaryFunction.invoke(result);
            break;
         }
         case 11: {
            TextLabel label = (TextLabel) o;
            label.getClass();
            unaryFunction.invoke(label);
            break;
         }
         case 12: {
            int cursor = ((Integer) o).intValue();
            unaryFunction.invoke(cursor);
            break;
         }
         case 13: {
            TextLabel label = (TextLabel) o;
            label.getClass();
            unaryFunction.invoke(label);
            break;
         }
         case 14: {
            TextLabel label = (TextLabel) o;
            label.getClass();
            unaryFunction.invoke(label.text);
            break;
         }
         case 15: {
            TextLabel label = (TextLabel) o;
            label.getClass();
            unaryFunction.invoke(label);
            break;
         }
         case 16: {
            pf3 nodeCoordinates = (pf3) o;
            nodeCoordinates.getClass();
            unaryFunction.invoke(WhiteBalanceUiKt.getClippedBounds(nodeCoordinates, true).bottom);
            break;
         }
         case 17: {
            int cursor = ((Integer) o).intValue();
            unaryFunction.invoke(cursor);
            break;
         }
         case 18: {
            TextLabel label = (TextLabel) o;
            label.getClass();
            unaryFunction.invoke(label);
            break;
         }
         case 19: {
            SdLayerParser event = (SdLayerParser) o;
            event.getClass();
            MediaFileInfo fileInfo = event.fileInfo;
            unaryFunction.invoke(fileInfo.value);
            break;
         }
         case 20: {
            pf3 coordinates = (pf3) o;
            coordinates.getClass();
            // For example, 0x0000000500000064 gives 100. A low word of 0xFFFFFFFF becomes -1 after
            // the int cast.
            long size = coordinates.g();
            // the low 32 bits of the packed size
            unaryFunction.invoke(Integer.valueOf((int) (size & 4294967295L)));
            break;
         }
         case 21:
            return MonitoringEvent.a(unaryFunction, o);
         case 22:
            Context context = (Context) o;
            context.getClass();
            return (View) unaryFunction.invoke(context);
         case 23:
            fj1 liveData = (fj1) o;
            liveData.getClass();

            DisposableAdapter handle = new DisposableAdapter(13);
            handle.target = unaryFunction;
            // Orders the target write before the handle is returned, so any thread that receives
            // the handle sees target set.
            VarHandle.storeStoreFence();

            return handle;
         case 24:
            return SinglePageApplicationKt.e(unaryFunction, (URL) o);
         case 25:
            return SinglePageApplicationKt.d(unaryFunction, (File) o);
         case 26:
            Message2 message = (Message2) o;
            unaryFunction.invoke(message);
            return unit;

         case 27:
            return StaticContentResolutionKt.b(unaryFunction, (URL) o);
         case 28: {
            TextLabel label = (TextLabel) o;
            label.getClass();
            unaryFunction.invoke(label);
            break;
         }
         // Covers kind 28, 29 and any other value, all treating the input as a TextLabel.
         default: {
            TextLabel label = (TextLabel) o;
            label.getClass();
            unaryFunction.invoke(label);
         }
      }

      return unit;
   }
}
