package galberio;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlaceFaceRequest extends GeneratedMessageLite<PlaceFaceRequest, PlaceFaceRequest.PlaceFaceRequestBuilder> implements MessageLiteOrBuilder {
    // Field number for the "placeFace" field.
    public static final int PLACE_FACE_FIELD_NUMBER = 2;

    public PlaceFaceRequest() {
        this.imageFaceId_ = "";
    }

    private String imageFaceId_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object object1, Object object2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"imageFaceId_", "placeFace_",};
                String newName = "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\t";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, newName, objects);
            }
            case 3:
                return new PlaceFaceRequest();
            case 4:
                return new PlaceFaceRequest.PlaceFaceRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<PlaceFaceRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PlaceFaceRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile Parser<PlaceFaceRequest> PARSER;

    // Field number for the "imageFaceId" field.
    public static final int IMAGE_FACE_ID_FIELD_NUMBER = 1;

    public static final class PlaceFaceRequestBuilder extends GeneratedMessageLite.Builder<PlaceFaceRequest, PlaceFaceRequest.PlaceFaceRequestBuilder>
            implements MessageLiteOrBuilder {
        public PlaceFaceRequestBuilder() {
            super(PlaceFaceRequest.getDefaultInstance());
        }
    }

    public static PlaceFaceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private FaceLandmarks placeFace_;

    private static final PlaceFaceRequest DEFAULT_INSTANCE;

    static {
        PlaceFaceRequest defaultInstance = new PlaceFaceRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PlaceFaceRequest.class, defaultInstance);
    }
}
