package com.obrodex.android.cloud.cache.db.upload

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.sqlite.driver.a
import unnamed.ActionLambda3
import unnamed.AppUtils
import unnamed.ClipHelper
import unnamed.ComposeFunctions
import unnamed.ProjectEntity
import unnamed.ProjectMapper
import unnamed.QueryText
import unnamed.RelationMap
import unnamed.SqlPlaceholders
import unnamed.UploadClip
import unnamed.UploadClipWithProjects

/**
 * Each override runs the interface body inside one transaction. If a later step fails, the earlier
 * statements roll back too, so a clip is never kept without the cross refs that were inserted with
 * it.
 */
class UploadClipDao_Impl : UploadClipDao {
    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var database: RoomDatabase

    lateinit var clipHelper: ClipHelper

    lateinit var appUtils: AppUtils

    lateinit var projectMapper: ProjectMapper

    lateinit var clipMapper: ProjectMapper

    override suspend fun delete(projectPath: String, isOrganise: Boolean): UploadClip? = performInTransactionSuspending(database) { super.delete(projectPath, isOrganise) }

    override suspend fun addClip(clip: UploadClip): Long = performInTransactionSuspending(database) { super.addClip(clip) }

    override suspend fun getAllWithTargetProjects(): List<UploadClipWithProjects> = performInTransactionSuspending(database) { super.getAllWithTargetProjects() }

    override suspend fun insertUploadClipWithProjects(clipWithProjects: UploadClipWithProjects): Unit = performInTransactionSuspending(database) { super.insertUploadClipWithProjects(clipWithProjects) }

    override suspend fun updateTargetProjects(
        projectPath: String,
        isOrganise: Boolean,
        projs: List<ProjectEntity>,
    ): Unit = performInTransactionSuspending(database) { super.updateTargetProjects(projectPath, isOrganise, projs) }

    /**
     * Appends each clip's projects to its list in relations, keyed by uploadClipId. A key with no
     * matching junction rows keeps its list unchanged.
     */
    fun fetchProjectsForClips(connection: a, relations: RelationMap): Unit {
        if (relations.size() == 0) {
            return
        }
        // Large key sets are processed in chunks
        if (relations.size() > 999) {
            // SQLite's default limit is 999 bound parameters per statement, so a single IN list
            // cannot hold more keys than that.
            ComposeFunctions.fetchInChunks(relations, ActionLambda3(19, this, connection))
            return
        }
        val sb = QueryText.builder("SELECT `Project`.`dbId` AS `dbId`,`Project`.`userEmail` AS `userEmail`,`Project`.`volume` AS `volume`,`Project`.`projectLibId` AS `projectLibId`,`Project`.`name` AS `name`,`Project`.`chatRoomId` AS `chatRoomId`,`Project`.`dirPath` AS `dirPath`,`Project`.`id` AS `id`,`Project`.`lastModifiedTimestamp` AS `lastModifiedTimestamp`,`Project`.`isPrivate` AS `isPrivate`,`Project`.`isVisible` AS `isVisible`,`Project`.`isSelected` AS `isSelected`,`Project`.`isCloudFolder` AS `isCloudFolder`,_junction.`uploadClipId` FROM `UploadClipProjectCrossRef` AS _junction INNER JOIN `Project` ON (_junction.`dbId` = `Project`.`dbId`) WHERE _junction.`uploadClipId` IN (")
        val _inputSize = relations.size()
        // Adds one placeholder per key. The keys are bound below in map order, starting at index
        // 1.
        SqlPlaceholders.appendPlaceholders(_inputSize, sb)
        sb.append(")")
        val _stmtTotal = sb.toString()
        val _stmt = connection.c(_stmtTotal)
        var _argIndex = 1
        for (I: Int in 0 until relations.size()) {
            val _item = relations.keyAt(I)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            while (_stmt.step()) {
                // Column 13 is the junction's uploadClipId, the fourteenth selected column.
                val _key = _stmt.getLong(13)
                // Rows whose key is not in the map are skipped.
                val _tmpRelation = relations.get(_key) ?: continue
                // Columns 9 to 12 are stored as integers, and any non-zero value reads as true.
                _tmpRelation += ProjectEntity(_stmt.getLong(0), _stmt.getText(1), _stmt.getText(2), _stmt.getText(3),
                    _stmt.getText(4), _stmt.getText(5), _stmt.getText(6), _stmt.getText(7),
                    _stmt.getText(8), _stmt.getLong(9).toInt() != 0, _stmt.getLong(10).toInt() != 0, _stmt.getLong(11).toInt() !=
                            0, _stmt.getLong(12).toInt() != 0, )
            }
        } finally {
            // Closing in finally releases the statement even when step or a getter throws.
            _stmt.close()
        }
    }
}
