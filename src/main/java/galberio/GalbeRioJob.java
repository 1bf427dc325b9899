package galberio;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.util.Objects;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GalbeRioJob extends GeneratedMessageLite<GalbeRioJob, GalbeRioJob.GalbeRioJobBuilder>
        implements MessageLiteOrBuilder {

    public GalbeRioJob() {
        this.imageId_ = "";
        this.swapModel_ = "";
        this.faceMapping_ = emptyProtobufList();
        this.audioMapping_ = emptyProtobufList();
        this.motionMapping_ = emptyProtobufList();
    }

    private int bitField0_;
    private String imageId_;

    // Field number for the "imageId" field.
    public static final int IMAGE_ID_FIELD_NUMBER = 1;

    public static void setImageId(GalbeRioJob instance, String value) {
        instance.setImageId(value);
    }

    public static void setWatermark(GalbeRioJob instance, Watermark value) {
        instance.setWatermark(value);
    }

    public static void addAllMotionMapping(GalbeRioJob job, Iterable motionMapping) {

        // Replace an immutable list with a mutable copy before appending
        Internal.ProtobufList<FaceReenactment> mutableCopy = job.motionMapping_;
        if (!mutableCopy.isModifiable()) {
            job.motionMapping_ = mutableCopy(mutableCopy);
        }
        addAll(motionMapping, job.motionMapping_);
    }

    /**
     * @param value The imageId to set.
     */
    private void setImageId(String value) {
        Objects.requireNonNull(value);
        this.imageId_ = value;
    }

    /**
     * @param value The watermark to set.
     */
    private void setWatermark(Watermark value) {
        Objects.requireNonNull(value);
        this.watermark_ = value;
    }

    private Watermark watermark_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object object1, Object object2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"bitField0_", "imageId_", "watermark_", "interpolate_", "swapModel_", "effect_", "faceMapping_", FacePair.class, "audioMapping_", FaceAudioPair.class, "motionMapping_", FaceReenactment.class, "placeFace_",};
                String newName = "\0\t\0\u0001\u0001\t\t\0\u0003\0\u0001\u0208\u0002\t\u0003\u0007\u0004\u0208\u0005\u100c\0\u0006\u001b\u0007\u001b\b\u001b\t\u1009\u0001";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, newName, objects);
            }
            case 3:
                return new GalbeRioJob();
            case 4:
                return new GalbeRioJob.GalbeRioJobBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<GalbeRioJob> parser = PARSER;
                if (parser == null) {
                    synchronized (GalbeRioJob.class) {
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

    // Field number for the "watermark" field.
    public static final int WATERMARK_FIELD_NUMBER = 2;

    private static final GalbeRioJob DEFAULT_INSTANCE;

    private static volatile Parser<GalbeRioJob> PARSER;

    // Field number for the "swapModel" field.
    public static final int SWAP_MODEL_FIELD_NUMBER = 4;

    static {
        GalbeRioJob defaultInstance = new GalbeRioJob();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GalbeRioJob.class, defaultInstance);
    }

    public static GalbeRioJob getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GalbeRioJob.GalbeRioJobBuilder newBuilder() {
        return (GalbeRioJob.GalbeRioJobBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GalbeRioJob getBaseInstance() {
        return DEFAULT_INSTANCE;
    }

    // Field number for the "interpolate" field.
    public static final int INTERPOLATE_FIELD_NUMBER = 3;

    private boolean interpolate_;
    private String swapModel_;

    // Field number for the "effect" field.
    public static final int EFFECT_FIELD_NUMBER = 5;
    private int effect_;

    // Field number for the "faceMapping" field.
    public static final int FACE_MAPPING_FIELD_NUMBER = 6;

    private Internal.ProtobufList<FacePair> faceMapping_;

    // Field number for the "audioMapping" field.
    public static final int AUDIO_MAPPING_FIELD_NUMBER = 7;

    private Internal.ProtobufList<FaceAudioPair> audioMapping_;

    // Field number for the "motionMapping" field.
    public static final int MOTION_MAPPING_FIELD_NUMBER = 8;

    private Internal.ProtobufList<FaceReenactment> motionMapping_;

    // Field number for the "placeFace" field.
    public static final int PLACE_FACE_FIELD_NUMBER = 9;

    private PlaceFaceRequest placeFace_;

    public static final class GalbeRioJobBuilder extends GeneratedMessageLite.Builder<GalbeRioJob, GalbeRioJob.GalbeRioJobBuilder>
            implements MessageLiteOrBuilder {
        public GalbeRioJobBuilder() {
            super(GalbeRioJob.getDefaultInstance());
        }

        public GalbeRioJobBuilder setImageId(String value) {
            copyOnWrite();
            GalbeRioJob.setImageId(instance, value);
            return this;
        }

        public GalbeRioJobBuilder setWatermark(Watermark value) {
            copyOnWrite();
            GalbeRioJob.setWatermark(instance, value);
            return this;
        }

        public GalbeRioJobBuilder addAllMotionMapping(Iterable<? extends FaceReenactment> values) {
            copyOnWrite();
            GalbeRioJob.addAllMotionMapping(instance, values);
            return this;
        }
    }

    public String getImageId() {
        return imageId_;
    }

    public java.util.List<FaceReenactment> getMotionMappingList() {
        return motionMapping_;
    }
}
