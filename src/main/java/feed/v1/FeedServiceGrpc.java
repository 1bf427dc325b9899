/*
 * Defines the eleven calls of the service named "feed.v1.FeedService" and gives server code and
 * client code access to them. Each call has a descriptor of type o0_2 that is built on first use,
 * cached, and marked with the UNARY constant; getServiceDescriptor gathers all eleven into one
 * z0_2. On the server side, a subclass of FeedServiceImplBase overrides the calls it serves, and
 * bindService pairs each descriptor with a MethodHandlers object whose integer id selects the
 * matching method in a switch. On the client side, three stub classes send a request over a d_2
 * channel with c_2 options: one passes results to an observer, one returns the response directly,
 * and one returns a bf.d_2 handle.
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

/**
 * Has only static members and nested classes, so the cached descriptors are shared by every stub
 * and every bound service that uses this class.
 */
public final class FeedServiceGrpc {

  /**
   * The constructor is private so the class cannot be instantiated; all of its state lives in
   * static fields.
   */
  private FeedServiceGrpc() {}

  /**
   * Every per-method name passed to o0_2.a and the name passed to z0_2.a in getServiceDescriptor
   * come from this constant. Changing it therefore changes the client stubs and bindService
   * together.
   */
  public static final String SERVICE_NAME = "feed.v1.FeedService";

  /**
   * Stays null until the first call to getGetTopContentMethod. It is volatile so that a thread
   * that reads a non-null value also sees every builder setting applied before the write, without
   * taking the lock.
   */
  private static volatile o0_2<FeedApi.GetTopContentRequest,
      FeedApi.GetTopContentResponse> getGetTopContentMethod;

  /**
   * Double-checked lazy initialization: the common path is a single volatile read with no locking,
   * and only the first callers compete for the class lock. After the first build, every call
   * returns the same descriptor. The stubs, bindService and getServiceDescriptor all depend on
   * getting that one object.
   */
  public static o0_2<FeedApi.GetTopContentRequest,
      FeedApi.GetTopContentResponse> getGetTopContentMethod() {
    // The local has the same name as the static field and shadows it, which is why the field is
    // always written with the FeedServiceGrpc prefix. The field is copied into the local at each
    // check, and the method returns the local rather than reading the volatile field again.
    o0_2<FeedApi.GetTopContentRequest, FeedApi.GetTopContentResponse> getGetTopContentMethod;
    // Fast path: once the field is non-null, the lock is never touched.
    if ((getGetTopContentMethod = FeedServiceGrpc.getGetTopContentMethod) == null) {
      // The lock is the class object. Every other descriptor getter and getServiceDescriptor use
      // the same monitor, so only one of them can be building at any moment.
      synchronized (FeedServiceGrpc.class) {
        // The check is repeated under the lock because another thread may have finished building
        // between the first check and getting the monitor. Without this second check, a second
        // descriptor could be created and could overwrite the first one that callers already hold.
        if ((getGetTopContentMethod = FeedServiceGrpc.getGetTopContentMethod) == null) {
          // A new builder from o0_2.b, typed to this call's request and response messages. Only
          // the thread holding the lock touches it before it is turned into the descriptor.
          o0_2.a_2<FeedApi.GetTopContentRequest, FeedApi.GetTopContentResponse> builder =
              o0_2.<FeedApi.GetTopContentRequest, FeedApi.GetTopContentResponse>b();
          // Every descriptor in this class gets the UNARY constant. MethodHandlers matches this:
          // only its request-plus-observer invoke dispatches, and the other overload throws.
          builder.c = o0_2.c_2.UNARY;
          // The name comes from o0_2.a combining SERVICE_NAME with "GetTopContent". Each getter
          // passes its own call name here, and that string is what tells the eleven otherwise
          // identical builders apart.
          builder.d = o0_2.a(SERVICE_NAME, "GetTopContent");
          builder.e = true;
          ExtensionRegistryLite extensionRegistry = b_2.a;
          // Field a gets a b_2.a_2 built from the request message's default instance, and field b
          // below gets the same for the response. Swapping the two would pair this descriptor with
          // the wrong message types.
          builder.a = new b_2.a_2<>(
              FeedApi.GetTopContentRequest.getDefaultInstance());
          builder.b = new b_2.a_2<>(
              FeedApi.GetTopContentResponse.getDefaultInstance());
          // The volatile field is written only after every builder field has been set, so a thread
          // on the fast path never sees a half-configured descriptor. The same value is also
          // stored in the local that the method returns.
          FeedServiceGrpc.getGetTopContentMethod = getGetTopContentMethod = builder.a();
        }
      }
    }
    // The local is non-null here on every path: it holds either the value read on the fast path,
    // the value found at the second check, or the descriptor just built.
    return getGetTopContentMethod;
  }

  /**
   * Each call has its own volatile field, so building one descriptor does not build the others.
   * Only getServiceDescriptor and bindService force all eleven to be built.
   */
  private static volatile o0_2<FeedApi.GetSimilarContentRequest,
      FeedApi.GetSimilarContentResponse> getGetSimilarContentMethod;

  /**
   * Same lazy, locked construction as getGetTopContentMethod, for "GetSimilarContent". If two
   * threads call it at the same time, one builds the descriptor while the other waits on the class
   * lock. The waiting thread then finds the field set at the second check and returns the same
   * object.
   */
  public static o0_2<FeedApi.GetSimilarContentRequest,
      FeedApi.GetSimilarContentResponse> getGetSimilarContentMethod() {
    o0_2<FeedApi.GetSimilarContentRequest, FeedApi.GetSimilarContentResponse> getGetSimilarContentMethod;
    if ((getGetSimilarContentMethod = FeedServiceGrpc.getGetSimilarContentMethod) == null) {
      synchronized (FeedServiceGrpc.class) {
        if ((getGetSimilarContentMethod = FeedServiceGrpc.getGetSimilarContentMethod) == null) {
          o0_2.a_2<FeedApi.GetSimilarContentRequest, FeedApi.GetSimilarContentResponse> builder =
              o0_2.<FeedApi.GetSimilarContentRequest, FeedApi.GetSimilarContentResponse>b();
          builder.c = o0_2.c_2.UNARY;
          // Only this string and the type arguments differ from the previous getter. When copying
          // a getter for a new call, change the field, the name and the types together, or two
          // calls would end up sharing one cached descriptor.
          builder.d = o0_2.a(SERVICE_NAME, "GetSimilarContent");
          builder.e = true;
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a_2<>(
              FeedApi.GetSimilarContentRequest.getDefaultInstance());
          builder.b = new b_2.a_2<>(
              FeedApi.GetSimilarContentResponse.getDefaultInstance());
          FeedServiceGrpc.getGetSimilarContentMethod = getGetSimilarContentMethod = builder.a();
        }
      }
    }
    return getGetSimilarContentMethod;
  }

