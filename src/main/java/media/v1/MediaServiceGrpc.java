/*
 * Declares the eleven request/response calls of the media.v1.MediaService service and offers the
 * client and server plumbing around them. Each call has one lazily built, shared descriptor that
 * the rest of the file uses: three client stub flavours (callback, blocking, future) send a
 * request on a channel with it, and a server base class binds every descriptor to a MethodHandlers
 * instance. MethodHandlers uses an integer id to route each incoming request back to the matching
 * overridable method. All descriptors, and the service descriptor that gathers them, are created
 * under double-checked locking on the class monitor, so any thread may call any entry point first.
 */
package media.v1;

import com.google.common.util.concurrent.ListenableFuture;

import oj.ProtoUtils;

import pj.AbstractAsyncStub;
import pj.AbstractBlockingStub;
import pj.AbstractFutureStub;
import pj.AbstractStub;
import pj.ClientCalls;
import pj.ServerCalls;
import pj.StreamObserver;

/**
 * Pure holder of static members and nested types; everything a caller needs is reached through the
 * static getters and the three newXxxStub factories.
 */
public final class MediaServiceGrpc {

  /**
   * Private so the holder is never instantiated; nothing in the file keeps per-instance state at
   * this level.
   */
  private MediaServiceGrpc() {}

  /**
   * Used twice below: as the prefix for every full method name built with generateFullMethodName,
   * and as the name of the service descriptor. Changing it renames every call at once, so both
   * sides of a connection must agree on it.
   */
  public static final String SERVICE_NAME = "media.v1.MediaService";

  // Lazily created method descriptors, one per RPC of the service.
  private static volatile ij.MethodDescriptor<Service.AddAudioRequest,
      Service.AddAudioResponse> getAddAudioMethod;

