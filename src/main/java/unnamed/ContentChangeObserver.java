/*
 * Turns Android content-change callbacks, delivered through the given Handler, into coroutine
 * channel signals. Each change offers Unit with trySend, so neither the URI nor selfChange is
 * passed on.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import kotlin.Unit;

public final class ContentChangeObserver extends ContentObserver {
    public final kotlinx.coroutines.channels.a channel;

    public ContentChangeObserver(kotlinx.coroutines.channels.a channel, Handler handler) {
        super(handler);
        this.channel = channel;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        this.channel.trySend_JP2dKIU(Unit.INSTANCE);
    }
}
