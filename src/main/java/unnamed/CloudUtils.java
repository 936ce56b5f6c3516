/*
 * Static helpers used across the app. They cover float packing, log and duration formatting, a
 * request builder tagged with app version and CPU architecture, per-environment lookup tables,
 * slicing text around a selection, and copying type objects with new arguments or attributes. The
 * $default variants fill omitted arguments from the type and then delegate to copyWithArgs.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.style.TtsSpan;

import com.obrodex.android.utils.AppState;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

public abstract class CloudUtils {
   public static boolean enabled = false;

   public static final long packFloats(float first, float second) {
      long high = (long)Float.floatToRawIntBits(first);
      long low = (long)Float.floatToRawIntBits(second);
      // The first float's raw bits fill the high 32 bits and the second's the low 32. The mask
      // stops a negative low int from sign-extending over the high half: -0.0f gives 0x80000000,
      // which would widen to 0xFFFFFFFF80000000.
      return high << 32 | low & 4294967295L;
   }

   public static final void logFormatted(Logger logger, ScheduledTask task, WorkQueue queue, String message) {
      // The message is left-aligned and padded to 22 characters, so task names line up after the
      // queue name.
      logger.fine(queue.name + " " + String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)) + ": " + task.name);
   }

   public static final SimpleKotlinType asSimpleType(ItemType type) {
      type.getClass();
      Unwrapped unwrapped = type.unwrap();
      SimpleKotlinType simple = null;
      if (unwrapped instanceof SimpleKotlinType) {
         simple = (SimpleKotlinType)unwrapped;
      }

      if (simple != null) {
         return simple;
      } else {
         ThrowHelpers.illegalState(type, "This is should be simple type: ");
         return null;
      }
   }

   public static byte toByte(long value) {
      // The arithmetic shift leaves zero only for 0 to 255, so negatives and larger values fail.
      // For example, 200 passes and becomes byte -56.
      com.google.common.base.Preconditions.checkArgument(value >> 8 == 0L, "out of range: %s", value);
      return (byte)((int)value);
   }

   public static final String formatDuration(long nanos) {
      // Each branch rounds to the nearest second, millisecond or microsecond and right-aligns the
      // result in six characters. Negative values subtract half a unit because division truncates
      // toward zero. The cutoffs sit at 999.5 of the smaller unit: 999_499 ns gives 999 µs, while
      // 999_500 ns gives (999_500 + 500_000) / 1_000_000 = 1 ms. Zero takes the third branch and
      // gives 0.
      if (nanos <= -999500000L) {
         nanos = (nanos - 500000000L) / 1000000000L;
         return String.format("%6s", Arrays.copyOf(new Object[]{TextBuilder.build(new StringBuilder(), " s ", nanos)}, 1));
      } else if (nanos <= -999500L) {
         nanos = (nanos - 500000L) / 1000000L;
         return String.format("%6s", Arrays.copyOf(new Object[]{TextBuilder.build(new StringBuilder(), " ms", nanos)}, 1));
      } else if (nanos <= 0L) {
         nanos = (nanos - 500L) / 1000L;
         return String.format("%6s", Arrays.copyOf(new Object[]{TextBuilder.build(new StringBuilder(), " \u00b5s", nanos)}, 1));
      } else if (nanos < 999500L) {
         nanos = (nanos + 500L) / 1000L;
         return String.format("%6s", Arrays.copyOf(new Object[]{TextBuilder.build(new StringBuilder(), " \u00b5s", nanos)}, 1));
      } else if (nanos < 999500000L) {
         nanos = (nanos + 500000L) / 1000000L;
         return String.format("%6s", Arrays.copyOf(new Object[]{TextBuilder.build(new StringBuilder(), " ms", nanos)}, 1));
      } else {
         nanos = (nanos + 500000000L) / 1000000000L;
         return String.format("%6s", Arrays.copyOf(new Object[]{TextBuilder.build(new StringBuilder(), " s ", nanos)}, 1));
      }
   }

   public static final HttpRequestBuilder buildProductHeaders(Context context, String url) {
      try {
         String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
         String arch;
         // A missing os.arch becomes an empty string, aarch64 and names starting with arm become
         // arm64, and any other value is sent unchanged.
         if ((arch = System.getProperty("os.arch")) != null) {
            if (arch.equals("aarch64") || StringHelpers.startsWith(arch, "arm", false)) {
               arch = "arm64";
            }
         } else {
            arch = "";
         }

         HttpRequestBuilder builder = new HttpRequestBuilder();
         builder.url(url);
         builder.addHeader("BMD-Product-Info", CommonUtils.concat("app=Acme Recorder; version=", versionName, "; os=Android; arch=", arch));
         return builder;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static final String getCloudBlob(AppState.CloudEnvironment environment) {
      environment.getClass();
      // Each of the four lookups returns one fixed constant per environment, and any unlisted
      // value reaches noWhenBranchMatched.
      switch(environment) {
         case PROD:
            return "AAAAAAAAAAAAAAAA1OrgKIrQ4SF4gcpI2nXvQy5EC6xmR9qJmzdRtDtsWRsFhCM47ZMmW7wZ9LdvP+sR";
         case PRE:
            return "AAAAAAAAAAAAAAAA0vWcIrX9jld/nfQfwXWWWCwbEq1yZPuy6z11t00IWBoBn5oF2+2e/Qe6WPR2NAEG";
         case DEV:
            return "AAAAAAAAAAAAAAAAxuqRfprsxlEYhIlh/mGQRgoxB7JXRvGHmA1qjmVZRD8WwKIXFfvw80oYaLKeY0Di";
         case TEST:
            return "AAAAAAAAAAAAAAAAyKyxVbfF21RdlPVzqCW4AhQ5DZdKddGryHYK1nJ3ThjPHIC78R3LLsqDP3qPELni";
         default:
            ThrowHelpers.noWhenBranchMatched();
            return null;
      }
   }

   public static final String getCloudHost(AppState.CloudEnvironment environment) {
      environment.getClass();
      switch(environment) {
         case PROD:
            return "cloud.acme.example";
         case PRE:
            return "preprod.acme-eng.example";
         case DEV:
            return "dev.acme-eng.example";
         case TEST:
            return "test.acme-eng.example";
         default:
            ThrowHelpers.noWhenBranchMatched();
            return null;
      }
   }

   public static final String getEnvironmentName(AppState.CloudEnvironment environment) {
      environment.getClass();
      switch(environment) {
         case PROD:
            return "prod";
         case PRE:
            return "preprod";
         case DEV:
            return "dev";
         case TEST:
            return "test";
         default:
            ThrowHelpers.noWhenBranchMatched();
            return null;
      }
   }

   public static final String getLongCloudBlob(AppState.CloudEnvironment environment) {
      environment.getClass();
      switch(environment) {
         case PROD:
            return "AAAAAAAAAAAAAAAAhOmVTJna01Bfl/Af2CK5WxxELdUxMaDxnilKrmBQWAurNdtUHnaDBUW0jqp2a20xswH1AWH1nwsjXPwBKdfvNomBfrFB3GGo5yRJmBytaV8=";
         case PRE:
            return "AAAAAAAAAAAAAAAA66yYWpPGxlFHkIxnrHa9CzUkEbZWVKeG3iBKs11tXQiZHqRpMHjvE1+gsbgFYkxR31r2O1CI4gEhGvtJH8rBFbVyFGT3N+I2wllFFk9d6Pk=";
         case DEV:
            return "AAAAAAAAAAAAAAAAw9uWLKXF3DRG49t2on2ubSIXCIhVTf+UwHx8s0FpXgPfAPBMbVbfF1ryjJ4EX2gS3QfHKgOQkVEJbr90PbmvGKxtG6GzEIkaJQZbKdDxNc8=";
         case TEST:
            return "AAAAAAAAAAAAAAAAgdS4bars0CVFpMl2ok6ZdiAnPoAtYv6O5Tpsi3hRHCqBFONtP1bZWH+K3+IHeUwjux7tMWKTsF4XZtFWKbDnNbC5ELihdC4Y0El4F8wgQw4=";
         default:
            ThrowHelpers.noWhenBranchMatched();
            return null;
      }
   }

   public static final StyledText textInSelection(EditableTextValue value) {
      StyledText text = value.text;
      long selection = value.selection;
      text.getClass();
      // Both slice ends come from the long-packed selection, through Utf8Helper.start and end.
      return text.subSequence(Utf8Helper.start(selection), Utf8Helper.end(selection));
   }

   public static final StyledText textAfterSelection(EditableTextValue value, int count) {
      StyledText text = value.text;
      StyledText fullText = value.text;
      long selection = value.selection;
      int start = Utf8Helper.end(selection);
      int end = Utf8Helper.end(selection);
      // With end 10 and count 5 the limit is 15, then capped at the text length. With count
      // Integer.MAX_VALUE the sum wraps negative, and the sign test replaces it with the length.
      int limit = end + count;
      // an overflowing addition is clamped to the text length
      if (((count ^ limit) & (end ^ limit)) < 0) {
         limit = fullText.text.length();
      }

      return text.subSequence(start, Math.min(limit, fullText.text.length()));
   }

   public static final StyledText textBeforeSelection(EditableTextValue value, int count) {
      StyledText text = value.text;
      long selection = value.selection;
      int start = Utf8Helper.start(selection);
      int from = 0;
      int difference = start - count;
      // an overflowing subtraction falls back to 0
      if (((start ^ difference) & (count ^ start)) >= 0) {
         from = difference;
      }

      return text.subSequence(Math.max(0, from), Utf8Helper.start(selection));
   }

   public static final SimpleKotlinType copyWithArgs(SimpleKotlinType type, List arguments, TypeAttributeSet attributes) {
      type.getClass();
      arguments.getClass();
      attributes.getClass();
      // Attributes are compared by identity, so an equal but distinct set still goes through
      // replaceAttributes.
      if (arguments.isEmpty() && attributes == type.getAttributes()) {
         return type;
      } else if (arguments.isEmpty()) {
         return type.replaceAttributes(attributes);
      } else {
         // An error type is rebuilt with its own constructor, scope, kind, nullability and a copy
         // of its format parameters, plus the new arguments.
         boolean isError = type instanceof ErrorKotlinType;
         if (isError) {
            ErrorKotlinType errorType = (ErrorKotlinType)type;
            String[] formatParams = errorType.formatParams;
            return new ErrorKotlinType(
               errorType.typeConstructor, errorType.memberScope, errorType.kind, arguments, errorType.markedNullable, Arrays.copyOf(formatParams, formatParams.length)
            );
         } else {
            return KotlinTypeBuilder.simpleType(attributes, type.getConstructor(), arguments, type.isMarkedNullable());
         }
      }
   }

   public static ItemType copyWithArgs$default(ItemType type, List arguments, AnnotationSet annotations, int mask) {
      // Bit 2 of the mask marks annotations as omitted, so they default to the type's own.
      if ((mask & 2) != 0) {
         annotations = type.getAnnotations();
      }

      type.getClass();
      if ((arguments.isEmpty() || arguments == type.getArguments()) && annotations == type.getAnnotations()) {
         return type;
      } else {
         TypeAttributeSet attributes = SharedHelpers.withAnnotations(
            type.getAttributes(), annotations instanceof ListAnnotations && ((ListAnnotations)annotations).isEmpty() ? AnnotationDefaults.EMPTY : annotations
         );
         Unwrapped unwrapped = type.unwrap();
         if (unwrapped instanceof FlexibleKotlinType) {
            FlexibleKotlinType flexible = (FlexibleKotlinType)unwrapped;
            // Both bounds are copied with the same arguments and attributes, then rejoined as a
            // flexible type.
            return KotlinTypeBuilder.flexibleType(copyWithArgs(flexible.lowerBound, arguments, attributes), copyWithArgs(flexible.upperBound, arguments, attributes));
         } else {
            if (!(unwrapped instanceof SimpleKotlinType)) {
               ThrowHelpers.noWhenBranchMatched();
               return null;
            }

            return copyWithArgs((SimpleKotlinType)unwrapped, arguments, attributes);
         }
      }
   }

   public static SimpleKotlinType copyWithNewArgsOrAnnotations$default(SimpleKotlinType type, List arguments, TypeAttributeSet attributes, int mask) {
      // Bit 1 takes the arguments from the type and bit 2 takes the attributes.
      if ((mask & 1) != 0) {
         arguments = type.getArguments();
      }

      if ((mask & 2) != 0) {
         attributes = type.getAttributes();
      }

      return copyWithArgs(type, arguments, attributes);
   }

   public static final TtsSpan toTtsSpan(VerbatimAnnotation annotation) {
      // Given the parameter type, this test fails only for null, which goes to
      // noWhenBranchMatched.
      if (annotation instanceof VerbatimAnnotation) {
         return new TtsSpan.VerbatimBuilder(annotation.verbatim).build();
      } else {
         ThrowHelpers.noWhenBranchMatched();
         return null;
      }
   }

   public static final ModifierChain zIndex(ModifierChain modifier, float zIndex) {
      ZOrderElement element = new ZOrderElement();
      element.zIndex = zIndex;
      // The fence keeps the zIndex store ahead of any later store that publishes the element.
      VarHandle.storeStoreFence();
      return modifier.then(element);
   }

   public static boolean isMainThread() {
      // A thread with no Looper gets null from myLooper, so it counts as not the main thread.
      return Looper.getMainLooper() == Looper.myLooper();
   }

   // rethrows any throwable, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the throwable propagates as is. The return type only lets
      // callers write throw sneakyThrow(...).
      throw (T)thrown;
   }
}
