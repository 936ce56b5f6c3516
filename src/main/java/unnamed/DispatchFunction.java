/*
 * Works as a one-argument function whose behaviour is fixed by the selector given at construction.
 */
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

    @Override
    public Object invoke(Object input) {
        switch (selector) {
            // Input must be an Integer: 5 returns -5, Integer.MIN_VALUE returns itself because
            // negation overflows, and null fails on unboxing.
            case 8, 9, 10, 11, 12: {
                return -(Integer) input;
            }

            case 17: {
                // Ignores the input and returns a new, empty concurrent set on each call.
                return ConcurrentHashMap.newKeySet();
            }

        }
        // Only the selectors above are built.
        throw new IllegalArgumentException("DispatchFunction selector " + selector);
    }
}
