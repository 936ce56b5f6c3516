/*
 * Room delete-or-update adapter serving several tables, with kind choosing both the SQL string
 * from createQuery and how bind fills its placeholders from one entity. Room prepares the
 * statement from createQuery and calls bind per entity, so each branch's bind positions must
 * follow the ? order of its query. Kinds 0 to 3 and unlisted values delete by key, and kind 4
 * rewrites a whole Project row.
 */
package unnamed;

import com.obrodex.android.cloud.cache.db.project.ProjectEntity;
import com.obrodex.android.cloud.cache.db.project.ProjectLibraryEntity;

public final class DeleteUpdateAdapter extends androidx.room.EntityDeleteOrUpdateAdapter {
    public final int kind;

    /**
     * Kind is never validated, so any value outside 0 to 4 falls to the ProjectLibrary branch in
     * both methods.
     */
    public DeleteUpdateAdapter(int i) {
        this.kind = i;
    }

    @Override
    protected final void bind(androidx.sqlite.SQLiteStatement sqlStatement, Object obj) {
        switch (kind) {
            case 0:
                LutMedia lutMedia = (LutMedia) obj;
                // These getClass() calls throw NullPointerException when the statement or entity
                // is null, before anything is bound.
                sqlStatement.getClass();
                lutMedia.getClass();
                sqlStatement.bindText(1, lutMedia.uri);
                return;
            case 1:
                MediaData mediaData = (MediaData) obj;
                sqlStatement.getClass();
                mediaData.getClass();
                sqlStatement.bindText(1, mediaData.mediaId);
                return;
            case 2:
                PresetMedia presetMedia = (PresetMedia) obj;
                sqlStatement.getClass();
                presetMedia.getClass();
                sqlStatement.bindText(1, presetMedia.getUri());
                return;
            case 3:
                ProjectEntity projectEntity = (ProjectEntity) obj;
                sqlStatement.getClass();
                projectEntity.getClass();
                sqlStatement.bindLong(1, projectEntity.getDbId());
                return;
            case 4:
                ProjectEntity projectEntity2 = (ProjectEntity) obj;
                sqlStatement.getClass();
                projectEntity2.getClass();
                // dbId is bound twice: position 1 is the SET value and position 14 fills the WHERE
                // clause. The matched row is the entity's own, and its dbId is written back
                // unchanged.
                sqlStatement.bindLong(1, projectEntity2.getDbId());
                sqlStatement.bindText(2, projectEntity2.getUserEmail());
                sqlStatement.bindText(3, projectEntity2.getVolume());
                sqlStatement.bindText(4, projectEntity2.getProjectLibId());
                sqlStatement.bindText(5, projectEntity2.getName());
                sqlStatement.bindText(6, projectEntity2.getChatRoomId());
                sqlStatement.bindText(7, projectEntity2.getDirPath());
                sqlStatement.bindText(8, projectEntity2.getId());
                sqlStatement.bindText(9, projectEntity2.getLastModifiedTimestamp());
                // The four flags are stored as 1 or 0, because SQLite has no boolean column type.
                sqlStatement.bindLong(10, projectEntity2.isPrivate() ? 1L : 0L);
                sqlStatement.bindLong(11, projectEntity2.isVisible() ? 1L : 0L);
                sqlStatement.bindLong(12, projectEntity2.isSelected() ? 1L : 0L);
                sqlStatement.bindLong(13, projectEntity2.isCloudFolder() ? 1L : 0L);
                sqlStatement.bindLong(14, projectEntity2.getDbId());
                return;
            default:
                // The ProjectLibrary delete matches a row only when userEmail, id and
                // organizationId all equal the entity's values.
                ProjectLibraryEntity projectLibraryEntity = (ProjectLibraryEntity) obj;
                sqlStatement.getClass();
                projectLibraryEntity.getClass();
                sqlStatement.bindText(1, projectLibraryEntity.getUserEmail());
                sqlStatement.bindText(2, projectLibraryEntity.getId());
                sqlStatement.bindText(3, projectLibraryEntity.getOrganizationId());
                return;
        }
    }

    @Override
    protected final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `LutMedia` WHERE `uri` = ?";
            case 1:
                return "DELETE FROM `mediaData` WHERE `id` = ?";
            case 2:
                return "DELETE FROM `PresetMedia` WHERE `uri` = ?";
            case 3:
                return "DELETE FROM `Project` WHERE `dbId` = ?";
            case 4:
                // Under UPDATE OR REPLACE, SQLite deletes any row that the update would collide
                // with on a uniqueness constraint and then applies the update.
                return "UPDATE OR REPLACE `Project` SET `dbId` = ?,`userEmail` = ?,`volume` = ?,`projectLibId` = ?,`name` = ?,`chatRoomId` = ?,`dirPath` = ?,`id` = ?,`lastModifiedTimestamp` = ?,`isPrivate` = ?,`isVisible` = ?,`isSelected` = ?,`isCloudFolder` = ? WHERE `dbId` = ?";
            default:
                return "DELETE FROM `ProjectLibrary` WHERE `userEmail` = ? AND `id` = ? AND `organizationId` = ?";
        }
    }
}
