package candle.kcp.generic;

import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

/**
 * A node of the explorer tree. Its type names its card, its view fills that card, and its items
 * become its children when it is expanded.
 */
public class TreeItem extends DefaultMutableTreeNode
{
static Unit unit = null;
static {
    unit = new Unit("TreeItem", "candle.kcp.generic", "1.0");
}

    private String type = null;
    private TableModel view = null;
    private TreeItem[] items = null;

    public TreeItem(String type, String name, TableModel view, TreeItem[] items)
    {
        super(name);
        this.type = type;
        this.view = view;
        this.items = items;
    }

    public String getType() { return type; }

    /**
     * An item with items is no leaf, so it shows an expand handle before they are loaded.
     */
    public boolean isLeaf() { return items == null || items.length == 0; }

    public void loadChildren(DefaultTreeModel model)
    {
        Function it = unit.entry(entryOf.Public, "loadChildren");

        for (int i = 0; items != null && i < items.length; i++) {
            add(items[i]);
        }
        model.nodeStructureChanged(this);

        it.exit();
    }

    public void willExpand()
    {
        Function it = unit.entry(entryOf.Public, "willExpand");

        if (getChildCount() == 0) {
            loadChildren(ExplorerPanel.getTreeModel());
        }

        it.exit();
    }

    public void hasCollapsed()
    {
        Function it = unit.entry(entryOf.Public, "hasCollapsed");

        // One by one through the model: nodeStructureChanged would expand the root again.
        while (getChildCount() > 0) {
            ExplorerPanel.getTreeModel().removeNodeFromParent((MutableTreeNode)getChildAt(0));
        }

        it.exit();
    }

    public void displaySelf(JPanel card, DefaultTreeModel model)
    {
        Function it = unit.entry(entryOf.Public, "displaySelf");

        card.removeAll();
        if (view != null) {
            card.add(new JScrollPane(new JTable(view)), BorderLayout.CENTER);
        }
        card.revalidate();
        card.repaint();

        it.exit();
    }
}
