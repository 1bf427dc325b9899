package galberio;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Objects;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FaceId extends GeneratedMessageLite<FaceId, FaceId.FaceIdBuilder> implements MessageLiteOrBuilder {
    public FaceId() {
        this.id_ = "";
    }

    private String id_;

    public static void setId(FaceId instance, String value) {
        Objects.requireNonNull(value);
        instance.id_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object object1, Object object2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"id_",};
                String newName = "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, newName, objects);
            }
            case 3:
                return new FaceId();
            case 4:
                return new FaceId.FaceIdBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<FaceId> parser = PARSER;
                if (parser == null) {
                    synchronized (FaceId.class) {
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

    private static volatile Parser<FaceId> PARSER;

    public static final class FaceIdBuilder extends GeneratedMessageLite.Builder<FaceId, FaceId.FaceIdBuilder> implements MessageLiteOrBuilder {
        public FaceIdBuilder() {
            super(FaceId.getDefaultInstance());
        }

        public FaceIdBuilder setId(String value) {
            copyOnWrite();
            FaceId.setId(instance, value);
            return this;
        }
    }

    public static FaceId getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FaceId.FaceIdBuilder newBuilder() {
        return (FaceId.FaceIdBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FaceId getBaseInstance() {
        return DEFAULT_INSTANCE;
    }

    // Field number for the "id" field.
    public static final int ID_FIELD_NUMBER = 1;

    private static final FaceId DEFAULT_INSTANCE;

    static {
        FaceId defaultInstance = new FaceId();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FaceId.class, defaultInstance);
    }



    public String getId() {
        return id_;
    }
}
