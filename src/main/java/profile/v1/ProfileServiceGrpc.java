/*
 * Provides the client and server plumbing for a gRPC service named profile.v1.ProfileService,
 * whose seven calls each send one request and receive one response. Each call has a descriptor
 * that is built lazily and cached, and that fixes the call's full name and its protobuf-lite
 * marshallers. The three client stub kinds, the server binding and the service descriptor all
 * obtain descriptors through these getters, so client and server agree on names and wire format.
 * On the server, bindService pairs each descriptor with a MethodHandlers object that carries an
 * integer id, and invoke switches on that id to call the matching ImplBase method.
 */
package profile.v1;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Holds only static members and nested types, so callers reach everything through the class name.
 */
public final class ProfileServiceGrpc {

  /**
   * The private constructor prevents instantiation, so the class is used only through its statics.
   */
  private ProfileServiceGrpc() {}

  /**
   * Prefix of every full method name. For example, generateFullMethodName turns this and
   * "GetStatus" into profile.v1.ProfileService/GetStatus, which is the name sent on the wire.
   * Changing it also renames the service descriptor, and it breaks calls with peers that still use
   * the old name.
   */
  public static final java.lang.String SERVICE_NAME = "profile.v1.ProfileService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<Service.GetPersonalProfileRequest,
      Service.GetPersonalProfileResponse> getGetPersonalProfileMethod;

