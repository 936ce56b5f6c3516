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

/*
 * Cases of DispatchingFunction that nothing constructs, moved here as they were; this file is out of the
 * build.
 */
final class DispatchingFunctionUncalled {
   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case0(int kind) {
      switch (kind) {
         case 0: {
            pf3 nodeCoordinates = (pf3) o;
            // getClass() works as a null check: a null input throws NullPointerException before
            // the callback runs. The same holds in the other cases.
            nodeCoordinates.getClass();
            unaryFunction.invoke(WhiteBalanceUiKt.getClippedBounds(nodeCoordinates, true).bottom);
            break;
         }
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case1(int kind) {
      switch (kind) {
         case 1:
            return CodecsKt.a(unaryFunction, (e80) o);
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case2(int kind) {
      switch (kind) {
         case 2: {
            EftAspectRatio ratio = (EftAspectRatio) o;
            ratio.getClass();
            unaryFunction.invoke(ratio);
            break;
         }
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case3(int kind) {
      switch (kind) {
         case 3: {
            EftAspectRatio ratio = (EftAspectRatio) o;
            ratio.getClass();
            unaryFunction.invoke(ratio);
            break;
         }
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case4(int kind) {
      switch (kind) {
         case 4: {
            TextLabel label = (TextLabel) o;
            label.getClass();
            Float value = label.fraction;
            // A null fraction also throws here instead of reaching the callback.
            value.getClass();
            unaryFunction.invoke(value);
            break;
         }
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case5(int kind) {
      switch (kind) {
         case 5: {
            TextLabel label = (TextLabel) o;
            label.getClass();
            Float value = label.fraction;
            value.getClass();
            unaryFunction.invoke(value);
            break;
         }
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case6(int kind) {
      switch (kind) {
         case 6:
            return EmbeddedServerKt.k(unaryFunction, (ServerConfigBuilder) o);
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case7(int kind) {
      switch (kind) {
         case 7: {
            String value = (String) o;
            value.getClass();
            LensValue result = new LensValue(value);
            unaryFunction.invoke(result);
            break;
         }
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case8(int kind) {
      switch (kind) {
         case 8: {
            // Unboxing a null input throws NullPointerException. Cases 8 to 10 wrap the raw number
            // in a value type before calling back.
            float value = ((Float) o).floatValue();
            FloatSetting result = new FloatSetting(value);
            unaryFunction.invoke(result);
            break;
         }
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case9(int kind) {
      switch (kind) {
         case 9: {
            int value = ((Integer) o).intValue();
            IsoSensitivity result = new IsoSensitivity(value);
            unaryFunction.invoke(result);
            break;
         }
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case10(int kind) {
      switch (kind) {
         case 10: {
            int value = ((Integer) o).intValue();
            ShutterSpeed result = new ShutterSpeed(value);
            unaryFunction.invoke(result);
            break;
         }
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case11(int kind) {
      switch (kind) {
         case 11: {
            TextLabel label = (TextLabel) o;
            label.getClass();
            unaryFunction.invoke(label);
            break;
         }
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case12(int kind) {
      switch (kind) {
         case 12: {
            int cursor = ((Integer) o).intValue();
            unaryFunction.invoke(cursor);
            break;
         }
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case13(int kind) {
      switch (kind) {
         case 13: {
            TextLabel label = (TextLabel) o;
            label.getClass();
            unaryFunction.invoke(label);
            break;
         }
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case14(int kind) {
      switch (kind) {
         case 14: {
            TextLabel label = (TextLabel) o;
            label.getClass();
            unaryFunction.invoke(label.text);
            break;
         }
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case15(int kind) {
      switch (kind) {
         case 15: {
            TextLabel label = (TextLabel) o;
            label.getClass();
            unaryFunction.invoke(label);
            break;
         }
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case16(int kind) {
      switch (kind) {
         case 16: {
            pf3 nodeCoordinates = (pf3) o;
            nodeCoordinates.getClass();
            unaryFunction.invoke(WhiteBalanceUiKt.getClippedBounds(nodeCoordinates, true).bottom);
            break;
         }
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case17(int kind) {
      switch (kind) {
         case 17: {
            int cursor = ((Integer) o).intValue();
            unaryFunction.invoke(cursor);
            break;
         }
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case18(int kind) {
      switch (kind) {
         case 18: {
            TextLabel label = (TextLabel) o;
            label.getClass();
            unaryFunction.invoke(label);
            break;
         }
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case19(int kind) {
      switch (kind) {
         case 19: {
            SdLayerParser event = (SdLayerParser) o;
            event.getClass();
            MediaFileInfo fileInfo = event.fileInfo;
            unaryFunction.invoke(fileInfo.value);
            break;
         }
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case20(int kind) {
      switch (kind) {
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
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case21(int kind) {
      switch (kind) {
         case 21:
            return MonitoringEvent.a(unaryFunction, o);
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case22(int kind) {
      switch (kind) {
         case 22:
            Context context = (Context) o;
            context.getClass();
            return (View) unaryFunction.invoke(context);
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case23(int kind) {
      switch (kind) {
         case 23:
            fj1 liveData = (fj1) o;
            liveData.getClass();

            DisposableAdapter handle = new DisposableAdapter(13);
            handle.target = unaryFunction;
            // Orders the target write before the handle is returned, so any thread that receives
            // the handle sees target set.
            VarHandle.storeStoreFence();

            return handle;
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case24(int kind) {
      switch (kind) {
         case 24:
            return SinglePageApplicationKt.e(unaryFunction, (URL) o);
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case25(int kind) {
      switch (kind) {
         case 25:
            return SinglePageApplicationKt.d(unaryFunction, (File) o);
      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case26(int kind) {
      switch (kind) {
         case 26:
            Message2 message = (Message2) o;
            unaryFunction.invoke(message);
            return unit;

      }
      return null;
   }

   /* nothing in the build builds DispatchingFunction with this kind (4, 5 only DirectionSwitchContent and 12 only ChipListContent, which nothing uses; the rest only files out of the build) */
   Object case27(int kind) {
      switch (kind) {
         case 27:
            return StaticContentResolutionKt.b(unaryFunction, (URL) o);
      }
      return null;
   }
}
