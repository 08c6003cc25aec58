/*
 * Supplies a list resource bundle that maps image keys to image file paths, plus a shared Bundle
 * that loads images and panels. getBundle records its entry and exit through the trace unit. It
 * builds that Bundle on the first call, while the field is still null, and registers it with the
 * bundle and singleton managers. Version queries go to a fixed integer version.
 */
package candle.kcp.resources;

import candle.fw.resources.KfwIds;
import candle.kjr.resource.Bundle;
import candle.kjr.resource.BundleManager;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;
import candle.kjr.util.ImageLoader;
import candle.kjr.util.IntegerVersion;
import candle.kjr.util.PanelLoader;
import candle.kjr.util.SingletonManager;
import candle.kjr.util.Versioned;

import java.util.ListResourceBundle;

public class KcpImageBundle extends ListResourceBundle implements KcpIds, KfwIds, Versioned
{
    public static String revisionNumber = "1.4";
    private static final String BUNDLE_ID = "kcpi";
    private static final String BUNDLE_NAME = "candle.kcp.resources.KcpImageBundle";
    private static final IntegerVersion version = new IntegerVersion(100);

    static Unit unit = new Unit("KcpImageBundle", "candle.kcp.resources", revisionNumber);

    /**
     * Each row pairs a resource key with an image path; all five keys point at the same file.
     */
    private static final Object[][] contents =
    {
        { "ROOT_ADAPTER", "images/kg0515.gif" },
        { "ROOT_ADAPTER_ICON", "images/kg0515.gif" },
        { "ROOT_ADAPTER_ICON_L", "images/kg0515.gif" },
        { "ROOT_ADAPTER_ICON_S", "images/kg0515.gif" },
        { "ROOT_ADAPTERFOLDER_ICON", "images/kg0515.gif" },
    };

    private static Bundle bundle = null;
        public static final Bundle getBundle()
    {
        Function function = unit.entry(entryOf.Public, "getBundle");

        // Created lazily on first request and registered with the bundle and singleton managers
        if (bundle == null)
        {
            // The locale passed here is whichever is current on the first call.
            bundle = new Bundle(BUNDLE_ID, BUNDLE_NAME, BundleManager.getCurrentLocale());
            bundle.addResourceLoader(new ImageLoader());
            bundle.addResourceLoader(new PanelLoader());
            BundleManager.addBundle(bundle);
            SingletonManager.add(bundle);
        }

        // The exit trace gets the same bundle that is returned.
        function.exitFunction(bundle);

        return bundle;
    }

    /**
     * ListResourceBundle looks up keys from the pairs in this array.
     */
    public Object[][] getContents() { return contents; }

    public Object getVersion() { return version.getVersion(); }

    public int compareVersion(Object obj) { return version.compareVersion(obj); }
}
