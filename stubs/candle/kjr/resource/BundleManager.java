// Stand-in for the runtime library's bundle registry.
package candle.kjr.resource;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class BundleManager {
    private static final Map<String, Bundle> bundles = new LinkedHashMap<>();

    public static Locale getCurrentLocale() {
        return Locale.getDefault();
    }

    public static synchronized void addBundle(Bundle bundle) {
        bundles.put(bundle.getId(), bundle);
    }

    public static synchronized Object getObject(String key) {
        for (Bundle bundle : bundles.values()) {
            Object value = bundle.getObject(key);
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
