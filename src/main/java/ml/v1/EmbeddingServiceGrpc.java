/*
 * Defines the client and server plumbing for a gRPC service named ml.v1.EmbeddingService, which
 * has five unary RPCs over protobuf-lite messages. Each RPC has a MethodDescriptor that is built
 * on first use under the class lock and cached in a volatile field. The async, blocking and future
 * client stubs all reach the wire through those getters, and so does the server base class. On the
 * server side, bindService pairs each descriptor with a MethodHandlers object carrying an integer
 * id, and that handler's switch routes each incoming request to the matching overridable method.
 * getServiceDescriptor groups the same five descriptors under the service name.
 */
package ml.v1;

import static io.grpc.MethodDescriptor.generateFullMethodName;

import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * Holder with only static members and nested types. Callers use it through the newStub,
 * newBlockingStub and newFutureStub factories, through getServiceDescriptor, or by subclassing
 * EmbeddingServiceImplBase.
 */
public final class EmbeddingServiceGrpc {

  /**
   * Private, so the holder is never instantiated and everything is reached statically.
   */
  private EmbeddingServiceGrpc() {}

  /**
   * Prefix of every full method name built below. For example,
   * generateFullMethodName(SERVICE_NAME, "RemoveFace") yields "ml.v1.EmbeddingService/RemoveFace",
   * which is the path clients send and the server routes on, so both peers must agree on this
   * string.
   */
  public static final java.lang.String SERVICE_NAME = "ml.v1.EmbeddingService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<ml.v1.EmbeddingServiceOuterClass.GetFaceEmbeddingsRequest,
      ml.v1.EmbeddingServiceOuterClass.GetFaceEmbeddingsResponse> getGetFaceEmbeddingsMethod;

