/*
 * Describes the search.v1.SearchService as ten request/response method objects and connects them
 * to a server base class and three client stub types. Each static getter builds its method object
 * on first use, under the class lock, and returns that same object afterward. getServiceDescriptor
 * gathers all ten, in a fixed order, into one cached descriptor. On the server side, bindService
 * registers each method object with a MethodHandlers instance whose integer id picks which
 * overridable SearchServiceImplBase method gets the call. On the client side, the three factory
 * methods create stubs whose methods pair the channel and call options with the matching method
 * object.
 */
package search.v1;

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
 * Holds only static members and nested types, so all shared state is the eleven volatile static
 * fields that are set lazily below.
 */
public final class SearchServiceGrpc {

  /**
   * The private constructor blocks instantiation, so every member is reached statically.
   */
  private SearchServiceGrpc() {}

  /**
   * Passed as the first argument to each of the ten o0_2.a calls and to z0_2.a, so changing this
   * string changes the service name in every method object and in the descriptor at once.
   */
  public static final java.lang.String SERVICE_NAME = "search.v1.SearchService";

  /**
   * Stays null until getGetSuggestionsMethod first runs. Because the field is volatile, an object
   * written inside the lock is visible to threads that later read the field without taking the
   * lock.
   */
  private static volatile o0_2<search.v1.Service.GetSuggestionsRequest,
      search.v1.Service.GetSuggestionsResponse> getGetSuggestionsMethod;

  /**
   * Uses double-checked locking. It takes a lock-free path once the field is set and a locked
   * build path only while the field is still null.
   */
  public static o0_2<search.v1.Service.GetSuggestionsRequest,
      search.v1.Service.GetSuggestionsResponse> getGetSuggestionsMethod() {
    // The local copy means the volatile field is read once on the fast path, and that same value
    // is what gets returned.
    o0_2<search.v1.Service.GetSuggestionsRequest, search.v1.Service.GetSuggestionsResponse> getGetSuggestionsMethod;
    // This first check runs without the lock, so every call after initialization skips
    // synchronization entirely.
    if ((getGetSuggestionsMethod = SearchServiceGrpc.getGetSuggestionsMethod) == null) {
      // The getters and getServiceDescriptor all lock the same SearchServiceGrpc.class monitor, so
      // their builds never run at the same time.
      synchronized (SearchServiceGrpc.class) {
        // The field is checked again because another thread may have finished the build while this
        // one waited. Without this check, two different objects could be built and callers could
        // hold different instances.
        if ((getGetSuggestionsMethod = SearchServiceGrpc.getGetSuggestionsMethod) == null) {
          // A fresh builder comes from o0_2.b on each build. Since the build runs only once per
          // field, it is used at most once.
          o0_2.a_2<search.v1.Service.GetSuggestionsRequest, search.v1.Service.GetSuggestionsResponse> builder = o0_2.b();
          // UNARY fits the handler shape used throughout this class: one request value in, with
          // the response delivered through an observer or returned value.
          builder.c = o0_2.c_2.UNARY;
          // The second argument is this method's own name. Each getter passes a different string,
          // so a copied getter must change both this string and the types.
          builder.d = o0_2.a(SERVICE_NAME, "GetSuggestions");
          builder.e = true;
          // The a slot gets a b_2.a_2 built from the request type's default instance. The b slot
          // below gets the response type, matching the type-parameter order of o0_2.a_2.
          builder.a = new b_2.a_2<>(
              search.v1.Service.GetSuggestionsRequest.getDefaultInstance());
          builder.b = new b_2.a_2<>(
              search.v1.Service.GetSuggestionsResponse.getDefaultInstance());
          // The chained assignment stores the result of builder.a() in the field only after it has
          // been fully built, so a lock-free reader sees either null or the finished object. It
          // also sets the local variable that is returned.
          SearchServiceGrpc.getGetSuggestionsMethod = getGetSuggestionsMethod = builder.a();
        }
      }
    }
    // After the first build, every call returns this same object.
    return getGetSuggestionsMethod;
  }

  /**
   * Cache for the GetTrendingTags method object, null until first use, and published the same way
   * as the GetSuggestions field.
   */
  private static volatile o0_2<search.v1.Service.GetTrendingTagsRequest,
      search.v1.Service.GetTrendingTagsResponse> getGetTrendingTagsMethod;

  /**
   * Same double-checked build as getGetSuggestionsMethod, with only the request/response types and
   * the name string changed.
   */
  public static o0_2<search.v1.Service.GetTrendingTagsRequest,
      search.v1.Service.GetTrendingTagsResponse> getGetTrendingTagsMethod() {
    o0_2<search.v1.Service.GetTrendingTagsRequest, search.v1.Service.GetTrendingTagsResponse> getGetTrendingTagsMethod;
    if ((getGetTrendingTagsMethod = SearchServiceGrpc.getGetTrendingTagsMethod) == null) {
      synchronized (SearchServiceGrpc.class) {
        if ((getGetTrendingTagsMethod = SearchServiceGrpc.getGetTrendingTagsMethod) == null) {
          o0_2.a_2<search.v1.Service.GetTrendingTagsRequest, search.v1.Service.GetTrendingTagsResponse> builder = o0_2.b();
          builder.c = o0_2.c_2.UNARY;
          builder.d = o0_2.a(SERVICE_NAME, "GetTrendingTags");
          builder.e = true;
          builder.a = new b_2.a_2<>(
              search.v1.Service.GetTrendingTagsRequest.getDefaultInstance());
          builder.b = new b_2.a_2<>(
              search.v1.Service.GetTrendingTagsResponse.getDefaultInstance());
          // Publishes the finished object to the field. Later callers, including bindService and
          // getServiceDescriptor, get this instance.
          SearchServiceGrpc.getGetTrendingTagsMethod = getGetTrendingTagsMethod = builder.a();
        }
      }
    }
    return getGetTrendingTagsMethod;
  }