  /**
   * Holds the cached descriptor for "GetMostPopularNow" once built. It is never reset, so the same
   * instance stays in use for as long as the class is loaded.
   */
  private static volatile o0_2<FeedApi.GetMostPopularNowRequest,
      FeedApi.GetMostPopularNowResponse> getGetMostPopularNowMethod;

  /**
   * Called by all three stubs on every request, by bindService on each binding, and by
   * getServiceDescriptor. All of them receive the one cached instance.
   */
  public static o0_2<FeedApi.GetMostPopularNowRequest,
      FeedApi.GetMostPopularNowResponse> getGetMostPopularNowMethod() {
    o0_2<FeedApi.GetMostPopularNowRequest, FeedApi.GetMostPopularNowResponse> getGetMostPopularNowMethod;
    if ((getGetMostPopularNowMethod = FeedServiceGrpc.getGetMostPopularNowMethod) == null) {
      synchronized (FeedServiceGrpc.class) {
        if ((getGetMostPopularNowMethod = FeedServiceGrpc.getGetMostPopularNowMethod) == null) {
          o0_2.a_2<FeedApi.GetMostPopularNowRequest, FeedApi.GetMostPopularNowResponse> builder =
              o0_2.<FeedApi.GetMostPopularNowRequest, FeedApi.GetMostPopularNowResponse>b();
          builder.c = o0_2.c_2.UNARY;
          builder.d = o0_2.a(SERVICE_NAME, "GetMostPopularNow");
          builder.e = true;
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a_2<>(
              FeedApi.GetMostPopularNowRequest.getDefaultInstance());
          builder.b = new b_2.a_2<>(
              FeedApi.GetMostPopularNowResponse.getDefaultInstance());
          FeedServiceGrpc.getGetMostPopularNowMethod = getGetMostPopularNowMethod = builder.a();
        }
      }
    }
    return getGetMostPopularNowMethod;
  }

  private static volatile o0_2<FeedApi.AddFavoriteRequest,
      FeedApi.AddFavoriteResponse> getAddFavoriteMethod;

  /**
   * Lazy descriptor for "AddFavorite". The first caller on any thread pays the build cost under
   * the lock; later calls only read the volatile field.
   */
  public static o0_2<FeedApi.AddFavoriteRequest,
      FeedApi.AddFavoriteResponse> getAddFavoriteMethod() {
    // As in the other getters, this local shadows the static field of the same name, so the
    // unqualified name inside the method always means the local.
    o0_2<FeedApi.AddFavoriteRequest, FeedApi.AddFavoriteResponse> getAddFavoriteMethod;
    if ((getAddFavoriteMethod = FeedServiceGrpc.getAddFavoriteMethod) == null) {
      synchronized (FeedServiceGrpc.class) {
        if ((getAddFavoriteMethod = FeedServiceGrpc.getAddFavoriteMethod) == null) {
          o0_2.a_2<FeedApi.AddFavoriteRequest, FeedApi.AddFavoriteResponse> builder =
              o0_2.<FeedApi.AddFavoriteRequest, FeedApi.AddFavoriteResponse>b();
          builder.c = o0_2.c_2.UNARY;
          builder.d = o0_2.a(SERVICE_NAME, "AddFavorite");
          builder.e = true;
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a_2<>(
              FeedApi.AddFavoriteRequest.getDefaultInstance());
          builder.b = new b_2.a_2<>(
              FeedApi.AddFavoriteResponse.getDefaultInstance());
          FeedServiceGrpc.getAddFavoriteMethod = getAddFavoriteMethod = builder.a();
        }
      }
    }
    return getAddFavoriteMethod;
  }

  private static volatile o0_2<FeedApi.GetFavoritesRequest,
      FeedApi.GetFavoritesResponse> getGetFavoritesMethod;

  /**
   * Lazy descriptor for "GetFavorites", built under the shared class lock with the same two null
   * checks.
   */
  public static o0_2<FeedApi.GetFavoritesRequest,
      FeedApi.GetFavoritesResponse> getGetFavoritesMethod() {
    o0_2<FeedApi.GetFavoritesRequest, FeedApi.GetFavoritesResponse> getGetFavoritesMethod;
    if ((getGetFavoritesMethod = FeedServiceGrpc.getGetFavoritesMethod) == null) {
      synchronized (FeedServiceGrpc.class) {
        if ((getGetFavoritesMethod = FeedServiceGrpc.getGetFavoritesMethod) == null) {
          o0_2.a_2<FeedApi.GetFavoritesRequest, FeedApi.GetFavoritesResponse> builder =
              o0_2.<FeedApi.GetFavoritesRequest, FeedApi.GetFavoritesResponse>b();
          builder.c = o0_2.c_2.UNARY;
          builder.d = o0_2.a(SERVICE_NAME, "GetFavorites");
          builder.e = true;
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a_2<>(
              FeedApi.GetFavoritesRequest.getDefaultInstance());
          builder.b = new b_2.a_2<>(
              FeedApi.GetFavoritesResponse.getDefaultInstance());
          // This chained assignment stores into the field and into the local at once; the
          // builder's a() result is what every caller receives from then on.
          FeedServiceGrpc.getGetFavoritesMethod = getGetFavoritesMethod = builder.a();
        }
      }
    }
    return getGetFavoritesMethod;
  }

