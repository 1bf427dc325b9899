// Stand-in: CameraX's MutableOptionsBundle as the merged callbacks name it: values by option.
package cameraimpl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutableOptions {
    public final Map<Option<?>, Object> values = new LinkedHashMap<>();

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public void insert(Option<?> option, Object value) {
        values.put(option, value);
    }
}
