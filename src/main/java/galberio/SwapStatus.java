package galberio;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SwapStatus extends GeneratedMessageLite<SwapStatus, SwapStatus.SwapStatusBuilder> implements MessageLiteOrBuilder {
    /**
     * @return Whether the processing field is set.
     */
    public final boolean hasProcessing() {
        return this.dataCase_ == 1;
    }


    public SwapStatus() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object object1, Object object2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"data_", "dataCase_", ProcessingStatus.class, ReadyStatus.class, SwapError.class,};
                String newName = "\0\u0003\u0001\0\u0001\u0003\u0003\0\0\0\u0001<\0\u0002<\0\u0003<\0";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, newName, objects);
            }
            case 3:
                return new SwapStatus();
            case 4:
                return new SwapStatusBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<SwapStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (SwapStatus.class) {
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

    private int dataCase_ = 0;
    private Object data_;

    /**
     * @return The processing.
     */
    public final ProcessingStatus getProcessing() {
        if (this.dataCase_ == 1) {
            return (ProcessingStatus) this.data_;
        }
        return ProcessingStatus.getDefaultInstance();
    }

    // Field number for the "processing" field.
    public static final int PROCESSING_FIELD_NUMBER = 1;

    /**
     * @return Whether the ready field is set.
     */
    public final boolean hasReady() {
        return this.dataCase_ == 2;
    }

    public static final class SwapStatusBuilder extends GeneratedMessageLite.Builder<SwapStatus, SwapStatusBuilder> implements MessageLiteOrBuilder {
        public SwapStatusBuilder() {
            super(SwapStatus.getDefaultInstance());
        }

        public SwapStatusBuilder setProcessing(ProcessingStatus value) {
            copyOnWrite();
            instance.data_ = java.util.Objects.requireNonNull(value);
            instance.dataCase_ = 1;
            return this;
        }

        public SwapStatusBuilder setReady(ReadyStatus value) {
            copyOnWrite();
            instance.data_ = java.util.Objects.requireNonNull(value);
            instance.dataCase_ = 2;
            return this;
        }

        public SwapStatusBuilder setFailed(SwapError value) {
            copyOnWrite();
            instance.data_ = java.util.Objects.requireNonNull(value);
            instance.dataCase_ = 3;
            return this;
        }
    }

    // Field number for the "ready" field.
    public static final int READY_FIELD_NUMBER = 2;

    private static final SwapStatus DEFAULT_INSTANCE;
    private static volatile Parser<SwapStatus> PARSER;

    static {
        SwapStatus defaultInstance = new SwapStatus();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SwapStatus.class, defaultInstance);
    }

    public static SwapStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * @return The ready.
     */
    public final ReadyStatus getReady() {
        if (this.dataCase_ == 2) {
            return (ReadyStatus) this.data_;
        }
        return ReadyStatus.getDefaultInstance();
    }

    /**
     * @return Whether the failed field is set.
     */
    public final boolean hasFailed() {
        return this.dataCase_ == 3;
    }

    public static SwapStatus getBaseInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * @return The failed.
     */
    public final SwapError getFailed() {
        if (this.dataCase_ == 3) {
            return (SwapError) this.data_;
        }
        return SwapError.getBaseInstance();
    }

    // Field number for the "failed" field.
    public static final int FAILED_FIELD_NUMBER = 3;

    public static SwapStatusBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /** The failure reasons the app tells apart; SwapError.getCode() gives one. */
    public enum FailureCode {
        NO_VALID_FACE,
        INAPPROPRIATE_SOURCE,
        UNRECOGNIZED
    }
}
