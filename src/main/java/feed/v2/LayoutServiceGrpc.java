/*
 * Client and server plumbing for a gRPC service named "feed.v2.LayoutService" with two unary
 * calls, GetMainLayout and GetLayoutCollection. Method descriptors and the service descriptor are
 * built lazily with double-checked locking and cached in volatile static fields. The three client
 * stub kinds (blocking, future, callback) look up a descriptor on every call and hand it to
 * ClientCalls. On the server side, bindService registers both methods, and MethodHandlers routes
 * each incoming request to the matching overridable method by an integer id.
 */
package feed.v2;

import com.google.protobuf.ExtensionRegistryLite;

import com.google.common.util.concurrent.ListenableFuture;

import grpc.CallOptions;
import grpc.Channel;
import grpc.MethodDescriptor;
import grpc.ServerServiceDefinition;
import grpc.ServiceDescriptor;

import protolite.ProtoLiteUtils;

import stub.AbstractAsyncStub;
import stub.AbstractBlockingStub;
import stub.AbstractFutureStub;
import stub.AbstractStub;
import stub.ClientCalls;
import stub.ServerCalls;
import stub.StreamObserver;

public final class LayoutServiceGrpc {
    /**
     * MethodHandlers.invoke branches on the literals 0 and 1, and bindService passes those same
     * literals, so these constants must keep the same values as both places.
     */
    private static final int METHODID_GET_LAYOUT_COLLECTION = 1;
    private static final int METHODID_GET_MAIN_LAYOUT = 0;
    public static final String SERVICE_NAME = "feed.v2.LayoutService";
    /**
     * The fields are volatile so that a descriptor written inside the lock is seen fully built by
     * threads that read it without locking.
     */
    private static volatile MethodDescriptor<Layout.GetLayoutCollectionRequest, Layout.GetLayoutCollectionResponse> getGetLayoutCollectionMethod;
    private static volatile MethodDescriptor<Layout.GetMainLayoutRequest, Layout.GetMainLayoutResponse> getGetMainLayoutMethod;
    private static volatile ServiceDescriptor serviceDescriptor;

    /**
     * Each call blocks the calling thread until the single response arrives; a failed call
     * surfaces as an exception instead of a return value.
     */
    public static final class LayoutServiceBlockingStub extends AbstractBlockingStub<LayoutServiceBlockingStub> {
        public Layout.GetLayoutCollectionResponse getLayoutCollection(Layout.GetLayoutCollectionRequest getLayoutCollectionRequest) {
            return ClientCalls.blockingUnaryCall(getChannel(), LayoutServiceGrpc.getGetLayoutCollectionMethod(), getCallOptions(), getLayoutCollectionRequest);
        }

        public Layout.GetMainLayoutResponse getMainLayout(Layout.GetMainLayoutRequest getMainLayoutRequest) {
            return ClientCalls.blockingUnaryCall(getChannel(), LayoutServiceGrpc.getGetMainLayoutMethod(), getCallOptions(), getMainLayoutRequest);
        }

        /**
         * The base stub calls build when deriving a copy with new call options, so the copy keeps
         * this subclass type.
         */
        @Override
        public LayoutServiceBlockingStub build(Channel channel, CallOptions callOptions) {
            return new LayoutServiceBlockingStub(channel, callOptions);
        }

