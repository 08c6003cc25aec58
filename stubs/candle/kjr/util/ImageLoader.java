// Stand-in for the runtime library's image loader: an image file name becomes an ImageIcon.
package candle.kjr.util;

import candle.kjr.resource.ResourceLoader;

import java.net.URL;

import javax.swing.ImageIcon;

public class ImageLoader implements ResourceLoader {
    public Object load(Object value, Class<?> owner) {
        URL url = value.toString().matches(".*\\.(gif|png|jpg)") ? owner.getResource(value.toString()) : null;
        return url == null ? null : new ImageIcon(url);
    }
}
