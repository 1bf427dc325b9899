/*
 * Provides the client and server bindings for the three-call service named by SERVICE_NAME.
 * Per-call getters build and cache one call description each, from the full call name, the UNARY
 * kind and the request and response default instances. Three factory methods wrap a channel in
 * async, blocking or future stubs, and every stub call looks up the cached description before it
 * sends the request. On the server side, bindService pairs each description with a MethodHandlers
 * keyed by an integer id, and MethodHandlers.invoke switches on that id to reach the matching
 * implementation method. All four cached values sit in volatile static fields built under the
 * class lock.
 */
package feed.v1;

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

public final class LayoutServiceGrpc {

  private LayoutServiceGrpc() {}

  /**
   * Every full call name below is built from this prefix, and so is the service descriptor, so a
   * change here renames all three calls on both the client and the server side.
   */
  public static final java.lang.String SERVICE_NAME = "feed.v1.LayoutService";

  // Static method descriptors, created lazily on first use.
  private static volatile o0_2<feed.v1.Layout.GetLayoutCollectionRequest,
      feed.v1.Layout.GetLayoutCollectionResponse> getGetLayoutCollectionMethod;

  /**
   * Uses double-checked locking. The volatile field is copied into a local without a lock, and
   * only when it is null does the thread take the class lock, so concurrent first callers build a
   * single instance and later calls skip the lock entirely.
   */
  public static o0_2<feed.v1.Layout.GetLayoutCollectionRequest,
      feed.v1.Layout.GetLayoutCollectionResponse> getGetLayoutCollectionMethod() {
    o0_2<feed.v1.Layout.GetLayoutCollectionRequest, feed.v1.Layout.GetLayoutCollectionResponse> getGetLayoutCollectionMethod;
    if ((getGetLayoutCollectionMethod = LayoutServiceGrpc.getGetLayoutCollectionMethod) == null) {
      synchronized (LayoutServiceGrpc.class) {
        // The second read inside the lock is needed because another thread may have published the
        // value while this one waited; without it a second description would be built and would
        // overwrite the first.
        if ((getGetLayoutCollectionMethod = LayoutServiceGrpc.getGetLayoutCollectionMethod) == null) {
          o0_2.a_2 builder = o0_2.b();
          builder.c = o0_2.c_2.UNARY;
          // The call name given here must match the one the server registers, and bindService uses
          // this same getter, so client and server always share one name.
          builder.d = o0_2.a(SERVICE_NAME, "GetLayoutCollection");
          builder.e = true;
          feed.v1.Layout.GetLayoutCollectionRequest requestDefault =
              feed.v1.Layout.GetLayoutCollectionRequest.getDefaultInstance();
          ExtensionRegistryLite registry = b_2.a;
          // The request default instance is stored in builder.a and the response default instance
          // in builder.b, tying this description to exactly these two message types.
          builder.a = new b_2.a_2<>(requestDefault);
          feed.v1.Layout.GetLayoutCollectionResponse responseDefault =
              feed.v1.Layout.GetLayoutCollectionResponse.getDefaultInstance();
          builder.b = new b_2.a_2<>(responseDefault);
          // The field is written only after builder.a() has returned the finished object, so
          // readers on the unlocked fast path never see a value that is only partly set up.
          LayoutServiceGrpc.getGetLayoutCollectionMethod = getGetLayoutCollectionMethod = builder.a();
        }
      }
    }
    return getGetLayoutCollectionMethod;
  }

  private static volatile o0_2<feed.v1.Layout.GetLayoutTabContentsByIDRequest,
      feed.v1.Layout.GetLayoutTabContentsByIDResponse> getGetLayoutTabContentsByIDMethod;

