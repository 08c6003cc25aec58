/*
 * Lets the default renderer set the text, colours and default icon first. Only for TreeItem values
 * does it then replace the icon with one looked up through BundleManager and set the tooltip; any
 * other value renders as DefaultTreeCellRenderer draws it.
 */
package candle.kcp.generic;

import candle.kjr.resource.BundleManager;
import candle.kjr.trace.Unit;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Shows a TreeItem with the icon registered under its type followed by "_ICON", and its name as
 * its tooltip.
 */
public class TreeItemRenderer extends DefaultTreeCellRenderer
{
static Unit unit = null;
static {
    unit = new Unit("TreeItemRenderer", "candle.kcp.generic", "1.0");
}

    public TreeItemRenderer(Color background)
    {
        setBackgroundNonSelectionColor(background);
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
            boolean expanded, boolean leaf, int row, boolean hasFocus)
    {
        super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
        if (value instanceof TreeItem) {
            Object icon = BundleManager.getObject(((TreeItem)value).getType() + "_ICON");
            // A missing key, or a value that is not an Icon, keeps the leaf or folder icon the
            // superclass chose.
            if (icon instanceof Icon) {
                setIcon((Icon)icon);
            }
            setToolTipText(value.toString());
        }
        return this;
    }
}
