package galberio;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Objects;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FaceReenactment extends GeneratedMessageLite<FaceReenactment, FaceReenactment.FaceReenactmentBuilder>
        implements MessageLiteOrBuilder {
    public FaceReenactment() {
        this.imageFaceId_ = "";
        this.userFaceId_ = "";
        this.reenactmentModel_ = "";
    }

    private int bitField0_;

    /**
     * @param value The imageFaceId to set.
     */
    private void setImageFaceId(String value) {
        Objects.requireNonNull(value);
        this.imageFaceId_ = value;
    }

    private String imageFaceId_;

    public static void setImageFaceId(FaceReenactment instance, String value) {
        instance.setImageFaceId(value);
    }

    private String userFaceId_;

    private String reenactmentModel_;

    /**
     * @param value The userFaceId to set.
     */
    private void setUserFaceId(String value) {
        Objects.requireNonNull(value);
        this.userFaceId_ = value;
    }

    public static void setUserFaceId(FaceReenactment instance, String value) {
        instance.setUserFaceId(value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object object1, Object object2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"bitField0_", "imageFaceId_", "userFaceId_", "reenactmentModel_"};
                String newName = "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u1208\0";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, newName, objects);
            }
            case 3:
                return new FaceReenactment();
            case 4:
                return new FaceReenactmentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<FaceReenactment> parser = PARSER;
                if (parser == null) {
                    synchronized (FaceReenactment.class) {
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

    public static FaceReenactment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FaceReenactment.FaceReenactmentBuilder newBuilder() {
        return (FaceReenactment.FaceReenactmentBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class FaceReenactmentBuilder extends GeneratedMessageLite.Builder<FaceReenactment, FaceReenactment.FaceReenactmentBuilder>
            implements MessageLiteOrBuilder {
        public FaceReenactmentBuilder() {
            super(FaceReenactment.getDefaultInstance());
        }

        public FaceReenactmentBuilder setImageFaceId(String value) {
            copyOnWrite();
            FaceReenactment.setImageFaceId(instance, value);
            return this;
        }

        public FaceReenactmentBuilder setUserFaceId(String value) {
            copyOnWrite();
            FaceReenactment.setUserFaceId(instance, value);
            return this;
        }
    }

    // Field number for the "imageFaceId" field.
    public static final int IMAGE_FACE_ID_FIELD_NUMBER = 1;

    // Field number for the "userFaceId" field.
    public static final int USER_FACE_ID_FIELD_NUMBER = 2;

    // Field number for the "reenactmentModel" field.
    public static final int REENACTMENT_MODEL_FIELD_NUMBER = 3;
    private static final FaceReenactment DEFAULT_INSTANCE;
    private static volatile Parser<FaceReenactment> PARSER;

    static {
        FaceReenactment instance = new FaceReenactment();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FaceReenactment.class, instance);
    }


    public String getImageFaceId() {
        return imageFaceId_;
    }

    public String getUserFaceId() {
        return userFaceId_;
    }
}
