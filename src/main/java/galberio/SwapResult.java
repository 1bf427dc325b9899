package galberio;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SwapResult extends GeneratedMessageLite<SwapResult, SwapResult.SwapResultBuilder>
        implements MessageLiteOrBuilder {
    /**
     * @return Whether the processing field is set.
     */
    public final boolean hasProcessing() {
        return this.dataCase_ == 2;
    }


    public SwapResult() {
        this.id_ = "";
    }

    /**
     * @return The processing.
     */
    public final ProcessingStatus getProcessing() {
        if (this.dataCase_ == 2) {
            return (ProcessingStatus) this.data_;
        }
        return ProcessingStatus.getDefaultInstance();
    }

    private int dataCase_ = 0;
    private Object data_;

    /**
     * Field number for the "id" field.
     */
    public static final int ID_FIELD_NUMBER = 1;

    /**
     * Field number for the "processing" field.
     */
    public static final int PROCESSING_FIELD_NUMBER = 2;

    /**
     * Field number for the "ready" field.
     */
    public static final int READY_FIELD_NUMBER = 3;

    /**
     * Field number for the "failed" field.
     */
    public static final int FAILED_FIELD_NUMBER = 4;
    private static final SwapResult DEFAULT_INSTANCE;

    static {
        SwapResult defaultInstance = new SwapResult();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SwapResult.class, defaultInstance);
    }

    /**
     * @return Whether the ready field is set.
     */
    public final boolean hasReady() {
        return this.dataCase_ == 3;
    }

    public static final class SwapResultBuilder extends GeneratedMessageLite.Builder<SwapResult, SwapResult.SwapResultBuilder>
            implements MessageLiteOrBuilder {
        public SwapResultBuilder() {
            super(SwapResult.getDefaultInstance());
        }

        public SwapResultBuilder setId(String value) {
            copyOnWrite();
            instance.id_ = java.util.Objects.requireNonNull(value);
            return this;
        }

        public SwapResultBuilder setProcessing(ProcessingStatus value) {
            copyOnWrite();
            instance.data_ = java.util.Objects.requireNonNull(value);
            instance.dataCase_ = 2;
            return this;
        }

        public SwapResultBuilder setReady(ReadyStatus value) {
            copyOnWrite();
            instance.data_ = java.util.Objects.requireNonNull(value);
            instance.dataCase_ = 3;
            return this;
        }

        public SwapResultBuilder setFailed(SwapError value) {
            copyOnWrite();
            instance.data_ = java.util.Objects.requireNonNull(value);
            instance.dataCase_ = 4;
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object object1, Object object2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"data_", "dataCase_", "id_", ProcessingStatus.class, ReadyStatus.class, SwapError.class,};
                String newName = "\0\u0004\u0001\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002<\0\u0003<\0\u0004<\0";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, newName, objects);
            }
            case 3:
                return new SwapResult();
            case 4:
                return new SwapResultBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<SwapResult> parser = PARSER;
                if (parser == null) {
                    synchronized (SwapResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SwapResult>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private String id_;

    /**
     * @return The id.
     */
    public final String getId() {
        return this.id_;
    }

    /**
     * @return The ready.
     */
    public final ReadyStatus getReady() {
        if (this.dataCase_ == 3) {
            return (ReadyStatus) this.data_;
        }
        return ReadyStatus.getDefaultInstance();
    }

    /**
     * @return The failed.
     */
    public final SwapError getFailed() {
        if (this.dataCase_ == 4) {
            return (SwapError) this.data_;
        }
        return SwapError.getBaseInstance();
    }

    /**
     * @return Whether the failed field is set.
     */
    public final boolean hasFailed() {
        return this.dataCase_ == 4;
    }

    public static SwapResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SwapResult getBaseInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SwapResult> PARSER;

    public static SwapResultBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