  /**
   * Same lazy, locked build as getGetLayoutCollectionMethod; only the call name and the two
   * message types differ.
   */
  public static o0_2<feed.v1.Layout.GetLayoutTabContentsByIDRequest,
      feed.v1.Layout.GetLayoutTabContentsByIDResponse> getGetLayoutTabContentsByIDMethod() {
    o0_2<feed.v1.Layout.GetLayoutTabContentsByIDRequest, feed.v1.Layout.GetLayoutTabContentsByIDResponse> getGetLayoutTabContentsByIDMethod;
    if ((getGetLayoutTabContentsByIDMethod = LayoutServiceGrpc.getGetLayoutTabContentsByIDMethod) == null) {
      synchronized (LayoutServiceGrpc.class) {
        if ((getGetLayoutTabContentsByIDMethod = LayoutServiceGrpc.getGetLayoutTabContentsByIDMethod) == null) {
          o0_2.a_2 builder = o0_2.b();
          builder.c = o0_2.c_2.UNARY;
          builder.d = o0_2.a(SERVICE_NAME, "GetLayoutTabContentsByID");
          builder.e = true;
          feed.v1.Layout.GetLayoutTabContentsByIDRequest requestDefault =
              feed.v1.Layout.GetLayoutTabContentsByIDRequest.getDefaultInstance();
          ExtensionRegistryLite registry = b_2.a;
          builder.a = new b_2.a_2<>(requestDefault);
          feed.v1.Layout.GetLayoutTabContentsByIDResponse responseDefault =
              feed.v1.Layout.GetLayoutTabContentsByIDResponse.getDefaultInstance();
          builder.b = new b_2.a_2<>(responseDefault);
          LayoutServiceGrpc.getGetLayoutTabContentsByIDMethod = getGetLayoutTabContentsByIDMethod = builder.a();
        }
      }
    }
    return getGetLayoutTabContentsByIDMethod;
  }

  private static volatile o0_2<feed.v1.Layout.GetLayoutTabsRequest,
      feed.v1.Layout.GetLayoutTabsResponse> getGetLayoutTabsMethod;