  /**
   * Cache for the GetGifs method object, filled at most once, under the class lock.
   */
  private static volatile o0_2<search.v1.Service.GetGifsRequest,
      search.v1.Service.GetGifsResponse> getGetGifsMethod;

  /**
   * Lazily builds the GetGifs method object with the shared lock and the recheck inside it.
   */
  public static o0_2<search.v1.Service.GetGifsRequest,
      search.v1.Service.GetGifsResponse> getGetGifsMethod() {
    o0_2<search.v1.Service.GetGifsRequest, search.v1.Service.GetGifsResponse> getGetGifsMethod;
    if ((getGetGifsMethod = SearchServiceGrpc.getGetGifsMethod) == null) {
      synchronized (SearchServiceGrpc.class) {
        if ((getGetGifsMethod = SearchServiceGrpc.getGetGifsMethod) == null) {
          o0_2.a_2<search.v1.Service.GetGifsRequest, search.v1.Service.GetGifsResponse> builder = o0_2.b();
          builder.c = o0_2.c_2.UNARY;
          builder.d = o0_2.a(SERVICE_NAME, "GetGifs");
          builder.e = true;
          builder.a = new b_2.a_2<>(
              search.v1.Service.GetGifsRequest.getDefaultInstance());
          builder.b = new b_2.a_2<>(
              search.v1.Service.GetGifsResponse.getDefaultInstance());
          // The field is written only after the builder has finished, so concurrent readers never
          // see a partly built value.
          SearchServiceGrpc.getGetGifsMethod = getGetGifsMethod = builder.a();
        }
      }
    }
    return getGetGifsMethod;
  }

  /**
   * Cache for the GetImages method object, null until the getter first runs.
   */
  private static volatile o0_2<search.v1.Service.GetImagesRequest,
      search.v1.Service.GetImagesResponse> getGetImagesMethod;

  /**
   * Builds the GetImages method object on first call and returns the cached one afterward.
   */
  public static o0_2<search.v1.Service.GetImagesRequest,
      search.v1.Service.GetImagesResponse> getGetImagesMethod() {
    o0_2<search.v1.Service.GetImagesRequest, search.v1.Service.GetImagesResponse> getGetImagesMethod;
    if ((getGetImagesMethod = SearchServiceGrpc.getGetImagesMethod) == null) {
      synchronized (SearchServiceGrpc.class) {
        if ((getGetImagesMethod = SearchServiceGrpc.getGetImagesMethod) == null) {
          o0_2.a_2<search.v1.Service.GetImagesRequest, search.v1.Service.GetImagesResponse> builder = o0_2.b();
          builder.c = o0_2.c_2.UNARY;
          builder.d = o0_2.a(SERVICE_NAME, "GetImages");
          builder.e = true;
          builder.a = new b_2.a_2<>(
              search.v1.Service.GetImagesRequest.getDefaultInstance());
          builder.b = new b_2.a_2<>(
              search.v1.Service.GetImagesResponse.getDefaultInstance());
          SearchServiceGrpc.getGetImagesMethod = getGetImagesMethod = builder.a();
        }
      }
    }
    return getGetImagesMethod;
  }

  /**
   * Cache for the GetVideos method object.
   */
  private static volatile o0_2<search.v1.Service.GetVideosRequest,
      search.v1.Service.GetVideosResponse> getGetVideosMethod;

  /**
   * Lazily builds the GetVideos method object using the same pattern as the other getters.
   */
  public static o0_2<search.v1.Service.GetVideosRequest,
      search.v1.Service.GetVideosResponse> getGetVideosMethod() {
    o0_2<search.v1.Service.GetVideosRequest, search.v1.Service.GetVideosResponse> getGetVideosMethod;
    if ((getGetVideosMethod = SearchServiceGrpc.getGetVideosMethod) == null) {
      synchronized (SearchServiceGrpc.class) {
        if ((getGetVideosMethod = SearchServiceGrpc.getGetVideosMethod) == null) {
          o0_2.a_2<search.v1.Service.GetVideosRequest, search.v1.Service.GetVideosResponse> builder = o0_2.b();
          builder.c = o0_2.c_2.UNARY;
          builder.d = o0_2.a(SERVICE_NAME, "GetVideos");
          builder.e = true;
          builder.a = new b_2.a_2<>(
              search.v1.Service.GetVideosRequest.getDefaultInstance());
          builder.b = new b_2.a_2<>(
              search.v1.Service.GetVideosResponse.getDefaultInstance());
          SearchServiceGrpc.getGetVideosMethod = getGetVideosMethod = builder.a();
        }
      }
    }
    return getGetVideosMethod;
  }

  /**
   * Cache for the GetMotions method object.
   */
  private static volatile o0_2<search.v1.Service.GetMotionsRequest,
      search.v1.Service.GetMotionsResponse> getGetMotionsMethod;

