// Bridge: androidx.arch's Function under function.
package function;

public interface Function extends androidx.arch.core.util.Function<Object, Object> {
}
