package unnamed

/** The graph hands lazily made instances around as javax.inject providers. */
typealias InstanceProvider<T> = javax.inject.Provider<T>
