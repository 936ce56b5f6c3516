package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Where the storage panel reads its figures: bytes in total and free, and the number of clips.
 * Local mode reads the on-device StorageModel; remote mode a source for the remote camera.
 */
interface StorageInfoSource {
    fun totalSpace(): Flow<Long?>
    fun freeSpace(): Flow<Long?>
    fun clipCount(): Flow<Int?>
}
