// Stand-in: CameraX's config option (an AutoValue class in camera-core) as the merged callbacks
// make it: an id, a value class and a token (a capture request key).
package cameraimpl;

import java.util.Objects;

public final class Option<T> {
    public final String id;
    public final Class<T> valueClass;
    public final Object token;

    public Option(String id, Class<T> valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Option && ((Option<?>) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
