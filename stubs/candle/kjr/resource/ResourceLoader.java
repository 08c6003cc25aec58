// Stand-in for the runtime library's resource loader: turns a bundle's value, or answers null.
package candle.kjr.resource;

public interface ResourceLoader {
    Object load(Object value, Class<?> owner);
}
