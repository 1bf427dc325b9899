package galberio;

import com.google.protobuf.GeneratedMessageLite;

import common.v1.Models;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FaceLandmarks extends GeneratedMessageLite<FaceLandmarks, FaceLandmarks.FaceLandmarksBuilder> implements MessageLiteOrBuilder {
    private Models.Point rightEye_;

    private Models.Point leftEye_;

    public FaceLandmarks() {
    }

    private Models.Point mouth_;

    // Field number for the "leftEye" field.
    public static final int LEFT_EYE_FIELD_NUMBER = 1;

    // Field number for the "mouth" field.
    public static final int MOUTH_FIELD_NUMBER = 3;

    // Field number for the "rightEye" field.
    public static final int RIGHT_EYE_FIELD_NUMBER = 2;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object object1, Object object2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"leftEye_", "rightEye_", "mouth_",};
                String newName = "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\t\u0002\t\u0003\t";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, newName, objects);
            }
            case 3:
                return new FaceLandmarks();
            case 4:
                return new FaceLandmarksBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<FaceLandmarks> parser = PARSER;
                if (parser == null) {
                    synchronized (FaceLandmarks.class) {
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

    private static volatile Parser<FaceLandmarks> PARSER;

    public static final class FaceLandmarksBuilder
            extends GeneratedMessageLite.Builder<FaceLandmarks, FaceLandmarks.FaceLandmarksBuilder>
            implements MessageLiteOrBuilder {
        public FaceLandmarksBuilder() {
            super(FaceLandmarks.getDefaultInstance());
        }
    }

    public static FaceLandmarks getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final FaceLandmarks DEFAULT_INSTANCE;

    static {
        FaceLandmarks defaultInstance = new FaceLandmarks();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FaceLandmarks.class, defaultInstance);
    }
}
