// Stand-in for the runtime library's panel loader: a JPanel class name becomes a new panel.
package candle.kjr.util;

import candle.kjr.resource.ResourceLoader;

import javax.swing.JPanel;

public class PanelLoader implements ResourceLoader {
    public Object load(Object value, Class<?> owner) {
        try {
            Class<?> c = Class.forName(value.toString());
            return JPanel.class.isAssignableFrom(c) ? c.newInstance() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
