// Bridge: io.grpc.Channel under the package name ij.
package ij;

import io.grpc.ClientCall;

public interface Channel {
  io.grpc.Channel channel();

  default <Q, R> ClientCall<Q, R> newCall(MethodDescriptor<Q, R> method, CallOptions callOptions) {
    return channel().newCall(method.real, callOptions.real);
  }
}
