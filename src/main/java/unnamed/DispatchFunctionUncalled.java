package unnamed;

import kotlin.Unit;

/*
 * Cases of DispatchFunction that nothing constructs, moved here as they were; this file is out of the
 * build.
 */
final class DispatchFunctionUncalled {
   /* nothing builds DispatchFunction with this selector (built: 3, 9, 10, 17) */
   Object case0(int kind) {
      switch (kind) {
            case 0: {
                ScopeSource source = (ScopeSource) input;
                return new ScopeWrapper(Mp3Tables.toScope(source));
            }

      }
      return null;
   }

   /* nothing builds DispatchFunction with this selector (built: 3, 9, 10, 17) */
   Object case1(int kind) {
      switch (kind) {
            case 1: {
                ScopeBuilder builder = (ScopeBuilder) input;
                builder.selected = true;
                return Unit.INSTANCE;
            }

      }
      return null;
   }

   /* nothing builds DispatchFunction with this selector (built: 3, 9, 10, 17) */
   Object case2(int kind) {
      switch (kind) {
            case 2: {
                ScopeHolder holder = (ScopeHolder) input;
                return holder.state.value;
            }

      }
      return null;
   }

   /* nothing builds DispatchFunction with this selector (built: 3, 9, 10, 17) */
   Object case4(int kind) {
      switch (kind) {
            case 4: {
                return androidx.compose.animation.h.l(new DispatchFunction(10));
            }

      }
      return null;
   }

   /* nothing builds DispatchFunction with this selector (built: 3, 9, 10, 17) */
   Object case5(int kind) {
      switch (kind) {
            case 5: {
                return androidx.compose.animation.h.l(new Function8(4));
            }

      }
      return null;
   }

   /* nothing builds DispatchFunction with this selector (built: 3, 9, 10, 17) */
   Object case6(int kind) {
      switch (kind) {
            case 6: {
                return androidx.compose.animation.h.l(new DispatchFunction(9));
            }

      }
      return null;
   }

   /* nothing builds DispatchFunction with this selector (built: 3, 9, 10, 17) */
   Object case7(int kind) {
      switch (kind) {
            case 7: {
                return androidx.compose.animation.h.p(new Function8(4));
            }

            // Unboxing means a null input throws NullPointerException.
      }
      return null;
   }

   /* nothing builds DispatchFunction with this selector (built: 3, 9, 10, 17) */
   Object case13(int kind) {
      switch (kind) {
            case 13: {
                ScopeBuilder builder = (ScopeBuilder) input;
                builder.included = true;
                return Unit.INSTANCE;
            }

      }
      return null;
   }

   /* nothing builds DispatchFunction with this selector (built: 3, 9, 10, 17) */
   Object case14(int kind) {
      switch (kind) {
            case 14: {
                ServerBootstrap bootstrap = (ServerBootstrap) input;
                return NettyApplicationEngine.Configuration.a(bootstrap);
            }

      }
      return null;
   }

   /* nothing builds DispatchFunction with this selector (built: 3, 9, 10, 17) */
   Object case15(int kind) {
      switch (kind) {
            case 15: {
                ChannelPipeline pipeline = (ChannelPipeline) input;
                return NettyApplicationEngine.Configuration.b(pipeline);
            }

      }
      return null;
   }

   /* nothing builds DispatchFunction with this selector (built: 3, 9, 10, 17) */
   Object case16(int kind) {
      switch (kind) {
            case 16: {
                // True for a size taller than 1080 combined with an upper frame rate above 30
                Pair pair = (Pair) input;
                Size size = (Size) pair.getFirst();

                boolean highResolution = (size.getHeight() > 1080);

                return highResolution && ((Number) ((Range) pair.getSecond()).getUpper()).intValue() > 30;
            }

      }
      return null;
   }

   /* nothing builds DispatchFunction with this selector (built: 3, 9, 10, 17) */
   Object case18(int kind) {
      switch (kind) {
            case 18: {
                Range range = (Range) input;
                Integer upper = (Integer) range.getUpper();
                // A null upper bound yields false; only an upper bound of exactly 120 matches.
                return (upper != null && upper == 120);
            }

      }
      return null;
   }

   /* nothing builds DispatchFunction with this selector (built: 3, 9, 10, 17) */
   Object case19(int kind) {
      switch (kind) {
            case 19: {
                Range range = (Range) input;
                return (((Number) range.getUpper()).intValue() > 30);
            }

      }
      return null;
   }

