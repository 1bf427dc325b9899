package publickey

/**
 * The gRPC source of the public key (GetPublicKeyGrpcDataSource).
 */
interface GrpcDataSource