        /**
         * The constructor is private, so instances come only from newBlockingStub or from build.
         */
        private LayoutServiceBlockingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }
    }

    /**
     * Returns at once with a ListenableFuture that completes with the single response or fails
     * with the call's error.
     */
    public static final class LayoutServiceFutureStub extends AbstractFutureStub<LayoutServiceFutureStub> {
        public ListenableFuture<Layout.GetLayoutCollectionResponse> getLayoutCollection(Layout.GetLayoutCollectionRequest getLayoutCollectionRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(LayoutServiceGrpc.getGetLayoutCollectionMethod(), getCallOptions()), getLayoutCollectionRequest);
        }

        public ListenableFuture<Layout.GetMainLayoutResponse> getMainLayout(Layout.GetMainLayoutRequest getMainLayoutRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(LayoutServiceGrpc.getGetMainLayoutMethod(), getCallOptions()), getMainLayoutRequest);
        }

        @Override
        public LayoutServiceFutureStub build(Channel channel, CallOptions callOptions) {
            return new LayoutServiceFutureStub(channel, callOptions);
        }

        private LayoutServiceFutureStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }
    }

    /**
     * Results go to the supplied observer rather than being returned, so these methods return void
     * and do not block.
     */
    public static final class LayoutServiceStub extends AbstractAsyncStub<LayoutServiceStub> {
        public void getLayoutCollection(Layout.GetLayoutCollectionRequest getLayoutCollectionRequest, StreamObserver<Layout.GetLayoutCollectionResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(LayoutServiceGrpc.getGetLayoutCollectionMethod(), getCallOptions()), getLayoutCollectionRequest, responseObserver);
        }

        public void getMainLayout(Layout.GetMainLayoutRequest getMainLayoutRequest, StreamObserver<Layout.GetMainLayoutResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(LayoutServiceGrpc.getGetMainLayoutMethod(), getCallOptions()), getMainLayoutRequest, responseObserver);
        }

        @Override
        public LayoutServiceStub build(Channel channel, CallOptions callOptions) {
            return new LayoutServiceStub(channel, callOptions);
        }

        private LayoutServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }
    }

    private LayoutServiceGrpc() {
    }

    /**
     * The first read skips the lock; only when it finds null does the thread lock the class and
     * read again. This means two racing threads build only one descriptor, and later callers pay
     * no locking cost.
     */
    public static MethodDescriptor<Layout.GetLayoutCollectionRequest, Layout.GetLayoutCollectionResponse> getGetLayoutCollectionMethod() {
        MethodDescriptor<Layout.GetLayoutCollectionRequest, Layout.GetLayoutCollectionResponse> method = getGetLayoutCollectionMethod;
        if (method == null) {
            synchronized (LayoutServiceGrpc.class) {
                method = getGetLayoutCollectionMethod;
                if (method == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    // generateFullMethodName joins service and method with a slash, giving
                    // "feed.v2.LayoutService/GetLayoutCollection", which is the path matched on
                    // the wire.
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetLayoutCollection");
                    builder.sampledToLocalTracing = true;
                    Layout.GetLayoutCollectionRequest requestDefault = Layout.GetLayoutCollectionRequest.getDefaultInstance();
                    // Reading the registry makes sure ProtoLiteUtils is initialized.
                    ExtensionRegistryLite registry = ProtoLiteUtils.globalRegistry;
                    // The marshallers take default instances as prototypes from which incoming
                    // bytes are parsed into the right message type.
                    builder.requestMarshaller = new ProtoLiteUtils.MessageMarshaller<>(requestDefault);
                    builder.responseMarshaller = new ProtoLiteUtils.MessageMarshaller<>(Layout.GetLayoutCollectionResponse.getDefaultInstance());
                    method = builder.build();
                    // The field is published only after build returns, so no reader can see a
                    // half-configured descriptor.
                    getGetLayoutCollectionMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Same double-checked pattern as getGetLayoutCollectionMethod, here producing
     * "feed.v2.LayoutService/GetMainLayout".
     */
    public static MethodDescriptor<Layout.GetMainLayoutRequest, Layout.GetMainLayoutResponse> getGetMainLayoutMethod() {
        MethodDescriptor<Layout.GetMainLayoutRequest, Layout.GetMainLayoutResponse> method = getGetMainLayoutMethod;
        if (method == null) {
            synchronized (LayoutServiceGrpc.class) {
                method = getGetMainLayoutMethod;
                if (method == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.type = MethodDescriptor.MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetMainLayout");
                    builder.sampledToLocalTracing = true;
                    Layout.GetMainLayoutRequest requestDefault = Layout.GetMainLayoutRequest.getDefaultInstance();
                    // Reading the registry makes sure ProtoLiteUtils is initialized.
                    ExtensionRegistryLite registry = ProtoLiteUtils.globalRegistry;
                    builder.requestMarshaller = new ProtoLiteUtils.MessageMarshaller<>(requestDefault);
                    builder.responseMarshaller = new ProtoLiteUtils.MessageMarshaller<>(Layout.GetMainLayoutResponse.getDefaultInstance());
                    method = builder.build();
                    getGetMainLayoutMethod = method;
                }
            }
        }
        return method;
    }

    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor descriptor = serviceDescriptor;
        if (descriptor == null) {
            // The method getters called inside this block take the same class monitor again; Java
            // monitors are reentrant, so the nesting cannot deadlock.
            synchronized (LayoutServiceGrpc.class) {
                descriptor = serviceDescriptor;
                if (descriptor == null) {
                    ServiceDescriptor.Builder builder = ServiceDescriptor.newBuilder(SERVICE_NAME);
                    // Main layout is added first and the collection second, the same order
                    // bindService uses.
                    builder.addMethod(getGetMainLayoutMethod());
                    builder.addMethod(getGetLayoutCollectionMethod());
                    descriptor = new ServiceDescriptor(builder);
                    serviceDescriptor = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static LayoutServiceBlockingStub newBlockingStub(Channel channel) {
        // The anonymous factory lets the base class construct the stub with its default call
        // options on the given channel.
        return AbstractBlockingStub.newStub(new AbstractStub.StubFactory<LayoutServiceBlockingStub>() {
            @Override
            public LayoutServiceBlockingStub newStub(Channel stubChannel, CallOptions callOptions) {
                return new LayoutServiceBlockingStub(stubChannel, callOptions);
            }
        }, channel);
    }

    public static LayoutServiceFutureStub newFutureStub(Channel channel) {
        return AbstractFutureStub.newStub(new AbstractStub.StubFactory<LayoutServiceFutureStub>() {
            @Override
            public LayoutServiceFutureStub newStub(Channel stubChannel, CallOptions callOptions) {
                return new LayoutServiceFutureStub(stubChannel, callOptions);
            }
        }, channel);
    }

    public static LayoutServiceStub newStub(Channel channel) {
        return AbstractAsyncStub.newStub(new AbstractStub.StubFactory<LayoutServiceStub>() {
            @Override
            public LayoutServiceStub newStub(Channel stubChannel, CallOptions callOptions) {
                return new LayoutServiceStub(stubChannel, callOptions);
            }
        }, channel);
    }

    /**
     * Server implementations extend this and override the two RPC methods; any method left
     * unoverridden answers with an UNIMPLEMENTED status instead of throwing.
     */
    public static abstract class LayoutServiceImplBase {
        public final ServerServiceDefinition bindService() {
            // Builds on the shared service descriptor so that the registered methods match what
            // clients resolve; each handler gets the id that its invoke branch expects, 0 for main
            // layout and 1 for collection.
            ServerServiceDefinition.Builder builder = ServerServiceDefinition.builder(LayoutServiceGrpc.getServiceDescriptor());
            builder.addMethod(LayoutServiceGrpc.getGetMainLayoutMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, 0)));
            builder.addMethod(LayoutServiceGrpc.getGetLayoutCollectionMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(this, 1)));
            return builder.build();
        }

        public void getLayoutCollection(Layout.GetLayoutCollectionRequest getLayoutCollectionRequest, StreamObserver<Layout.GetLayoutCollectionResponse> responseObserver) {
            // The call is completed through the observer with an UNIMPLEMENTED error, so the
            // client receives a status rather than a hung call.
            ServerCalls.asyncUnimplementedUnaryCall(LayoutServiceGrpc.getGetLayoutCollectionMethod(), responseObserver);
        }

        public void getMainLayout(Layout.GetMainLayoutRequest getMainLayoutRequest, StreamObserver<Layout.GetMainLayoutResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(LayoutServiceGrpc.getGetMainLayoutMethod(), responseObserver);
        }
    }

    /**
     * Adapts the generic unary handler interface to the typed methods of one service
     * implementation, with one instance per registered method, told apart only by methodId.
     */
    public static final class MethodHandlers<Req, Resp> implements ServerCalls.UnaryMethod<Req, Resp> {
        private final int methodId;
        private final LayoutServiceImplBase serviceImpl;

        public MethodHandlers(LayoutServiceImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        /**
         * Both methods are registered as unary, so this streaming form of invoke is not expected
         * to be reached and throws AssertionError.
         */
        @Override
        public StreamObserver<Req> invoke(StreamObserver<Resp> responseObserver) {
            throw new AssertionError();
        }

        @Override
        public void invoke(Req req, StreamObserver<Resp> responseObserver) {
            // The request casts hold because bindService pairs each id with the descriptor whose
            // marshaller produces that request type. The raw StreamObserver cast drops the generic
            // Resp type to satisfy the typed signatures.
            int methodId = this.methodId;
            if (methodId == 0) {
                this.serviceImpl.getMainLayout((Layout.GetMainLayoutRequest) req, (StreamObserver) responseObserver);
            } else if (methodId == 1) {
                this.serviceImpl.getLayoutCollection((Layout.GetLayoutCollectionRequest) req, (StreamObserver) responseObserver);
            } else {
                // Any id other than 0 or 1 means a handler was built outside bindService with an
                // unknown id.
                throw new AssertionError();
            }
        }
    }
}