  private static volatile o0_2<FeedApi.DeleteFavoriteRequest,
      FeedApi.DeleteFavoriteResponse> getDeleteFavoriteMethod;

  /**
   * Lazy descriptor for "DeleteFavorite". If anything in the build throws, the assignment to the
   * field is never reached, so the field stays null. Leaving the synchronized block releases the
   * lock, so the next call simply tries again.
   */
  public static o0_2<FeedApi.DeleteFavoriteRequest,
      FeedApi.DeleteFavoriteResponse> getDeleteFavoriteMethod() {
    o0_2<FeedApi.DeleteFavoriteRequest, FeedApi.DeleteFavoriteResponse> getDeleteFavoriteMethod;
    if ((getDeleteFavoriteMethod = FeedServiceGrpc.getDeleteFavoriteMethod) == null) {
      synchronized (FeedServiceGrpc.class) {
        if ((getDeleteFavoriteMethod = FeedServiceGrpc.getDeleteFavoriteMethod) == null) {
          o0_2.a_2<FeedApi.DeleteFavoriteRequest, FeedApi.DeleteFavoriteResponse> builder =
              o0_2.<FeedApi.DeleteFavoriteRequest, FeedApi.DeleteFavoriteResponse>b();
          builder.c = o0_2.c_2.UNARY;
          builder.d = o0_2.a(SERVICE_NAME, "DeleteFavorite");
          builder.e = true;
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a_2<>(
              FeedApi.DeleteFavoriteRequest.getDefaultInstance());
          builder.b = new b_2.a_2<>(
              FeedApi.DeleteFavoriteResponse.getDefaultInstance());
          FeedServiceGrpc.getDeleteFavoriteMethod = getDeleteFavoriteMethod = builder.a();
        }
      }
    }
    return getDeleteFavoriteMethod;
  }

  private static volatile o0_2<FeedApi.GetVideoRequest,
      FeedApi.GetVideoResponse> getGetVideoMethod;

  /**
   * Lazy descriptor for "GetVideo". bindService pairs it with METHODID_GET_VIDEO, and that id
   * routes through MethodHandlers to getVideo.
   */
  public static o0_2<FeedApi.GetVideoRequest,
      FeedApi.GetVideoResponse> getGetVideoMethod() {
    o0_2<FeedApi.GetVideoRequest, FeedApi.GetVideoResponse> getGetVideoMethod;
    if ((getGetVideoMethod = FeedServiceGrpc.getGetVideoMethod) == null) {
      synchronized (FeedServiceGrpc.class) {
        if ((getGetVideoMethod = FeedServiceGrpc.getGetVideoMethod) == null) {
          o0_2.a_2<FeedApi.GetVideoRequest, FeedApi.GetVideoResponse> builder =
              o0_2.<FeedApi.GetVideoRequest, FeedApi.GetVideoResponse>b();
          builder.c = o0_2.c_2.UNARY;
          builder.d = o0_2.a(SERVICE_NAME, "GetVideo");
          builder.e = true;
          ExtensionRegistryLite extensionRegistry = b_2.a;
          // The request side uses GetVideoRequest's default instance and the response side uses
          // GetVideoResponse's, mirroring the generic types declared on the builder.
          builder.a = new b_2.a_2<>(
              FeedApi.GetVideoRequest.getDefaultInstance());
          builder.b = new b_2.a_2<>(
              FeedApi.GetVideoResponse.getDefaultInstance());
          FeedServiceGrpc.getGetVideoMethod = getGetVideoMethod = builder.a();
        }
      }
    }
    return getGetVideoMethod;
  }

  private static volatile o0_2<FeedApi.GetImageRequest,
      FeedApi.GetImageResponse> getGetImageMethod;

  /**
   * Lazy descriptor for "GetImage", following the same check, lock, recheck, build and publish
   * order as the getters above.
   */
  public static o0_2<FeedApi.GetImageRequest,
      FeedApi.GetImageResponse> getGetImageMethod() {
    o0_2<FeedApi.GetImageRequest, FeedApi.GetImageResponse> getGetImageMethod;
    if ((getGetImageMethod = FeedServiceGrpc.getGetImageMethod) == null) {
      synchronized (FeedServiceGrpc.class) {
        if ((getGetImageMethod = FeedServiceGrpc.getGetImageMethod) == null) {
          o0_2.a_2<FeedApi.GetImageRequest, FeedApi.GetImageResponse> builder =
              o0_2.<FeedApi.GetImageRequest, FeedApi.GetImageResponse>b();
          builder.c = o0_2.c_2.UNARY;
          builder.d = o0_2.a(SERVICE_NAME, "GetImage");
          builder.e = true;
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a_2<>(
              FeedApi.GetImageRequest.getDefaultInstance());
          builder.b = new b_2.a_2<>(
              FeedApi.GetImageResponse.getDefaultInstance());
          FeedServiceGrpc.getGetImageMethod = getGetImageMethod = builder.a();
        }
      }
    }
    return getGetImageMethod;
  }

  private static volatile o0_2<FeedApi.GetLipSyncFeaturedRequest,
      FeedApi.GetLipSyncFeaturedResponse> getGetLipSyncFeaturedMethod;

