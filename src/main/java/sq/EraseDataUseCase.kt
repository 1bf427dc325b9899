package sq

import app.dispatchers.AppDispatchers
import streaming.ContinuationStreamObserver
import app.util.runCatchingWithContext
import clips.SavedClipsDao
import io.grpc.Channel
import kotlinx.coroutines.suspendCancellableCoroutine
import profile.v1.ProfileServiceGrpc
import profile.v1.Service

/**
 * Erases the user's data: the backend removes what it holds of this user (the uploaded photos and
 * the animations made of them), then the clips saved on this device are deleted.
 */
class EraseDataUseCase(
    private val channel: Channel,
    private val savedClips: SavedClipsDao,
    private val dispatchers: AppDispatchers,
) {
    suspend fun erase(): Result<Unit> = runCatchingWithContext(dispatchers.io) {
        suspendCancellableCoroutine<Service.RemovePersonalDataResponse> { continuation ->
            ProfileServiceGrpc.newStub(channel)
                .removePersonalData(Service.RemovePersonalDataRequest.getDefaultInstance(), ContinuationStreamObserver(continuation))
        }
        savedClips.getAll().forEach { savedClips.deleteByUrl(it.videoUrl) }
    }
}