  /**
   * Lazily builds the GetMotions method object. The recheck under the lock keeps it to a single
   * instance even under contention.
   */
  public static o0_2<search.v1.Service.GetMotionsRequest,
      search.v1.Service.GetMotionsResponse> getGetMotionsMethod() {
    o0_2<search.v1.Service.GetMotionsRequest, search.v1.Service.GetMotionsResponse> getGetMotionsMethod;
    if ((getGetMotionsMethod = SearchServiceGrpc.getGetMotionsMethod) == null) {
      synchronized (SearchServiceGrpc.class) {
        if ((getGetMotionsMethod = SearchServiceGrpc.getGetMotionsMethod) == null) {
          o0_2.a_2<search.v1.Service.GetMotionsRequest, search.v1.Service.GetMotionsResponse> builder = o0_2.b();
          builder.c = o0_2.c_2.UNARY;
          builder.d = o0_2.a(SERVICE_NAME, "GetMotions");
          builder.e = true;
          builder.a = new b_2.a_2<>(
              search.v1.Service.GetMotionsRequest.getDefaultInstance());
          builder.b = new b_2.a_2<>(
              search.v1.Service.GetMotionsResponse.getDefaultInstance());
          SearchServiceGrpc.getGetMotionsMethod = getGetMotionsMethod = builder.a();
        }
      }
    }
    return getGetMotionsMethod;
  }

  /**
   * Cache for the GetTopTabContent method object.
   */
  private static volatile o0_2<search.v1.Service.GetTopTabContentRequest,
      search.v1.Service.GetTopTabContentResponse> getGetTopTabContentMethod;

  /**
   * Lazily builds the GetTopTabContent method object.
   */
  public static o0_2<search.v1.Service.GetTopTabContentRequest,
      search.v1.Service.GetTopTabContentResponse> getGetTopTabContentMethod() {
    o0_2<search.v1.Service.GetTopTabContentRequest, search.v1.Service.GetTopTabContentResponse> getGetTopTabContentMethod;
    if ((getGetTopTabContentMethod = SearchServiceGrpc.getGetTopTabContentMethod) == null) {
      synchronized (SearchServiceGrpc.class) {
        if ((getGetTopTabContentMethod = SearchServiceGrpc.getGetTopTabContentMethod) == null) {
          o0_2.a_2<search.v1.Service.GetTopTabContentRequest, search.v1.Service.GetTopTabContentResponse> builder = o0_2.b();
          builder.c = o0_2.c_2.UNARY;
          builder.d = o0_2.a(SERVICE_NAME, "GetTopTabContent");
          builder.e = true;
          builder.a = new b_2.a_2<>(
              search.v1.Service.GetTopTabContentRequest.getDefaultInstance());
          builder.b = new b_2.a_2<>(
              search.v1.Service.GetTopTabContentResponse.getDefaultInstance());
          SearchServiceGrpc.getGetTopTabContentMethod = getGetTopTabContentMethod = builder.a();
        }
      }
    }
    return getGetTopTabContentMethod;
  }

  /**
   * Cache for the AddTenorVideo method object.
   */
  private static volatile o0_2<search.v1.Service.AddTenorVideoRequest,
      search.v1.Service.AddTenorVideoResponse> getAddTenorVideoMethod;

  /**
   * Lazily builds the AddTenorVideo method object. Apart from the names, it is built the same way
   * as the Get methods: UNARY, with the same flag value.
   */
  public static o0_2<search.v1.Service.AddTenorVideoRequest,
      search.v1.Service.AddTenorVideoResponse> getAddTenorVideoMethod() {
    o0_2<search.v1.Service.AddTenorVideoRequest, search.v1.Service.AddTenorVideoResponse> getAddTenorVideoMethod;
    if ((getAddTenorVideoMethod = SearchServiceGrpc.getAddTenorVideoMethod) == null) {
      synchronized (SearchServiceGrpc.class) {
        if ((getAddTenorVideoMethod = SearchServiceGrpc.getAddTenorVideoMethod) == null) {
          o0_2.a_2<search.v1.Service.AddTenorVideoRequest, search.v1.Service.AddTenorVideoResponse> builder = o0_2.b();
          builder.c = o0_2.c_2.UNARY;
          builder.d = o0_2.a(SERVICE_NAME, "AddTenorVideo");
          builder.e = true;
          builder.a = new b_2.a_2<>(
              search.v1.Service.AddTenorVideoRequest.getDefaultInstance());
          builder.b = new b_2.a_2<>(
              search.v1.Service.AddTenorVideoResponse.getDefaultInstance());
          SearchServiceGrpc.getAddTenorVideoMethod = getAddTenorVideoMethod = builder.a();
        }
      }
    }
    return getAddTenorVideoMethod;
  }

  /**
   * Cache for the GetTemplates method object.
   */
  private static volatile o0_2<search.v1.Service.GetTemplatesRequest,
      search.v1.Service.GetTemplatesResponse> getGetTemplatesMethod;

  /**
   * Lazily builds the GetTemplates method object.
   */
  public static o0_2<search.v1.Service.GetTemplatesRequest,
      search.v1.Service.GetTemplatesResponse> getGetTemplatesMethod() {
    o0_2<search.v1.Service.GetTemplatesRequest, search.v1.Service.GetTemplatesResponse> getGetTemplatesMethod;
    if ((getGetTemplatesMethod = SearchServiceGrpc.getGetTemplatesMethod) == null) {
      synchronized (SearchServiceGrpc.class) {
        if ((getGetTemplatesMethod = SearchServiceGrpc.getGetTemplatesMethod) == null) {
          o0_2.a_2<search.v1.Service.GetTemplatesRequest, search.v1.Service.GetTemplatesResponse> builder = o0_2.b();
          builder.c = o0_2.c_2.UNARY;
          builder.d = o0_2.a(SERVICE_NAME, "GetTemplates");
          builder.e = true;
          builder.a = new b_2.a_2<>(
              search.v1.Service.GetTemplatesRequest.getDefaultInstance());
          builder.b = new b_2.a_2<>(
              search.v1.Service.GetTemplatesResponse.getDefaultInstance());
          SearchServiceGrpc.getGetTemplatesMethod = getGetTemplatesMethod = builder.a();
        }
      }
    }
    return getGetTemplatesMethod;
  }