  /**
   * Lazy descriptor for "GetLipSyncFeatured". The call name passed to o0_2.a must stay in step
   * with the stub and handler methods that use this getter, because nothing else links them.
   */
  public static o0_2<FeedApi.GetLipSyncFeaturedRequest,
      FeedApi.GetLipSyncFeaturedResponse> getGetLipSyncFeaturedMethod() {
    o0_2<FeedApi.GetLipSyncFeaturedRequest, FeedApi.GetLipSyncFeaturedResponse> getGetLipSyncFeaturedMethod;
    if ((getGetLipSyncFeaturedMethod = FeedServiceGrpc.getGetLipSyncFeaturedMethod) == null) {
      synchronized (FeedServiceGrpc.class) {
        if ((getGetLipSyncFeaturedMethod = FeedServiceGrpc.getGetLipSyncFeaturedMethod) == null) {
          o0_2.a_2<FeedApi.GetLipSyncFeaturedRequest, FeedApi.GetLipSyncFeaturedResponse> builder =
              o0_2.<FeedApi.GetLipSyncFeaturedRequest, FeedApi.GetLipSyncFeaturedResponse>b();
          builder.c = o0_2.c_2.UNARY;
          builder.d = o0_2.a(SERVICE_NAME, "GetLipSyncFeatured");
          builder.e = true;
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a_2<>(
              FeedApi.GetLipSyncFeaturedRequest.getDefaultInstance());
          builder.b = new b_2.a_2<>(
              FeedApi.GetLipSyncFeaturedResponse.getDefaultInstance());
          FeedServiceGrpc.getGetLipSyncFeaturedMethod = getGetLipSyncFeaturedMethod = builder.a();
        }
      }
    }
    return getGetLipSyncFeaturedMethod;
  }

  private static volatile o0_2<FeedApi.GetLipSyncAudioPresetRequest,
      FeedApi.GetLipSyncAudioPresetResponse> getGetLipSyncAudioPresetMethod;

  /**
   * Lazy descriptor for "GetLipSyncAudioPreset", built and cached exactly like the others under
   * the class monitor.
   */
  public static o0_2<FeedApi.GetLipSyncAudioPresetRequest,
      FeedApi.GetLipSyncAudioPresetResponse> getGetLipSyncAudioPresetMethod() {
    o0_2<FeedApi.GetLipSyncAudioPresetRequest, FeedApi.GetLipSyncAudioPresetResponse> getGetLipSyncAudioPresetMethod;
    if ((getGetLipSyncAudioPresetMethod = FeedServiceGrpc.getGetLipSyncAudioPresetMethod) == null) {
      synchronized (FeedServiceGrpc.class) {
        if ((getGetLipSyncAudioPresetMethod = FeedServiceGrpc.getGetLipSyncAudioPresetMethod) == null) {
          o0_2.a_2<FeedApi.GetLipSyncAudioPresetRequest, FeedApi.GetLipSyncAudioPresetResponse> builder =
              o0_2.<FeedApi.GetLipSyncAudioPresetRequest, FeedApi.GetLipSyncAudioPresetResponse>b();
          builder.c = o0_2.c_2.UNARY;
          builder.d = o0_2.a(SERVICE_NAME, "GetLipSyncAudioPreset");
          builder.e = true;
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a_2<>(
              FeedApi.GetLipSyncAudioPresetRequest.getDefaultInstance());
          builder.b = new b_2.a_2<>(
              FeedApi.GetLipSyncAudioPresetResponse.getDefaultInstance());
          FeedServiceGrpc.getGetLipSyncAudioPresetMethod = getGetLipSyncAudioPresetMethod = builder.a();
        }
      }
    }
    return getGetLipSyncAudioPresetMethod;
  }

  private static volatile o0_2<FeedApi.GetCategoryRequest,
      FeedApi.GetCategoryResponse> getGetCategoryMethod;

