package app.collection

import app.collection.layout.LayoutItem
import app.config.HomeRemoteConfig
import app.motion2.MotionSourceDao
import app.motion.CarouselMotion
import entity.NewMotionInfoEntity
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class NewMotionsDataSourceImpl(
    private val newMotionsInfoDao: MotionSourceDao,
    private val settings: HomeRemoteConfig
) : NewMotionsDataSource {

    /**
     * Удаляет из бд информацию о том, какие позиции необходимо выделить, как новые,
     * в том случае, если с момента публикации соответствующей позиции прошло более
     * трех дней.
     */
    override suspend fun clearOutdated() {
        if (settings.isNewMotionsEnabled().not()) return
        // Cutoffs are in epoch seconds. With now at 1,000,000, three days (259,200 s) gives
        // 740,800.
        val threeDaysAgo = ZonedDateTime.now().minusDays(NEW_DURATION_IN_DAYS).toEpochSecond()
        newMotionsInfoDao.deleteNewBefore(threeDaysAgo)

        // Anything older than 20 days is deleted outright, whatever its seen flag.
        val twentyDaysAgo = ZonedDateTime.now().minusDays(DELETE_AFTER_DAYS).toEpochSecond()
        newMotionsInfoDao.deleteAllBefore(twentyDaysAgo)
    }

    override suspend fun insertNewMotions(motions: List<LayoutItem.Motion>) {
        if (settings.isNewMotionsEnabled().not()) return
        val now = ZonedDateTime.now()
        motions
            .filter { now.minusDays(NEW_DURATION_IN_DAYS).isBefore(it.publishedAt) }
            .map { NewMotionInfoEntity(it.id, false, it.publishedAt.toEpochSecond()) }
            .run { newMotionsInfoDao.insertSources(this) }
    }

    override fun observeNewMotions(): Flow<List<NewMotionInfoEntity>> =
        if (settings.isNewMotionsEnabled()) newMotionsInfoDao.observeAll() else flowOf(emptyList())

    /**
     * Актуализирует позиции в ленте, выставляя каждой позиции признак о том, является ли она
     * новой.
     */
    override suspend fun updateNewStatus(motions: List<CarouselMotion>): List<CarouselMotion> {
        // When disabled, the input is returned as-is, with no resetting of isSelected.
        if (settings.isNewMotionsEnabled().not()) return motions
        val seenIds: Set<Long> = newMotionsInfoDao.getAll()
            .filter { it.isSeen.not() }
            .map { it.motionId }
            .toSet()

        // isNew is true only for ids that are stored and not yet marked seen. isSelected is reset
        // to false on every copy.
        return motions.map { motion ->
            motion.copy(
                isSelected = false,
                isNew = seenIds.contains(motion.id)
            )
        }
    }

    override suspend fun markAsSeen(motion: CarouselMotion) {
        if (settings.isNewMotionsEnabled().not()) return
        newMotionsInfoDao.markAsSeen(motion.id)
    }

    private companion object {
        // Сколько дней позиция считается новой
        const val NEW_DURATION_IN_DAYS = 3L

        // Через сколько дней записи удаляются полностью
        const val DELETE_AFTER_DAYS = 20L
    }
}
