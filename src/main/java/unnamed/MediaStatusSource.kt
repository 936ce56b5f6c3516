package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * What the storage indicator shows of the recording medium: the remaining record time text, the
 * battery level and the media state. StorageViewModel reads it from the recorder (local mode) or
 * the media formatter.
 */
interface MediaStatusSource {
    fun remainingTime(): Flow<String>

    fun battery(): Flow<Int>

    fun mediaState(): Flow<Any?>
}
