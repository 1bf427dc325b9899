// Stand-in: CameraX's OptionsBundle as the merged callbacks name it: a copy no one can change.
package cameraimpl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutableOptions {
    public final Map<Option<?>, Object> values;

    public ImmutableOptions(Map<Option<?>, Object> values) {
        this.values = values;
    }

    public static ImmutableOptions from(MutableOptions options) {
        return new ImmutableOptions(Collections.unmodifiableMap(new LinkedHashMap<>(options.values)));
    }
}
