package unnamed;

import android.util.Range;
import android.util.Size;

import io.ktor.server.http.content.PreCompressedKt;
import io.ktor.server.netty.NettyApplicationEngine;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.ChannelPipeline;

import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Function whose behaviour is chosen by the selector given at construction.
 */
public final class DispatchFunction implements UnaryFunction {
    public final int selector;

    public DispatchFunction(int selector) {
        this.selector = selector;
    }

    /**
     * Each selector casts the input to its own type, so a wrong input type throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object input) {
        switch (selector) {

            case 0: {
                ScopeSource source = (ScopeSource) input;
                return new ScopeWrapper(Mp3Tables.toScope(source));
            }

            case 1: {
                ScopeBuilder builder = (ScopeBuilder) input;
                builder.selected = true;
                return Unit.INSTANCE;
            }

            case 2: {
                ScopeHolder holder = (ScopeHolder) input;
                return holder.state.value;
            }

            case 3: {
                ScopeHolder holder = (ScopeHolder) input;
                if (holder instanceof ScopeHolderImpl) {
                    ValueSource source = ((ScopeHolderImpl) holder).source;
                    return source.read(source.current);
                }
                // Holders other than the implementation type yield null.
                return null;
            }

            case 4: {
                return androidx.compose.animation.h.l(new DispatchFunction(10));
            }

            case 5: {
                return androidx.compose.animation.h.l(new Function8(4));
            }

            case 6: {
                return androidx.compose.animation.h.l(new DispatchFunction(9));
            }

            case 7: {
                return androidx.compose.animation.h.p(new Function8(4));
            }

            // Unboxing means a null input throws NullPointerException.
            case 8, 9, 10, 11, 12: {
                return -(Integer) input;
            }

            case 13: {
                ScopeBuilder builder = (ScopeBuilder) input;
                builder.included = true;
                return Unit.INSTANCE;
            }

            case 14: {
                ServerBootstrap bootstrap = (ServerBootstrap) input;
                return NettyApplicationEngine.Configuration.a(bootstrap);
            }

            case 15: {
                ChannelPipeline pipeline = (ChannelPipeline) input;
                return NettyApplicationEngine.Configuration.b(pipeline);
            }

            case 16: {
                // True for a size taller than 1080 combined with an upper frame rate above 30
                Pair pair = (Pair) input;
                Size size = (Size) pair.getFirst();

                boolean highResolution = (size.getHeight() > 1080);

                return highResolution && ((Number) ((Range) pair.getSecond()).getUpper()).intValue() > 30;
            }

            case 17: {
                return ConcurrentHashMap.newKeySet();
            }

            case 18: {
                Range range = (Range) input;
                Integer upper = (Integer) range.getUpper();
                // A null upper bound yields false; only an upper bound of exactly 120 matches.
                return (upper != null && upper == 120);
            }

            case 19: {
                Range range = (Range) input;
                return (((Number) range.getUpper()).intValue() > 30);
            }

            case 20: {
                // This selector always throws, whatever the input.
                throw new ClassCastException();
            }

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

            case 22: {
                // Fills a strip 50 units high along the bottom edge
                CanvasDrawScope2 dictionary = (CanvasDrawScope2) input;
                float userNear = dictionary.toPx(50.0f);
                long far = ColorPalette.color;
                float shiftX = Float.intBitsToFloat((int) (dictionary.getSize() & 4294967295L)) - userNear;
                CanvasDrawScope2.drawRect(dictionary, far, (long) Float.floatToRawIntBits(0f) << 32 | Float.floatToRawIntBits(shiftX) & 4294967295L, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (dictionary.getSize() >> 32))) << 32 | Float.floatToRawIntBits(userNear) & 4294967295L, 0f, null, null, 120);
                return Unit.INSTANCE;
            }

            case 23: {
                ((ScalableHolder) input).setScale(0.4f);
                return Unit.INSTANCE;
            }

            case 24, 25: {
                return -(Integer) input;
            }

            case 26: {
                SourceState state = (SourceState) input;
                if (state instanceof SourceAvailable || state instanceof SourceFailed) {
                    return Unit.INSTANCE;
                }
                // States other than available or failed fail and return null.
                ErrorLog.fail();
                return null;
            }

            case 27, 28: {
                return Unit.INSTANCE;
            }

            default: {
                // Every selector above 28, and any negative one, ends here and expects a URL.
                URL url = (URL) input;
                return PreCompressedKt.b(url);
            }
        }
    }
}
