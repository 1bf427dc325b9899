// Bridge: io.grpc.Channel under its short name; h = newCall.
package ij;

import io.grpc.Channel;
import io.grpc.ClientCall;

public interface d_2 {
  Channel channel();

  default <Q, R> ClientCall<Q, R> h(o0_2<Q, R> method, c_2 callOptions) {
    return channel().newCall(method.real, callOptions.real);
  }
}
