// Stand-in: CameraX's Camera2ImplConfig as the merged callbacks make it: a capture request's options
// (the ids of request keys begin with BASE_OPTION's).
package options;

import cameraimpl.ImmutableOptions;
import cameraimpl.Option;

public final class RequestOptions {
    public static final Option<Object> BASE_OPTION = new Option<>("camera2.captureRequest.option.", Object.class, null);
    public final ImmutableOptions options;

    public RequestOptions(ImmutableOptions options) {
        this.options = options;
    }
}
