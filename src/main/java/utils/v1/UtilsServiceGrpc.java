/*
 * Declares the unary operation GetSupportedVersion of the remote service utils.v1.UtilsService and
 * provides client stubs and a server base for it. The method object and the service object are
 * each built once, on first use, and then cached in volatile fields guarded by the class lock. The
 * service object is built from the method object. Clients pick an async, blocking or future stub
 * from a channel, and every stub sends its request through the same cached method object. Servers
 * extend UtilsServiceImplBase, and bindService sends incoming calls by integer method id through
 * MethodHandlers back to the overridden getSupportedVersion.
 */
package utils.v1;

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

public final class UtilsServiceGrpc {

  private UtilsServiceGrpc() {}

  public static final String SERVICE_NAME = "utils.v1.UtilsService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile o0_2<utils.v1.SupportedVersion.GetSupportedVersionRequest,
      utils.v1.SupportedVersion.GetSupportedVersionResponse> getGetSupportedVersionMethod;

  public static o0_2<utils.v1.SupportedVersion.GetSupportedVersionRequest,
      utils.v1.SupportedVersion.GetSupportedVersionResponse> getGetSupportedVersionMethod() {
    o0_2<utils.v1.SupportedVersion.GetSupportedVersionRequest, utils.v1.SupportedVersion.GetSupportedVersionResponse> getGetSupportedVersionMethod;
    // The volatile field is read once into a local, so after the first build the common path takes
    // no lock and does only one volatile read.
    if ((getGetSupportedVersionMethod = UtilsServiceGrpc.getGetSupportedVersionMethod) == null) {
      synchronized (UtilsServiceGrpc.class) {
        // The check repeats under the lock because two threads can both see null above, and
        // without this second check each would build and publish its own instance.
        if ((getGetSupportedVersionMethod = UtilsServiceGrpc.getGetSupportedVersionMethod) == null) {
          o0_2.a_2 builder = o0_2.b();
          builder.c = o0_2.c_2.UNARY;
          builder.d = o0_2.a("utils.v1.UtilsService", "GetSupportedVersion");
          builder.e = true;
          utils.v1.SupportedVersion.GetSupportedVersionRequest requestDefault =
              utils.v1.SupportedVersion.GetSupportedVersionRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          // The request and response wrappers are made from the default instances of the two
          // message types, so the builder needs no live message.
          builder.a = new b_2.a_2<>(requestDefault);
          builder.b = new b_2.a_2<>(
              utils.v1.SupportedVersion.GetSupportedVersionResponse.getDefaultInstance());
          // The field is assigned only after every builder field is set, and the volatile write
          // makes the finished object visible to threads that skip the lock.
          UtilsServiceGrpc.getGetSupportedVersionMethod = getGetSupportedVersionMethod = builder.a();
        }
      }
    }
    return getGetSupportedVersionMethod;
  }

  private static volatile z0_2 serviceDescriptor;

