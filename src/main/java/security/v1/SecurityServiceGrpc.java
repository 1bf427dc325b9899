/*
 * Client and server plumbing for a two-method RPC service named "security.v1.SecurityService",
 * with methods Sleap and GetPublicKey. Each method's descriptor, and a service descriptor listing
 * both, is built on first use and cached in a volatile static behind double-checked locking on the
 * class, so all callers share one instance. Three stub classes wrap a channel and call options and
 * send requests through those descriptors: callback, blocking and future-returning. On the server
 * side, the abstract base's bindService pairs each descriptor with a MethodHandlers object whose
 * integer id routes requests back to the matching overridable method.
 */
package security.v1;

import com.google.protobuf.ExtensionRegistryLite;

import ij.c_2;
import ij.d_2;
import ij.o0_2;
import ij.y0_2;
import ij.z0_2;

import oj.b_2;

import pj.e_2;
import pj.h_2;
import pj.i;

public final class SecurityServiceGrpc {

  private SecurityServiceGrpc() {}

  /**
   * Used both to build each method's full name and as the name of the service descriptor, so all
   * of them share this one prefix.
   */
  public static final java.lang.String SERVICE_NAME = "security.v1.SecurityService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile o0_2<security.v1.Service.SleapRequest,
      security.v1.Service.SleapResponse> getSleapMethod;

  /**
   * The first read takes no lock. Only when it sees null does it lock the class and read again, so
   * a thread that lost the race reuses the other thread's descriptor. The local copy means the
   * return needs no second volatile read.
   */
  public static o0_2<security.v1.Service.SleapRequest,
      security.v1.Service.SleapResponse> getSleapMethod() {
    o0_2<security.v1.Service.SleapRequest, security.v1.Service.SleapResponse> getSleapMethod;
    if ((getSleapMethod = SecurityServiceGrpc.getSleapMethod) == null) {
      synchronized (SecurityServiceGrpc.class) {
        if ((getSleapMethod = SecurityServiceGrpc.getSleapMethod) == null) {
          o0_2.a_2<security.v1.Service.SleapRequest, security.v1.Service.SleapResponse> builder = o0_2.b();
          // Unary: one request message in, one response message out.
          builder.c = o0_2.c_2.UNARY;
          builder.d = o0_2.a(SERVICE_NAME, "Sleap");
          builder.e = true;
          ExtensionRegistryLite extensionRegistry = b_2.a;
          // Request and response handlers are built from each message type's default instance.
          builder.a = new b_2.a_2<>(
              security.v1.Service.SleapRequest.getDefaultInstance());
          builder.b = new b_2.a_2<>(
              security.v1.Service.SleapResponse.getDefaultInstance());
          // The volatile static is written only after every builder field is set, so no thread
          // sees a half-configured descriptor.
          SecurityServiceGrpc.getSleapMethod = getSleapMethod = builder.a();
        }
      }
    }
    return getSleapMethod;
  }

  private static volatile o0_2<security.v1.Service.GetPublicKeyRequest,
      security.v1.Service.GetPublicKeyResponse> getGetPublicKeyMethod;