  /**
   * Uses double-checked locking. The volatile field is read into a local, and only when it is null
   * does the thread lock the class monitor and check again. At most one descriptor is stored, even
   * when threads race, and later calls return the cached one without locking. The six getters
   * below follow the same scheme.
   */
  public static io.grpc.MethodDescriptor<Service.GetPersonalProfileRequest,
      Service.GetPersonalProfileResponse> getGetPersonalProfileMethod() {
    // This local shadows the static field, so the fast path reads the volatile field just once.
    io.grpc.MethodDescriptor<Service.GetPersonalProfileRequest, Service.GetPersonalProfileResponse> getGetPersonalProfileMethod;
    if ((getGetPersonalProfileMethod = ProfileServiceGrpc.getGetPersonalProfileMethod) == null) {
      synchronized (ProfileServiceGrpc.class) {
        // The second check is inside the lock because another thread may have built and stored the
        // descriptor between the first read and acquiring the monitor. Without it, a second,
        // distinct descriptor could replace the first.
        if ((getGetPersonalProfileMethod = ProfileServiceGrpc.getGetPersonalProfileMethod) == null) {
          // The chained assignment stores into the volatile field and the local together. The call
          // is marked UNARY. Each marshaller is built from a message type's default instance, so
          // incoming bytes parse into that exact protobuf-lite class. setSampledToLocalTracing
          // flags the method for local trace sampling.
          ProfileServiceGrpc.getGetPersonalProfileMethod = getGetPersonalProfileMethod =
              io.grpc.MethodDescriptor.<Service.GetPersonalProfileRequest, Service.GetPersonalProfileResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetPersonalProfile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Service.GetPersonalProfileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Service.GetPersonalProfileResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local rather than the field, which avoids a second volatile read and always
    // yields the instance that was just checked or built.
    return getGetPersonalProfileMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Service.UpdatePersonalProfileRequest,
      Service.UpdatePersonalProfileResponse> getUpdatePersonalProfileMethod;

  /**
   * Same cached build as getGetPersonalProfileMethod, for the call whose full name ends in
   * UpdatePersonalProfile.
   */
  public static io.grpc.MethodDescriptor<Service.UpdatePersonalProfileRequest,
      Service.UpdatePersonalProfileResponse> getUpdatePersonalProfileMethod() {
    io.grpc.MethodDescriptor<Service.UpdatePersonalProfileRequest, Service.UpdatePersonalProfileResponse> getUpdatePersonalProfileMethod;
    if ((getUpdatePersonalProfileMethod = ProfileServiceGrpc.getUpdatePersonalProfileMethod) == null) {
      synchronized (ProfileServiceGrpc.class) {
        if ((getUpdatePersonalProfileMethod = ProfileServiceGrpc.getUpdatePersonalProfileMethod) == null) {
          ProfileServiceGrpc.getUpdatePersonalProfileMethod = getUpdatePersonalProfileMethod =
              io.grpc.MethodDescriptor.<Service.UpdatePersonalProfileRequest, Service.UpdatePersonalProfileResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdatePersonalProfile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Service.UpdatePersonalProfileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Service.UpdatePersonalProfileResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdatePersonalProfileMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Service.RemovePersonalDataRequest,
      Service.RemovePersonalDataResponse> getRemovePersonalDataMethod;

  /**
   * Descriptor for the RemovePersonalData call. Because it is cached, the same instance is used by
   * all three stubs, by bindService and by the service descriptor.
   */
  public static io.grpc.MethodDescriptor<Service.RemovePersonalDataRequest,
      Service.RemovePersonalDataResponse> getRemovePersonalDataMethod() {
    io.grpc.MethodDescriptor<Service.RemovePersonalDataRequest, Service.RemovePersonalDataResponse> getRemovePersonalDataMethod;
    if ((getRemovePersonalDataMethod = ProfileServiceGrpc.getRemovePersonalDataMethod) == null) {
      synchronized (ProfileServiceGrpc.class) {
        if ((getRemovePersonalDataMethod = ProfileServiceGrpc.getRemovePersonalDataMethod) == null) {
          ProfileServiceGrpc.getRemovePersonalDataMethod = getRemovePersonalDataMethod =
              io.grpc.MethodDescriptor.<Service.RemovePersonalDataRequest, Service.RemovePersonalDataResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "RemovePersonalData"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Service.RemovePersonalDataRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Service.RemovePersonalDataResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRemovePersonalDataMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Service.GetStatusRequest,
      Service.GetStatusResponse> getGetStatusMethod;

  /**
   * Same locking scheme, for GetStatus. Its request and response marshallers are tied to
   * GetStatusRequest and GetStatusResponse.
   */
  public static io.grpc.MethodDescriptor<Service.GetStatusRequest,
      Service.GetStatusResponse> getGetStatusMethod() {
    io.grpc.MethodDescriptor<Service.GetStatusRequest, Service.GetStatusResponse> getGetStatusMethod;
    if ((getGetStatusMethod = ProfileServiceGrpc.getGetStatusMethod) == null) {
      synchronized (ProfileServiceGrpc.class) {
        if ((getGetStatusMethod = ProfileServiceGrpc.getGetStatusMethod) == null) {
          ProfileServiceGrpc.getGetStatusMethod = getGetStatusMethod =
              io.grpc.MethodDescriptor.<Service.GetStatusRequest, Service.GetStatusResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Service.GetStatusRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Service.GetStatusResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetStatusMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Service.GetConsentsRequest,
      Service.GetConsentsResponse> getGetConsentsMethod;

  /**
   * Same locking scheme, for GetConsents.
   */
  public static io.grpc.MethodDescriptor<Service.GetConsentsRequest,
      Service.GetConsentsResponse> getGetConsentsMethod() {
    io.grpc.MethodDescriptor<Service.GetConsentsRequest, Service.GetConsentsResponse> getGetConsentsMethod;
    if ((getGetConsentsMethod = ProfileServiceGrpc.getGetConsentsMethod) == null) {
      synchronized (ProfileServiceGrpc.class) {
        if ((getGetConsentsMethod = ProfileServiceGrpc.getGetConsentsMethod) == null) {
          ProfileServiceGrpc.getGetConsentsMethod = getGetConsentsMethod =
              io.grpc.MethodDescriptor.<Service.GetConsentsRequest, Service.GetConsentsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetConsents"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Service.GetConsentsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Service.GetConsentsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetConsentsMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Service.CreateConsentsRequest,
      Service.CreateConsentsResponse> getCreateConsentsMethod;

  /**
   * Same locking scheme, for CreateConsents.
   */
  public static io.grpc.MethodDescriptor<Service.CreateConsentsRequest,
      Service.CreateConsentsResponse> getCreateConsentsMethod() {
    io.grpc.MethodDescriptor<Service.CreateConsentsRequest, Service.CreateConsentsResponse> getCreateConsentsMethod;
    if ((getCreateConsentsMethod = ProfileServiceGrpc.getCreateConsentsMethod) == null) {
      synchronized (ProfileServiceGrpc.class) {
        if ((getCreateConsentsMethod = ProfileServiceGrpc.getCreateConsentsMethod) == null) {
          ProfileServiceGrpc.getCreateConsentsMethod = getCreateConsentsMethod =
              io.grpc.MethodDescriptor.<Service.CreateConsentsRequest, Service.CreateConsentsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CreateConsents"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Service.CreateConsentsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Service.CreateConsentsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCreateConsentsMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Service.RestoreSubscriptionRequest,
      Service.RestoreSubscriptionResponse> getRestoreSubscriptionMethod;

  /**
   * Same locking scheme, for RestoreSubscription, the last of the seven calls registered in
   * bindService and in the service descriptor.
   */
  public static io.grpc.MethodDescriptor<Service.RestoreSubscriptionRequest,
      Service.RestoreSubscriptionResponse> getRestoreSubscriptionMethod() {
    io.grpc.MethodDescriptor<Service.RestoreSubscriptionRequest, Service.RestoreSubscriptionResponse> getRestoreSubscriptionMethod;
    if ((getRestoreSubscriptionMethod = ProfileServiceGrpc.getRestoreSubscriptionMethod) == null) {
      synchronized (ProfileServiceGrpc.class) {
        if ((getRestoreSubscriptionMethod = ProfileServiceGrpc.getRestoreSubscriptionMethod) == null) {
          ProfileServiceGrpc.getRestoreSubscriptionMethod = getRestoreSubscriptionMethod =
              io.grpc.MethodDescriptor.<Service.RestoreSubscriptionRequest, Service.RestoreSubscriptionResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "RestoreSubscription"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Service.RestoreSubscriptionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Service.RestoreSubscriptionResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRestoreSubscriptionMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ProfileServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets AbstractStub.newStub construct the stub with default call
    // options, because the stub constructor is private. Stubs derived later with new options are
    // made through build instead.
    io.grpc.stub.AbstractStub.StubFactory<ProfileServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ProfileServiceStub>() {
        @java.lang.Override
        public ProfileServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ProfileServiceStub(channel, callOptions);
        }
      };
    // Binds the stub to the given channel. Every call it makes is created on this channel.
    return ProfileServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ProfileServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, producing the blocking stub type.
    io.grpc.stub.AbstractStub.StubFactory<ProfileServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ProfileServiceBlockingStub>() {
        @java.lang.Override
        public ProfileServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ProfileServiceBlockingStub(channel, callOptions);
        }
      };
    // Returns a blocking stub on the channel with default call options.
    return ProfileServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ProfileServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing the future stub type.
    io.grpc.stub.AbstractStub.StubFactory<ProfileServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ProfileServiceFutureStub>() {
        @java.lang.Override
        public ProfileServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ProfileServiceFutureStub(channel, callOptions);
        }
      };
    // Returns a future stub on the channel with default call options.
    return ProfileServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server base class. Subclasses override the calls they serve. Any call left unoverridden
   * answers with an UNIMPLEMENTED status through asyncUnimplementedUnaryCall, so a missing
   * override fails only that call, not the whole server.
   */
  public static abstract class ProfileServiceImplBase {

    public void getPersonalProfile(Service.GetPersonalProfileRequest request,
        io.grpc.stub.StreamObserver<Service.GetPersonalProfileResponse> responseObserver) {
      // Ignores the request and reports UNIMPLEMENTED on the observer, naming the method from its
      // descriptor.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPersonalProfileMethod(), responseObserver);
    }

    public void updatePersonalProfile(Service.UpdatePersonalProfileRequest request,
        io.grpc.stub.StreamObserver<Service.UpdatePersonalProfileResponse> responseObserver) {
      // Default reply of UNIMPLEMENTED until a subclass overrides it.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdatePersonalProfileMethod(), responseObserver);
    }

    /**
     * <pre>
     * destructive
     * </pre>
     */
    public void removePersonalData(Service.RemovePersonalDataRequest request,
        io.grpc.stub.StreamObserver<Service.RemovePersonalDataResponse> responseObserver) {
      // Default reply of UNIMPLEMENTED. A subclass must override it before this call can succeed.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRemovePersonalDataMethod(), responseObserver);
    }

    public void getStatus(Service.GetStatusRequest request,
        io.grpc.stub.StreamObserver<Service.GetStatusResponse> responseObserver) {
      // Default reply of UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetStatusMethod(), responseObserver);
    }

    public void getConsents(Service.GetConsentsRequest request,
        io.grpc.stub.StreamObserver<Service.GetConsentsResponse> responseObserver) {
      // Default reply of UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetConsentsMethod(), responseObserver);
    }

    public void createConsents(Service.CreateConsentsRequest request,
        io.grpc.stub.StreamObserver<Service.CreateConsentsResponse> responseObserver) {
      // Default reply of UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateConsentsMethod(), responseObserver);
    }

    public void restoreSubscription(Service.RestoreSubscriptionRequest request,
        io.grpc.stub.StreamObserver<Service.RestoreSubscriptionResponse> responseObserver) {
      // Default reply of UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRestoreSubscriptionMethod(), responseObserver);
    }

    /**
     * Builds the server definition from the shared service descriptor and adds all seven methods.
     * Each method is wrapped by asyncUnaryCall around a MethodHandlers object holding this
     * instance and an id. Each descriptor must be registered with the id of the same call;
     * otherwise a request would be parsed as one type and cast to another inside invoke. The
     * method is final, so subclasses cannot alter the binding.
     */
    public final io.grpc.ServerServiceDefinition bindService() {
      // The definition builder checks that the methods added here match those in
      // getServiceDescriptor. Adding a call to only one of the two lists makes build fail.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetPersonalProfileMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Service.GetPersonalProfileRequest,
                Service.GetPersonalProfileResponse>(
                  this, METHODID_GET_PERSONAL_PROFILE)))
          .addMethod(
            getUpdatePersonalProfileMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Service.UpdatePersonalProfileRequest,
                Service.UpdatePersonalProfileResponse>(
                  this, METHODID_UPDATE_PERSONAL_PROFILE)))
          .addMethod(
            getRemovePersonalDataMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Service.RemovePersonalDataRequest,
                Service.RemovePersonalDataResponse>(
                  this, METHODID_REMOVE_PERSONAL_DATA)))
          .addMethod(
            getGetStatusMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Service.GetStatusRequest,
                Service.GetStatusResponse>(
                  this, METHODID_GET_STATUS)))
          .addMethod(
            getGetConsentsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Service.GetConsentsRequest,
                Service.GetConsentsResponse>(
                  this, METHODID_GET_CONSENTS)))
          .addMethod(
            getCreateConsentsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Service.CreateConsentsRequest,
                Service.CreateConsentsResponse>(
                  this, METHODID_CREATE_CONSENTS)))
          .addMethod(
            getRestoreSubscriptionMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Service.RestoreSubscriptionRequest,
                Service.RestoreSubscriptionResponse>(
                  this, METHODID_RESTORE_SUBSCRIPTION)))
          .build();
    }
  }

  /**
   * Async client stub. Each call starts at once and returns without waiting, and the response or
   * error is delivered to the supplied StreamObserver.
   */
  public static final class ProfileServiceStub extends io.grpc.stub.AbstractAsyncStub<ProfileServiceStub> {
    /**
     * The constructor is private, so instances come only from newStub or build.
     */
    private ProfileServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's with-style methods call this to copy the stub with new call options, so
     * derived stubs keep this concrete type.
     */
    @java.lang.Override
    public ProfileServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ProfileServiceStub(channel, callOptions);
    }

    public void getPersonalProfile(Service.GetPersonalProfileRequest request,
        io.grpc.stub.StreamObserver<Service.GetPersonalProfileResponse> responseObserver) {
      // A new ClientCall is created per invocation from this stub's channel and options.
      // asyncUnaryCall sends the single request and routes the outcome to responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPersonalProfileMethod(), getCallOptions()), request, responseObserver);
    }

    public void updatePersonalProfile(Service.UpdatePersonalProfileRequest request,
        io.grpc.stub.StreamObserver<Service.UpdatePersonalProfileResponse> responseObserver) {
      // Same pattern, using the UpdatePersonalProfile descriptor.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdatePersonalProfileMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * destructive
     * </pre>
     */
    public void removePersonalData(Service.RemovePersonalDataRequest request,
        io.grpc.stub.StreamObserver<Service.RemovePersonalDataResponse> responseObserver) {
      // Same pattern. The request is sent as soon as the method is called.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRemovePersonalDataMethod(), getCallOptions()), request, responseObserver);
    }

    public void getStatus(Service.GetStatusRequest request,
        io.grpc.stub.StreamObserver<Service.GetStatusResponse> responseObserver) {
      // Same pattern, using the GetStatus descriptor.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetStatusMethod(), getCallOptions()), request, responseObserver);
    }

    public void getConsents(Service.GetConsentsRequest request,
        io.grpc.stub.StreamObserver<Service.GetConsentsResponse> responseObserver) {
      // Same pattern, using the GetConsents descriptor.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetConsentsMethod(), getCallOptions()), request, responseObserver);
    }

    public void createConsents(Service.CreateConsentsRequest request,
        io.grpc.stub.StreamObserver<Service.CreateConsentsResponse> responseObserver) {
      // Same pattern, using the CreateConsents descriptor.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateConsentsMethod(), getCallOptions()), request, responseObserver);
    }

    public void restoreSubscription(Service.RestoreSubscriptionRequest request,
        io.grpc.stub.StreamObserver<Service.RestoreSubscriptionResponse> responseObserver) {
      // Same pattern, using the RestoreSubscription descriptor.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRestoreSubscriptionMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub. Each call holds the calling thread until the response arrives, and a
   * failed call surfaces as a thrown StatusRuntimeException.
   */
  public static final class ProfileServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<ProfileServiceBlockingStub> {
    private ProfileServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Keeps derived stubs, such as those with a deadline, of the blocking type.
     */
    @java.lang.Override
    public ProfileServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ProfileServiceBlockingStub(channel, callOptions);
    }

    public Service.GetPersonalProfileResponse getPersonalProfile(Service.GetPersonalProfileRequest request) {
      // blockingUnaryCall creates the call from the channel and options itself, which is why the
      // channel, not a ClientCall, is passed here.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPersonalProfileMethod(), getCallOptions(), request);
    }

    public Service.UpdatePersonalProfileResponse updatePersonalProfile(Service.UpdatePersonalProfileRequest request) {
      // Blocks until the update response arrives or the call fails.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdatePersonalProfileMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * destructive
     * </pre>
     */
    public Service.RemovePersonalDataResponse removePersonalData(Service.RemovePersonalDataRequest request) {
      // Blocks until the removal call completes, or throws if it fails.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRemovePersonalDataMethod(), getCallOptions(), request);
    }

    public Service.GetStatusResponse getStatus(Service.GetStatusRequest request) {
      // Blocks for the status response.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetStatusMethod(), getCallOptions(), request);
    }

    public Service.GetConsentsResponse getConsents(Service.GetConsentsRequest request) {
      // Blocks for the consents response.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetConsentsMethod(), getCallOptions(), request);
    }

    public Service.CreateConsentsResponse createConsents(Service.CreateConsentsRequest request) {
      // Blocks for the create response.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateConsentsMethod(), getCallOptions(), request);
    }

    public Service.RestoreSubscriptionResponse restoreSubscription(Service.RestoreSubscriptionRequest request) {
      // Blocks for the restore response.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRestoreSubscriptionMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future client stub. Each call returns a ListenableFuture that completes with the response or
   * fails with the call's status.
   */
  public static final class ProfileServiceFutureStub extends io.grpc.stub.AbstractFutureStub<ProfileServiceFutureStub> {
    private ProfileServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Keeps derived stubs of the future type.
     */
    @java.lang.Override
    public ProfileServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ProfileServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<Service.GetPersonalProfileResponse> getPersonalProfile(
        Service.GetPersonalProfileRequest request) {
      // futureUnaryCall sends the request at once. Cancelling the returned future cancels the
      // underlying call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPersonalProfileMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Service.UpdatePersonalProfileResponse> updatePersonalProfile(
        Service.UpdatePersonalProfileRequest request) {
      // Same pattern, using the UpdatePersonalProfile descriptor.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdatePersonalProfileMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * destructive
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Service.RemovePersonalDataResponse> removePersonalData(
        Service.RemovePersonalDataRequest request) {
      // Same pattern. The request is sent immediately, not when the future is read.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRemovePersonalDataMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Service.GetStatusResponse> getStatus(
        Service.GetStatusRequest request) {
      // Same pattern, using the GetStatus descriptor.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetStatusMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Service.GetConsentsResponse> getConsents(
        Service.GetConsentsRequest request) {
      // Same pattern, using the GetConsents descriptor.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetConsentsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Service.CreateConsentsResponse> createConsents(
        Service.CreateConsentsRequest request) {
      // Same pattern, using the CreateConsents descriptor.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateConsentsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Service.RestoreSubscriptionResponse> restoreSubscription(
        Service.RestoreSubscriptionRequest request) {
      // Same pattern, using the RestoreSubscription descriptor.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRestoreSubscriptionMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids link each bindService registration to a case in invoke. They need only be distinct.
   * For example, GetStatus is registered with id 3, so case 3 in invoke casts the request to
   * GetStatusRequest and calls getStatus.
   */
  private static final int METHODID_GET_PERSONAL_PROFILE = 0;
  private static final int METHODID_UPDATE_PERSONAL_PROFILE = 1;
  private static final int METHODID_REMOVE_PERSONAL_DATA = 2;
  private static final int METHODID_GET_STATUS = 3;
  private static final int METHODID_GET_CONSENTS = 4;
  private static final int METHODID_CREATE_CONSENTS = 5;
  private static final int METHODID_RESTORE_SUBSCRIPTION = 6;

  /**
   * Adapts the single UnaryMethod entry point to the seven typed ImplBase methods. One instance
   * exists per registered call, and its id selects which method it forwards to.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp> {
    /**
     * The service whose overridden methods receive the calls. It is shared by all seven handlers
     * built in bindService.
     */
    private final ProfileServiceImplBase serviceImpl;
    /**
     * Fixed at construction. It must be one of the METHODID constants, or invoke throws.
     */
    private final int methodId;

    public MethodHandlers(ProfileServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold only because bindService pairs each id with the descriptor whose
      // marshallers produce that request type. Mismatching the two would cause a
      // ClassCastException here.
      switch (methodId) {
        case METHODID_GET_PERSONAL_PROFILE:
          serviceImpl.getPersonalProfile((Service.GetPersonalProfileRequest) request,
              (io.grpc.stub.StreamObserver<Service.GetPersonalProfileResponse>) responseObserver);
          break;
        case METHODID_UPDATE_PERSONAL_PROFILE:
          serviceImpl.updatePersonalProfile((Service.UpdatePersonalProfileRequest) request,
              (io.grpc.stub.StreamObserver<Service.UpdatePersonalProfileResponse>) responseObserver);
          break;
        case METHODID_REMOVE_PERSONAL_DATA:
          serviceImpl.removePersonalData((Service.RemovePersonalDataRequest) request,
              (io.grpc.stub.StreamObserver<Service.RemovePersonalDataResponse>) responseObserver);
          break;
        case METHODID_GET_STATUS:
          serviceImpl.getStatus((Service.GetStatusRequest) request,
              (io.grpc.stub.StreamObserver<Service.GetStatusResponse>) responseObserver);
          break;
        case METHODID_GET_CONSENTS:
          serviceImpl.getConsents((Service.GetConsentsRequest) request,
              (io.grpc.stub.StreamObserver<Service.GetConsentsResponse>) responseObserver);
          break;
        case METHODID_CREATE_CONSENTS:
          serviceImpl.createConsents((Service.CreateConsentsRequest) request,
              (io.grpc.stub.StreamObserver<Service.CreateConsentsResponse>) responseObserver);
          break;
        case METHODID_RESTORE_SUBSCRIPTION:
          serviceImpl.restoreSubscription((Service.RestoreSubscriptionRequest) request,
              (io.grpc.stub.StreamObserver<Service.RestoreSubscriptionResponse>) responseObserver);
          break;
        default:
          // Reached only when a handler was built with an id outside 0 to 6, for instance by
          // constructing MethodHandlers directly. The call then fails with an AssertionError.
          throw new AssertionError();
      }
    }

    // No streaming methods exist on this service.
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Has no cases, so every id falls to default and throws. asyncUnaryCall uses only the
      // two-argument invoke, so this overload is not used by bindService.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached service descriptor. It is volatile for the same double-checked publication used by the
   * method descriptor fields.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the descriptor once and then returns the cached one. bindService calls it, so every
   * server binding shares a single instance.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Each getter called while building also locks this class monitor. Java monitors are
      // reentrant, so the nested locking does not deadlock.
      synchronized (ProfileServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Lists the same seven descriptor instances that bindService registers, all named under
          // SERVICE_NAME.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetPersonalProfileMethod())
              .addMethod(getUpdatePersonalProfileMethod())
              .addMethod(getRemovePersonalDataMethod())
              .addMethod(getGetStatusMethod())
              .addMethod(getGetConsentsMethod())
              .addMethod(getCreateConsentsMethod())
              .addMethod(getRestoreSubscriptionMethod())
              .build();
        }
      }
    }
    // Returns the local, which holds either the cached value or the one just built, without a
    // second volatile read.
    return result;
  }
}
