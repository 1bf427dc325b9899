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
interface ItemStore {
    fun getById(id: Long): LayoutMotionCollectionDataView?

    suspend fun loadById(id: Long): LayoutCollectionEntity?

    fun observeAll(): Flow<List<LayoutMotionCollectionDataView>>

    fun observeEntries(collectionId: Long): Flow<List<MotionDataView>>
    fun observeSummaries(): Flow<List<LayoutCoverCollectionDataView>>

    suspend fun replaceItems(collectionId: Long, items: List<LayoutItem.Motion>)

    /**
     * This and swapOrder return Any, giving callers no typed result.
     */
    fun deleteById(id: Long): Any
    fun updateName(id: Long, name: String)
    fun swapOrder(a: Long, b: Long): Any
    suspend fun saveAll(items: List<LayoutCollection>)
}