  /**
   * Returns the GetFaceEmbeddings descriptor, building it on first use with double-checked
   * locking. The volatile field is read into a local, and the class lock is taken only while that
   * value is null. Concurrent first callers therefore build one instance, and later calls never
   * lock.
   */
  public static io.grpc.MethodDescriptor<ml.v1.EmbeddingServiceOuterClass.GetFaceEmbeddingsRequest,
      ml.v1.EmbeddingServiceOuterClass.GetFaceEmbeddingsResponse> getGetFaceEmbeddingsMethod() {
    // This local shadows the static field, so each path reads the volatile at most twice and
    // returns exactly the value it checked.
    io.grpc.MethodDescriptor<ml.v1.EmbeddingServiceOuterClass.GetFaceEmbeddingsRequest, ml.v1.EmbeddingServiceOuterClass.GetFaceEmbeddingsResponse> getGetFaceEmbeddingsMethod;
    if ((getGetFaceEmbeddingsMethod = EmbeddingServiceGrpc.getGetFaceEmbeddingsMethod) == null) {
      synchronized (EmbeddingServiceGrpc.class) {
        if ((getGetFaceEmbeddingsMethod = EmbeddingServiceGrpc.getGetFaceEmbeddingsMethod) == null) {
          // The chained assignment publishes the finished descriptor to the volatile field and the
          // local together, so any thread that later sees the field non-null also sees a fully
          // built object. UNARY means one request and one response per call. Each marshaller uses
          // a message's default instance as the prototype for parsing bytes into that type.
          // setSampledToLocalTracing(true) marks the method for local trace sampling.
          EmbeddingServiceGrpc.getGetFaceEmbeddingsMethod = getGetFaceEmbeddingsMethod =
              io.grpc.MethodDescriptor.<ml.v1.EmbeddingServiceOuterClass.GetFaceEmbeddingsRequest, ml.v1.EmbeddingServiceOuterClass.GetFaceEmbeddingsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetFaceEmbeddings"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  ml.v1.EmbeddingServiceOuterClass.GetFaceEmbeddingsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  ml.v1.EmbeddingServiceOuterClass.GetFaceEmbeddingsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local, which is non-null on both paths: either it was already cached or it was
    // just built under the lock.
    return getGetFaceEmbeddingsMethod;
  }

  /**
   * Cached GetFaceVersions descriptor. It stays null until its getter first runs and is assigned
   * only inside that getter's null check.
   */
  private static volatile io.grpc.MethodDescriptor<ml.v1.EmbeddingServiceOuterClass.GetFaceVersionsRequest,
      ml.v1.EmbeddingServiceOuterClass.GetFaceVersionsResponse> getGetFaceVersionsMethod;

  /**
   * Uses the same lazy double-checked build as the GetFaceEmbeddings getter, with the
   * GetFaceVersions message types and the full name "ml.v1.EmbeddingService/GetFaceVersions".
   */
  public static io.grpc.MethodDescriptor<ml.v1.EmbeddingServiceOuterClass.GetFaceVersionsRequest,
      ml.v1.EmbeddingServiceOuterClass.GetFaceVersionsResponse> getGetFaceVersionsMethod() {
    io.grpc.MethodDescriptor<ml.v1.EmbeddingServiceOuterClass.GetFaceVersionsRequest, ml.v1.EmbeddingServiceOuterClass.GetFaceVersionsResponse> getGetFaceVersionsMethod;
    if ((getGetFaceVersionsMethod = EmbeddingServiceGrpc.getGetFaceVersionsMethod) == null) {
      synchronized (EmbeddingServiceGrpc.class) {
        // The second read, under the lock, stops a thread that was waiting on the lock from
        // building a duplicate after another thread has already published one.
        if ((getGetFaceVersionsMethod = EmbeddingServiceGrpc.getGetFaceVersionsMethod) == null) {
          EmbeddingServiceGrpc.getGetFaceVersionsMethod = getGetFaceVersionsMethod =
              io.grpc.MethodDescriptor.<ml.v1.EmbeddingServiceOuterClass.GetFaceVersionsRequest, ml.v1.EmbeddingServiceOuterClass.GetFaceVersionsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetFaceVersions"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  ml.v1.EmbeddingServiceOuterClass.GetFaceVersionsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  ml.v1.EmbeddingServiceOuterClass.GetFaceVersionsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetFaceVersionsMethod;
  }

  /**
   * Cached GetImageBoundingBoxes descriptor, null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<ml.v1.EmbeddingServiceOuterClass.GetImageBoundingBoxesRequest,
      ml.v1.EmbeddingServiceOuterClass.GetImageBoundingBoxesResponse> getGetImageBoundingBoxesMethod;

  /**
   * Uses the same lazy double-checked build as the GetFaceEmbeddings getter, here for
   * "ml.v1.EmbeddingService/GetImageBoundingBoxes".
   */
  public static io.grpc.MethodDescriptor<ml.v1.EmbeddingServiceOuterClass.GetImageBoundingBoxesRequest,
      ml.v1.EmbeddingServiceOuterClass.GetImageBoundingBoxesResponse> getGetImageBoundingBoxesMethod() {
    io.grpc.MethodDescriptor<ml.v1.EmbeddingServiceOuterClass.GetImageBoundingBoxesRequest, ml.v1.EmbeddingServiceOuterClass.GetImageBoundingBoxesResponse> getGetImageBoundingBoxesMethod;
    if ((getGetImageBoundingBoxesMethod = EmbeddingServiceGrpc.getGetImageBoundingBoxesMethod) == null) {
      synchronized (EmbeddingServiceGrpc.class) {
        if ((getGetImageBoundingBoxesMethod = EmbeddingServiceGrpc.getGetImageBoundingBoxesMethod) == null) {
          EmbeddingServiceGrpc.getGetImageBoundingBoxesMethod = getGetImageBoundingBoxesMethod =
              io.grpc.MethodDescriptor.<ml.v1.EmbeddingServiceOuterClass.GetImageBoundingBoxesRequest, ml.v1.EmbeddingServiceOuterClass.GetImageBoundingBoxesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetImageBoundingBoxes"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  ml.v1.EmbeddingServiceOuterClass.GetImageBoundingBoxesRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  ml.v1.EmbeddingServiceOuterClass.GetImageBoundingBoxesResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetImageBoundingBoxesMethod;
  }

  /**
   * Cached GetVideoBoundingBoxes descriptor, null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<ml.v1.EmbeddingServiceOuterClass.GetVideoBoundingBoxesRequest,
      ml.v1.EmbeddingServiceOuterClass.GetVideoBoundingBoxesResponse> getGetVideoBoundingBoxesMethod;

  /**
   * Uses the same lazy double-checked build, here for
   * "ml.v1.EmbeddingService/GetVideoBoundingBoxes".
   */
  public static io.grpc.MethodDescriptor<ml.v1.EmbeddingServiceOuterClass.GetVideoBoundingBoxesRequest,
      ml.v1.EmbeddingServiceOuterClass.GetVideoBoundingBoxesResponse> getGetVideoBoundingBoxesMethod() {
    io.grpc.MethodDescriptor<ml.v1.EmbeddingServiceOuterClass.GetVideoBoundingBoxesRequest, ml.v1.EmbeddingServiceOuterClass.GetVideoBoundingBoxesResponse> getGetVideoBoundingBoxesMethod;
    if ((getGetVideoBoundingBoxesMethod = EmbeddingServiceGrpc.getGetVideoBoundingBoxesMethod) == null) {
      synchronized (EmbeddingServiceGrpc.class) {
        if ((getGetVideoBoundingBoxesMethod = EmbeddingServiceGrpc.getGetVideoBoundingBoxesMethod) == null) {
          EmbeddingServiceGrpc.getGetVideoBoundingBoxesMethod = getGetVideoBoundingBoxesMethod =
              io.grpc.MethodDescriptor.<ml.v1.EmbeddingServiceOuterClass.GetVideoBoundingBoxesRequest, ml.v1.EmbeddingServiceOuterClass.GetVideoBoundingBoxesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetVideoBoundingBoxes"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  ml.v1.EmbeddingServiceOuterClass.GetVideoBoundingBoxesRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  ml.v1.EmbeddingServiceOuterClass.GetVideoBoundingBoxesResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetVideoBoundingBoxesMethod;
  }

  /**
   * Cached RemoveFace descriptor, null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<ml.v1.EmbeddingServiceOuterClass.RemoveFaceRequest,
      ml.v1.EmbeddingServiceOuterClass.RemoveFaceResponse> getRemoveFaceMethod;

  /**
   * Uses the same lazy double-checked build, here for "ml.v1.EmbeddingService/RemoveFace".
   */
  public static io.grpc.MethodDescriptor<ml.v1.EmbeddingServiceOuterClass.RemoveFaceRequest,
      ml.v1.EmbeddingServiceOuterClass.RemoveFaceResponse> getRemoveFaceMethod() {
    io.grpc.MethodDescriptor<ml.v1.EmbeddingServiceOuterClass.RemoveFaceRequest, ml.v1.EmbeddingServiceOuterClass.RemoveFaceResponse> getRemoveFaceMethod;
    if ((getRemoveFaceMethod = EmbeddingServiceGrpc.getRemoveFaceMethod) == null) {
      synchronized (EmbeddingServiceGrpc.class) {
        if ((getRemoveFaceMethod = EmbeddingServiceGrpc.getRemoveFaceMethod) == null) {
          EmbeddingServiceGrpc.getRemoveFaceMethod = getRemoveFaceMethod =
              io.grpc.MethodDescriptor.<ml.v1.EmbeddingServiceOuterClass.RemoveFaceRequest, ml.v1.EmbeddingServiceOuterClass.RemoveFaceResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "RemoveFace"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  ml.v1.EmbeddingServiceOuterClass.RemoveFaceRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  ml.v1.EmbeddingServiceOuterClass.RemoveFaceResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRemoveFaceMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static EmbeddingServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub needs a factory to make the concrete stub type. The stub constructors
    // are private, so this anonymous factory, declared inside the holder, is how they get called.
    io.grpc.stub.AbstractStub.StubFactory<EmbeddingServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<EmbeddingServiceStub>() {
        @java.lang.Override
        public EmbeddingServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new EmbeddingServiceStub(channel, callOptions);
        }
      };
    // The stub starts with default call options. Callers get variants with a deadline, metadata or
    // another executor through the stub's with-methods, which produce copies via build.
    return EmbeddingServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static EmbeddingServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Works like the async factory above but produces the blocking stub type.
    io.grpc.stub.AbstractStub.StubFactory<EmbeddingServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<EmbeddingServiceBlockingStub>() {
        @java.lang.Override
        public EmbeddingServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new EmbeddingServiceBlockingStub(channel, callOptions);
        }
      };
    // Starts with default call options, as in newStub.
    return EmbeddingServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static EmbeddingServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Works like the async factory above but produces the future stub type.
    io.grpc.stub.AbstractStub.StubFactory<EmbeddingServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<EmbeddingServiceFutureStub>() {
        @java.lang.Override
        public EmbeddingServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new EmbeddingServiceFutureStub(channel, callOptions);
        }
      };
    // Starts with default call options, as in newStub.
    return EmbeddingServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side base class. A subclass overrides the RPCs it serves, and any RPC it leaves alone
   * answers with an UNIMPLEMENTED status rather than leaving the call open.
   */
  public static abstract class EmbeddingServiceImplBase {

    public void getFaceEmbeddings(ml.v1.EmbeddingServiceOuterClass.GetFaceEmbeddingsRequest request,
        io.grpc.stub.StreamObserver<ml.v1.EmbeddingServiceOuterClass.GetFaceEmbeddingsResponse> responseObserver) {
      // Closes the response observer with an UNIMPLEMENTED status that names this descriptor's
      // full method; the request is never read.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetFaceEmbeddingsMethod(), responseObserver);
    }

    public void getFaceVersions(ml.v1.EmbeddingServiceOuterClass.GetFaceVersionsRequest request,
        io.grpc.stub.StreamObserver<ml.v1.EmbeddingServiceOuterClass.GetFaceVersionsResponse> responseObserver) {
      // Gives the same UNIMPLEMENTED default for GetFaceVersions.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetFaceVersionsMethod(), responseObserver);
    }

    public void getImageBoundingBoxes(ml.v1.EmbeddingServiceOuterClass.GetImageBoundingBoxesRequest request,
        io.grpc.stub.StreamObserver<ml.v1.EmbeddingServiceOuterClass.GetImageBoundingBoxesResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetImageBoundingBoxesMethod(), responseObserver);
    }

    public void getVideoBoundingBoxes(ml.v1.EmbeddingServiceOuterClass.GetVideoBoundingBoxesRequest request,
        io.grpc.stub.StreamObserver<ml.v1.EmbeddingServiceOuterClass.GetVideoBoundingBoxesResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetVideoBoundingBoxesMethod(), responseObserver);
    }

    public void removeFace(ml.v1.EmbeddingServiceOuterClass.RemoveFaceRequest request,
        io.grpc.stub.StreamObserver<ml.v1.EmbeddingServiceOuterClass.RemoveFaceResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRemoveFaceMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the wiring. It registers each of the five descriptors
     * with a MethodHandlers that targets this instance and carries that RPC's id. Adding an RPC
     * means updating a descriptor getter, getServiceDescriptor, the METHODID constants, this
     * builder and the handler switch together.
     */
    public final io.grpc.ServerServiceDefinition bindService() {
      // asyncUnaryCall wraps each MethodHandlers as a server call handler that reads one request
      // and passes it, with a response observer, to invoke. Descriptor entries and bound methods
      // both come from the same cached getters, so the builder sees identical instances on both
      // sides.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetFaceEmbeddingsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ml.v1.EmbeddingServiceOuterClass.GetFaceEmbeddingsRequest,
                ml.v1.EmbeddingServiceOuterClass.GetFaceEmbeddingsResponse>(
                  this, METHODID_GET_FACE_EMBEDDINGS)))
          .addMethod(
            getGetFaceVersionsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ml.v1.EmbeddingServiceOuterClass.GetFaceVersionsRequest,
                ml.v1.EmbeddingServiceOuterClass.GetFaceVersionsResponse>(
                  this, METHODID_GET_FACE_VERSIONS)))
          .addMethod(
            getGetImageBoundingBoxesMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ml.v1.EmbeddingServiceOuterClass.GetImageBoundingBoxesRequest,
                ml.v1.EmbeddingServiceOuterClass.GetImageBoundingBoxesResponse>(
                  this, METHODID_GET_IMAGE_BOUNDING_BOXES)))
          .addMethod(
            getGetVideoBoundingBoxesMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ml.v1.EmbeddingServiceOuterClass.GetVideoBoundingBoxesRequest,
                ml.v1.EmbeddingServiceOuterClass.GetVideoBoundingBoxesResponse>(
                  this, METHODID_GET_VIDEO_BOUNDING_BOXES)))
          .addMethod(
            getRemoveFaceMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ml.v1.EmbeddingServiceOuterClass.RemoveFaceRequest,
                ml.v1.EmbeddingServiceOuterClass.RemoveFaceResponse>(
                  this, METHODID_REMOVE_FACE)))
          .build();
    }
  }

  /**
   * Non-blocking client. Each method starts the call and returns at once. The outcome arrives on
   * the caller's StreamObserver as one onNext followed by onCompleted, or as onError carrying the
   * failure status.
   */
  public static final class EmbeddingServiceStub extends io.grpc.stub.AbstractAsyncStub<EmbeddingServiceStub> {
    /**
     * Private; instances come only from newStub or from build.
     */
    private EmbeddingServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever a with-method needs a copy with changed options, so it
     * must return this same concrete type for the caller's chained calls to type-check.
     */
    @java.lang.Override
    public EmbeddingServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new EmbeddingServiceStub(channel, callOptions);
    }

    /**
     * Makes a fresh ClientCall from the stub's channel and current options on every invocation, so
     * options set on this stub instance apply to each call it issues.
     */
    public void getFaceEmbeddings(ml.v1.EmbeddingServiceOuterClass.GetFaceEmbeddingsRequest request,
        io.grpc.stub.StreamObserver<ml.v1.EmbeddingServiceOuterClass.GetFaceEmbeddingsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetFaceEmbeddingsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Works like getFaceEmbeddings, but for GetFaceVersions.
     */
    public void getFaceVersions(ml.v1.EmbeddingServiceOuterClass.GetFaceVersionsRequest request,
        io.grpc.stub.StreamObserver<ml.v1.EmbeddingServiceOuterClass.GetFaceVersionsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetFaceVersionsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Works like getFaceEmbeddings, but for GetImageBoundingBoxes.
     */
    public void getImageBoundingBoxes(ml.v1.EmbeddingServiceOuterClass.GetImageBoundingBoxesRequest request,
        io.grpc.stub.StreamObserver<ml.v1.EmbeddingServiceOuterClass.GetImageBoundingBoxesResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetImageBoundingBoxesMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Works like getFaceEmbeddings, but for GetVideoBoundingBoxes.
     */
    public void getVideoBoundingBoxes(ml.v1.EmbeddingServiceOuterClass.GetVideoBoundingBoxesRequest request,
        io.grpc.stub.StreamObserver<ml.v1.EmbeddingServiceOuterClass.GetVideoBoundingBoxesResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetVideoBoundingBoxesMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Works like getFaceEmbeddings, but for RemoveFace.
     */
    public void removeFace(ml.v1.EmbeddingServiceOuterClass.RemoveFaceRequest request,
        io.grpc.stub.StreamObserver<ml.v1.EmbeddingServiceOuterClass.RemoveFaceResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRemoveFaceMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Synchronous client. Each method waits on the calling thread until the single response arrives,
   * and a failed call is thrown as a StatusRuntimeException rather than returned.
   */
  public static final class EmbeddingServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<EmbeddingServiceBlockingStub> {
    private EmbeddingServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns copies of the blocking stub with new options, mirroring the async stub's build.
     */
    @java.lang.Override
    public EmbeddingServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new EmbeddingServiceBlockingStub(channel, callOptions);
    }

    /**
     * blockingUnaryCall takes the channel, not a prebuilt ClientCall, and creates the call itself.
     */
    public ml.v1.EmbeddingServiceOuterClass.GetFaceEmbeddingsResponse getFaceEmbeddings(ml.v1.EmbeddingServiceOuterClass.GetFaceEmbeddingsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetFaceEmbeddingsMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the GetFaceVersions response.
     */
    public ml.v1.EmbeddingServiceOuterClass.GetFaceVersionsResponse getFaceVersions(ml.v1.EmbeddingServiceOuterClass.GetFaceVersionsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetFaceVersionsMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the GetImageBoundingBoxes response.
     */
    public ml.v1.EmbeddingServiceOuterClass.GetImageBoundingBoxesResponse getImageBoundingBoxes(ml.v1.EmbeddingServiceOuterClass.GetImageBoundingBoxesRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetImageBoundingBoxesMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the GetVideoBoundingBoxes response.
     */
    public ml.v1.EmbeddingServiceOuterClass.GetVideoBoundingBoxesResponse getVideoBoundingBoxes(ml.v1.EmbeddingServiceOuterClass.GetVideoBoundingBoxesRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetVideoBoundingBoxesMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the RemoveFace response.
     */
    public ml.v1.EmbeddingServiceOuterClass.RemoveFaceResponse removeFace(ml.v1.EmbeddingServiceOuterClass.RemoveFaceRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRemoveFaceMethod(), getCallOptions(), request);
    }
  }

  /**
   * Returns Guava ListenableFutures. Each future completes with the response or fails with the
   * call's status exception, and cancelling the future cancels the RPC.
   */
  public static final class EmbeddingServiceFutureStub extends io.grpc.stub.AbstractFutureStub<EmbeddingServiceFutureStub> {
    private EmbeddingServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns copies of the future stub with new options, mirroring the other stubs' build.
     */
    @java.lang.Override
    public EmbeddingServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new EmbeddingServiceFutureStub(channel, callOptions);
    }

    /**
     * Starts the call immediately, so the request is already sent by the time the future is
     * returned.
     */
    public com.google.common.util.concurrent.ListenableFuture<ml.v1.EmbeddingServiceOuterClass.GetFaceEmbeddingsResponse> getFaceEmbeddings(
        ml.v1.EmbeddingServiceOuterClass.GetFaceEmbeddingsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetFaceEmbeddingsMethod(), getCallOptions()), request);
    }

    /**
     * Gives the future form of GetFaceVersions.
     */
    public com.google.common.util.concurrent.ListenableFuture<ml.v1.EmbeddingServiceOuterClass.GetFaceVersionsResponse> getFaceVersions(
        ml.v1.EmbeddingServiceOuterClass.GetFaceVersionsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetFaceVersionsMethod(), getCallOptions()), request);
    }

    /**
     * Gives the future form of GetImageBoundingBoxes.
     */
    public com.google.common.util.concurrent.ListenableFuture<ml.v1.EmbeddingServiceOuterClass.GetImageBoundingBoxesResponse> getImageBoundingBoxes(
        ml.v1.EmbeddingServiceOuterClass.GetImageBoundingBoxesRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetImageBoundingBoxesMethod(), getCallOptions()), request);
    }

    /**
     * Gives the future form of GetVideoBoundingBoxes.
     */
    public com.google.common.util.concurrent.ListenableFuture<ml.v1.EmbeddingServiceOuterClass.GetVideoBoundingBoxesResponse> getVideoBoundingBoxes(
        ml.v1.EmbeddingServiceOuterClass.GetVideoBoundingBoxesRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetVideoBoundingBoxesMethod(), getCallOptions()), request);
    }

    /**
     * Gives the future form of RemoveFace.
     */
    public com.google.common.util.concurrent.ListenableFuture<ml.v1.EmbeddingServiceOuterClass.RemoveFaceResponse> removeFace(
        ml.v1.EmbeddingServiceOuterClass.RemoveFaceRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRemoveFaceMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids tie each MethodHandlers to one RPC. They are compared only in the handler switch, so
   * they must stay distinct and match its case labels, but they never go over the wire.
   */
  private static final int METHODID_GET_FACE_EMBEDDINGS = 0;
  private static final int METHODID_GET_FACE_VERSIONS = 1;
  private static final int METHODID_GET_IMAGE_BOUNDING_BOXES = 2;
  private static final int METHODID_GET_VIDEO_BOUNDING_BOXES = 3;
  private static final int METHODID_REMOVE_FACE = 4;

  /**
   * One instance per bound RPC, holding the service implementation and the id chosen in
   * bindService. gRPC calls the two-argument invoke once for each incoming request.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp> {
    /**
     * The target implementation, shared by the five handlers that one bindService call creates.
     */
    private final EmbeddingServiceImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(EmbeddingServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Routes on the id to the matching implementation method and casts the erased Req and Resp
     * types to that RPC's message types. The casts hold because bindService always pairs an id
     * with the descriptor of the same RPC.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_FACE_EMBEDDINGS:
          serviceImpl.getFaceEmbeddings((ml.v1.EmbeddingServiceOuterClass.GetFaceEmbeddingsRequest) request,
              (io.grpc.stub.StreamObserver<ml.v1.EmbeddingServiceOuterClass.GetFaceEmbeddingsResponse>) responseObserver);
          break;
        case METHODID_GET_FACE_VERSIONS:
          serviceImpl.getFaceVersions((ml.v1.EmbeddingServiceOuterClass.GetFaceVersionsRequest) request,
              (io.grpc.stub.StreamObserver<ml.v1.EmbeddingServiceOuterClass.GetFaceVersionsResponse>) responseObserver);
          break;
        case METHODID_GET_IMAGE_BOUNDING_BOXES:
          serviceImpl.getImageBoundingBoxes((ml.v1.EmbeddingServiceOuterClass.GetImageBoundingBoxesRequest) request,
              (io.grpc.stub.StreamObserver<ml.v1.EmbeddingServiceOuterClass.GetImageBoundingBoxesResponse>) responseObserver);
          break;
        case METHODID_GET_VIDEO_BOUNDING_BOXES:
          serviceImpl.getVideoBoundingBoxes((ml.v1.EmbeddingServiceOuterClass.GetVideoBoundingBoxesRequest) request,
              (io.grpc.stub.StreamObserver<ml.v1.EmbeddingServiceOuterClass.GetVideoBoundingBoxesResponse>) responseObserver);
          break;
        case METHODID_REMOVE_FACE:
          serviceImpl.removeFace((ml.v1.EmbeddingServiceOuterClass.RemoveFaceRequest) request,
              (io.grpc.stub.StreamObserver<ml.v1.EmbeddingServiceOuterClass.RemoveFaceResponse>) responseObserver);
          break;
        default:
          // Reached only when a handler was built with an id outside 0 through 4; for example, new
          // MethodHandlers(impl, 5) would throw here on its first request.
          throw new AssertionError();
      }
    }

    // No streaming methods exist in this service.
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The switch has only a default, so this overload throws AssertionError for every id,
      // including the five valid ones.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached service descriptor, null until getServiceDescriptor first builds it.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the ServiceDescriptor once, using the same double-checked pattern and class lock as the
   * method getters. Calling those getters while holding the lock cannot deadlock, because Java
   * monitors are reentrant: a getter that still has to build its descriptor simply re-enters the
   * lock this thread already holds.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (EmbeddingServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Lists the five RPCs under SERVICE_NAME. bindService uses this descriptor as the schema
          // for its ServerServiceDefinition, so the set of methods here must match the set bound
          // there.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetFaceEmbeddingsMethod())
              .addMethod(getGetFaceVersionsMethod())
              .addMethod(getGetImageBoundingBoxesMethod())
              .addMethod(getGetVideoBoundingBoxesMethod())
              .addMethod(getRemoveFaceMethod())
              .build();
        }
      }
    }
    // Returns the local rather than rereading the field, so the caller gets the exact value that
    // was checked or just built.
    return result;
  }
}
