/*
 * Logs the bucket and, only when refresh is false, asks the repository to warm up that bucket.
 */
package app.collection2

import logging.AppLogger

class LoadCollectionsFlowLambda(
    private val bucket: String,
    private val refresh: Boolean,
    private val repository: CollectionRepositoryImpl
) {
    suspend operator fun invoke() {
        AppLogger.log("bucket = $bucket")
        if (!refresh) {
            repository.warmUp(bucket)
        }
    }
}
