// Stand-in for the app's gRPC backend (not the real server): it serves, through the first
// commit's *ImplBase classes, every RPC the app calls, over the data of stubs/server/seed.json and
// what the calls add. The face animation is a renderer and is not rebuilt: a swap job moves from
// queued to done over successive status calls, and its result is a plain path made from the
// uploaded image's id. Face detection is a model and is not rebuilt either: every uploaded image
// gets one fixed face box over its middle. Uncalled RPCs answer UNIMPLEMENTED, as the ImplBase does. Files (uploads,
// images, swap results) go over a small HTTP server on a free localhost port; a swap result is the
// uploaded photo itself. Removing personal data drops the uploaded images and the swap jobs.
package server

import com.google.protobuf.ByteString
import com.sun.net.httpserver.HttpServer
import com.google.protobuf.Duration
import com.google.protobuf.Timestamp
import common.v1.Models.Point
import feed.v2.Layout
import feed.v2.LayoutServiceGrpc
import galberio.FaceId
import galberio.GalbeRioJob
import galberio.ProcessingStatus
import galberio.ReadyStatus
import galberio.SwapError
import galberio.SwapErrorCode
import galberio.SwapResult
import galberio.SwapServiceGrpc
import galberio.SwapStatus
import io.grpc.InsecureServerCredentials
import io.grpc.Server
import io.grpc.ServerBuilder
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.stub.StreamObserver
import io.grpc.okhttp.OkHttpServerBuilder
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyPairGenerator
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import media.v1.MediaServiceGrpc
import ml.v1.EmbeddingServiceGrpc
import profile.v1.ProfileServiceGrpc
import profile.v1.Service as Profile
import ml.v1.EmbeddingServiceOuterClass as Ml
import search.v1.SearchServiceGrpc
import security.v1.SecurityServiceGrpc
import feed.v2.Models as Feed
import media.v1.Models as Media
import media.v1.Service as MediaService
import search.v1.Service as Search
import security.v1.Service as Security

@Serializable
class Seed(val collections: List<SeedCollection>, val images: List<SeedImage>)

@Serializable
class SeedCollection(
    val id: Long, val title: String, val audience: Int, val withSeeAll: Boolean,
    val cover: SeedCover? = null, val motions: List<SeedMotion>
)

@Serializable
class SeedCover(val id: Long, val title: String, val subtitle: String, val previewUrl: String)

@Serializable
class SeedMotion(
    val id: Long, val title: String, val subTitle: String, val tags: List<String>,
    val publishedAt: Long, val persons: List<String>, val isPro: Boolean = false
)

@Serializable
class SeedImage(
    val id: String, val hash: String, val size: Long, val width: Int, val height: Int,
    val nsfw: Boolean = false, val faces: List<SeedFace>
)

@Serializable
class SeedFace(val id: String, val box: List<Float>)

