/*
 * Keeps layout collections and their motions, motion actors and covers in a local database through
 * five DAOs, and reads them back as flows or single views. saveAll replaces the stored set: it
 * first gathers the motions to keep and their actors, then clears motions, actors and covers,
 * writes the new layouts and items, and finally reinserts the kept rows. replaceItems writes one
 * page of motions for a collection without clearing anything, placing the page by its stored or
 * next sort order. The other overrides pass straight through to a single DAO query or update.
 */
package app.collection

import mapper.toMotionEntity
import app.collection.layout.LayoutCollection
import app.collection.layout.LayoutItem
import app.layout.model.LayoutCoverCollectionDataView
import app.layout.model.LayoutMotionCollectionDataView
import app.layout.model.MotionDataView
import app.motion2.CoverDao
import app.motion2.LayoutCollectionDao
import app.motion2.MotionActorDao
import app.motion2.MotionDao
import entity.Audience
import entity.CoverEntity
import entity.LayoutCollectionEntity
import entity.MotionActorEntity
import entity.MotionEntity
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import clips.SavedClipsDao

/**
 * The class holds no state beyond the five injected DAOs, so every result comes from the database
 * at call time.
 */
internal class CollectionLocalDataSourceImpl(
    private val layoutCollectionDao: LayoutCollectionDao,
    private val motionDao: MotionDao,
    private val motionActorDao: MotionActorDao,
    private val coverDao: CoverDao,
    private val savedClipsDao: SavedClipsDao
): CollectionLocalDataSource {

    override fun observeAll(): Flow<List<LayoutMotionCollectionDataView>> {
        return layoutCollectionDao.observeSortedLayouts()
    }

    override fun getCursor(id: Long): String? {
        return layoutCollectionDao.getCursor(id)
    }

    /**
     * Returns the collection joined with its motions, while loadById below suspends and returns
     * only the bare collection row.
     */
    override fun getById(id: Long): LayoutMotionCollectionDataView? {
        return layoutCollectionDao.getLayoutWithMotions(id)
    }

    override suspend fun loadById(id: Long): LayoutCollectionEntity? {
        return layoutCollectionDao.findLayout(id)
    }

    override suspend fun saveAll(layouts: List<LayoutCollection>) {
        // Favourite and saved motions, with their actors, survive the reset below
        val excludedLiked = getExcludedMotions(groupSavedClipIds())
        // The kept actors must be read before the clear calls below, because they are reinserted
        // at the end of this method.
        val excludedActor = motionActorDao.findActorsByIds(
            motionIds = excludedLiked.map { it.id }
        )
        // Holds one id per kept motion, so a collection id repeats when it holds several kept
        // motions.
        val excludedLayoutIds = excludedLiked.map { it.collectionId }
        motionActorDao.clearMotionActors()
        motionDao.clearMotions()
        coverDao.deleteCover()
        layoutCollectionDao.reorderLayouts(excludedLayoutIds)
        // sortIndex is the collection's position in the incoming list, starting at 0; an audience
        // number outside Audience.entries throws IndexOutOfBoundsException.
        layoutCollectionDao.insertAll(
            layouts.mapIndexed { index, collection ->
                LayoutCollectionEntity(
                    id = collection.id,
                    title = collection.title,
                    audience = Audience.entries[collection.audience],
                    sortIndex = index,
                    cursor = collection.cursor,
                    withSeeAll = collection.withSeeAll
                )
            }
        )
        val layoutItemEntities = mutableListOf<MotionEntity>()
        val coverItemEntities = mutableListOf<CoverEntity>()
        val actors = mutableListOf<MotionActorEntity>()
        // The mapIndexed result is discarded and serves only for its index, which restarts at 0 in
        // each collection and is shared by covers and motions, so items [Cover, Motion] get sort
        // indexes 0 and 1.
        layouts.forEach { collection ->
            collection.items.content.mapIndexed { index, item ->
                when(item){
                    is LayoutItem.Cover -> coverItemEntities.add(
                        CoverEntity(
                            id = item.id,
                            collectionId = item.collectionId,
                            title = item.title,
                            subtitle = item.subtitle,
                            previewUrl = item.previewUrl,
                            audience = Audience.entries[item.audience],
                            sortIndex = index,
                            createdDate = LocalDateTime.now()
                        )
                    )
                    is LayoutItem.Motion -> {
                        // Only a kept favourite with the same id and collection marks the new row
                        // as remaining; a match kept only because of a saved clip gives false.
                        val isRemain = excludedLiked.firstOrNull { layout ->
                            layout.id == item.id && layout.collectionId == item.collectionId && layout.isFavourite
                        } != null
                        // isBig is true only when the incoming collection's audience number is 3.
                        item.toMotionEntity(
                            index = index,
                            isRemain = isRemain,
                            isBig = collection.audience == 3
                        ).run {
                            layoutItemEntities.add(this)
                            actors.addAll(
                                item.actors.map {
                                    // Inside run, this.id and the unqualified collectionId both
                                    // resolve to the new MotionEntity, not to the actor.
                                    MotionActorEntity(
                                        id = it.id,
                                        previewUrl = it.previewUrl,
                                        motionId = this.id,
                                        collectionId = collectionId
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
        // Each insert is skipped when its list is empty, and kept motions and actors are written
        // after the fetched ones.
        if(layoutItemEntities.isNotEmpty()) motionDao.insertAll(layoutItemEntities)
        if(excludedLiked.isNotEmpty()) motionDao.insertAll(excludedLiked)
        if(actors.isNotEmpty()) motionActorDao.insertAll(actors)
        if(excludedActor.isNotEmpty()) motionActorDao.insertAll(excludedActor)
        if(coverItemEntities.isNotEmpty()) coverDao.insertAll(coverItemEntities)
    }

    // Saved clip ids grouped by their collection id
    suspend fun groupSavedClipIds(): Map<Long, List<Long>>? {
        // Rows with a null collection or clip id are dropped, and a null result from getAll gives
        // null; rows (5,10), (5,11), (7,2) give {5: [10, 11], 7: [2]}.
        return savedClipsDao.getAll()?.mapNotNull {
            val collectionId = it.collectionId
            val clipId = it.clipId
            when {
                collectionId != null && clipId != null -> collectionId to clipId
                else -> null
            }
        }?.groupBy({ it.first }, { it.second })
    }

    // Motions that are favourites or belong to the saved clips
    suspend fun getExcludedMotions(folded: Map<Long, List<Long>>?): List<MotionEntity> {
        // With a null map only favourites are kept, and a null result from getAll gives an empty
        // list.
        return motionDao.getAll()?.filter {
            if (it.isFavourite) return@filter true
            folded?.get(it.collectionId)?.let { cs ->
                cs.contains(it.id)
            } ?: false
        } ?: emptyList()
    }

    override suspend fun replaceItems(id: Long, motions: List<LayoutItem.Motion>) {
        // Whether the stored type is 3. A missing collection gives false.
        val isBig = layoutCollectionDao.findLayout(id)?.audience?.ordinal == 3
        // A null count is treated as 0.
        val size = motionDao.countMotions() ?: 0
        // A page fetched again keeps its place in the collection: it is numbered from its first
        // motion's stored order; a new page comes after the largest stored order (size).
        val start = motions.firstOrNull()?.let { motionDao.findMotion(it.id, it.collectionId) }?.sortIndex ?: (size + 1)
        val entities = mutableListOf<MotionEntity>()
        val actors = mutableListOf<MotionActorEntity>()
        // findMotion runs once for each motion here, so the first motion is looked up twice.
        motions.forEachIndexed { index, item ->
            val orderItem = index + start
            // A fetched motion stays a favourite if the user made its stored row one.
            val isRemain = motionDao.findMotion(item.id, item.collectionId)?.isFavourite ?: false
            item.toMotionEntity(index = orderItem, isRemain = isRemain, isBig = isBig).run {
                entities.add(this)
                // Unlike saveAll, actor rows take motionId and collectionId directly from the
                // fetched item.
                actors.addAll(
                    item.actors.map { actor ->
                        MotionActorEntity(
                            id = actor.id,
                            previewUrl = actor.previewUrl,
                            motionId = item.id,
                            collectionId = item.collectionId,
                        )
                    }
                )
            }
        }
        // Both inserts run even for an empty page, and stored motions outside the page are left
        // untouched.
        motionDao.insertAll(entities)
        motionActorDao.insertAll(actors)
    }

    override fun observeSummaries(): Flow<List<LayoutCoverCollectionDataView>> {
        return layoutCollectionDao.observeSortedLayoutCovers()
    }

    /**
     * The cursor is kept per collection and read back by getCursor, and null is passed through
     * unchanged.
     */
    override fun updateCursor(id: Long, cursor: String?) {
        layoutCollectionDao.updateCursor(id, cursor)
    }

    override fun getMotion(collectionId: Long, motionId: Long): MotionDataView? {
        return motionDao.getMotionItem(motionId = motionId, collectionId = collectionId)
    }

    /**
     * Emits the motion views of one collection, as the DAO query returns them, each time they
     * change.
     */
    override fun observeEntries(id: Long): Flow<List<MotionDataView>>{
        return motionDao.observeMotionsFor(id)
    }
}
