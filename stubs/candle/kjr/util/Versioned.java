// Stand-in for the runtime library's versioned type.
package candle.kjr.util;

public interface Versioned {
    Object getVersion();

    int compareVersion(Object version);
}
