// Stand-in for the runtime library's version number.
package candle.kjr.util;

public class IntegerVersion implements Versioned {
    private final int version;

    public IntegerVersion(int version) {
        this.version = version;
    }

    public Object getVersion() {
        return version;
    }

    public int compareVersion(Object other) {
        return Integer.compare(version, (Integer) other);
    }
}
