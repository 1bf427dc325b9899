// Bridge: io.grpc.MethodDescriptor under its short name (a_2 = its Builder, c_2 = MethodType).
package ij;

import io.grpc.MethodDescriptor;

public final class o0_2<Q, R> {
  public final MethodDescriptor<Q, R> real;

  o0_2(MethodDescriptor<Q, R> real) {
    this.real = real;
  }

  public static <Q, R> a_2<Q, R> b() {
    return new a_2<>();
  }

  public static String a(String service, String method) {
    return MethodDescriptor.generateFullMethodName(service, method);
  }

  public enum c_2 { UNARY, CLIENT_STREAMING, SERVER_STREAMING, BIDI_STREAMING, UNKNOWN }

  /** Fields a..e: request marshaller, response marshaller, type, full method name, sampled to local tracing. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static final class a_2<Q, R> {
    public MethodDescriptor.Marshaller a;
    public MethodDescriptor.Marshaller b;
    public c_2 c;
    public String d;
    public boolean e;

    public o0_2<Q, R> a() {
      return new o0_2<Q, R>(MethodDescriptor.<Q, R>newBuilder(a, b)
          .setType(MethodDescriptor.MethodType.valueOf(c.name()))
          .setFullMethodName(d)
          .setSampledToLocalTracing(e)
          .build());
    }
  }
}