   /* nothing builds DispatchFunction with this selector (built: 3, 9, 10, 17) */
   Object case20(int kind) {
      switch (kind) {
            case 20: {
                // This selector always throws, whatever the input.
                throw new ClassCastException();
            }

      }
      return null;
   }

   /* nothing builds DispatchFunction with this selector (built: 3, 9, 10, 17) */
   Object case21(int kind) {
      switch (kind) {
            case 21: {
                // Fills a strip 50 units high along the bottom edge
                CanvasDrawScope2 dictionary = (CanvasDrawScope2) input;
                float userNear = dictionary.toPx(50.0f);
                long far = ColorPalette.color;
                // The low 32 bits of the size are the height, so the strip's top is height minus
                // the strip: a height of 800 px and a strip of 150 px put the top at 650.
                float shiftX = Float.intBitsToFloat((int) (dictionary.getSize() & 4294967295L)) - userNear;
                CanvasDrawScope2.drawRect(
                                dictionary,
                                far,
                                (long) Float.floatToRawIntBits(0f) << 32 | Float.floatToRawIntBits(shiftX) & 4294967295L,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (dictionary.getSize() >> 32))) << 32 | Float.floatToRawIntBits(userNear) & 4294967295L,
                                0f, null, null, 120
                );
                return Unit.INSTANCE;
            }

      }
      return null;
   }

   /* nothing builds DispatchFunction with this selector (built: 3, 9, 10, 17) */
   Object case22(int kind) {
      switch (kind) {
            case 22: {
                // Fills a strip 50 units high along the bottom edge
                CanvasDrawScope2 dictionary = (CanvasDrawScope2) input;
                float userNear = dictionary.toPx(50.0f);
                long far = ColorPalette.color;
                float shiftX = Float.intBitsToFloat((int) (dictionary.getSize() & 4294967295L)) - userNear;
                CanvasDrawScope2.drawRect(dictionary, far, (long) Float.floatToRawIntBits(0f) << 32 | Float.floatToRawIntBits(shiftX) & 4294967295L, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (dictionary.getSize() >> 32))) << 32 | Float.floatToRawIntBits(userNear) & 4294967295L, 0f, null, null, 120);
                return Unit.INSTANCE;
            }

      }
      return null;
   }

   /* nothing builds DispatchFunction with this selector (built: 3, 9, 10, 17) */
   Object case23(int kind) {
      switch (kind) {
            case 23: {
                ((ScalableHolder) input).setScale(0.4f);
                return Unit.INSTANCE;
            }

      }
      return null;
   }

   /* nothing builds DispatchFunction with this selector (built: 3, 9, 10, 17) */
   Object case24,_25(int kind) {
      switch (kind) {
            case 24, 25: {
                return -(Integer) input;
            }

      }
      return null;
   }

   /* nothing builds DispatchFunction with this selector (built: 3, 9, 10, 17) */
   Object case26(int kind) {
      switch (kind) {
            case 26: {
                SourceState state = (SourceState) input;
                if (state instanceof SourceAvailable || state instanceof SourceFailed) {
                    return Unit.INSTANCE;
                }
                // States other than available or failed fail and return null.
                ThrowHelpers.illegalState();
                return null;
            }

      }
      return null;
   }

   /* nothing builds DispatchFunction with this selector (built: 3, 9, 10, 17) */
   Object case27,_28(int kind) {
      switch (kind) {
            case 27, 28: {
                return Unit.INSTANCE;
            }

      }
      return null;
   }

   /* the default (selectors above 28: a ktor pre-compressed URL lookup); nothing builds one */
   Object defaultSelector(Object input) {
      switch (0) {
            default: {
                // Every selector above 28, and any negative one, ends here and expects a URL.
                URL url = (URL) input;
                return PreCompressedKt.b(url);
            }
      }
   }

   /* built only by LambdaDispatcher2 case 10 (the settings navigator's popUpTo), which moved out */
   Object case3(int kind) {
      switch (kind) {
            case 3: {
                ScopeHolder holder = (ScopeHolder) input;
                if (holder instanceof ScopeHolderImpl) {
                    ValueSource source = ((ScopeHolderImpl) holder).source;
                    return source.read(source.current);
                }
                // Holders other than the implementation type yield null.
                return null;
            }

      }
      return null;
   }
}
