/*
 * Callback interface that receives tagged log messages at debug, error, info and warning levels.
 */
package unnamed;

public interface LogSink {
    void onLogD(String tag, String msg);

    void onLogE(String tag, String msg);

    void onLogI(String tag, String msg);

    void onLogW(String tag, String msg);
}
