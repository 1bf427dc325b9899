// Bridge: io.grpc.Channel under the package name grpc. It also stands for the other names of the
// channel (ij.d_2, ij.Channel), so one channel serves every service class.
package grpc;

import io.grpc.ClientCall;

public interface Channel extends ij.d_2, ij.Channel {
  default <Q, R> ClientCall<Q, R> newCall(MethodDescriptor<Q, R> method, CallOptions callOptions) {
    return channel().newCall(method.real, callOptions.real);
  }
}
