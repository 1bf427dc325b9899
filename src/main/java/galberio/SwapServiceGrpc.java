/*
 * gRPC bindings for galberio.SwapService with two unary methods, SwapImage (GalbeRioJob to
 * SwapResult) and GetSwapImageStatus (FaceId to SwapStatus). The method descriptors and the
 * service descriptor are built lazily, once, and cached in static volatile fields; the client stub
 * and the server base class both look them up through the getters, so client and server agree on
 * names and marshallers. Messages are encoded with protobuf-lite marshallers made from each type's
 * default instance.
 */
package galberio;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

/**
 * The swap service (face swap jobs and their status), in the form the gRPC code generator gives:
 * the async client stub and the server base class.
 */
public final class SwapServiceGrpc {

  /**
   * Only static members; never instantiated.
   */
  private SwapServiceGrpc() {}

  public static final String SERVICE_NAME = "galberio.SwapService";

  /**
   * Null until the first getter call; volatile so a descriptor published under the lock is seen
   * fully built by other threads.
   */
  private static volatile MethodDescriptor<GalbeRioJob, SwapResult> getSwapImageMethod;
  private static volatile MethodDescriptor<FaceId, SwapStatus> getGetSwapImageStatusMethod;
  private static volatile ServiceDescriptor serviceDescriptor;

  public static MethodDescriptor<GalbeRioJob, SwapResult> getSwapImageMethod() {
    MethodDescriptor<GalbeRioJob, SwapResult> method;
    // Double-checked locking: the unlocked read skips the lock once the descriptor exists, and the
    // second read under the lock stops two threads from building two descriptors.
    if ((method = getSwapImageMethod) == null) {
      synchronized (SwapServiceGrpc.class) {
        if ((method = getSwapImageMethod) == null) {
          // The full name is "galberio.SwapService/SwapImage", the path the call is sent under.
          getSwapImageMethod = method = MethodDescriptor.<GalbeRioJob, SwapResult>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SwapImage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(GalbeRioJob.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(SwapResult.getDefaultInstance()))
              .build();
        }
      }
    }
    return method;
  }

  public static MethodDescriptor<FaceId, SwapStatus> getGetSwapImageStatusMethod() {
    MethodDescriptor<FaceId, SwapStatus> method;
    if ((method = getGetSwapImageStatusMethod) == null) {
      synchronized (SwapServiceGrpc.class) {
        if ((method = getGetSwapImageStatusMethod) == null) {
          getGetSwapImageStatusMethod = method = MethodDescriptor.<FaceId, SwapStatus>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetSwapImageStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(FaceId.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(SwapStatus.getDefaultInstance()))
              .build();
        }
      }
    }
    return method;
  }

  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result;
    if ((result = serviceDescriptor) == null) {
      synchronized (SwapServiceGrpc.class) {
        if ((result = serviceDescriptor) == null) {
          // Calls the method getters, so requesting the service descriptor also builds both method
          // descriptors.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getSwapImageMethod())
              .addMethod(getGetSwapImageStatusMethod())
              .build();
        }
      }
    }
    return result;
  }

  public static SwapServiceStub newStub(Channel channel) {
    // Uses the private constructor as the stub factory, with default call options.
    return SwapServiceStub.newStub(SwapServiceStub::new, channel);
  }

  public abstract static class SwapServiceImplBase {
    /**
     * Unless overridden, each handler answers with UNIMPLEMENTED status.
     */
    public void swapImage(GalbeRioJob request, StreamObserver<SwapResult> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getSwapImageMethod(), responseObserver);
    }

    public void getSwapImageStatus(FaceId request, StreamObserver<SwapStatus> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetSwapImageStatusMethod(), responseObserver);
    }

    /**
     * Routes each method to the overridable handler above; final so every subclass registers the
     * same two methods.
     */
    public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(getSwapImageMethod(), ServerCalls.asyncUnaryCall(this::swapImage))
          .addMethod(getGetSwapImageStatusMethod(), ServerCalls.asyncUnaryCall(this::getSwapImageStatus))
          .build();
    }
  }

  public static final class SwapServiceStub extends AbstractAsyncStub<SwapServiceStub> {
    private SwapServiceStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected SwapServiceStub build(Channel channel, CallOptions callOptions) {
      return new SwapServiceStub(channel, callOptions);
    }

    public void swapImage(GalbeRioJob request, StreamObserver<SwapResult> responseObserver) {
      // Returns at once; the single response or the error arrives later on responseObserver.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSwapImageMethod(), getCallOptions()), request, responseObserver);
    }

    public void getSwapImageStatus(FaceId request, StreamObserver<SwapStatus> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSwapImageStatusMethod(), getCallOptions()), request, responseObserver);
    }
  }
}
