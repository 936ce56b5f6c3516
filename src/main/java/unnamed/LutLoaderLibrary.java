package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.ThreadPoolExecutor;

// The emoji2 library's background loader merged into LutLoader by the build; the real
// androidx.emoji2 library serves it. Kept out of the build.
final class LutLoaderLibrary implements Initializer {
    @Override // unnamed.Initializer
    public void initialize(IndexChecks initCallback) {
        ThreadPoolExecutor createExecutor = Objects2.createExecutor("EmojiCompatInitializer");
        // The task runs on the dedicated executor; the fence publishes its fields first.
        LoaderTask task = new LoaderTask(1);
        task.target = this;
        task.callback = initCallback;
        task.executor = createExecutor;
        VarHandle.storeStoreFence();
        createExecutor.execute(task);
    }

}
