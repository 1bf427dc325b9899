package publickey

/**
 * The gRPC source of the public key (GetPublicKeyGrpcDataSource).
 */
interface GrpcDataSource {
    suspend fun getPublicKey(): String
}
