/*
 * Abstract base that stores an Android Handler and a string key through plain getters and setters;
 * both stay null until they are set.
 */
package unnamed;

import android.os.Handler;

public abstract class KeyedHandler {

    private Handler handler;
    private String key;

    public String getKey() {
        return key;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
