package galberio;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FaceAudioPair extends GeneratedMessageLite<FaceAudioPair, FaceAudioPair.FaceAudioPairBuilder> implements MessageLiteOrBuilder {
    // Field number for the "audioTrackId" field.
    public static final int AUDIO_TRACK_ID_FIELD_NUMBER = 2;
    // Field number for the "imageFaceId" field.
    public static final int IMAGE_FACE_ID_FIELD_NUMBER = 1;

    public FaceAudioPair() {
        this.imageFaceId_ = "";
        this.audioTrackId_ = "";
    }

    private String imageFaceId_;

    private String audioTrackId_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object object1, Object object2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"imageFaceId_", "audioTrackId_"};
                String newName = "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, newName, objects);
            }
            case 3:
                return new FaceAudioPair();
            case 4:
                return new FaceAudioPair.FaceAudioPairBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<FaceAudioPair> parser = PARSER;
                if (parser == null) {
                    synchronized (FaceAudioPair.class) {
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

    private static volatile Parser<FaceAudioPair> PARSER;

    public static final class FaceAudioPairBuilder extends GeneratedMessageLite.Builder<FaceAudioPair, FaceAudioPair.FaceAudioPairBuilder> implements MessageLiteOrBuilder {
        public FaceAudioPairBuilder() {
            super(FaceAudioPair.getDefaultInstance());
        }
    }

    public static FaceAudioPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final FaceAudioPair DEFAULT_INSTANCE;

    static {
        FaceAudioPair defaultInstance = new FaceAudioPair();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FaceAudioPair.class, defaultInstance);
    }
}