  /**
   * Lazy descriptor for "GetCategory". It is the last one added by getServiceDescriptor and is
   * registered by bindService with id 10.
   */
  public static o0_2<FeedApi.GetCategoryRequest,
      FeedApi.GetCategoryResponse> getGetCategoryMethod() {
    o0_2<FeedApi.GetCategoryRequest, FeedApi.GetCategoryResponse> getGetCategoryMethod;
    if ((getGetCategoryMethod = FeedServiceGrpc.getGetCategoryMethod) == null) {
      synchronized (FeedServiceGrpc.class) {
        if ((getGetCategoryMethod = FeedServiceGrpc.getGetCategoryMethod) == null) {
          o0_2.a_2<FeedApi.GetCategoryRequest, FeedApi.GetCategoryResponse> builder =
              o0_2.<FeedApi.GetCategoryRequest, FeedApi.GetCategoryResponse>b();
          builder.c = o0_2.c_2.UNARY;
          builder.d = o0_2.a(SERVICE_NAME, "GetCategory");
          builder.e = true;
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a_2<>(
              FeedApi.GetCategoryRequest.getDefaultInstance());
          builder.b = new b_2.a_2<>(
              FeedApi.GetCategoryResponse.getDefaultInstance());
          FeedServiceGrpc.getGetCategoryMethod = getGetCategoryMethod = builder.a();
        }
      }
    }
    return getGetCategoryMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static FeedServiceStub newStub(d_2 channel) {
    // The anonymous factory is the only way code outside this class can obtain a FeedServiceStub,
    // because the stub's constructor is private. Its newStub gets the channel and call options and
    // wraps them in a new stub.
    pj.d_2.a_2<FeedServiceStub> factory =
      new pj.d_2.a_2<FeedServiceStub>() {
        @java.lang.Override
        public FeedServiceStub newStub(d_2 channel, c_2 callOptions) {
          return new FeedServiceStub(channel, callOptions);
        }
      };
    // The factory and the caller's channel are handed to pj.a_2.newStub, which produces the
    // returned stub.
    return pj.a_2.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static FeedServiceBlockingStub newBlockingStub(
      d_2 channel) {
    // Same factory pattern for the blocking stub, whose constructor is also private.
    pj.d_2.a_2<FeedServiceBlockingStub> factory =
      new pj.d_2.a_2<FeedServiceBlockingStub>() {
        @java.lang.Override
        public FeedServiceBlockingStub newStub(d_2 channel, c_2 callOptions) {
          return new FeedServiceBlockingStub(channel, callOptions);
        }
      };
    // The blocking factory goes to pj.b_2.newStub, matching FeedServiceBlockingStub's parent
    // class.
    return pj.b_2.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static FeedServiceFutureStub newFutureStub(
      d_2 channel) {
    // Same factory pattern for the future-style stub.
    pj.d_2.a_2<FeedServiceFutureStub> factory =
      new pj.d_2.a_2<FeedServiceFutureStub>() {
        @java.lang.Override
        public FeedServiceFutureStub newStub(d_2 channel, c_2 callOptions) {
          return new FeedServiceFutureStub(channel, callOptions);
        }
      };
    // The future factory goes to pj.c_2.newStub, matching FeedServiceFutureStub's parent class.
    return pj.c_2.newStub(factory, channel);
  }

  /**
   * Server-side base class. It declares no abstract methods, so a subclass overrides only the
   * calls it serves. Any call left as it is hands its descriptor and the observer to h_2.b and
   * ignores the request.
   */
  public static abstract class FeedServiceImplBase {

    public void getTopContent(FeedApi.GetTopContentRequest request,
        i<FeedApi.GetTopContentResponse> responseObserver) {
      // The default body uses only the descriptor and the observer; the request argument goes
      // unused. The same holds for the ten methods below.
      h_2.b(getGetTopContentMethod(), responseObserver);
    }

    public void getSimilarContent(FeedApi.GetSimilarContentRequest request,
        i<FeedApi.GetSimilarContentResponse> responseObserver) {
      h_2.b(getGetSimilarContentMethod(), responseObserver);
    }

    public void getMostPopularNow(FeedApi.GetMostPopularNowRequest request,
        i<FeedApi.GetMostPopularNowResponse> responseObserver) {
      h_2.b(getGetMostPopularNowMethod(), responseObserver);
    }

    public void addFavorite(FeedApi.AddFavoriteRequest request,
        i<FeedApi.AddFavoriteResponse> responseObserver) {
      h_2.b(getAddFavoriteMethod(), responseObserver);
    }

    public void getFavorites(FeedApi.GetFavoritesRequest request,
        i<FeedApi.GetFavoritesResponse> responseObserver) {
      h_2.b(getGetFavoritesMethod(), responseObserver);
    }

    public void deleteFavorite(FeedApi.DeleteFavoriteRequest request,
        i<FeedApi.DeleteFavoriteResponse> responseObserver) {
      h_2.b(getDeleteFavoriteMethod(), responseObserver);
    }

    public void getVideo(FeedApi.GetVideoRequest request,
        i<FeedApi.GetVideoResponse> responseObserver) {
      h_2.b(getGetVideoMethod(), responseObserver);
    }

    public void getImage(FeedApi.GetImageRequest request,
        i<FeedApi.GetImageResponse> responseObserver) {
      h_2.b(getGetImageMethod(), responseObserver);
    }

    public void getLipSyncFeatured(FeedApi.GetLipSyncFeaturedRequest request,
        i<FeedApi.GetLipSyncFeaturedResponse> responseObserver) {
      h_2.b(getGetLipSyncFeaturedMethod(), responseObserver);
    }

    public void getLipSyncAudioPreset(FeedApi.GetLipSyncAudioPresetRequest request,
        i<FeedApi.GetLipSyncAudioPresetResponse> responseObserver) {
      h_2.b(getGetLipSyncAudioPresetMethod(), responseObserver);
    }

    public void getCategory(FeedApi.GetCategoryRequest request,
        i<FeedApi.GetCategoryResponse> responseObserver) {
      h_2.b(getGetCategoryMethod(), responseObserver);
    }

    /**
     * Registers all eleven calls on a y0_2 built from getServiceDescriptor. For each call it pairs
     * the descriptor with h_2.a wrapping a MethodHandlers that holds this instance and the call's
     * integer id. The method is final, so subclasses cannot change which id goes with which
     * descriptor.
     */
    public final y0_2 bindService() {
      // Calling getServiceDescriptor here forces every descriptor to be built before any
      // registration happens.
      y0_2.b_2 builder = y0_2.a(getServiceDescriptor());
      // Each registration must pass a matching pair: for example, getGetTopContentMethod with
      // METHODID_GET_TOP_CONTENT (0). Pairing it with another id would make the switch in
      // MethodHandlers cast the request to the wrong message type.
      builder.a(
            getGetTopContentMethod(),
            h_2.a(
              new MethodHandlers<
                FeedApi.GetTopContentRequest,
                FeedApi.GetTopContentResponse>(
                  this, METHODID_GET_TOP_CONTENT)));
      builder.a(
            getGetSimilarContentMethod(),
            h_2.a(
              new MethodHandlers<
                FeedApi.GetSimilarContentRequest,
                FeedApi.GetSimilarContentResponse>(
                  this, METHODID_GET_SIMILAR_CONTENT)));
      builder.a(
            getGetMostPopularNowMethod(),
            h_2.a(
              new MethodHandlers<
                FeedApi.GetMostPopularNowRequest,
                FeedApi.GetMostPopularNowResponse>(
                  this, METHODID_GET_MOST_POPULAR_NOW)));
      builder.a(
            getAddFavoriteMethod(),
            h_2.a(
              new MethodHandlers<
                FeedApi.AddFavoriteRequest,
                FeedApi.AddFavoriteResponse>(
                  this, METHODID_ADD_FAVORITE)));
      builder.a(
            getGetFavoritesMethod(),
            h_2.a(
              new MethodHandlers<
                FeedApi.GetFavoritesRequest,
                FeedApi.GetFavoritesResponse>(
                  this, METHODID_GET_FAVORITES)));
      builder.a(
            getDeleteFavoriteMethod(),
            h_2.a(
              new MethodHandlers<
                FeedApi.DeleteFavoriteRequest,
                FeedApi.DeleteFavoriteResponse>(
                  this, METHODID_DELETE_FAVORITE)));
      // GetVideo is registered with id 6; in the MethodHandlers switch, case 6 calls
      // serviceImpl.getVideo.
      builder.a(
            getGetVideoMethod(),
            h_2.a(
              new MethodHandlers<
                FeedApi.GetVideoRequest,
                FeedApi.GetVideoResponse>(
                  this, METHODID_GET_VIDEO)));
      builder.a(
            getGetImageMethod(),
            h_2.a(
              new MethodHandlers<
                FeedApi.GetImageRequest,
                FeedApi.GetImageResponse>(
                  this, METHODID_GET_IMAGE)));
      builder.a(
            getGetLipSyncFeaturedMethod(),
            h_2.a(
              new MethodHandlers<
                FeedApi.GetLipSyncFeaturedRequest,
                FeedApi.GetLipSyncFeaturedResponse>(
                  this, METHODID_GET_LIP_SYNC_FEATURED)));
      builder.a(
            getGetLipSyncAudioPresetMethod(),
            h_2.a(
              new MethodHandlers<
                FeedApi.GetLipSyncAudioPresetRequest,
                FeedApi.GetLipSyncAudioPresetResponse>(
                  this, METHODID_GET_LIP_SYNC_AUDIO_PRESET)));
      builder.a(
            getGetCategoryMethod(),
            h_2.a(
              new MethodHandlers<
                FeedApi.GetCategoryRequest,
                FeedApi.GetCategoryResponse>(
                  this, METHODID_GET_CATEGORY)));
      // Returns the y0_2 built from all eleven registrations made above.
      return builder.b();
    }
  }

  /**
   * Stub for calls whose results reach the caller through an observer; its methods return nothing.
   */
  public static final class FeedServiceStub extends pj.a_2<FeedServiceStub> {
    private FeedServiceStub(
        d_2 channel, c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new stub of this concrete type for the given channel and options, matching the
     * type argument passed to pj.a_2.
     */
    @java.lang.Override
    public FeedServiceStub build(
        d_2 channel, c_2 callOptions) {
      return new FeedServiceStub(channel, callOptions);
    }

    /**
     * Calls h on the channel with the descriptor and this stub's call options, then passes the
     * result, the request and the observer to e_2.a. Because the method returns void,
     * responseObserver is the only way the outcome reaches the caller.
     */
    public void getTopContent(FeedApi.GetTopContentRequest request,
        i<FeedApi.GetTopContentResponse> responseObserver) {
      e_2.a(
          getChannel().h(getGetTopContentMethod(), getCallOptions()), request, responseObserver);
    }

    public void getSimilarContent(FeedApi.GetSimilarContentRequest request,
        i<FeedApi.GetSimilarContentResponse> responseObserver) {
      e_2.a(
          getChannel().h(getGetSimilarContentMethod(), getCallOptions()), request, responseObserver);
    }

    public void getMostPopularNow(FeedApi.GetMostPopularNowRequest request,
        i<FeedApi.GetMostPopularNowResponse> responseObserver) {
      e_2.a(
          getChannel().h(getGetMostPopularNowMethod(), getCallOptions()), request, responseObserver);
    }

    public void addFavorite(FeedApi.AddFavoriteRequest request,
        i<FeedApi.AddFavoriteResponse> responseObserver) {
      e_2.a(
          getChannel().h(getAddFavoriteMethod(), getCallOptions()), request, responseObserver);
    }

    public void getFavorites(FeedApi.GetFavoritesRequest request,
        i<FeedApi.GetFavoritesResponse> responseObserver) {
      e_2.a(
          getChannel().h(getGetFavoritesMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteFavorite(FeedApi.DeleteFavoriteRequest request,
        i<FeedApi.DeleteFavoriteResponse> responseObserver) {
      e_2.a(
          getChannel().h(getDeleteFavoriteMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same route as the other async methods, using the GetVideo descriptor.
     */
    public void getVideo(FeedApi.GetVideoRequest request,
        i<FeedApi.GetVideoResponse> responseObserver) {
      e_2.a(
          getChannel().h(getGetVideoMethod(), getCallOptions()), request, responseObserver);
    }

    public void getImage(FeedApi.GetImageRequest request,
        i<FeedApi.GetImageResponse> responseObserver) {
      e_2.a(
          getChannel().h(getGetImageMethod(), getCallOptions()), request, responseObserver);
    }

    public void getLipSyncFeatured(FeedApi.GetLipSyncFeaturedRequest request,
        i<FeedApi.GetLipSyncFeaturedResponse> responseObserver) {
      e_2.a(
          getChannel().h(getGetLipSyncFeaturedMethod(), getCallOptions()), request, responseObserver);
    }

    public void getLipSyncAudioPreset(FeedApi.GetLipSyncAudioPresetRequest request,
        i<FeedApi.GetLipSyncAudioPresetResponse> responseObserver) {
      e_2.a(
          getChannel().h(getGetLipSyncAudioPresetMethod(), getCallOptions()), request, responseObserver);
    }

    public void getCategory(FeedApi.GetCategoryRequest request,
        i<FeedApi.GetCategoryResponse> responseObserver) {
      e_2.a(
          getChannel().h(getGetCategoryMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Stub whose methods return the response message directly to the caller.
   */
  public static final class FeedServiceBlockingStub extends pj.b_2<FeedServiceBlockingStub> {
    private FeedServiceBlockingStub(
        d_2 channel, c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new blocking stub of this concrete type for the given channel and options.
     */
    @java.lang.Override
    public FeedServiceBlockingStub build(
        d_2 channel, c_2 callOptions) {
      return new FeedServiceBlockingStub(channel, callOptions);
    }

    /**
     * Passes the channel, the descriptor, the call options and the request to e_2.c, and returns
     * its result typed as GetTopContentResponse. Unlike the async stub, it does not call h on the
     * channel here.
     */
    public FeedApi.GetTopContentResponse getTopContent(FeedApi.GetTopContentRequest request) {
      return e_2.c(
          getChannel(), getGetTopContentMethod(), getCallOptions(), request);
    }

    public FeedApi.GetSimilarContentResponse getSimilarContent(FeedApi.GetSimilarContentRequest request) {
      return e_2.c(
          getChannel(), getGetSimilarContentMethod(), getCallOptions(), request);
    }

    public FeedApi.GetMostPopularNowResponse getMostPopularNow(FeedApi.GetMostPopularNowRequest request) {
      return e_2.c(
          getChannel(), getGetMostPopularNowMethod(), getCallOptions(), request);
    }

    public FeedApi.AddFavoriteResponse addFavorite(FeedApi.AddFavoriteRequest request) {
      return e_2.c(
          getChannel(), getAddFavoriteMethod(), getCallOptions(), request);
    }

    public FeedApi.GetFavoritesResponse getFavorites(FeedApi.GetFavoritesRequest request) {
      return e_2.c(
          getChannel(), getGetFavoritesMethod(), getCallOptions(), request);
    }

    public FeedApi.DeleteFavoriteResponse deleteFavorite(FeedApi.DeleteFavoriteRequest request) {
      return e_2.c(
          getChannel(), getDeleteFavoriteMethod(), getCallOptions(), request);
    }

    public FeedApi.GetVideoResponse getVideo(FeedApi.GetVideoRequest request) {
      return e_2.c(
          getChannel(), getGetVideoMethod(), getCallOptions(), request);
    }

    public FeedApi.GetImageResponse getImage(FeedApi.GetImageRequest request) {
      return e_2.c(
          getChannel(), getGetImageMethod(), getCallOptions(), request);
    }

    public FeedApi.GetLipSyncFeaturedResponse getLipSyncFeatured(FeedApi.GetLipSyncFeaturedRequest request) {
      return e_2.c(
          getChannel(), getGetLipSyncFeaturedMethod(), getCallOptions(), request);
    }

    public FeedApi.GetLipSyncAudioPresetResponse getLipSyncAudioPreset(FeedApi.GetLipSyncAudioPresetRequest request) {
      return e_2.c(
          getChannel(), getGetLipSyncAudioPresetMethod(), getCallOptions(), request);
    }

    /**
     * Same form as the other blocking calls, using the GetCategory descriptor.
     */
    public FeedApi.GetCategoryResponse getCategory(FeedApi.GetCategoryRequest request) {
      return e_2.c(
          getChannel(), getGetCategoryMethod(), getCallOptions(), request);
    }
  }

  /**
   * Stub whose methods return a bf.d_2 typed by the response message.
   */
  public static final class FeedServiceFutureStub extends pj.c_2<FeedServiceFutureStub> {
    private FeedServiceFutureStub(
        d_2 channel, c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new future-style stub of this concrete type for the given channel and options.
     */
    @java.lang.Override
    public FeedServiceFutureStub build(
        d_2 channel, c_2 callOptions) {
      return new FeedServiceFutureStub(channel, callOptions);
    }

    /**
     * Calls h on the channel with the descriptor and options, passes the result and the request to
     * e_2.e, and returns the bf.d_2 it gives back. There is no observer argument.
     */
    public bf.d_2<FeedApi.GetTopContentResponse> getTopContent(
        FeedApi.GetTopContentRequest request) {
      return e_2.e(
          getChannel().h(getGetTopContentMethod(), getCallOptions()), request);
    }

    public bf.d_2<FeedApi.GetSimilarContentResponse> getSimilarContent(
        FeedApi.GetSimilarContentRequest request) {
      return e_2.e(
          getChannel().h(getGetSimilarContentMethod(), getCallOptions()), request);
    }

    public bf.d_2<FeedApi.GetMostPopularNowResponse> getMostPopularNow(
        FeedApi.GetMostPopularNowRequest request) {
      return e_2.e(
          getChannel().h(getGetMostPopularNowMethod(), getCallOptions()), request);
    }

    public bf.d_2<FeedApi.AddFavoriteResponse> addFavorite(
        FeedApi.AddFavoriteRequest request) {
      return e_2.e(
          getChannel().h(getAddFavoriteMethod(), getCallOptions()), request);
    }

    public bf.d_2<FeedApi.GetFavoritesResponse> getFavorites(
        FeedApi.GetFavoritesRequest request) {
      return e_2.e(
          getChannel().h(getGetFavoritesMethod(), getCallOptions()), request);
    }

    public bf.d_2<FeedApi.DeleteFavoriteResponse> deleteFavorite(
        FeedApi.DeleteFavoriteRequest request) {
      return e_2.e(
          getChannel().h(getDeleteFavoriteMethod(), getCallOptions()), request);
    }

    public bf.d_2<FeedApi.GetVideoResponse> getVideo(
        FeedApi.GetVideoRequest request) {
      return e_2.e(
          getChannel().h(getGetVideoMethod(), getCallOptions()), request);
    }

    public bf.d_2<FeedApi.GetImageResponse> getImage(
        FeedApi.GetImageRequest request) {
      return e_2.e(
          getChannel().h(getGetImageMethod(), getCallOptions()), request);
    }

    public bf.d_2<FeedApi.GetLipSyncFeaturedResponse> getLipSyncFeatured(
        FeedApi.GetLipSyncFeaturedRequest request) {
      return e_2.e(
          getChannel().h(getGetLipSyncFeaturedMethod(), getCallOptions()), request);
    }

    public bf.d_2<FeedApi.GetLipSyncAudioPresetResponse> getLipSyncAudioPreset(
        FeedApi.GetLipSyncAudioPresetRequest request) {
      return e_2.e(
          getChannel().h(getGetLipSyncAudioPresetMethod(), getCallOptions()), request);
    }

    /**
     * Same form as the other future-style calls, using the GetCategory descriptor.
     */
    public bf.d_2<FeedApi.GetCategoryResponse> getCategory(
        FeedApi.GetCategoryRequest request) {
      return e_2.e(
          getChannel().h(getGetCategoryMethod(), getCallOptions()), request);
    }
  }

  /**
   * The ids run from 0 to 10, one per call. bindService and the switch in MethodHandlers both use
   * these constants. Adding a call needs a new distinct id, a registration in bindService, and a
   * case in the switch.
   */
  private static final int METHODID_GET_TOP_CONTENT = 0;
  private static final int METHODID_GET_SIMILAR_CONTENT = 1;
  private static final int METHODID_GET_MOST_POPULAR_NOW = 2;
  private static final int METHODID_ADD_FAVORITE = 3;
  private static final int METHODID_GET_FAVORITES = 4;
  private static final int METHODID_DELETE_FAVORITE = 5;
  private static final int METHODID_GET_VIDEO = 6;
  private static final int METHODID_GET_IMAGE = 7;
  private static final int METHODID_GET_LIP_SYNC_FEATURED = 8;
  private static final int METHODID_GET_LIP_SYNC_AUDIO_PRESET = 9;
  private static final int METHODID_GET_CATEGORY = 10;

  /**
   * Connects one registered call to the service instance. The integer id chosen in bindService
   * decides which overridable method on FeedServiceImplBase receives the request and observer.
   */
  public static final class MethodHandlers<Req, Resp> implements
      h_2.a_2<Req, Resp> {
    /**
     * The server instance whose methods receive the calls; it is set once in the constructor.
     */
    private final FeedServiceImplBase serviceImpl;
    /**
     * Selects a case in the switch in invoke; it is one of the METHODID constants.
     */
    private final int methodId;

    public MethodHandlers(FeedServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Dispatches on methodId and casts the request and observer to that call's types. The
     * unchecked casts match only because bindService registers each id alongside the descriptor
     * carrying those same types. For example, id 3 goes to addFavorite with an AddFavoriteRequest.
     */
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, i<Resp> responseObserver) {
      // A switch over compile-time constants; each case calls exactly one service method and then
      // breaks.
      switch (methodId) {
        case METHODID_GET_TOP_CONTENT:
          serviceImpl.getTopContent((FeedApi.GetTopContentRequest) request,
              (i<FeedApi.GetTopContentResponse>) responseObserver);
          break;
        case METHODID_GET_SIMILAR_CONTENT:
          serviceImpl.getSimilarContent((FeedApi.GetSimilarContentRequest) request,
              (i<FeedApi.GetSimilarContentResponse>) responseObserver);
          break;
        case METHODID_GET_MOST_POPULAR_NOW:
          serviceImpl.getMostPopularNow((FeedApi.GetMostPopularNowRequest) request,
              (i<FeedApi.GetMostPopularNowResponse>) responseObserver);
          break;
        case METHODID_ADD_FAVORITE:
          serviceImpl.addFavorite((FeedApi.AddFavoriteRequest) request,
              (i<FeedApi.AddFavoriteResponse>) responseObserver);
          break;
        case METHODID_GET_FAVORITES:
          serviceImpl.getFavorites((FeedApi.GetFavoritesRequest) request,
              (i<FeedApi.GetFavoritesResponse>) responseObserver);
          break;
        case METHODID_DELETE_FAVORITE:
          serviceImpl.deleteFavorite((FeedApi.DeleteFavoriteRequest) request,
              (i<FeedApi.DeleteFavoriteResponse>) responseObserver);
          break;
        case METHODID_GET_VIDEO:
          serviceImpl.getVideo((FeedApi.GetVideoRequest) request,
              (i<FeedApi.GetVideoResponse>) responseObserver);
          break;
        case METHODID_GET_IMAGE:
          serviceImpl.getImage((FeedApi.GetImageRequest) request,
              (i<FeedApi.GetImageResponse>) responseObserver);
          break;
        case METHODID_GET_LIP_SYNC_FEATURED:
          serviceImpl.getLipSyncFeatured((FeedApi.GetLipSyncFeaturedRequest) request,
              (i<FeedApi.GetLipSyncFeaturedResponse>) responseObserver);
          break;
        case METHODID_GET_LIP_SYNC_AUDIO_PRESET:
          serviceImpl.getLipSyncAudioPreset((FeedApi.GetLipSyncAudioPresetRequest) request,
              (i<FeedApi.GetLipSyncAudioPresetResponse>) responseObserver);
          break;
        case METHODID_GET_CATEGORY:
          serviceImpl.getCategory((FeedApi.GetCategoryRequest) request,
              (i<FeedApi.GetCategoryResponse>) responseObserver);
          break;
        // An id with no case, such as 11, throws AssertionError instead of being silently ignored.
        default:
          throw new AssertionError();
      }
    }

    // No streaming methods in this service.
    public i<Req> invoke(
        i<Resp> responseObserver) {
      // Every descriptor built in this class is UNARY, and this overload, which takes only an
      // observer, throws AssertionError whenever it is called.
      throw new AssertionError();
    }
  }

  /**
   * Cached service descriptor, published through the volatile field in the same way as the
   * per-call descriptors.
   */
  private static volatile z0_2 serviceDescriptor;

  /**
   * Double-checked lazy construction of one z0_2 covering all eleven calls. bindService calls it,
   * so the first binding builds every descriptor.
   */
  public static z0_2 getServiceDescriptor() {
    z0_2 result = serviceDescriptor;
    if (result == null) {
      // The lock is the same class monitor that the descriptor getters use. Java monitors are
      // reentrant, so calling those getters while holding it cannot deadlock this thread.
      synchronized (FeedServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The builder is named from SERVICE_NAME. The eleven calls are added in the same order
          // as their ids, 0 through 10.
          z0_2.a_2 builder = z0_2.a(SERVICE_NAME);
          builder.a(getGetTopContentMethod());
          builder.a(getGetSimilarContentMethod());
          builder.a(getGetMostPopularNowMethod());
          builder.a(getAddFavoriteMethod());
          builder.a(getGetFavoritesMethod());
          builder.a(getDeleteFavoriteMethod());
          builder.a(getGetVideoMethod());
          builder.a(getGetImageMethod());
          builder.a(getGetLipSyncFeaturedMethod());
          builder.a(getGetLipSyncAudioPresetMethod());
          builder.a(getGetCategoryMethod());
          // The volatile field is written only after all eleven descriptors have been added, and
          // the new z0_2 is kept in result for the return.
          serviceDescriptor = result = new z0_2(builder);
        }
      }
    }
    // Returns either the cached descriptor or the one just built; after the first success, every
    // call returns the same object.
    return result;
  }
}