class BackendStandIn(seed: Seed = loadSeed()) {
    private val collections = seed.collections
    private val images = ConcurrentHashMap(seed.images.associateBy { it.id })
    /** Swap job id -> (image id, status calls still to answer "processing"). */
    private val jobs = ConcurrentHashMap<String, Pair<String, Int>>()
    /** HTTP path -> bytes: what was PUT to an upload URL, the images and the swap results. */
    private val files = ConcurrentHashMap<String, ByteArray>()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path.removePrefix("/")
            if (exchange.requestMethod == "PUT") {
                files[path] = exchange.requestBody.readBytes()
                exchange.sendResponseHeaders(200, -1)
            } else {
                val bytes = files[path]
                exchange.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
                bytes?.let { exchange.responseBody.write(it) }
            }
            exchange.close()
        }
        start()
    }
    private val baseUrl = "http://localhost:${http.address.port}"
    private val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()

    /** The public key it generated, PEM-encoded. */
    val publicKeyPem: String = "-----BEGIN PUBLIC KEY-----\n" +
        Base64.getMimeEncoder(64, "\n".toByteArray()).encodeToString(keyPair.public.encoded) +
        "\n-----END PUBLIC KEY-----\n"

    val services: List<ServerServiceDefinition>
        get() = listOf(
            layout.bindService().real, search.bindService().real, media.bindService().real,
            security.bindService().real, embedding.bindService(), swap.bindService(), profile.bindService()
        )

    fun addTo(builder: ServerBuilder<*>): ServerBuilder<*> = builder.apply { services.forEach { addService(it) } }

    private fun motion(m: SeedMotion) = Media.Motion.newBuilder()
        .setId(m.id).setTitle(m.title).setSubTitle(m.subTitle).setIsPro(m.isPro).addAllTags(m.tags)
        .setWebpUrl("http://localhost/motions/${m.id}.webp").setMp4Url("http://localhost/motions/${m.id}.mp4")
        .setPublishedAt(Timestamp.newBuilder().setSeconds(m.publishedAt))
        .addAllPersons(m.persons.map {
            Media.Person.newBuilder().setPersonId(it).setPreviewUrl("http://localhost/persons/$it.webp").build()
        })
        .build()

    private fun items(c: SeedCollection): List<Feed.CollectionItem> =
        listOfNotNull(c.cover?.let { cover ->
            Feed.CollectionItem.newBuilder().setCover(
                Feed.Cover.newBuilder().setId(cover.id).setTitle(cover.title).setSubtitle(cover.subtitle)
                    .setPreviewUrl(cover.previewUrl).setAudienceValue(c.audience)
            ).build()
        }) + c.motions.map { Feed.CollectionItem.newBuilder().setMotion(motion(it)).build() }

    /** One page of [all] from the offset in [cursor]; the next cursor is empty after the last page. */
    private fun <T> page(all: List<T>, cursor: String, limit: Int): Pair<List<T>, String> {
        val from = cursor.toIntOrNull() ?: 0
        val to = minOf(all.size, from + limit.coerceAtLeast(1))
        return all.subList(minOf(from, all.size), to) to (if (to < all.size) to.toString() else "")
    }

    private fun <T> StreamObserver<T>.answer(value: T) {
        onNext(value)
        onCompleted()
    }

    private val layout = object : LayoutServiceGrpc.LayoutServiceImplBase() {
        override fun getMainLayout(request: Layout.GetMainLayoutRequest, responseObserver: stub.StreamObserver<Layout.GetMainLayoutResponse>) {
            val sections = collections.map { c ->
                val (first, next) = page(items(c), "", MAIN_PAGE)
                Feed.LayoutSection.newBuilder().setAudienceValue(c.audience).setCollection(
                    Feed.Collection.newBuilder().setId(c.id).setTitle(c.title).setWithSeeAll(c.withSeeAll)
                        .addAllItems(first).setCursor(ByteString.copyFromUtf8(next))
                ).build()
            }
            responseObserver.answer(Layout.GetMainLayoutResponse.newBuilder().addAllSections(sections).build())
        }

        override fun getLayoutCollection(request: Layout.GetLayoutCollectionRequest, responseObserver: stub.StreamObserver<Layout.GetLayoutCollectionResponse>) {
            val c = collections.find { it.id == request.id }
                // A motion's own id names the collection of that one motion: the app opens a search
                // result (whose collection id is its motion id) so.
                ?: collections.flatMap { it.motions }.find { it.id == request.id }?.let { SeedCollection(it.id, it.title, 0, false, null, listOf(it)) }
                ?: return responseObserver.onError(Status.NOT_FOUND.withDescription("no collection ${request.id}").asRuntimeException())
            val (items, next) = page(items(c), request.cursor.toStringUtf8(), request.limit)
            responseObserver.answer(
                Layout.GetLayoutCollectionResponse.newBuilder().addAllItems(items).setCursor(ByteString.copyFromUtf8(next)).build()
            )
        }
    }

    private val search = object : SearchServiceGrpc.SearchServiceImplBase() {
        override fun getMotions(request: Search.GetMotionsRequest, responseObserver: pj.i<Search.GetMotionsResponse>) {
            val text = request.tag.trim().lowercase()
            val found = collections.flatMap { it.motions }.distinctBy { it.id }.filter { m ->
                m.title.lowercase().contains(text) || m.tags.any { it.lowercase().contains(text) }
            }
            val (items, next) = page(found, request.cursor, request.limit)
            responseObserver.answer(Search.GetMotionsResponse.newBuilder().addAllItems(items.map(::motion)).setCursor(next).build())
        }

        override fun getSuggestions(request: Search.GetSuggestionsRequest, responseObserver: pj.i<Search.GetSuggestionsResponse>) {
            val prefix = request.query.trim().lowercase()
            val words = collections.flatMap { c -> c.motions.flatMap { it.tags + it.title.lowercase() } }
            responseObserver.answer(
                Search.GetSuggestionsResponse.newBuilder()
                    .addAllSuggestions(words.filter { it.startsWith(prefix) }.distinct().sorted()).build()
            )
        }
    }

    private val media = object : MediaServiceGrpc.MediaServiceImplBase() {
        override fun getUploadURL(request: MediaService.GetUploadURLRequest, responseObserver: pj.StreamObserver<MediaService.GetUploadURLResponse>) {
            val path = "uploads/${UUID.randomUUID()}.${request.extension}"
            responseObserver.answer(
                MediaService.GetUploadURLResponse.newBuilder().setPath(path).setUploadUrl("$baseUrl/$path").build()
            )
        }

        override fun findImage(request: MediaService.FindImageRequest, responseObserver: pj.StreamObserver<MediaService.FindImageResponse>) {
            val image = images.values.find { it.hash == request.hash && it.size == request.size }
                ?: return responseObserver.onError(Status.NOT_FOUND.asRuntimeException())
            responseObserver.answer(MediaService.FindImageResponse.newBuilder().setImage(image.proto()).build())
        }

        override fun addImage(request: MediaService.AddImageRequest, responseObserver: pj.StreamObserver<MediaService.AddImageResponse>) {
            // No face detector here: an uploaded image gets one face over its middle.
            val id = "img-${UUID.randomUUID()}"
            val bytes = files[request.path]
            val picture = bytes?.let { ImageIO.read(it.inputStream()) }
            val image = SeedImage(id, request.hash, request.size, picture?.width ?: 0, picture?.height ?: 0, faces = listOf(SeedFace("$id-face-1", listOf(0.25f, 0.25f, 0.75f, 0.75f))))
            bytes?.let { files["images/$id"] = it }
            images[id] = image
            responseObserver.answer(MediaService.AddImageResponse.newBuilder().setImage(image.proto()).build())
        }

        override fun swapImage(request: MediaService.SwapImageRequest, responseObserver: pj.StreamObserver<MediaService.SwapImageResponse>) {
            if (!images.containsKey(request.imageId)) {
                return responseObserver.onError(Status.NOT_FOUND.withDescription("no image ${request.imageId}").asRuntimeException())
            }
            responseObserver.answer(
                MediaService.SwapImageResponse.newBuilder()
                    .setImageSwap(MediaService.ImageSwap.newBuilder().setPath(result(request.imageId, request.swapModel))).build()
            )
        }
    }

    private fun SeedImage.proto() = MediaService.Image.newBuilder()
        .setId(id).setUrl("$baseUrl/images/$id").setWidth(width).setHeight(height).addAllFaces(faces.map { it.id }).build()

    /** The swap result's URL; its content is the uploaded photo. */
    private fun result(imageId: String, jobId: String): String {
        val path = "swaps/$imageId-$jobId.mp4"
        files["images/$imageId"]?.let { files[path] = it }
        return "$baseUrl/$path"
    }

    private val security = object : SecurityServiceGrpc.SecurityServiceImplBase() {
        override fun getPublicKey(request: Security.GetPublicKeyRequest, responseObserver: pj.i<Security.GetPublicKeyResponse>) {
            responseObserver.answer(
                Security.GetPublicKeyResponse.newBuilder().setPublicKey(ByteString.copyFromUtf8(publicKeyPem)).build()
            )
        }
    }

    private val embedding = object : EmbeddingServiceGrpc.EmbeddingServiceImplBase() {
        override fun getImageBoundingBoxes(request: Ml.GetImageBoundingBoxesRequest, responseObserver: StreamObserver<Ml.GetImageBoundingBoxesResponse>) {
            val image = images[request.imageId]
                ?: return responseObserver.onError(Status.NOT_FOUND.withDescription("no image ${request.imageId}").asRuntimeException())
            val persons = image.faces.map { face ->
                val (l, t, r, b) = face.box
                Ml.EmbeddingPerson.newBuilder().setId(face.id).setBoundingBox(
                    Ml.BoundingBox.newBuilder()
                        .setTopLeft(Point.newBuilder().setX(l).setY(t))
                        .setBottomRight(Point.newBuilder().setX(r).setY(b))
                ).build()
            }
            responseObserver.answer(Ml.GetImageBoundingBoxesResponse.newBuilder().addAllPersons(persons).build())
        }
    }

    private val swap = object : SwapServiceGrpc.SwapServiceImplBase() {
        override fun swapImage(request: GalbeRioJob, responseObserver: StreamObserver<SwapResult>) {
            val image = images[request.imageId]
                ?: return responseObserver.onError(Status.NOT_FOUND.withDescription("no image ${request.imageId}").asRuntimeException())
            val id = UUID.randomUUID().toString()
            val result = SwapResult.newBuilder().setId(id)
            if (image.nsfw) {
                result.setFailed(SwapError.newBuilder().setError(SwapErrorCode.SWAP_ERROR_NSFW).build())
            } else {
                jobs[id] = image.id to PROCESSING_CALLS
                result.setProcessing(processing())
            }
            responseObserver.answer(result.build())
        }

        override fun getSwapImageStatus(request: FaceId, responseObserver: StreamObserver<SwapStatus>) {
            val (imageId, left) = jobs[request.id]
                ?: return responseObserver.onError(Status.NOT_FOUND.withDescription("no swap ${request.id}").asRuntimeException())
            val status = SwapStatus.newBuilder()
            if (left > 0) {
                jobs[request.id] = imageId to left - 1
                status.setProcessing(processing())
            } else {
                status.setReady(ReadyStatus.newBuilder().setPath(result(imageId, request.id)).build())
            }
            responseObserver.answer(status.build())
        }

        private fun processing() = ProcessingStatus.newBuilder().setWaitTime(Duration.newBuilder().setSeconds(1)).build()
    }

    /** The user's personal data here: the images uploaded (those not in the seed) and the swap jobs made of them. */
    private val seedImageIds = seed.images.map { it.id }.toSet()

    private val profile = object : ProfileServiceGrpc.ProfileServiceImplBase() {
        override fun removePersonalData(request: Profile.RemovePersonalDataRequest, responseObserver: StreamObserver<Profile.RemovePersonalDataResponse>) {
            images.keys.retainAll(seedImageIds)
            jobs.clear()
            responseObserver.answer(Profile.RemovePersonalDataResponse.getDefaultInstance())
        }
    }

    companion object {
        const val MAIN_PAGE = 10
        const val PROCESSING_CALLS = 2

        fun loadSeed(): Seed = Json.decodeFromString(
            BackendStandIn::class.java.getResource("/server/seed.json")!!.readText()
        )
    }
}

/** Runs the stand-in on a localhost port (the first argument, default 8980) until stopped. */
fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toInt() ?: 8980
    val address = InetSocketAddress(InetAddress.getLoopbackAddress(), port)
    val server: Server =
        BackendStandIn().addTo(OkHttpServerBuilder.forPort(address, InsecureServerCredentials.create())).build().start()
    println("backend stand-in on localhost:$port")
    server.awaitTermination()
}
