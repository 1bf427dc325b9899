package galberio;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FacePair extends GeneratedMessageLite<FacePair, FacePair.FacePairBuilder> implements MessageLiteOrBuilder {
    // Field number for the "imageFaceId" field.
    public static final int IMAGE_FACE_ID_FIELD_NUMBER = 1;

    public FacePair() {
        this.imageFaceId_ = "";
        this.userFaceId_ = "";
    }

    private String imageFaceId_;

    private String userFaceId_;

    // Field number for the "userFaceId" field.
    public static final int USER_FACE_ID_FIELD_NUMBER = 2;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object object1, Object object2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"imageFaceId_", "userFaceId_"};
                String newName = "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, newName, objects);
            }
            case 3:
                return new FacePair();
            case 4:
                return new FacePair.FacePairBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<FacePair> parser = PARSER;
                if (parser == null) {
                    synchronized (FacePair.class) {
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

    private static volatile Parser<FacePair> PARSER;

    public static final class FacePairBuilder extends GeneratedMessageLite.Builder<FacePair, FacePair.FacePairBuilder>
            implements MessageLiteOrBuilder {
        public FacePairBuilder() {
            super(FacePair.getDefaultInstance());
        }
    }

    public static FacePair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final FacePair DEFAULT_INSTANCE;

    static {
        FacePair defaultInstance = new FacePair();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FacePair.class, defaultInstance);
    }
}
