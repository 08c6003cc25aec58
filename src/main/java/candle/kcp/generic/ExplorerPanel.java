/*
 * Pairs a navigation tree with a card panel. Selecting a tree item shows the card named by the
 * item's type, and the item then fills the card the controller returns for it. The controller
 * supplies the root item, the card layout, the card panel and the per-item cards. The tree model
 * lives in a static field, so the last panel built decides what getTreeModel and refreshNow work
 * on. Row height is read from the adapter's state under ROW_HEIGHT, defaulting to 33, and
 * updateState reapplies it later. Expand and collapse events go on to the items.
 */
package candle.kcp.generic;

import candle.fw.model.MutablePBased;
import candle.fw.pres.PresentationAdapter;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class ExplorerPanel extends JPanel
        implements TreeSelectionListener, TreeWillExpandListener, TreeExpansionListener
{
static Unit unit = null;
static {
    unit = new Unit("ExplorerPanel", "candle.kcp.generic", "1.10");
}

    protected Border panelBorder = BorderFactory.createBevelBorder(BevelBorder.RAISED);

	/**
	 * Static, so all panels share one model and each constructor call replaces it.
	 */
	private static DefaultTreeModel theModel = null;
	private JTree theTree = null;
    private JScrollPane scroller = null;
	private ExplorerController explorerController = null;
    private CardLayout cardLayout = null;
	private JPanel cardPanel = null;
	/**
	 * Default used when the state has no ROW_HEIGHT; a non-Integer value there also leaves this
	 * default.
	 */
	private int rowHeight = 33;

	public ExplorerPanel(ExplorerController explorerController
                        ,PresentationAdapter adapter)
	{
		super(new GridBagLayout());

        Function it = unit.entry(entryOf.Public, "ExplorerPanel");

        Object height = null;
        MutablePBased state = null;
    if (adapter != null) {
        state = adapter.getState();
        if (state != null) {
            height = state.getProperty("ROW_HEIGHT");
        }
    }

    // The default is written back, so a state first seen without ROW_HEIGHT afterwards holds 33
    // and later readers agree.
    if (height == null) {
        height = new Integer(rowHeight);
        if (state != null) {
            state.putProperty("ROW_HEIGHT", height);
        }
    }

    if (height instanceof Integer) {
        rowHeight = (Integer)height;
    }

    setBorder(panelBorder);

	this.explorerController = explorerController;
    try
    {
	cardLayout = explorerController.getCardLayout();
	cardPanel = explorerController.getCardPanel();
	TreeItem root = explorerController.getRoot();
	theModel = new DefaultTreeModel(root);
	// The same load that refreshNow repeats after clearing the root's children.
	root.loadChildren(theModel);
	theTree = new JTree(theModel);
    scroller = new JScrollPane(theTree);
    theTree.setCellRenderer(new TreeItemRenderer(this.getBackground()));
	theTree.setRowHeight(rowHeight);
	theTree.addTreeSelectionListener(this);
	theTree.addTreeWillExpandListener(this);
	theTree.addTreeExpansionListener(this);
	theTree.setBackground(this.getBackground());
	// One selected item at a time, matching the single visible card.
	theTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
	// A JTree shows no tooltips until registered with the shared ToolTipManager.
	ToolTipManager.sharedInstance().registerComponent(theTree);

    if (adapter != null) {
	// Mouser is built from the adapter, so without an adapter the tree gets no mouse listener.
	Mouser mouser = new Mouser(adapter);
	theTree.addMouseListener(mouser);
	}

    // Tree in column 0 and cards in column 1 with equal weights, so extra width is split evenly;
    // ipadx 50 adds 50 pixels to the tree's minimum width.
    this.add(scroller, new GridBagConstraints( 0, 0, 1, 1, 1.0, 1.0
            	    ,GridBagConstraints.CENTER, GridBagConstraints.BOTH
            	    ,new Insets(0,0,0,0), 50, 0));
	this.add(cardPanel, new GridBagConstraints( 1, 0, 1, 1, 1.0, 1.0
            	    ,GridBagConstraints.CENTER, GridBagConstraints.BOTH
            	    ,new Insets(0,0,0,0), 0, 0));
    }

    catch (Exception e) {
        // A failure is only traced, and fields after the failing step keep their null values.
        it.print(e, true);
    }


    it.exit();
	}

    public void refreshNow()
	{
        Function it = unit.entry(entryOf.Public, "refreshNow");

        // Uses the static model, the one built by the most recent constructor.
        TreeItem root = (TreeItem)getTreeModel().getRoot();
		root.removeAllChildren();
		root.loadChildren(theModel);
        explorerController.refreshNow();

        it.exit();
	}

    public void updateState(MutablePBased state)
    {
        Function it = unit.entry(entryOf.Public, "updateState");

        if (state != null) {
            Object height = state.getProperty("ROW_HEIGHT");
            if (height instanceof Integer) {
                rowHeight = (Integer)height;
                theTree.setRowHeight(rowHeight);
            }
        }

        it.exit();
    }

	public void valueChanged(TreeSelectionEvent e)
	{
		TreePath path = e.getNewLeadSelectionPath();
	if (path != null) {
		Object comp = path.getLastPathComponent();
		if (comp instanceof TreeItem) {
			TreeItem item = (TreeItem)comp;
			String cardName = item.getType();
			// CardLayout shows the card registered under the item's type; if no card has that
			// name, the visible card stays.
			cardLayout.show(cardPanel, cardName);
			JPanel card = explorerController.getCard(item);
			if (card != null) {
				item.displaySelf(card, theModel);
			}
		}
	}
	else {
		// An empty selection is replaced by the root, which fires valueChanged again with the root
		// path, so an item always ends up selected.
		TreePath top = new TreePath(explorerController.getRoot());
		theTree.setSelectionPath(top);
	}
	}

	public void treeWillExpand(TreeExpansionEvent e) throws ExpandVetoException
	{
		TreePath path = e.getPath();
		if (path != null) {
			Object comp = path.getLastPathComponent();
			if (comp instanceof TreeItem) {
				TreeItem item = (TreeItem)comp;
				// Lets the item act before the tree shows its children.
				item.willExpand();
			}
		}
	}

	/**
	 * Collapse is allowed without any check.
	 */
	public void treeWillCollapse(TreeExpansionEvent e) throws ExpandVetoException { }

	public void treeCollapsed(TreeExpansionEvent e)
	{
		TreePath path = e.getPath();
		if (path != null) {
			Object comp = path.getLastPathComponent();
			if (comp instanceof TreeItem) {
				TreeItem item = (TreeItem)comp;
				item.hasCollapsed();
			}
		}
	}

	public void treeExpanded(TreeExpansionEvent e) { }

	public JTree getTree() { return theTree; }

	public static DefaultTreeModel getTreeModel() { return theModel; }
}
