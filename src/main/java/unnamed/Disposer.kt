package unnamed

import kotlin.jvm.internal.Ref

// kind selects which resource dispose() releases
class Disposer(
    @JvmField val kind: Int,
) : DisposableHandle {
    @JvmField var target: Any? = null
    @JvmField var key: Any? = null
    @JvmField var holder: Any? = null

    /**
     * Kind 0 drops the key from both the map and its owner's key set. Kinds 1 and 2 detach the
     * observer, then run the pause or stop handler of any current result.
     */
    override fun dispose() {
        when (kind) {
            0 -> {
                val map = target as KeyedStateMap
                val currentKey = key
                map.remove(currentKey)
                (holder as KeyedStateOwner).keys.remove(currentKey)
            }
            1 -> {
                (target as LifecycleOwner).lifecycle.removeObserver(key as LifecycleEventObserver)
                ((holder as Ref.ObjectRef<*>).element as PauseEffectResult?)?.onPauseOrDispose()
            }
            2 -> {
                (target as LifecycleOwner).lifecycle.removeObserver(key as LifecycleEventObserver)
                ((holder as Ref.ObjectRef<*>).element as StopEffectResult?)?.onStopOrDispose()
            }
            else -> {
                val store = target as SaveableStateStore
                val registries = store.registries
                val currentKey = key
                val live = registries.remove(currentKey)
                val registry = holder as StateRegistry
                // State is saved only when the removed registry is this handler's own. An empty
                // save deletes the key instead of storing an empty entry.
                if (live === registry) {
                    val savedStates = store.savedStates
                    val state = registry.performSave()
                    if (state.isEmpty()) {
                        savedStates.remove(currentKey)
                    } else {
                        savedStates.put(currentKey, state)
                    }
                }
            }
        }
    }
}