  /**
   * Returns the single AddAudio descriptor, building it on first use. The cached static field is
   * read once into a local. Only if it is null does the code take the class lock and check again,
   * so after the first build a call costs one volatile read and no locking. The result is a unary
   * descriptor named from SERVICE_NAME plus "AddAudio", with request and response marshallers
   * derived from the two messages' default instances.
   */
  public static ij.MethodDescriptor<Service.AddAudioRequest,
      Service.AddAudioResponse> getAddAudioMethod() {
    // This local deliberately shadows the static field of the same name. Every read of the shared
    // value below is spelled MediaServiceGrpc.getAddAudioMethod, and the method returns the local
    // copy.
    ij.MethodDescriptor<Service.AddAudioRequest, Service.AddAudioResponse> getAddAudioMethod;
    // First, unlocked check. Because the field is volatile, a non-null value seen here is a fully
    // built descriptor published by whichever thread won the race.
    if ((getAddAudioMethod = MediaServiceGrpc.getAddAudioMethod) == null) {
      // All eleven descriptor getters and getServiceDescriptor lock the same monitor, so at most
      // one of them builds at a time.
      synchronized (MediaServiceGrpc.class) {
        // Second check under the lock: a thread that waited here while another built the
        // descriptor sees the stored value and skips building a duplicate.
        if ((getAddAudioMethod = MediaServiceGrpc.getAddAudioMethod) == null) {
          // The chained assignment stores the new descriptor into both the static field and the
          // local in one step. Returning the local avoids a second volatile read.
          MediaServiceGrpc.getAddAudioMethod = getAddAudioMethod =
              ij.MethodDescriptor.<Service.AddAudioRequest, Service.AddAudioResponse>newBuilder()
              .setType(ij.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(ij.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "AddAudio"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Service.AddAudioRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Service.AddAudioResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Non-null on every path: either the cached value or the one just built.
    return getAddAudioMethod;
  }

  private static volatile ij.MethodDescriptor<Service.AddImageRequest,
      Service.AddImageResponse> getAddImageMethod;

  /**
   * Same lazy, double-checked build as for AddAudio, here for the unary "AddImage" call. Its
   * marshallers come from the AddImage request and response default instances. bindService,
   * getServiceDescriptor and each stub's addImage method all obtain the descriptor through this
   * getter, so they share one instance.
   */
  public static ij.MethodDescriptor<Service.AddImageRequest,
      Service.AddImageResponse> getAddImageMethod() {
    ij.MethodDescriptor<Service.AddImageRequest, Service.AddImageResponse> getAddImageMethod;
    // The unlocked fast path; after the first successful build every caller returns from here
    // without touching the lock.
    if ((getAddImageMethod = MediaServiceGrpc.getAddImageMethod) == null) {
      synchronized (MediaServiceGrpc.class) {
        if ((getAddImageMethod = MediaServiceGrpc.getAddImageMethod) == null) {
          // Publishes the descriptor to the volatile field only after build() has finished, so no
          // thread can observe a half-configured builder result.
          MediaServiceGrpc.getAddImageMethod = getAddImageMethod =
              ij.MethodDescriptor.<Service.AddImageRequest, Service.AddImageResponse>newBuilder()
              .setType(ij.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(ij.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "AddImage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Service.AddImageRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Service.AddImageResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAddImageMethod;
  }

  private static volatile ij.MethodDescriptor<Service.AddVideoRequest,
      Service.AddVideoResponse> getAddVideoMethod;

  /**
   * Lazily builds the unary "AddVideo" descriptor with the same two-check pattern. Request and
   * response types must match the AddVideo pair used in bindService and MethodHandlers, because
   * the casts there depend on it.
   */
  public static ij.MethodDescriptor<Service.AddVideoRequest,
      Service.AddVideoResponse> getAddVideoMethod() {
    ij.MethodDescriptor<Service.AddVideoRequest, Service.AddVideoResponse> getAddVideoMethod;
    if ((getAddVideoMethod = MediaServiceGrpc.getAddVideoMethod) == null) {
      synchronized (MediaServiceGrpc.class) {
        // Re-read under the lock; without it, two threads that both saw null at the first check
        // could each build and publish their own descriptor.
        if ((getAddVideoMethod = MediaServiceGrpc.getAddVideoMethod) == null) {
          MediaServiceGrpc.getAddVideoMethod = getAddVideoMethod =
              ij.MethodDescriptor.<Service.AddVideoRequest, Service.AddVideoResponse>newBuilder()
              .setType(ij.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(ij.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "AddVideo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Service.AddVideoRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Service.AddVideoResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAddVideoMethod;
  }

  private static volatile ij.MethodDescriptor<Service.FindImageRequest,
      Service.FindImageResponse> getFindImageMethod;

  /**
   * Lazily builds the unary "FindImage" descriptor. The full name is SERVICE_NAME plus
   * "FindImage", joined by generateFullMethodName; this name is what the peer sees on the wire.
   */
  public static ij.MethodDescriptor<Service.FindImageRequest,
      Service.FindImageResponse> getFindImageMethod() {
    ij.MethodDescriptor<Service.FindImageRequest, Service.FindImageResponse> getFindImageMethod;
    if ((getFindImageMethod = MediaServiceGrpc.getFindImageMethod) == null) {
      synchronized (MediaServiceGrpc.class) {
        // Second null check, taken only by threads that lost the race for the lock or arrived
        // before any build finished.
        if ((getFindImageMethod = MediaServiceGrpc.getFindImageMethod) == null) {
          MediaServiceGrpc.getFindImageMethod = getFindImageMethod =
              ij.MethodDescriptor.<Service.FindImageRequest, Service.FindImageResponse>newBuilder()
              .setType(ij.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(ij.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "FindImage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Service.FindImageRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Service.FindImageResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getFindImageMethod;
  }

  private static volatile ij.MethodDescriptor<Service.FindVideoRequest,
      Service.FindVideoResponse> getFindVideoMethod;

  /**
   * Lazily builds the unary "FindVideo" descriptor, following the same read-once, lock, re-check,
   * build, publish order as the other getters.
   */
  public static ij.MethodDescriptor<Service.FindVideoRequest,
      Service.FindVideoResponse> getFindVideoMethod() {
    ij.MethodDescriptor<Service.FindVideoRequest, Service.FindVideoResponse> getFindVideoMethod;
    if ((getFindVideoMethod = MediaServiceGrpc.getFindVideoMethod) == null) {
      synchronized (MediaServiceGrpc.class) {
        // If this check were removed, a thread that waited on the lock would overwrite the field
        // with a second descriptor. Stubs and the server could then hold different instances for
        // one call.
        if ((getFindVideoMethod = MediaServiceGrpc.getFindVideoMethod) == null) {
          MediaServiceGrpc.getFindVideoMethod = getFindVideoMethod =
              ij.MethodDescriptor.<Service.FindVideoRequest, Service.FindVideoResponse>newBuilder()
              .setType(ij.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(ij.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "FindVideo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Service.FindVideoRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Service.FindVideoResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getFindVideoMethod;
  }

  private static volatile ij.MethodDescriptor<Service.GetMotionsRequest,
      Service.GetMotionsResponse> getGetMotionsMethod;

  /**
   * Lazily builds the unary "GetMotions" descriptor. The Java getter name doubles the verb
   * (getGetMotions) because the call itself is named GetMotions.
   */
  public static ij.MethodDescriptor<Service.GetMotionsRequest,
      Service.GetMotionsResponse> getGetMotionsMethod() {
    ij.MethodDescriptor<Service.GetMotionsRequest, Service.GetMotionsResponse> getGetMotionsMethod;
    if ((getGetMotionsMethod = MediaServiceGrpc.getGetMotionsMethod) == null) {
      synchronized (MediaServiceGrpc.class) {
        // Second check under the shared class lock; only the first thread through builds.
        if ((getGetMotionsMethod = MediaServiceGrpc.getGetMotionsMethod) == null) {
          MediaServiceGrpc.getGetMotionsMethod = getGetMotionsMethod =
              ij.MethodDescriptor.<Service.GetMotionsRequest, Service.GetMotionsResponse>newBuilder()
              .setType(ij.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(ij.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetMotions"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Service.GetMotionsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Service.GetMotionsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetMotionsMethod;
  }

  private static volatile ij.MethodDescriptor<Service.GetSwapVideoStatusRequest,
      Service.GetSwapVideoStatusResponse> getGetSwapVideoStatusMethod;

  /**
   * Lazily builds the unary "GetSwapVideoStatus" descriptor, with marshallers from the
   * GetSwapVideoStatus request and response defaults, using the same double-checked publication.
   */
  public static ij.MethodDescriptor<Service.GetSwapVideoStatusRequest,
      Service.GetSwapVideoStatusResponse> getGetSwapVideoStatusMethod() {
    ij.MethodDescriptor<Service.GetSwapVideoStatusRequest, Service.GetSwapVideoStatusResponse> getGetSwapVideoStatusMethod;
    if ((getGetSwapVideoStatusMethod = MediaServiceGrpc.getGetSwapVideoStatusMethod) == null) {
      synchronized (MediaServiceGrpc.class) {
        // Re-check under the lock before building.
        if ((getGetSwapVideoStatusMethod = MediaServiceGrpc.getGetSwapVideoStatusMethod) == null) {
          MediaServiceGrpc.getGetSwapVideoStatusMethod = getGetSwapVideoStatusMethod =
              ij.MethodDescriptor.<Service.GetSwapVideoStatusRequest, Service.GetSwapVideoStatusResponse>newBuilder()
              .setType(ij.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(ij.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetSwapVideoStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Service.GetSwapVideoStatusRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Service.GetSwapVideoStatusResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetSwapVideoStatusMethod;
  }

  private static volatile ij.MethodDescriptor<Service.GetUploadURLRequest,
      Service.GetUploadURLResponse> getGetUploadURLMethod;

  /**
   * Lazily builds the unary "GetUploadURL" descriptor. It sits first in bindService, in the
   * service descriptor and in the id numbering (METHODID_GET_UPLOAD_URL is 0).
   */
  public static ij.MethodDescriptor<Service.GetUploadURLRequest,
      Service.GetUploadURLResponse> getGetUploadURLMethod() {
    ij.MethodDescriptor<Service.GetUploadURLRequest, Service.GetUploadURLResponse> getGetUploadURLMethod;
    if ((getGetUploadURLMethod = MediaServiceGrpc.getGetUploadURLMethod) == null) {
      synchronized (MediaServiceGrpc.class) {
        // Only the first thread to hold the lock while the field is still null builds the
        // descriptor.
        if ((getGetUploadURLMethod = MediaServiceGrpc.getGetUploadURLMethod) == null) {
          MediaServiceGrpc.getGetUploadURLMethod = getGetUploadURLMethod =
              ij.MethodDescriptor.<Service.GetUploadURLRequest, Service.GetUploadURLResponse>newBuilder()
              .setType(ij.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(ij.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetUploadURL"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Service.GetUploadURLRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Service.GetUploadURLResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetUploadURLMethod;
  }

  private static volatile ij.MethodDescriptor<Service.SwapImageRequest,
      Service.SwapImageResponse> getSwapImageMethod;

  /**
   * Lazily builds the unary "SwapImage" descriptor through the double-checked pattern. It is
   * paired with METHODID_SWAP_IMAGE (7) in bindService.
   */
  public static ij.MethodDescriptor<Service.SwapImageRequest,
      Service.SwapImageResponse> getSwapImageMethod() {
    ij.MethodDescriptor<Service.SwapImageRequest, Service.SwapImageResponse> getSwapImageMethod;
    if ((getSwapImageMethod = MediaServiceGrpc.getSwapImageMethod) == null) {
      synchronized (MediaServiceGrpc.class) {
        // Second null check under the lock.
        if ((getSwapImageMethod = MediaServiceGrpc.getSwapImageMethod) == null) {
          MediaServiceGrpc.getSwapImageMethod = getSwapImageMethod =
              ij.MethodDescriptor.<Service.SwapImageRequest, Service.SwapImageResponse>newBuilder()
              .setType(ij.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(ij.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SwapImage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Service.SwapImageRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Service.SwapImageResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSwapImageMethod;
  }

  private static volatile ij.MethodDescriptor<Service.SwapVideoRequest,
      Service.SwapVideoResponse> getSwapVideoMethod;

  /**
   * Lazily builds the unary "SwapVideo" descriptor. Its status counterpart has its own descriptor
   * from getGetSwapVideoStatusMethod.
   */
  public static ij.MethodDescriptor<Service.SwapVideoRequest,
      Service.SwapVideoResponse> getSwapVideoMethod() {
    ij.MethodDescriptor<Service.SwapVideoRequest, Service.SwapVideoResponse> getSwapVideoMethod;
    if ((getSwapVideoMethod = MediaServiceGrpc.getSwapVideoMethod) == null) {
      synchronized (MediaServiceGrpc.class) {
        // Re-check under the lock before building.
        if ((getSwapVideoMethod = MediaServiceGrpc.getSwapVideoMethod) == null) {
          MediaServiceGrpc.getSwapVideoMethod = getSwapVideoMethod =
              ij.MethodDescriptor.<Service.SwapVideoRequest, Service.SwapVideoResponse>newBuilder()
              .setType(ij.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(ij.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SwapVideo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Service.SwapVideoRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Service.SwapVideoResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSwapVideoMethod;
  }

  private static volatile ij.MethodDescriptor<Service.TextToSpeechRequest,
      Service.TextToSpeechResponse> getTextToSpeechMethod;

  /**
   * Lazily builds the unary "TextToSpeech" descriptor, the last of the eleven. It maps to
   * METHODID_TEXT_TO_SPEECH (10).
   */
  public static ij.MethodDescriptor<Service.TextToSpeechRequest,
      Service.TextToSpeechResponse> getTextToSpeechMethod() {
    ij.MethodDescriptor<Service.TextToSpeechRequest, Service.TextToSpeechResponse> getTextToSpeechMethod;
    if ((getTextToSpeechMethod = MediaServiceGrpc.getTextToSpeechMethod) == null) {
      synchronized (MediaServiceGrpc.class) {
        // Second check under the lock; after publication every later call takes the unlocked path
        // above.
        if ((getTextToSpeechMethod = MediaServiceGrpc.getTextToSpeechMethod) == null) {
          MediaServiceGrpc.getTextToSpeechMethod = getTextToSpeechMethod =
              ij.MethodDescriptor.<Service.TextToSpeechRequest, Service.TextToSpeechResponse>newBuilder()
              .setType(ij.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(ij.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "TextToSpeech"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Service.TextToSpeechRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Service.TextToSpeechResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getTextToSpeechMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MediaServiceStub newStub(ij.Channel channel) {
    // The anonymous factory tells the generic base-class newStub how to create this concrete type
    // from a channel and call options. The result is then returned already typed as
    // MediaServiceStub.
    AbstractStub.StubFactory<MediaServiceStub> factory =
      new AbstractStub.StubFactory<MediaServiceStub>() {
        @java.lang.Override
        public MediaServiceStub newStub(ij.Channel channel, ij.CallOptions callOptions) {
          // Uses the private constructor, which is reachable here because the factory is inside
          // the enclosing class.
          return new MediaServiceStub(channel, callOptions);
        }
      };
    return MediaServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MediaServiceBlockingStub newBlockingStub(
      ij.Channel channel) {
    // Same factory arrangement as newStub, producing the blocking flavour that returns each
    // response directly to the caller.
    AbstractStub.StubFactory<MediaServiceBlockingStub> factory =
      new AbstractStub.StubFactory<MediaServiceBlockingStub>() {
        @java.lang.Override
        public MediaServiceBlockingStub newStub(ij.Channel channel, ij.CallOptions callOptions) {
          // Constructs the blocking stub through its private constructor.
          return new MediaServiceBlockingStub(channel, callOptions);
        }
      };
    return MediaServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MediaServiceFutureStub newFutureStub(
      ij.Channel channel) {
    // Same factory arrangement again, producing the flavour whose methods return ListenableFuture
    // values.
    AbstractStub.StubFactory<MediaServiceFutureStub> factory =
      new AbstractStub.StubFactory<MediaServiceFutureStub>() {
        @java.lang.Override
        public MediaServiceFutureStub newStub(ij.Channel channel, ij.CallOptions callOptions) {
          // Constructs the future stub through its private constructor.
          return new MediaServiceFutureStub(channel, callOptions);
        }
      };
    return MediaServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Base class for service implementations; binds each method of the service to the
   * {@link ij.ServerServiceDefinition}.
   */
  public static abstract class MediaServiceImplBase {

    /**
     * Default body for GetUploadURL. It passes this call's descriptor and the observer to
     * ServerCalls.asyncUnimplementedUnaryCall and produces no response of its own. A subclass
     * overrides this method to supply real behaviour; bindService routes GetUploadURL requests
     * here through METHODID_GET_UPLOAD_URL.
     */
    public void getUploadURL(Service.GetUploadURLRequest request,
        StreamObserver<Service.GetUploadURLResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetUploadURLMethod(), responseObserver);
    }

    /**
     * Default for GetMotions, reached through id 1. It hands off to asyncUnimplementedUnaryCall
     * until a subclass overrides it.
     */
    public void getMotions(Service.GetMotionsRequest request,
        StreamObserver<Service.GetMotionsResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetMotionsMethod(), responseObserver);
    }

    /**
     * Default for FindVideo, reached through id 2. Overriding this method is the only change
     * needed to serve the call.
     */
    public void findVideo(Service.FindVideoRequest request,
        StreamObserver<Service.FindVideoResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getFindVideoMethod(), responseObserver);
    }

    /**
     * Default for AddImage, reached through id 3.
     */
    public void addImage(Service.AddImageRequest request,
        StreamObserver<Service.AddImageResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getAddImageMethod(), responseObserver);
    }

    /**
     * Default for FindImage, reached through id 4.
     */
    public void findImage(Service.FindImageRequest request,
        StreamObserver<Service.FindImageResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getFindImageMethod(), responseObserver);
    }

    /**
     * Default for AddAudio, reached through id 5.
     */
    public void addAudio(Service.AddAudioRequest request,
        StreamObserver<Service.AddAudioResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getAddAudioMethod(), responseObserver);
    }

    /**
     * Default for AddVideo, reached through id 6.
     */
    public void addVideo(Service.AddVideoRequest request,
        StreamObserver<Service.AddVideoResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getAddVideoMethod(), responseObserver);
    }

    /**
     * Default for SwapImage, reached through id 7.
     */
    public void swapImage(Service.SwapImageRequest request,
        StreamObserver<Service.SwapImageResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getSwapImageMethod(), responseObserver);
    }

    /**
     * Default for SwapVideo, reached through id 8.
     */
    public void swapVideo(Service.SwapVideoRequest request,
        StreamObserver<Service.SwapVideoResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getSwapVideoMethod(), responseObserver);
    }

    /**
     * Default for GetSwapVideoStatus, reached through id 9.
     */
    public void getSwapVideoStatus(Service.GetSwapVideoStatusRequest request,
        StreamObserver<Service.GetSwapVideoStatusResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetSwapVideoStatusMethod(), responseObserver);
    }

    /**
     * Default for TextToSpeech, reached through id 10, the highest id.
     */
    public void textToSpeech(Service.TextToSpeechRequest request,
        StreamObserver<Service.TextToSpeechResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getTextToSpeechMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the wiring. It starts from the shared service descriptor
     * and adds every call, pairing each descriptor with a MethodHandlers that carries this
     * instance and the matching id. Example: SwapImage is added with METHODID_SWAP_IMAGE (7), so a
     * SwapImage request reaches case 7 in MethodHandlers.invoke, which calls this.swapImage. A
     * descriptor paired with the wrong id would send requests to the wrong method, and the
     * unchecked casts there would then fail.
     */
    public final ij.ServerServiceDefinition bindService() {
      // getServiceDescriptor lists the same eleven calls in the same order as the addMethod chain
      // below.
      return ij.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetUploadURLMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Service.GetUploadURLRequest,
                Service.GetUploadURLResponse>(
                  this, METHODID_GET_UPLOAD_URL)))
          .addMethod(
            getGetMotionsMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Service.GetMotionsRequest,
                Service.GetMotionsResponse>(
                  this, METHODID_GET_MOTIONS)))
          .addMethod(
            getFindVideoMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Service.FindVideoRequest,
                Service.FindVideoResponse>(
                  this, METHODID_FIND_VIDEO)))
          .addMethod(
            getAddImageMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Service.AddImageRequest,
                Service.AddImageResponse>(
                  this, METHODID_ADD_IMAGE)))
          .addMethod(
            getFindImageMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Service.FindImageRequest,
                Service.FindImageResponse>(
                  this, METHODID_FIND_IMAGE)))
          .addMethod(
            getAddAudioMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Service.AddAudioRequest,
                Service.AddAudioResponse>(
                  this, METHODID_ADD_AUDIO)))
          .addMethod(
            getAddVideoMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Service.AddVideoRequest,
                Service.AddVideoResponse>(
                  this, METHODID_ADD_VIDEO)))
          .addMethod(
            getSwapImageMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Service.SwapImageRequest,
                Service.SwapImageResponse>(
                  this, METHODID_SWAP_IMAGE)))
          .addMethod(
            getSwapVideoMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Service.SwapVideoRequest,
                Service.SwapVideoResponse>(
                  this, METHODID_SWAP_VIDEO)))
          .addMethod(
            getGetSwapVideoStatusMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Service.GetSwapVideoStatusRequest,
                Service.GetSwapVideoStatusResponse>(
                  this, METHODID_GET_SWAP_VIDEO_STATUS)))
          .addMethod(
            getTextToSpeechMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Service.TextToSpeechRequest,
                Service.TextToSpeechResponse>(
                  this, METHODID_TEXT_TO_SPEECH)))
          .build();
    }
  }

  /**
   * Callback-style client stub. Each call method starts a unary call and delivers the result or
   * error to the observer supplied by the caller.
   */
  public static final class MediaServiceStub extends AbstractAsyncStub<MediaServiceStub> {
    /**
     * Private, so instances come only from MediaServiceGrpc.newStub or from build.
     */
    private MediaServiceStub(
        ij.Channel channel, ij.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Creates a fresh stub of this exact type from the given channel and options. This lets code
     * that holds only the generic base obtain a correctly typed copy.
     */
    @java.lang.Override
    public MediaServiceStub build(
        ij.Channel channel, ij.CallOptions callOptions) {
      return new MediaServiceStub(channel, callOptions);
    }

    /**
     * Creates a new call object from the channel for each invocation, using the shared descriptor
     * and this stub's call options. It then passes the request and observer to
     * ClientCalls.asyncUnaryCall and returns without waiting.
     */
    public void getUploadURL(Service.GetUploadURLRequest request,
        StreamObserver<Service.GetUploadURLResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUploadURLMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same asynchronous pattern for GetMotions: a new call per invocation; the response is
     * delivered to the observer.
     */
    public void getMotions(Service.GetMotionsRequest request,
        StreamObserver<Service.GetMotionsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetMotionsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous FindVideo call; the stub's call options apply to this single call only.
     */
    public void findVideo(Service.FindVideoRequest request,
        StreamObserver<Service.FindVideoResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getFindVideoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous AddImage call.
     */
    public void addImage(Service.AddImageRequest request,
        StreamObserver<Service.AddImageResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAddImageMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous FindImage call.
     */
    public void findImage(Service.FindImageRequest request,
        StreamObserver<Service.FindImageResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getFindImageMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous AddAudio call.
     */
    public void addAudio(Service.AddAudioRequest request,
        StreamObserver<Service.AddAudioResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAddAudioMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous AddVideo call.
     */
    public void addVideo(Service.AddVideoRequest request,
        StreamObserver<Service.AddVideoResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAddVideoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous SwapImage call.
     */
    public void swapImage(Service.SwapImageRequest request,
        StreamObserver<Service.SwapImageResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSwapImageMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous SwapVideo call.
     */
    public void swapVideo(Service.SwapVideoRequest request,
        StreamObserver<Service.SwapVideoResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSwapVideoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous GetSwapVideoStatus call.
     */
    public void getSwapVideoStatus(Service.GetSwapVideoStatusRequest request,
        StreamObserver<Service.GetSwapVideoStatusResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSwapVideoStatusMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous TextToSpeech call.
     */
    public void textToSpeech(Service.TextToSpeechRequest request,
        StreamObserver<Service.TextToSpeechResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getTextToSpeechMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub. Each method hands the channel, descriptor, options and request to
   * ClientCalls.blockingUnaryCall and returns the response value that call yields.
   */
  public static final class MediaServiceBlockingStub extends AbstractBlockingStub<MediaServiceBlockingStub> {
    /**
     * Private; instances come from newBlockingStub or from build.
     */
    private MediaServiceBlockingStub(
        ij.Channel channel, ij.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Typed copy constructor used through the generic base, mirroring MediaServiceStub.build.
     */
    @java.lang.Override
    public MediaServiceBlockingStub build(
        ij.Channel channel, ij.CallOptions callOptions) {
      return new MediaServiceBlockingStub(channel, callOptions);
    }

    /**
     * Unlike the callback stub, this passes the channel itself rather than a prepared call, and
     * returns the response to the caller.
     */
    public Service.GetUploadURLResponse getUploadURL(Service.GetUploadURLRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetUploadURLMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetMotions call; it returns the response directly.
     */
    public Service.GetMotionsResponse getMotions(Service.GetMotionsRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetMotionsMethod(), getCallOptions(), request);
    }

    /**
     * Blocking FindVideo call.
     */
    public Service.FindVideoResponse findVideo(Service.FindVideoRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getFindVideoMethod(), getCallOptions(), request);
    }

    /**
     * Blocking AddImage call.
     */
    public Service.AddImageResponse addImage(Service.AddImageRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getAddImageMethod(), getCallOptions(), request);
    }

    /**
     * Blocking FindImage call.
     */
    public Service.FindImageResponse findImage(Service.FindImageRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getFindImageMethod(), getCallOptions(), request);
    }

    /**
     * Blocking AddAudio call.
     */
    public Service.AddAudioResponse addAudio(Service.AddAudioRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getAddAudioMethod(), getCallOptions(), request);
    }

    /**
     * Blocking AddVideo call.
     */
    public Service.AddVideoResponse addVideo(Service.AddVideoRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getAddVideoMethod(), getCallOptions(), request);
    }

    /**
     * Blocking SwapImage call.
     */
    public Service.SwapImageResponse swapImage(Service.SwapImageRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getSwapImageMethod(), getCallOptions(), request);
    }

    /**
     * Blocking SwapVideo call.
     */
    public Service.SwapVideoResponse swapVideo(Service.SwapVideoRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getSwapVideoMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetSwapVideoStatus call.
     */
    public Service.GetSwapVideoStatusResponse getSwapVideoStatus(Service.GetSwapVideoStatusRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetSwapVideoStatusMethod(), getCallOptions(), request);
    }

    /**
     * Blocking TextToSpeech call.
     */
    public Service.TextToSpeechResponse textToSpeech(Service.TextToSpeechRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getTextToSpeechMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-style client stub. Each method creates a call and returns the ListenableFuture from
   * ClientCalls.futureUnaryCall, which the caller completes or listens on.
   */
  public static final class MediaServiceFutureStub extends AbstractFutureStub<MediaServiceFutureStub> {
    /**
     * Private; instances come from newFutureStub or from build.
     */
    private MediaServiceFutureStub(
        ij.Channel channel, ij.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Typed copy constructor used through the generic base.
     */
    @java.lang.Override
    public MediaServiceFutureStub build(
        ij.Channel channel, ij.CallOptions callOptions) {
      return new MediaServiceFutureStub(channel, callOptions);
    }

    /**
     * Creates one call per invocation, as the callback stub does, but no observer is passed; the
     * outcome is carried by the returned future.
     */
    public ListenableFuture<Service.GetUploadURLResponse> getUploadURL(
        Service.GetUploadURLRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUploadURLMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning GetMotions call.
     */
    public ListenableFuture<Service.GetMotionsResponse> getMotions(
        Service.GetMotionsRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetMotionsMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning FindVideo call.
     */
    public ListenableFuture<Service.FindVideoResponse> findVideo(
        Service.FindVideoRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getFindVideoMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning AddImage call.
     */
    public ListenableFuture<Service.AddImageResponse> addImage(
        Service.AddImageRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getAddImageMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning FindImage call.
     */
    public ListenableFuture<Service.FindImageResponse> findImage(
        Service.FindImageRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getFindImageMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning AddAudio call.
     */
    public ListenableFuture<Service.AddAudioResponse> addAudio(
        Service.AddAudioRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getAddAudioMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning AddVideo call.
     */
    public ListenableFuture<Service.AddVideoResponse> addVideo(
        Service.AddVideoRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getAddVideoMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning SwapImage call.
     */
    public ListenableFuture<Service.SwapImageResponse> swapImage(
        Service.SwapImageRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSwapImageMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning SwapVideo call.
     */
    public ListenableFuture<Service.SwapVideoResponse> swapVideo(
        Service.SwapVideoRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSwapVideoMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning GetSwapVideoStatus call.
     */
    public ListenableFuture<Service.GetSwapVideoStatusResponse> getSwapVideoStatus(
        Service.GetSwapVideoStatusRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSwapVideoStatusMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning TextToSpeech call.
     */
    public ListenableFuture<Service.TextToSpeechResponse> textToSpeech(
        Service.TextToSpeechRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getTextToSpeechMethod(), getCallOptions()), request);
    }
  }

  /**
   * Routing ids, 0 through 10, numbered in the same order bindService adds the calls. Each value
   * must be distinct, and each must appear both in bindService and as a case in
   * MethodHandlers.invoke. An id missing from the switch would reach the default branch and throw
   * AssertionError.
   */
  private static final int METHODID_GET_UPLOAD_URL = 0;
  private static final int METHODID_GET_MOTIONS = 1;
  private static final int METHODID_FIND_VIDEO = 2;
  private static final int METHODID_ADD_IMAGE = 3;
  private static final int METHODID_FIND_IMAGE = 4;
  private static final int METHODID_ADD_AUDIO = 5;
  private static final int METHODID_ADD_VIDEO = 6;
  private static final int METHODID_SWAP_IMAGE = 7;
  private static final int METHODID_SWAP_VIDEO = 8;
  private static final int METHODID_GET_SWAP_VIDEO_STATUS = 9;
  private static final int METHODID_TEXT_TO_SPEECH = 10;

  /**
   * Adapter that lets one class serve all eleven calls: it stores the service instance and an id,
   * and invoke turns the generic request and observer back into the concrete types for that id.
   */
  public static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp> {
    /**
     * The service whose overridable methods receive the dispatched requests; bindService passes
     * this in as its own instance.
     */
    private final MediaServiceImplBase serviceImpl;
    /**
     * Selects the switch branch in invoke. It is fixed for the life of this handler, so one
     * handler only ever serves one call.
     */
    private final int methodId;

    /**
     * Does no checking; a null service or an id outside 0 to 10 shows up only when invoke runs.
     */
    public MethodHandlers(MediaServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked casts succeed only because bindService pairs each id with the descriptor of
     * the same request and response types. Example: id 4 arrives with a FindImageRequest and is
     * sent to findImage.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // A switch on the id chooses the branch; each branch casts the request and observer, calls
      // the method, and breaks.
      switch (methodId) {
        case METHODID_GET_UPLOAD_URL:
          serviceImpl.getUploadURL((Service.GetUploadURLRequest) request,
              (StreamObserver<Service.GetUploadURLResponse>) responseObserver);
          break;
        case METHODID_GET_MOTIONS:
          serviceImpl.getMotions((Service.GetMotionsRequest) request,
              (StreamObserver<Service.GetMotionsResponse>) responseObserver);
          break;
        case METHODID_FIND_VIDEO:
          serviceImpl.findVideo((Service.FindVideoRequest) request,
              (StreamObserver<Service.FindVideoResponse>) responseObserver);
          break;
        case METHODID_ADD_IMAGE:
          serviceImpl.addImage((Service.AddImageRequest) request,
              (StreamObserver<Service.AddImageResponse>) responseObserver);
          break;
        case METHODID_FIND_IMAGE:
          serviceImpl.findImage((Service.FindImageRequest) request,
              (StreamObserver<Service.FindImageResponse>) responseObserver);
          break;
        case METHODID_ADD_AUDIO:
          serviceImpl.addAudio((Service.AddAudioRequest) request,
              (StreamObserver<Service.AddAudioResponse>) responseObserver);
          break;
        case METHODID_ADD_VIDEO:
          serviceImpl.addVideo((Service.AddVideoRequest) request,
              (StreamObserver<Service.AddVideoResponse>) responseObserver);
          break;
        case METHODID_SWAP_IMAGE:
          serviceImpl.swapImage((Service.SwapImageRequest) request,
              (StreamObserver<Service.SwapImageResponse>) responseObserver);
          break;
        case METHODID_SWAP_VIDEO:
          serviceImpl.swapVideo((Service.SwapVideoRequest) request,
              (StreamObserver<Service.SwapVideoResponse>) responseObserver);
          break;
        case METHODID_GET_SWAP_VIDEO_STATUS:
          serviceImpl.getSwapVideoStatus((Service.GetSwapVideoStatusRequest) request,
              (StreamObserver<Service.GetSwapVideoStatusResponse>) responseObserver);
          break;
        case METHODID_TEXT_TO_SPEECH:
          serviceImpl.textToSpeech((Service.TextToSpeechRequest) request,
              (StreamObserver<Service.TextToSpeechResponse>) responseObserver);
          break;
        // Reached only by an id with no case, which bindService never creates. The AssertionError
        // marks a wiring mistake rather than a bad request.
        default:
          throw new AssertionError();
      }
    }

    // All methods are unary, so there is no streaming variant to dispatch to.
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      // The switch has no cases, so every call to this form reaches the default branch and throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached service descriptor, volatile for the same safe publication as the per-call descriptor
   * fields.
   */
  private static volatile ij.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the service descriptor named SERVICE_NAME that lists all eleven call descriptors. It
   * is built once with the same double-checked locking on the class monitor, and bindService uses
   * it as the base of the server definition.
   */
  public static ij.ServiceDescriptor getServiceDescriptor() {
    // The field is read once into a local, so the fast path costs a single volatile read.
    ij.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // While this lock is held, the getters called below lock the same monitor again. Java
      // monitors are reentrant, so this nesting cannot deadlock against itself.
      synchronized (MediaServiceGrpc.class) {
        // Re-read under the lock, in case another thread published the descriptor while this one
        // waited.
        result = serviceDescriptor;
        if (result == null) {
          // Builds and publishes in one chained assignment; every call descriptor it needs is
          // created on demand by its getter if not yet built.
          serviceDescriptor = result = ij.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetUploadURLMethod())
              .addMethod(getGetMotionsMethod())
              .addMethod(getFindVideoMethod())
              .addMethod(getAddImageMethod())
              .addMethod(getFindImageMethod())
              .addMethod(getAddAudioMethod())
              .addMethod(getAddVideoMethod())
              .addMethod(getSwapImageMethod())
              .addMethod(getSwapVideoMethod())
              .addMethod(getGetSwapVideoStatusMethod())
              .addMethod(getTextToSpeechMethod())
              .build();
        }
      }
    }
    // Non-null on every path, and the same instance for every caller after the first build.
    return result;
  }
}
