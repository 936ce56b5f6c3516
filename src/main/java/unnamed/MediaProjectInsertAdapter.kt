/*
 * Room runs the INSERT from createQuery and calls bind for each entity, which fills the seven
 * placeholders in the column order listed there.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/** Writes a whole mediaProject row, replacing the row with the same key. */
class MediaProjectInsertAdapter : EntityInsertAdapter<MediaProjectEntity>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `mediaProject` (`mediaId`,`volumeId`,`projectId`,`isProxyUploaded`,`isOriginalUploaded`,`proxyUploadTime`,`originalUploadTime`) VALUES (?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: MediaProjectEntity) {
        statement.bindText(1, entity.mediaId)
        statement.bindText(2, entity.volumeId)
        statement.bindText(3, entity.projectId)
        // Both upload flags are stored as 1 or 0.
        statement.bindLong(4, if (entity.isProxyUploaded) 1L else 0L)
        statement.bindLong(5, if (entity.isOriginalUploaded) 1L else 0L)
        val proxyUploadTime = entity.proxyUploadTime
        // A null upload time is written as SQL NULL, so a row keeps the null that marks a flag not
        // set locally.
        if (proxyUploadTime == null) statement.bindNull(6) else statement.bindLong(6, proxyUploadTime)
        val originalUploadTime = entity.originalUploadTime
        if (originalUploadTime == null) statement.bindNull(7) else statement.bindLong(7, originalUploadTime)
    }
}
