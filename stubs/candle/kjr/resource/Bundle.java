// Stand-in for the runtime library's bundle: a ResourceBundle whose values its loaders turn.
package candle.kjr.resource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

public class Bundle {
    private final String id;
    private final ResourceBundle resources;
    private final List<ResourceLoader> loaders = new ArrayList<>();
    // What the loaders gave for each key, so a renderer's repaint loads no image again.
    private final HashMap<String, Object> cache = new HashMap<>();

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
        if (cache.containsKey(key)) {
            return cache.get(key);
        }
        if (!resources.containsKey(key)) {
            return null;
        }
        Object value = resources.getObject(key);
        for (ResourceLoader loader : loaders) {
            Object loaded = loader.load(value, resources.getClass());
            if (loaded != null) {
                cache.put(key, loaded);
                return loaded;
            }
        }
        return value;
    }
}
