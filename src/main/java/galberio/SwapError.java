package galberio;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SwapError extends GeneratedMessageLite<SwapError, SwapError.SwapErrorBuilder> implements MessageLiteOrBuilder {
    public SwapError() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object object1, Object object2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"error_",};
                String newName = "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\f";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, newName, objects);
            }
            case 3:
                return new SwapError();
            case 4:
                return new SwapErrorBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<SwapError> parser = PARSER;
                if (parser == null) {
                    synchronized (SwapError.class) {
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


    /**
     * @return The error, or UNRECOGNIZED for an unknown number.
     */
    public final SwapErrorCode getError() {
        SwapErrorCode result;
        switch (this.error_) {
            case 0:
                result = SwapErrorCode.SWAP_ERROR_UNSPECIFIED;
                break;
            case 1:
                result = SwapErrorCode.SWAP_ERROR_NSFW;
                break;
            case 2:
                result = SwapErrorCode.SWAP_ERROR_ACCOUNT_BLOCKED;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? SwapErrorCode.UNRECOGNIZED : result;
    }

    private int error_;

    private static volatile Parser<SwapError> PARSER;

    public static final class SwapErrorBuilder extends GeneratedMessageLite.Builder<SwapError, SwapError.SwapErrorBuilder> implements MessageLiteOrBuilder {
        public SwapErrorBuilder() {
            super(SwapError.getDefaultInstance());
        }

        public SwapErrorBuilder setError(SwapErrorCode value) {
            copyOnWrite();
            instance.error_ = value.getNumber();
            return this;
        }
    }

    // Field number for the "error" field.
    public static final int ERROR_FIELD_NUMBER = 1;

    private static final SwapError DEFAULT_INSTANCE;

    static {
        SwapError defaultInstance = new SwapError();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SwapError.class, defaultInstance);
    }

    public static SwapError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SwapError getBaseInstance() {
        return DEFAULT_INSTANCE;
    }



    public static SwapErrorBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /** The error as the app's failure reason: an inappropriate (NSFW) source, else unrecognized. */
    public final SwapStatus.FailureCode getCode() {
        return getError() == SwapErrorCode.SWAP_ERROR_NSFW
                ? SwapStatus.FailureCode.INAPPROPRIATE_SOURCE
                : SwapStatus.FailureCode.UNRECOGNIZED;
    }
}
