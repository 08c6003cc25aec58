// Stand-in for the runtime library's bundle: a ResourceBundle whose values its loaders turn.
package candle.kjr.resource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

public class Bundle {
    private final String id;
    private final ResourceBundle resources;
    private final List<ResourceLoader> loaders = new ArrayList<>();

    public Bundle(String id, String name, Locale locale) {
        this.id = id;
        this.resources = ResourceBundle.getBundle(name, locale);
    }

    String getId() {
        return id;
    }

    public void addResourceLoader(ResourceLoader loader) {
        loaders.add(loader);
    }

    public Object getObject(String key) {
        if (!resources.containsKey(key)) {
            return null;
        }
        Object value = resources.getObject(key);
        for (ResourceLoader loader : loaders) {
            Object loaded = loader.load(value, resources.getClass());
            if (loaded != null) {
                return loaded;
            }
        }
        return value;
    }
}