  /**
   * Cache for the GetCategoryCovers method object, the last of the ten.
   */
  private static volatile o0_2<search.v1.Service.GetCategoryCoversRequest,
      search.v1.Service.GetCategoryCoversResponse> getGetCategoryCoversMethod;

  /**
   * Lazily builds the GetCategoryCovers method object. It is the tenth entry that
   * getServiceDescriptor adds.
   */
  public static o0_2<search.v1.Service.GetCategoryCoversRequest,
      search.v1.Service.GetCategoryCoversResponse> getGetCategoryCoversMethod() {
    o0_2<search.v1.Service.GetCategoryCoversRequest, search.v1.Service.GetCategoryCoversResponse> getGetCategoryCoversMethod;
    if ((getGetCategoryCoversMethod = SearchServiceGrpc.getGetCategoryCoversMethod) == null) {
      synchronized (SearchServiceGrpc.class) {
        if ((getGetCategoryCoversMethod = SearchServiceGrpc.getGetCategoryCoversMethod) == null) {
          o0_2.a_2<search.v1.Service.GetCategoryCoversRequest, search.v1.Service.GetCategoryCoversResponse> builder = o0_2.b();
          builder.c = o0_2.c_2.UNARY;
          builder.d = o0_2.a(SERVICE_NAME, "GetCategoryCovers");
          builder.e = true;
          builder.a = new b_2.a_2<>(
              search.v1.Service.GetCategoryCoversRequest.getDefaultInstance());
          builder.b = new b_2.a_2<>(
              search.v1.Service.GetCategoryCoversResponse.getDefaultInstance());
          SearchServiceGrpc.getGetCategoryCoversMethod = getGetCategoryCoversMethod = builder.a();
        }
      }
    }
    return getGetCategoryCoversMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SearchServiceStub newStub(d_2 channel) {
    // The anonymous factory does one thing: it calls the private SearchServiceStub constructor,
    // which is reachable from this outer class, with whatever channel and options it is given.
    pj.d_2.a_2<SearchServiceStub> factory =
      new pj.d_2.a_2<SearchServiceStub>() {
        @java.lang.Override
        public SearchServiceStub newStub(d_2 channel, c_2 callOptions) {
          // Each call to the factory produces a new stub, so stubs are never shared between
          // callers of the factory.
          return new SearchServiceStub(channel, callOptions);
        }
      };
    // The factory and channel are handed to the static newStub reached through SearchServiceStub.
    // No call options are passed here, so the options a new stub starts with come from that call.
    return SearchServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static SearchServiceBlockingStub newBlockingStub(
      d_2 channel) {
    // Same factory pattern as newStub, but it creates blocking stubs through their private
    // constructor.
    pj.d_2.a_2<SearchServiceBlockingStub> factory =
      new pj.d_2.a_2<SearchServiceBlockingStub>() {
        @java.lang.Override
        public SearchServiceBlockingStub newStub(d_2 channel, c_2 callOptions) {
          return new SearchServiceBlockingStub(channel, callOptions);
        }
      };
    // Stub creation is delegated to the static newStub reached through SearchServiceBlockingStub.
    return SearchServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static SearchServiceFutureStub newFutureStub(
      d_2 channel) {
    // Same factory pattern, producing future stubs.
    pj.d_2.a_2<SearchServiceFutureStub> factory =
      new pj.d_2.a_2<SearchServiceFutureStub>() {
        @java.lang.Override
        public SearchServiceFutureStub newStub(d_2 channel, c_2 callOptions) {
          return new SearchServiceFutureStub(channel, callOptions);
        }
      };
    // Stub creation is delegated to the static newStub reached through SearchServiceFutureStub.
    return SearchServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Base class for the server implementation of the service SearchService.
   */
  public static abstract class SearchServiceImplBase {

    /**
     * The default body ignores the request and passes only the method object and the observer to
     * h_2.b. A subclass overrides this to actually serve GetSuggestions; any method it does not
     * override keeps this default.
     */
    public void getSuggestions(search.v1.Service.GetSuggestionsRequest request,
        i<search.v1.Service.GetSuggestionsResponse> responseObserver) {
      h_2.b(getGetSuggestionsMethod(), responseObserver);
    }

    public void getTrendingTags(search.v1.Service.GetTrendingTagsRequest request,
        i<search.v1.Service.GetTrendingTagsResponse> responseObserver) {
      // Default for GetTrendingTags; like the others, it hands off to h_2.b without reading the
      // request.
      h_2.b(getGetTrendingTagsMethod(), responseObserver);
    }

    public void getGifs(search.v1.Service.GetGifsRequest request,
        i<search.v1.Service.GetGifsResponse> responseObserver) {
      // Default for GetGifs, used until a subclass overrides it.
      h_2.b(getGetGifsMethod(), responseObserver);
    }

    public void getImages(search.v1.Service.GetImagesRequest request,
        i<search.v1.Service.GetImagesResponse> responseObserver) {
      // Default for GetImages, used until a subclass overrides it.
      h_2.b(getGetImagesMethod(), responseObserver);
    }

    public void getVideos(search.v1.Service.GetVideosRequest request,
        i<search.v1.Service.GetVideosResponse> responseObserver) {
      // Default for GetVideos, used until a subclass overrides it.
      h_2.b(getGetVideosMethod(), responseObserver);
    }

    public void getMotions(search.v1.Service.GetMotionsRequest request,
        i<search.v1.Service.GetMotionsResponse> responseObserver) {
      // Default for GetMotions, used until a subclass overrides it.
      h_2.b(getGetMotionsMethod(), responseObserver);
    }

    public void getTopTabContent(search.v1.Service.GetTopTabContentRequest request,
        i<search.v1.Service.GetTopTabContentResponse> responseObserver) {
      // Default for GetTopTabContent, used until a subclass overrides it.
      h_2.b(getGetTopTabContentMethod(), responseObserver);
    }

    public void addTenorVideo(search.v1.Service.AddTenorVideoRequest request,
        i<search.v1.Service.AddTenorVideoResponse> responseObserver) {
      // Default for AddTenorVideo, used until a subclass overrides it.
      h_2.b(getAddTenorVideoMethod(), responseObserver);
    }

    public void getTemplates(search.v1.Service.GetTemplatesRequest request,
        i<search.v1.Service.GetTemplatesResponse> responseObserver) {
      // Default for GetTemplates, used until a subclass overrides it.
      h_2.b(getGetTemplatesMethod(), responseObserver);
    }

    public void getCategoryCovers(search.v1.Service.GetCategoryCoversRequest request,
        i<search.v1.Service.GetCategoryCoversResponse> responseObserver) {
      // Default for GetCategoryCovers, used until a subclass overrides it.
      h_2.b(getGetCategoryCoversMethod(), responseObserver);
    }

    /**
     * Declared final so subclasses change only the handler bodies, never which method object is
     * paired with which id.
     */
    public final y0_2 bindService() {
      // The builder starts from getServiceDescriptor(), which on first use also builds all ten
      // method objects.
      y0_2.b_2 builder = y0_2.a(getServiceDescriptor());
      // Each registration pairs a method object with a MethodHandlers carrying the id of that same
      // method. Every handler holds this same instance, so one implementation object serves all
      // ten methods.
      builder.a(
          getGetSuggestionsMethod(),
          h_2.a(
            new MethodHandlers<
              search.v1.Service.GetSuggestionsRequest,
              search.v1.Service.GetSuggestionsResponse>(
                this, METHODID_GET_SUGGESTIONS)));
      builder.a(
          getGetTrendingTagsMethod(),
          h_2.a(
            new MethodHandlers<
              search.v1.Service.GetTrendingTagsRequest,
              search.v1.Service.GetTrendingTagsResponse>(
                this, METHODID_GET_TRENDING_TAGS)));
      builder.a(
          getGetGifsMethod(),
          h_2.a(
            new MethodHandlers<
              search.v1.Service.GetGifsRequest,
              search.v1.Service.GetGifsResponse>(
                this, METHODID_GET_GIFS)));
      builder.a(
          getGetImagesMethod(),
          h_2.a(
            new MethodHandlers<
              search.v1.Service.GetImagesRequest,
              search.v1.Service.GetImagesResponse>(
                this, METHODID_GET_IMAGES)));
      builder.a(
          getGetVideosMethod(),
          h_2.a(
            new MethodHandlers<
              search.v1.Service.GetVideosRequest,
              search.v1.Service.GetVideosResponse>(
                this, METHODID_GET_VIDEOS)));
      builder.a(
          getGetMotionsMethod(),
          h_2.a(
            new MethodHandlers<
              search.v1.Service.GetMotionsRequest,
              search.v1.Service.GetMotionsResponse>(
                this, METHODID_GET_MOTIONS)));
      builder.a(
          getGetTopTabContentMethod(),
          h_2.a(
            new MethodHandlers<
              search.v1.Service.GetTopTabContentRequest,
              search.v1.Service.GetTopTabContentResponse>(
                this, METHODID_GET_TOP_TAB_CONTENT)));
      // The AddTenorVideo object must be paired with METHODID_ADD_TENOR_VIDEO. A mismatched id
      // would route calls to another handler, and the request cast inside invoke would throw
      // ClassCastException.
      builder.a(
          getAddTenorVideoMethod(),
          h_2.a(
            new MethodHandlers<
              search.v1.Service.AddTenorVideoRequest,
              search.v1.Service.AddTenorVideoResponse>(
                this, METHODID_ADD_TENOR_VIDEO)));
      builder.a(
          getGetTemplatesMethod(),
          h_2.a(
            new MethodHandlers<
              search.v1.Service.GetTemplatesRequest,
              search.v1.Service.GetTemplatesResponse>(
                this, METHODID_GET_TEMPLATES)));
      builder.a(
          getGetCategoryCoversMethod(),
          h_2.a(
            new MethodHandlers<
              search.v1.Service.GetCategoryCoversRequest,
              search.v1.Service.GetCategoryCoversResponse>(
                this, METHODID_GET_CATEGORY_COVERS)));
      // Returns the y0_2 made by builder.b after all ten registrations are added.
      return builder.b();
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service SearchService.
   */
  public static final class SearchServiceStub
      extends pj.a_2<SearchServiceStub> {
    /**
     * The constructor is private, so instances come only from build and the factory inside
     * newStub.
     */
    private SearchServiceStub(
        d_2 channel, c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new stub built from the given channel and options and leaves this stub unchanged.
     * Changing options therefore yields a separate object.
     */
    @java.lang.Override
    public SearchServiceStub build(
        d_2 channel, c_2 callOptions) {
      return new SearchServiceStub(channel, callOptions);
    }

    public void getSuggestions(search.v1.Service.GetSuggestionsRequest request,
        i<search.v1.Service.GetSuggestionsResponse> responseObserver) {
      // For each call, getChannel().h receives the cached method object and this stub's options.
      // The result is passed with the request and observer to e_2.a. The method returns nothing,
      // so results can arrive only through responseObserver.
      e_2.a(
          getChannel().h(getGetSuggestionsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getTrendingTags(search.v1.Service.GetTrendingTagsRequest request,
        i<search.v1.Service.GetTrendingTagsResponse> responseObserver) {
      // Same call path as getSuggestions, but using the GetTrendingTags method object.
      e_2.a(
          getChannel().h(getGetTrendingTagsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getGifs(search.v1.Service.GetGifsRequest request,
        i<search.v1.Service.GetGifsResponse> responseObserver) {
      // Same call path, using the GetGifs method object.
      e_2.a(
          getChannel().h(getGetGifsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getImages(search.v1.Service.GetImagesRequest request,
        i<search.v1.Service.GetImagesResponse> responseObserver) {
      // Same call path, using the GetImages method object.
      e_2.a(
          getChannel().h(getGetImagesMethod(), getCallOptions()), request, responseObserver);
    }

    public void getVideos(search.v1.Service.GetVideosRequest request,
        i<search.v1.Service.GetVideosResponse> responseObserver) {
      // Same call path, using the GetVideos method object.
      e_2.a(
          getChannel().h(getGetVideosMethod(), getCallOptions()), request, responseObserver);
    }

    public void getMotions(search.v1.Service.GetMotionsRequest request,
        i<search.v1.Service.GetMotionsResponse> responseObserver) {
      // Same call path, using the GetMotions method object.
      e_2.a(
          getChannel().h(getGetMotionsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getTopTabContent(search.v1.Service.GetTopTabContentRequest request,
        i<search.v1.Service.GetTopTabContentResponse> responseObserver) {
      // Same call path, using the GetTopTabContent method object.
      e_2.a(
          getChannel().h(getGetTopTabContentMethod(), getCallOptions()), request, responseObserver);
    }

    public void addTenorVideo(search.v1.Service.AddTenorVideoRequest request,
        i<search.v1.Service.AddTenorVideoResponse> responseObserver) {
      // Same call path, using the AddTenorVideo method object.
      e_2.a(
          getChannel().h(getAddTenorVideoMethod(), getCallOptions()), request, responseObserver);
    }

    public void getTemplates(search.v1.Service.GetTemplatesRequest request,
        i<search.v1.Service.GetTemplatesResponse> responseObserver) {
      // Same call path, using the GetTemplates method object.
      e_2.a(
          getChannel().h(getGetTemplatesMethod(), getCallOptions()), request, responseObserver);
    }

    public void getCategoryCovers(search.v1.Service.GetCategoryCoversRequest request,
        i<search.v1.Service.GetCategoryCoversResponse> responseObserver) {
      // Same call path, using the GetCategoryCovers method object.
      e_2.a(
          getChannel().h(getGetCategoryCoversMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service SearchService.
   */
  public static final class SearchServiceBlockingStub
      extends pj.b_2<SearchServiceBlockingStub> {
    /**
     * Private like the async stub's constructor; it is reached through build or the
     * newBlockingStub factory.
     */
    private SearchServiceBlockingStub(
        d_2 channel, c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Creates a new blocking stub with the given channel and options and does not modify this one.
     */
    @java.lang.Override
    public SearchServiceBlockingStub build(
        d_2 channel, c_2 callOptions) {
      return new SearchServiceBlockingStub(channel, callOptions);
    }

    public search.v1.Service.GetSuggestionsResponse getSuggestions(search.v1.Service.GetSuggestionsRequest request) {
      // Unlike the async and future stubs, this passes the channel itself, the method object and
      // the options to e_2.c, which returns the typed response directly.
      return e_2.c(
          getChannel(), getGetSuggestionsMethod(), getCallOptions(), request);
    }

    public search.v1.Service.GetTrendingTagsResponse getTrendingTags(search.v1.Service.GetTrendingTagsRequest request) {
      // Returns the GetTrendingTags response from e_2.c with the same argument order.
      return e_2.c(
          getChannel(), getGetTrendingTagsMethod(), getCallOptions(), request);
    }

    public search.v1.Service.GetGifsResponse getGifs(search.v1.Service.GetGifsRequest request) {
      // Returns the GetGifs response from e_2.c.
      return e_2.c(
          getChannel(), getGetGifsMethod(), getCallOptions(), request);
    }

    public search.v1.Service.GetImagesResponse getImages(search.v1.Service.GetImagesRequest request) {
      // Returns the GetImages response from e_2.c.
      return e_2.c(
          getChannel(), getGetImagesMethod(), getCallOptions(), request);
    }

    public search.v1.Service.GetVideosResponse getVideos(search.v1.Service.GetVideosRequest request) {
      // Returns the GetVideos response from e_2.c.
      return e_2.c(
          getChannel(), getGetVideosMethod(), getCallOptions(), request);
    }

    public search.v1.Service.GetMotionsResponse getMotions(search.v1.Service.GetMotionsRequest request) {
      // Returns the GetMotions response from e_2.c.
      return e_2.c(
          getChannel(), getGetMotionsMethod(), getCallOptions(), request);
    }

    public search.v1.Service.GetTopTabContentResponse getTopTabContent(search.v1.Service.GetTopTabContentRequest request) {
      // Returns the GetTopTabContent response from e_2.c.
      return e_2.c(
          getChannel(), getGetTopTabContentMethod(), getCallOptions(), request);
    }

    public search.v1.Service.AddTenorVideoResponse addTenorVideo(search.v1.Service.AddTenorVideoRequest request) {
      // Returns the AddTenorVideo response from e_2.c.
      return e_2.c(
          getChannel(), getAddTenorVideoMethod(), getCallOptions(), request);
    }

    public search.v1.Service.GetTemplatesResponse getTemplates(search.v1.Service.GetTemplatesRequest request) {
      // Returns the GetTemplates response from e_2.c.
      return e_2.c(
          getChannel(), getGetTemplatesMethod(), getCallOptions(), request);
    }

    public search.v1.Service.GetCategoryCoversResponse getCategoryCovers(search.v1.Service.GetCategoryCoversRequest request) {
      // Returns the GetCategoryCovers response from e_2.c.
      return e_2.c(
          getChannel(), getGetCategoryCoversMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service SearchService.
   */
  public static final class SearchServiceFutureStub
      extends pj.c_2<SearchServiceFutureStub> {
    /**
     * Private constructor, reached only through build or the newFutureStub factory.
     */
    private SearchServiceFutureStub(
        d_2 channel, c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Creates a new future stub with the given channel and options and leaves this one as it was.
     */
    @java.lang.Override
    public SearchServiceFutureStub build(
        d_2 channel, c_2 callOptions) {
      return new SearchServiceFutureStub(channel, callOptions);
    }

    public bf.d_2<search.v1.Service.GetSuggestionsResponse> getSuggestions(
        search.v1.Service.GetSuggestionsRequest request) {
      // Like the async stub, this builds its call with getChannel().h, but it passes no observer:
      // e_2.e returns a bf.d_2 typed with the response.
      return e_2.e(
          getChannel().h(getGetSuggestionsMethod(), getCallOptions()), request);
    }

    public bf.d_2<search.v1.Service.GetTrendingTagsResponse> getTrendingTags(
        search.v1.Service.GetTrendingTagsRequest request) {
      // Returns a bf.d_2 for GetTrendingTags through the same path.
      return e_2.e(
          getChannel().h(getGetTrendingTagsMethod(), getCallOptions()), request);
    }

    public bf.d_2<search.v1.Service.GetGifsResponse> getGifs(
        search.v1.Service.GetGifsRequest request) {
      // Returns a bf.d_2 for GetGifs.
      return e_2.e(
          getChannel().h(getGetGifsMethod(), getCallOptions()), request);
    }

    public bf.d_2<search.v1.Service.GetImagesResponse> getImages(
        search.v1.Service.GetImagesRequest request) {
      // Returns a bf.d_2 for GetImages.
      return e_2.e(
          getChannel().h(getGetImagesMethod(), getCallOptions()), request);
    }

    public bf.d_2<search.v1.Service.GetVideosResponse> getVideos(
        search.v1.Service.GetVideosRequest request) {
      // Returns a bf.d_2 for GetVideos.
      return e_2.e(
          getChannel().h(getGetVideosMethod(), getCallOptions()), request);
    }

    public bf.d_2<search.v1.Service.GetMotionsResponse> getMotions(
        search.v1.Service.GetMotionsRequest request) {
      // Returns a bf.d_2 for GetMotions.
      return e_2.e(
          getChannel().h(getGetMotionsMethod(), getCallOptions()), request);
    }

    public bf.d_2<search.v1.Service.GetTopTabContentResponse> getTopTabContent(
        search.v1.Service.GetTopTabContentRequest request) {
      // Returns a bf.d_2 for GetTopTabContent.
      return e_2.e(
          getChannel().h(getGetTopTabContentMethod(), getCallOptions()), request);
    }

    public bf.d_2<search.v1.Service.AddTenorVideoResponse> addTenorVideo(
        search.v1.Service.AddTenorVideoRequest request) {
      // Returns a bf.d_2 for AddTenorVideo.
      return e_2.e(
          getChannel().h(getAddTenorVideoMethod(), getCallOptions()), request);
    }

    public bf.d_2<search.v1.Service.GetTemplatesResponse> getTemplates(
        search.v1.Service.GetTemplatesRequest request) {
      // Returns a bf.d_2 for GetTemplates.
      return e_2.e(
          getChannel().h(getGetTemplatesMethod(), getCallOptions()), request);
    }

    public bf.d_2<search.v1.Service.GetCategoryCoversResponse> getCategoryCovers(
        search.v1.Service.GetCategoryCoversRequest request) {
      // Returns a bf.d_2 for GetCategoryCovers.
      return e_2.e(
          getChannel().h(getGetCategoryCoversMethod(), getCallOptions()), request);
    }
  }

  /**
   * The ids run 0 to 9 in declaration order. Each one is used once in bindService and once as a
   * case in MethodHandlers.invoke. They must stay distinct, because duplicate case labels do not
   * compile.
   */
  private static final int METHODID_GET_SUGGESTIONS = 0;
  private static final int METHODID_GET_TRENDING_TAGS = 1;
  private static final int METHODID_GET_GIFS = 2;
  private static final int METHODID_GET_IMAGES = 3;
  private static final int METHODID_GET_VIDEOS = 4;
  private static final int METHODID_GET_MOTIONS = 5;
  private static final int METHODID_GET_TOP_TAB_CONTENT = 6;
  private static final int METHODID_ADD_TENOR_VIDEO = 7;
  private static final int METHODID_GET_TEMPLATES = 8;
  /**
   * A new method needs a new id here, a case in invoke, a registration in bindService, a getter,
   * and an entry in getServiceDescriptor.
   */
  private static final int METHODID_GET_CATEGORY_COVERS = 9;

  /**
   * One instance is created per registered method. It stores the implementation and the id, and
   * invoke uses the id to choose the overridable method.
   */
  public static final class MethodHandlers<Req, Resp> implements
      h_2.a_2<Req, Resp> {
    private final SearchServiceImplBase serviceImpl;
    private final int methodId;

    /**
     * The id is not checked here. An out-of-range value is only caught when invoke runs.
     */
    public MethodHandlers(SearchServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, i<Resp> responseObserver) {
      // Dispatches on the stored id rather than on the request's class, so the id given in
      // bindService alone decides which implementation method runs.
      switch (methodId) {
        case METHODID_GET_SUGGESTIONS:
          // The unchecked casts match only because bindService pairs this id with the
          // GetSuggestions method object. The request cast would throw ClassCastException for any
          // other request type.
          serviceImpl.getSuggestions((search.v1.Service.GetSuggestionsRequest) request,
              (i<search.v1.Service.GetSuggestionsResponse>) responseObserver);
          break;
        case METHODID_GET_TRENDING_TAGS:
          serviceImpl.getTrendingTags((search.v1.Service.GetTrendingTagsRequest) request,
              (i<search.v1.Service.GetTrendingTagsResponse>) responseObserver);
          break;
        case METHODID_GET_GIFS:
          serviceImpl.getGifs((search.v1.Service.GetGifsRequest) request,
              (i<search.v1.Service.GetGifsResponse>) responseObserver);
          break;
        case METHODID_GET_IMAGES:
          serviceImpl.getImages((search.v1.Service.GetImagesRequest) request,
              (i<search.v1.Service.GetImagesResponse>) responseObserver);
          break;
        case METHODID_GET_VIDEOS:
          serviceImpl.getVideos((search.v1.Service.GetVideosRequest) request,
              (i<search.v1.Service.GetVideosResponse>) responseObserver);
          break;
        case METHODID_GET_MOTIONS:
          serviceImpl.getMotions((search.v1.Service.GetMotionsRequest) request,
              (i<search.v1.Service.GetMotionsResponse>) responseObserver);
          break;
        case METHODID_GET_TOP_TAB_CONTENT:
          serviceImpl.getTopTabContent((search.v1.Service.GetTopTabContentRequest) request,
              (i<search.v1.Service.GetTopTabContentResponse>) responseObserver);
          break;
        case METHODID_ADD_TENOR_VIDEO:
          // Routes to addTenorVideo. The method name differs from the Get pattern, but the
          // dispatch is the same.
          serviceImpl.addTenorVideo((search.v1.Service.AddTenorVideoRequest) request,
              (i<search.v1.Service.AddTenorVideoResponse>) responseObserver);
          break;
        case METHODID_GET_TEMPLATES:
          serviceImpl.getTemplates((search.v1.Service.GetTemplatesRequest) request,
              (i<search.v1.Service.GetTemplatesResponse>) responseObserver);
          break;
        case METHODID_GET_CATEGORY_COVERS:
          serviceImpl.getCategoryCovers((search.v1.Service.GetCategoryCoversRequest) request,
              (i<search.v1.Service.GetCategoryCoversResponse>) responseObserver);
          break;
        default:
          // Any id outside 0 to 9 ends up here and throws AssertionError on the first call.
          throw new AssertionError();
      }
    }

    // No streaming methods are defined for this service.
    public i<Req> invoke(
        i<Resp> responseObserver) {
      // Every call throws AssertionError, so none of the ten methods supports the observer-only
      // form.
      throw new AssertionError();
    }
  }

  /**
   * Holds the descriptor once it has been built; it stays null until getServiceDescriptor first
   * runs.
   */
  private static volatile z0_2 serviceDescriptor;

  /**
   * Double-checked lazy init, like the method getters, but it reads the field into a result local
   * before and after taking the lock.
   */
  public static z0_2 getServiceDescriptor() {
    z0_2 result = serviceDescriptor;
    if (result == null) {
      // Uses the same monitor as the getters. The getter calls inside take it again, which Java's
      // reentrant monitors allow without deadlock.
      synchronized (SearchServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Starts the builder with SERVICE_NAME, the same value each method object was named
          // with.
          z0_2.a_2 builder = z0_2.a(SERVICE_NAME);
          // The ten method objects are added in id order, 0 to 9. Each call either builds a method
          // object or returns its cached one.
          builder.a(getGetSuggestionsMethod());
          builder.a(getGetTrendingTagsMethod());
          builder.a(getGetGifsMethod());
          builder.a(getGetImagesMethod());
          builder.a(getGetVideosMethod());
          builder.a(getGetMotionsMethod());
          builder.a(getGetTopTabContentMethod());
          builder.a(getAddTenorVideoMethod());
          builder.a(getGetTemplatesMethod());
          builder.a(getGetCategoryCoversMethod());
          // The new z0_2 is stored in the field only after all ten adds are done, so readers never
          // see a partial descriptor.
          serviceDescriptor = result = new z0_2(builder);
        }
      }
    }
    // Returns the cached descriptor. bindService calls this each time it runs, but the descriptor
    // is built only once.
    return result;
  }
}