  /**
   * Same lazy, double-checked pattern as getSleapMethod, with its own volatile field but the same
   * class lock.
   */
  public static o0_2<security.v1.Service.GetPublicKeyRequest,
      security.v1.Service.GetPublicKeyResponse> getGetPublicKeyMethod() {
    o0_2<security.v1.Service.GetPublicKeyRequest, security.v1.Service.GetPublicKeyResponse> getGetPublicKeyMethod;
    if ((getGetPublicKeyMethod = SecurityServiceGrpc.getGetPublicKeyMethod) == null) {
      synchronized (SecurityServiceGrpc.class) {
        if ((getGetPublicKeyMethod = SecurityServiceGrpc.getGetPublicKeyMethod) == null) {
          o0_2.a_2<security.v1.Service.GetPublicKeyRequest, security.v1.Service.GetPublicKeyResponse> builder = o0_2.b();
          builder.c = o0_2.c_2.UNARY;
          builder.d = o0_2.a(SERVICE_NAME, "GetPublicKey");
          builder.e = true;
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a_2<>(
              security.v1.Service.GetPublicKeyRequest.getDefaultInstance());
          builder.b = new b_2.a_2<>(
              security.v1.Service.GetPublicKeyResponse.getDefaultInstance());
          SecurityServiceGrpc.getGetPublicKeyMethod = getGetPublicKeyMethod = builder.a();
        }
      }
    }
    return getGetPublicKeyMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SecurityServiceStub newStub(d_2 channel) {
    // The anonymous factory lets the shared stub base create this concrete type for a channel and
    // call options.
    pj.d_2.a_2<SecurityServiceStub> factory =
      new pj.d_2.a_2<SecurityServiceStub>() {
        @java.lang.Override
        public SecurityServiceStub newStub(d_2 channel, c_2 callOptions) {
          return new SecurityServiceStub(channel, callOptions);
        }
      };
    return SecurityServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static SecurityServiceBlockingStub newBlockingStub(
      d_2 channel) {
    pj.d_2.a_2<SecurityServiceBlockingStub> factory =
      new pj.d_2.a_2<SecurityServiceBlockingStub>() {
        @java.lang.Override
        public SecurityServiceBlockingStub newStub(d_2 channel, c_2 callOptions) {
          return new SecurityServiceBlockingStub(channel, callOptions);
        }
      };
    return SecurityServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static SecurityServiceFutureStub newFutureStub(
      d_2 channel) {
    pj.d_2.a_2<SecurityServiceFutureStub> factory =
      new pj.d_2.a_2<SecurityServiceFutureStub>() {
        @java.lang.Override
        public SecurityServiceFutureStub newStub(d_2 channel, c_2 callOptions) {
          return new SecurityServiceFutureStub(channel, callOptions);
        }
      };
    return SecurityServiceFutureStub.newStub(factory, channel);
  }

  public static abstract class SecurityServiceImplBase {

    /**
     * The default body only passes the descriptor and observer to h_2.b; a server overrides this
     * method to handle the call.
     */
    public void sleap(security.v1.Service.SleapRequest request,
        i<security.v1.Service.SleapResponse> responseObserver) {
      h_2.b(getSleapMethod(), responseObserver);
    }

    public void getPublicKey(security.v1.Service.GetPublicKeyRequest request,
        i<security.v1.Service.GetPublicKeyResponse> responseObserver) {
      h_2.b(getGetPublicKeyMethod(), responseObserver);
    }

    /**
     * Each method is registered with its descriptor and a handler tagged with its id. The id must
     * match the case in MethodHandlers.invoke that calls the method of the same name.
     */
    public final y0_2 bindService() {
      y0_2.b_2 builder = y0_2.a(getServiceDescriptor());
      builder.a(
          getSleapMethod(),
          h_2.a(
            new MethodHandlers<
              security.v1.Service.SleapRequest,
              security.v1.Service.SleapResponse>(
                this, METHODID_SLEAP)));
      builder.a(
          getGetPublicKeyMethod(),
          h_2.a(
            new MethodHandlers<
              security.v1.Service.GetPublicKeyRequest,
              security.v1.Service.GetPublicKeyResponse>(
                this, METHODID_GET_PUBLIC_KEY)));
      return builder.b();
    }
  }

  /**
   * build returns a new stub for the given channel and options, leaving this one unchanged.
   */
  public static final class SecurityServiceStub extends pj.a_2<SecurityServiceStub> {
    private SecurityServiceStub(
        d_2 channel, c_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public SecurityServiceStub build(
        d_2 channel, c_2 callOptions) {
      return new SecurityServiceStub(channel, callOptions);
    }

    public void sleap(security.v1.Service.SleapRequest request,
        i<security.v1.Service.SleapResponse> responseObserver) {
      // A fresh call is created from the channel for every request, and the result goes to
      // responseObserver instead of being returned.
      e_2.a(
          getChannel().h(getSleapMethod(), getCallOptions()), request, responseObserver);
    }

    public void getPublicKey(security.v1.Service.GetPublicKeyRequest request,
        i<security.v1.Service.GetPublicKeyResponse> responseObserver) {
      e_2.a(
          getChannel().h(getGetPublicKeyMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class SecurityServiceBlockingStub extends pj.b_2<SecurityServiceBlockingStub> {
    private SecurityServiceBlockingStub(
        d_2 channel, c_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public SecurityServiceBlockingStub build(
        d_2 channel, c_2 callOptions) {
      return new SecurityServiceBlockingStub(channel, callOptions);
    }

    public security.v1.Service.SleapResponse sleap(security.v1.Service.SleapRequest request) {
      // Returns the response message directly to the caller.
      return e_2.c(
          getChannel(), getSleapMethod(), getCallOptions(), request);
    }

    public security.v1.Service.GetPublicKeyResponse getPublicKey(security.v1.Service.GetPublicKeyRequest request) {
      return e_2.c(
          getChannel(), getGetPublicKeyMethod(), getCallOptions(), request);
    }
  }

  public static final class SecurityServiceFutureStub extends pj.c_2<SecurityServiceFutureStub> {
    private SecurityServiceFutureStub(
        d_2 channel, c_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public SecurityServiceFutureStub build(
        d_2 channel, c_2 callOptions) {
      return new SecurityServiceFutureStub(channel, callOptions);
    }

    /**
     * Returns a bf.d_2 for the response rather than the message itself.
     */
    public bf.d_2<security.v1.Service.SleapResponse> sleap(
        security.v1.Service.SleapRequest request) {
      return e_2.e(
          getChannel().h(getSleapMethod(), getCallOptions()), request);
    }

    public bf.d_2<security.v1.Service.GetPublicKeyResponse> getPublicKey(
        security.v1.Service.GetPublicKeyRequest request) {
      return e_2.e(
          getChannel().h(getGetPublicKeyMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids are the only link between bindService and the switch in invoke. Adding a method
   * needs a new id, a new case and a new registration.
   */
  private static final int METHODID_SLEAP = 0;
  private static final int METHODID_GET_PUBLIC_KEY = 1;

  public static final class MethodHandlers<Req, Resp> implements
      h_2.a_2<Req, Resp> {
    private final SecurityServiceImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(SecurityServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, i<Resp> responseObserver) {
      // The unchecked casts hold because bindService pairs each id only with the descriptor whose
      // request and response types match that case.
      switch (methodId) {
        case METHODID_SLEAP:
          serviceImpl.sleap((security.v1.Service.SleapRequest) request,
              (i<security.v1.Service.SleapResponse>) responseObserver);
          break;
        case METHODID_GET_PUBLIC_KEY:
          serviceImpl.getPublicKey((security.v1.Service.GetPublicKeyRequest) request,
              (i<security.v1.Service.GetPublicKeyResponse>) responseObserver);
          break;
        default:
          // Reached only for an id other than the two constants above.
          throw new AssertionError();
      }
    }

    /**
     * No id has a case in this switch, so this overload throws AssertionError for either method.
     */
    public i<Req> invoke(
        i<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached service descriptor, filled once by getServiceDescriptor.
   */
  private static volatile z0_2 serviceDescriptor;

  /**
   * Same double-checked locking as the method getters. The nested getter calls take the same class
   * lock again, which Java allows because synchronized locks are reentrant, so there is no
   * deadlock.
   */
  public static z0_2 getServiceDescriptor() {
    z0_2 result = serviceDescriptor;
    if (result == null) {
      synchronized (SecurityServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          z0_2.a_2 builder = z0_2.a(SERVICE_NAME);
          // Both method descriptors are fetched through their getters, so the service descriptor
          // holds the same shared instances the stubs use.
          builder.a(getSleapMethod());
          builder.a(getGetPublicKeyMethod());
          serviceDescriptor = result = new z0_2(builder);
        }
      }
    }
    return result;
  }
}
