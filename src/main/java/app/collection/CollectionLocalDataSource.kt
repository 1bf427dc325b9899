/*
 * Reads and writes the cached collections, their motions and each collection's next-page cursor.
 * Single lookups give a nullable result, while the observe members give live lists.
 */
package app.collection

import app.collection.layout.LayoutCollection
import app.collection.layout.LayoutItem
import app.layout.model.LayoutCoverCollectionDataView
import app.layout.model.LayoutMotionCollectionDataView
import app.layout.model.MotionDataView
import entity.LayoutCollectionEntity
import kotlinx.coroutines.flow.Flow

/**
 * Suspend members need a coroutine; Flow members emit only while collected.
 */
internal interface CollectionLocalDataSource {
    fun getById(id: Long): LayoutMotionCollectionDataView?

    suspend fun loadById(id: Long): LayoutCollectionEntity?

    fun observeAll(): Flow<List<LayoutMotionCollectionDataView>>

    /**
     * One collection's motions, and separately the cover summaries of all collections, each as its
     * own flow.
     */
    fun observeEntries(collectionId: Long): Flow<List<MotionDataView>>
    fun observeSummaries(): Flow<List<LayoutCoverCollectionDataView>>

    /**
     * A collection's motions and its cursor are written by separate calls, replaceItems and
     * updateCursor.
     */
    suspend fun replaceItems(collectionId: Long, motions: List<LayoutItem.Motion>)

    /**
     * getCursor gives a collection's next-page cursor; getMotion(collectionId, motionId) a motion.
     */
    fun getCursor(id: Long): String?
    fun updateCursor(collectionId: Long, cursor: String?)
    fun getMotion(collectionId: Long, motionId: Long): MotionDataView?
    suspend fun saveAll(items: List<LayoutCollection>)
}
