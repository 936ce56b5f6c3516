/*
 * Supplies a preferences data store to property access. The store is created on first use and then
 * shared by every later call on the same delegate. getValue uses double-checked locking on the
 * volatile instance field. Creation takes the application context of thisRef, asks
 * producerMigrations for the migration list, configures the serializer, a single-process
 * coordinator and a corruption handler, and builds the store on versionProvider's scope. lock,
 * producerMigrations and versionProvider must be assigned before the first getValue.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class PreferencesDataStoreDelegate implements PropertyDelegate {
    /**
     * The coroutine scope handed to the data store factory; the store is built on it.
     */
    public CoroutineScope versionProvider;
    /**
     * The monitor for first-time creation. It must be non-null, since synchronizing on null throws
     * NullPointerException.
     */
    public Object lock;
    public UnaryFunction producerMigrations;
    /**
     * Volatile so that a thread on the lock-free fast path sees a fully built instance or null,
     * never a partly built one.
     */
    public volatile androidx.datastore.preferences.core.a instance;

    @Override
    public final Object getValue(Object thisRef, PropertyReference property) {
        // thisRef must be a Context, or this cast throws.
        Context ownerContext = (Context)thisRef;
        property.getClass();
        androidx.datastore.preferences.core.a instanceLocal = this.instance;
        // Fast path: once the instance exists, no lock is taken.
        if (instanceLocal == null) {
            synchronized (this.lock) {
                // Read again inside the lock so that two threads that both saw null create only
                // one store.
                androidx.datastore.preferences.core.a current = this.instance;
                if (current == null) {
                    // The application context is used, so the store holds a process-wide context
                    // instead of thisRef itself.
                    Context context = ownerContext.getApplicationContext();
                    UnaryFunction producerMigrations = this.producerMigrations;
                    context.getClass();
                    // The migrations are produced only once, during creation, from the application
                    // context.
                    List migrations = (List) producerMigrations.invoke(context);
                    CoroutineScope scopeProvider = this.versionProvider;
                    // This holds the context and this delegate, and the corruption handler below
                    // receives it as its producer.
                    SwitchLambda switchFunction = new SwitchLambda(14);
                    switchFunction.receiver = context;
                    switchFunction.argument = this;
                    // Each fence orders the field writes above before the object is handed on, so
                    // a reader cannot see it with unset fields.
                    VarHandle.storeStoreFence();
                    migrations.getClass();
                    SharedLambda serializer = SharedLambda.preferencesSerializer;
                    Object defaultValue = DataStoreConfig.defaultValue;
                    CorruptionHandlerLambda corruptionHandler = new CorruptionHandlerLambda(0);
                    corruptionHandler.producer = switchFunction;
                    VarHandle.storeStoreFence();
                    androidx.datastore.core.g singleProcessCoordinator = new androidx.datastore.core.g();
                    DataStoreConfig options = new DataStoreConfig();
                    options.serializer = serializer;
                    options.coordinator = singleProcessCoordinator;
                    options.corruptionHandler = corruptionHandler;
                    VarHandle.storeStoreFence();
                    // Builds the store from the options, the migration list and the scope; null is
                    // passed for the second argument.
                    androidx.datastore.core.f dataStore = androidx.datastore.core.b.b(options, null, migrations, scopeProvider);
                    androidx.datastore.preferences.core.a wrapper = new androidx.datastore.preferences.core.a();
                    wrapper.a = dataStore;
                    VarHandle.storeStoreFence();
                    // The built store is wrapped twice: created.a holds wrapper, and wrapper.a
                    // holds the data store.
                    androidx.datastore.preferences.core.a created = new androidx.datastore.preferences.core.a();
                    created.a = wrapper;
                    this.instance = created;
                }
                // Read back after the creation block, so both the creating thread and a thread
                // that lost the race return the one published instance.
                current = this.instance;
                current.getClass();
                return current;
            }
        }
        return instanceLocal;
    }

}
