package grpc

import android.content.Context
import ij.l0_2
import io.grpc.ClientInterceptor
import io.grpc.ManagedChannelBuilder
import revive.app.R

/**
 * Builds the one channel every service class takes, once, to the backend named by
 * R.string.grpc_target, with the given interceptors (GrpcHeaderClientInterceptor) on it.
 */
class GrpcChannelProvider(
    private val builder: ManagedChannelBuilder<*>,
    private val interceptors: List<ClientInterceptor>
) {
    constructor(context: Context, interceptors: List<ClientInterceptor>) : this(
        ManagedChannelBuilder.forTarget(context.getString(R.string.grpc_target)).usePlaintext(),
        interceptors
    )

    val channel: l0_2 by lazy { l0_2(builder.intercept(interceptors).build()) }
}
