// Stand-in for the framework's property set: named values.
package candle.fw.model;

import java.util.Enumeration;
import java.util.Hashtable;

public class PropertySet {
    private final Hashtable<String, Object> properties = new Hashtable<>();

    public Enumeration<String> propertyNames() {
        return properties.keys();
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }

    public void putProperty(String name, Object value) {
        properties.put(name, value);
    }
}
