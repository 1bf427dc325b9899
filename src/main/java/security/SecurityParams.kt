package security

import io.grpc.Metadata
import io.grpc.stub.AbstractStub
import io.grpc.stub.MetadataUtils

/** A copy of the stub whose calls carry the given security headers. */
fun <S : AbstractStub<S>> S.withSecurityParams(params: Metadata): S =
    withInterceptors(MetadataUtils.newAttachHeadersInterceptor(params))

/** The same for the stubs that take the channel under its other names. */
fun <S : pj.AbstractStub<S>> S.withSecurityParams(params: Metadata): S =
    withInterceptors(MetadataUtils.newAttachHeadersInterceptor(params))