  /**
   * Same lazy, locked build again, for GetLayoutTabs and its request and response types.
   */
  public static o0_2<feed.v1.Layout.GetLayoutTabsRequest,
      feed.v1.Layout.GetLayoutTabsResponse> getGetLayoutTabsMethod() {
    o0_2<feed.v1.Layout.GetLayoutTabsRequest, feed.v1.Layout.GetLayoutTabsResponse> getGetLayoutTabsMethod;
    if ((getGetLayoutTabsMethod = LayoutServiceGrpc.getGetLayoutTabsMethod) == null) {
      synchronized (LayoutServiceGrpc.class) {
        if ((getGetLayoutTabsMethod = LayoutServiceGrpc.getGetLayoutTabsMethod) == null) {
          o0_2.a_2 builder = o0_2.b();
          builder.c = o0_2.c_2.UNARY;
          builder.d = o0_2.a(SERVICE_NAME, "GetLayoutTabs");
          builder.e = true;
          feed.v1.Layout.GetLayoutTabsRequest requestDefault =
              feed.v1.Layout.GetLayoutTabsRequest.getDefaultInstance();
          ExtensionRegistryLite registry = b_2.a;
          builder.a = new b_2.a_2<>(requestDefault);
          feed.v1.Layout.GetLayoutTabsResponse responseDefault =
              feed.v1.Layout.GetLayoutTabsResponse.getDefaultInstance();
          builder.b = new b_2.a_2<>(responseDefault);
          LayoutServiceGrpc.getGetLayoutTabsMethod = getGetLayoutTabsMethod = builder.a();
        }
      }
    }
    return getGetLayoutTabsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static LayoutServiceStub newStub(d_2 channel) {
    // The anonymous factory lets pj.a_2.newStub create a LayoutServiceStub for the given channel
    // and its call options, without needing access to the private constructor.
    pj.d_2.a_2<LayoutServiceStub> factory =
      new pj.d_2.a_2<LayoutServiceStub>() {
        @java.lang.Override
        public LayoutServiceStub newStub(d_2 channel, c_2 callOptions) {
          return new LayoutServiceStub(channel, callOptions);
        }
      };
    return pj.a_2.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary calls on the service
   */
  public static LayoutServiceBlockingStub newBlockingStub(
      d_2 channel) {
    // Same pattern as newStub, but the factory produces the blocking stub and is handed to
    // pj.b_2.newStub.
    pj.d_2.a_2<LayoutServiceBlockingStub> factory =
      new pj.d_2.a_2<LayoutServiceBlockingStub>() {
        @java.lang.Override
        public LayoutServiceBlockingStub newStub(d_2 channel, c_2 callOptions) {
          return new LayoutServiceBlockingStub(channel, callOptions);
        }
      };
    return pj.b_2.newStub(factory, channel);
  }

  /**
   * Creates a new future-style stub that supports unary calls on the service
   */
  public static LayoutServiceFutureStub newFutureStub(
      d_2 channel) {
    // Same pattern again, producing the future stub through pj.c_2.newStub.
    pj.d_2.a_2<LayoutServiceFutureStub> factory =
      new pj.d_2.a_2<LayoutServiceFutureStub>() {
        @java.lang.Override
        public LayoutServiceFutureStub newStub(d_2 channel, c_2 callOptions) {
          return new LayoutServiceFutureStub(channel, callOptions);
        }
      };
    return pj.c_2.newStub(factory, channel);
  }

  /**
   * Base class for the server implementation of the service LayoutService.
   */
  public static abstract class LayoutServiceImplBase {

    /**
     * Registers the three calls in the order tabs, tab contents, collection, each with a
     * MethodHandlers carrying its METHODID constant. The id given here must match the case in
     * MethodHandlers.invoke, or a request reaches the wrong method or raises AssertionError.
     */
    public final y0_2 bindService() {
      y0_2.b_2 builder = y0_2.a(getServiceDescriptor());
      builder.a(getGetLayoutTabsMethod(),
          h_2.a(new MethodHandlers<>(this, METHODID_GET_LAYOUT_TABS)));
      builder.a(getGetLayoutTabContentsByIDMethod(),
          h_2.a(new MethodHandlers<>(this, METHODID_GET_LAYOUT_TAB_CONTENTS_BY_ID)));
      builder.a(getGetLayoutCollectionMethod(),
          h_2.a(new MethodHandlers<>(this, METHODID_GET_LAYOUT_COLLECTION)));
      return builder.b();
    }

    /**
     * The default body does no work and only passes this call's description and the observer to
     * h_2.b; a subclass overrides it to actually serve the call.
     */
    public void getLayoutTabs(feed.v1.Layout.GetLayoutTabsRequest request,
        i<feed.v1.Layout.GetLayoutTabsResponse> responseObserver) {
      h_2.b(getGetLayoutTabsMethod(), responseObserver);
    }

    public void getLayoutTabContentsByID(feed.v1.Layout.GetLayoutTabContentsByIDRequest request,
        i<feed.v1.Layout.GetLayoutTabContentsByIDResponse> responseObserver) {
      h_2.b(getGetLayoutTabContentsByIDMethod(), responseObserver);
    }

    public void getLayoutCollection(feed.v1.Layout.GetLayoutCollectionRequest request,
        i<feed.v1.Layout.GetLayoutCollectionResponse> responseObserver) {
      h_2.b(getGetLayoutCollectionMethod(), responseObserver);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service LayoutService.
   */
  public static final class LayoutServiceStub
      extends pj.a_2<LayoutServiceStub> {
    /**
     * The constructor is private, so instances come only from the factory in newStub or from
     * build.
     */
    private LayoutServiceStub(
        d_2 channel, c_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public LayoutServiceStub build(
        d_2 channel, c_2 callOptions) {
      return new LayoutServiceStub(channel, callOptions);
    }

    public void getLayoutTabs(feed.v1.Layout.GetLayoutTabsRequest request,
        i<feed.v1.Layout.GetLayoutTabsResponse> responseObserver) {
      // Gets a call object from the channel for the cached description and this stub's call
      // options, then passes it with the request and observer to e_2.a; the method returns
      // nothing, and the response reaches the caller only through responseObserver.
      e_2.a(
          getChannel().h(getGetLayoutTabsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getLayoutTabContentsByID(feed.v1.Layout.GetLayoutTabContentsByIDRequest request,
        i<feed.v1.Layout.GetLayoutTabContentsByIDResponse> responseObserver) {
      e_2.a(
          getChannel().h(getGetLayoutTabContentsByIDMethod(), getCallOptions()), request, responseObserver);
    }

    public void getLayoutCollection(feed.v1.Layout.GetLayoutCollectionRequest request,
        i<feed.v1.Layout.GetLayoutCollectionResponse> responseObserver) {
      e_2.a(
          getChannel().h(getGetLayoutCollectionMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service LayoutService.
   */
  public static final class LayoutServiceBlockingStub
      extends pj.b_2<LayoutServiceBlockingStub> {
    private LayoutServiceBlockingStub(
        d_2 channel, c_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public LayoutServiceBlockingStub build(
        d_2 channel, c_2 callOptions) {
      return new LayoutServiceBlockingStub(channel, callOptions);
    }

    /**
     * The blocking form hands the channel, description, options and request to e_2.c and returns
     * that result straight to the caller.
     */
    public feed.v1.Layout.GetLayoutTabsResponse getLayoutTabs(feed.v1.Layout.GetLayoutTabsRequest request) {
      return e_2.c(
          getChannel(), getGetLayoutTabsMethod(), getCallOptions(), request);
    }

    public feed.v1.Layout.GetLayoutTabContentsByIDResponse getLayoutTabContentsByID(feed.v1.Layout.GetLayoutTabContentsByIDRequest request) {
      return e_2.c(
          getChannel(), getGetLayoutTabContentsByIDMethod(), getCallOptions(), request);
    }

    public feed.v1.Layout.GetLayoutCollectionResponse getLayoutCollection(feed.v1.Layout.GetLayoutCollectionRequest request) {
      return e_2.c(
          getChannel(), getGetLayoutCollectionMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do future-style rpc calls to service LayoutService.
   */
  public static final class LayoutServiceFutureStub
      extends pj.c_2<LayoutServiceFutureStub> {
    private LayoutServiceFutureStub(
        d_2 channel, c_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public LayoutServiceFutureStub build(
        d_2 channel, c_2 callOptions) {
      return new LayoutServiceFutureStub(channel, callOptions);
    }

    /**
     * Gets a call object the same way as the async stub, but returns e_2.e's bf.d_2 value typed to
     * the response instead of taking an observer.
     */
    public bf.d_2<feed.v1.Layout.GetLayoutTabsResponse> getLayoutTabs(
        feed.v1.Layout.GetLayoutTabsRequest request) {
      return e_2.e(
          getChannel().h(getGetLayoutTabsMethod(), getCallOptions()), request);
    }

    public bf.d_2<feed.v1.Layout.GetLayoutTabContentsByIDResponse> getLayoutTabContentsByID(
        feed.v1.Layout.GetLayoutTabContentsByIDRequest request) {
      return e_2.e(
          getChannel().h(getGetLayoutTabContentsByIDMethod(), getCallOptions()), request);
    }

    public bf.d_2<feed.v1.Layout.GetLayoutCollectionResponse> getLayoutCollection(
        feed.v1.Layout.GetLayoutCollectionRequest request) {
      return e_2.e(
          getChannel().h(getGetLayoutCollectionMethod(), getCallOptions()), request);
    }
  }

  /**
   * The ids are 0, 1 and 2, and each must appear once in bindService and once in the invoke
   * switch. Adding a call means adding a new id in both places.
   */
  private static final int METHODID_GET_LAYOUT_TABS = 0;
  private static final int METHODID_GET_LAYOUT_TAB_CONTENTS_BY_ID = 1;
  private static final int METHODID_GET_LAYOUT_COLLECTION = 2;

  public static final class MethodHandlers<Req, Resp> implements
      h_2.a_2<Req, Resp> {
    /**
     * This is the implementation that receives every request dispatched by this handler; it is
     * fixed at construction.
     */
    private final LayoutServiceImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(LayoutServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked casts hold because bindService pairs each id with the description whose
     * message types match that case. For example, id 0 is bound only with getGetLayoutTabsMethod,
     * so its request is always a GetLayoutTabsRequest. Any id outside 0 to 2 reaches the default
     * branch and throws AssertionError.
     */
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, i<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_LAYOUT_TABS:
          serviceImpl.getLayoutTabs((feed.v1.Layout.GetLayoutTabsRequest) request,
              (i<feed.v1.Layout.GetLayoutTabsResponse>) responseObserver);
          break;
        case METHODID_GET_LAYOUT_TAB_CONTENTS_BY_ID:
          serviceImpl.getLayoutTabContentsByID((feed.v1.Layout.GetLayoutTabContentsByIDRequest) request,
              (i<feed.v1.Layout.GetLayoutTabContentsByIDResponse>) responseObserver);
          break;
        case METHODID_GET_LAYOUT_COLLECTION:
          serviceImpl.getLayoutCollection((feed.v1.Layout.GetLayoutCollectionRequest) request,
              (i<feed.v1.Layout.GetLayoutCollectionResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    /**
     * This overload has no case for any id and always throws AssertionError; all three calls here
     * are built as UNARY.
     */
    public i<Req> invoke(
        i<Resp> responseObserver) {
      throw new AssertionError();
    }
  }

  private static volatile z0_2 serviceDescriptor;

  /**
   * Uses the same double-checked locking as the call getters. Building the descriptor calls all
   * three getters, so the first call here forces every call description to be created.
   */
  public static z0_2 getServiceDescriptor() {
    z0_2 result = serviceDescriptor;
    if (result == null) {
      synchronized (LayoutServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          z0_2.a_2 builder = z0_2.a(SERVICE_NAME);
          builder.a(getGetLayoutTabsMethod());
          builder.a(getGetLayoutTabContentsByIDMethod());
          builder.a(getGetLayoutCollectionMethod());
          // Assigning the field and result together means this thread returns exactly the instance
          // that later fast-path readers will see.
          serviceDescriptor = result = new z0_2(builder);
        }
      }
    }
    return result;
  }
}