  public static z0_2 getServiceDescriptor() {
    z0_2 result = serviceDescriptor;
    // The same read-once, check-again-under-lock pattern as the method getter.
    if (result == null) {
      synchronized (UtilsServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          z0_2.a_2 builder = z0_2.a(SERVICE_NAME);
          // This call may enter the same class lock again while it is already held, and Java
          // monitors are reentrant, so it cannot deadlock.
          builder.a(getGetSupportedVersionMethod());
          serviceDescriptor = result = new z0_2(builder);
        }
      }
    }
    return result;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static UtilsServiceStub newStub(d_2 channel) {
    // Each stub factory only calls the private constructor, which lets the stub class's static
    // newStub create instances from outside that class.
    pj.d_2.a_2<UtilsServiceStub> factory =
      new pj.d_2.a_2<UtilsServiceStub>() {
        @Override
        public UtilsServiceStub newStub(d_2 channel, c_2 callOptions) {
          return new UtilsServiceStub(channel, callOptions);
        }
      };
    return UtilsServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static UtilsServiceBlockingStub newBlockingStub(
      d_2 channel) {
    pj.d_2.a_2<UtilsServiceBlockingStub> factory =
      new pj.d_2.a_2<UtilsServiceBlockingStub>() {
        @Override
        public UtilsServiceBlockingStub newStub(d_2 channel, c_2 callOptions) {
          return new UtilsServiceBlockingStub(channel, callOptions);
        }
      };
    return UtilsServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static UtilsServiceFutureStub newFutureStub(
      d_2 channel) {
    pj.d_2.a_2<UtilsServiceFutureStub> factory =
      new pj.d_2.a_2<UtilsServiceFutureStub>() {
        @Override
        public UtilsServiceFutureStub newStub(d_2 channel, c_2 callOptions) {
          return new UtilsServiceFutureStub(channel, callOptions);
        }
      };
    return UtilsServiceFutureStub.newStub(factory, channel);
  }

  public static abstract class UtilsServiceImplBase {

    /**
     * Subclasses override this method to produce a response; the default only passes the method
     * object and the observer to h_2.b.
     */
    public void getSupportedVersion(utils.v1.SupportedVersion.GetSupportedVersionRequest request,
        i<utils.v1.SupportedVersion.GetSupportedVersionResponse> responseObserver) {
      h_2.b(getGetSupportedVersionMethod(), responseObserver);
    }

    public final y0_2 bindService() {
      y0_2.b_2 builder = y0_2.a(getServiceDescriptor());
      // The method is bound to a handler whose id is METHODID_GET_SUPPORTED_VERSION, so the switch
      // in MethodHandlers routes calls back to this object's getSupportedVersion.
      builder.a(
            getGetSupportedVersionMethod(),
            h_2.a(
              new MethodHandlers<
                utils.v1.SupportedVersion.GetSupportedVersionRequest,
                utils.v1.SupportedVersion.GetSupportedVersionResponse>(
                  this, METHODID_GET_SUPPORTED_VERSION)));
      return builder.b();
    }
  }

  public static final class UtilsServiceStub extends pj.a_2<UtilsServiceStub> {
    private UtilsServiceStub(
        d_2 channel, c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * build returns a fresh instance of this same subclass, so a stub rebuilt with new call
     * options keeps its type.
     */
    @Override
    public UtilsServiceStub build(
        d_2 channel, c_2 callOptions) {
      return new UtilsServiceStub(channel, callOptions);
    }

    public void getSupportedVersion(utils.v1.SupportedVersion.GetSupportedVersionRequest request,
        i<utils.v1.SupportedVersion.GetSupportedVersionResponse> responseObserver) {
      // The call is created from this stub's current channel and options on every invocation, and
      // replies arrive through the observer instead of a return value.
      e_2.a(
          getChannel().h(getGetSupportedVersionMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class UtilsServiceBlockingStub extends pj.b_2<UtilsServiceBlockingStub> {
    private UtilsServiceBlockingStub(
        d_2 channel, c_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    public UtilsServiceBlockingStub build(
        d_2 channel, c_2 callOptions) {
      return new UtilsServiceBlockingStub(channel, callOptions);
    }

    /**
     * The caller's thread waits here until the response object is returned.
     */
    public utils.v1.SupportedVersion.GetSupportedVersionResponse getSupportedVersion(utils.v1.SupportedVersion.GetSupportedVersionRequest request) {
      return e_2.c(
          getChannel(), getGetSupportedVersionMethod(), getCallOptions(), request);
    }
  }

  public static final class UtilsServiceFutureStub extends pj.c_2<UtilsServiceFutureStub> {
    private UtilsServiceFutureStub(
        d_2 channel, c_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    public UtilsServiceFutureStub build(
        d_2 channel, c_2 callOptions) {
      return new UtilsServiceFutureStub(channel, callOptions);
    }

    public bf.d_2<utils.v1.SupportedVersion.GetSupportedVersionResponse> getSupportedVersion(
        utils.v1.SupportedVersion.GetSupportedVersionRequest request) {
      // This returns at once, and the response is delivered later through the returned bf.d_2.
      return e_2.e(
          getChannel().h(getGetSupportedVersionMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids are matched in both invoke switches; adding an operation needs a new id, a new case there
   * and a new registration in bindService.
   */
  private static final int METHODID_GET_SUPPORTED_VERSION = 0;

  public static final class MethodHandlers<Req, Resp> implements
      h_2.a_2<Req, Resp> {
    private final UtilsServiceImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(UtilsServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, i<Resp> responseObserver) {
      // For example, an id of 0 takes the first case, and both casts match the types the method
      // object was built with.
      switch (methodId) {
        case METHODID_GET_SUPPORTED_VERSION:
          serviceImpl.getSupportedVersion((utils.v1.SupportedVersion.GetSupportedVersionRequest) request,
              (i<utils.v1.SupportedVersion.GetSupportedVersionResponse>) responseObserver);
          break;
        default:
          // Only ids registered in bindService reach this point, so any other id means the handler
          // was constructed wrong.
          throw new AssertionError();
      }
    }

    /**
     * This service has no streaming-request operations, so this switch has only the default case,
     * and every call to this overload throws.
     */
    public i<Req> invoke(
        i<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

}
