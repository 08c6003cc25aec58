/*
 * Checks that getBundle gives one shared bundle, that ROOT_ADAPTER_ICON then resolves to a
 * 16-pixel-wide ImageIcon, and that an unknown key gives null.
 */
package candle.kcp.resources;

import static org.junit.Assert.*;

import candle.kjr.resource.Bundle;
import candle.kjr.resource.BundleManager;

import javax.swing.ImageIcon;

import org.junit.Test;

public class KcpImageBundleTest {
    @Test
    public void bundleGivesTheImageOfAKey() {
        Bundle bundle = KcpImageBundle.getBundle();
        assertSame(bundle, KcpImageBundle.getBundle());
        assertEquals(16, ((ImageIcon) BundleManager.getObject("ROOT_ADAPTER_ICON")).getIconWidth());
        assertNull(BundleManager.getObject("NO_SUCH_KEY"));
    }
}
