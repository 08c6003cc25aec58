/*
 * Tests ExplorerPanel on the panel from Workspace.createPanel and on a root-only panel from the
 * panel helper. It checks that selection switches cards, that the row height comes from the
 * adapter's ROW_HEIGHT state with 33 as fallback, and that collapsing and expanding the root drops
 * and loads its children.
 */
package candle.kcp.generic;

import static org.junit.Assert.*;

import candle.fw.pres.PresentationAdapter;
import candle.fw.pres.Workspace;
import candle.kcp.databus.Queries;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;

import org.junit.Test;

public class ExplorerPanelTest {
    private static ExplorerPanel panel(PresentationAdapter adapter) {
        TreeItem root = new TreeItem("ROOT_ADAPTER", "root", null, null);
        return new ExplorerPanel(new ExplorerController(root, new String[] {"ROOT_ADAPTER"}), adapter);
    }

    @Test
    public void selectionShowsTheItemsTableInItsCard() {
        ExplorerPanel panel = Workspace.createPanel();
        JTree tree = panel.getTree();
        JPanel cards = (JPanel) panel.getComponent(1);
        tree.setSelectionRow(1);
        tree.setSelectionRow(2);
        // Component 1 of the card panel is the second card the controller added.
        JPanel card = (JPanel) cards.getComponent(1);
        assertTrue(card.isVisible());
        JTable table = (JTable) ((JScrollPane) card.getComponent(0)).getViewport().getView();
        assertEquals("WORKLOAD", table.getColumnName(0));
        assertEquals(Queries.getWorkloads().getRowCount(), table.getRowCount());
        // Clearing the selection must leave row 0, the root, selected and its card, component 0,
        // visible.
        tree.clearSelection();
        assertEquals(0, tree.getMinSelectionRow());
        assertTrue(cards.getComponent(0).isVisible());
    }

    @Test
    public void rowHeightComesFromStateOr33() {
        PresentationAdapter adapter = new PresentationAdapter();
        assertEquals(33, panel(adapter).getTree().getRowHeight());
        assertEquals(33, adapter.getState().getProperty("ROW_HEIGHT"));
        // An Integer in the state sets the height. A non-number falls back to 33 when a panel is
        // built, but updateState leaves the height as it was, which is why the last assert still
        // sees 40.
        adapter.getState().putProperty("ROW_HEIGHT", 20);
        ExplorerPanel panel = panel(adapter);
        assertEquals(20, panel.getTree().getRowHeight());
        adapter.getState().putProperty("ROW_HEIGHT", "x");
        assertEquals(33, panel(adapter).getTree().getRowHeight());
        adapter.getState().putProperty("ROW_HEIGHT", 40);
        panel.updateState(adapter.getState());
        adapter.getState().putProperty("ROW_HEIGHT", "y");
        panel.updateState(adapter.getState());
        assertEquals(40, panel.getTree().getRowHeight());
    }

    @Test
    public void collapseDropsChildrenAndExpandOrRefreshLoadsThem() {
        ExplorerPanel panel = Workspace.createPanel();
        JTree tree = panel.getTree();
        TreeItem root = (TreeItem) ExplorerPanel.getTreeModel().getRoot();
        tree.collapseRow(0);
        assertEquals(0, root.getChildCount());
        tree.expandRow(0);
        // Expanding row 0 gives 6 rows, the root and its five children; after the next collapse
        // the test expects refreshNow to load the five again.
        assertEquals(6, tree.getRowCount());
        tree.collapseRow(0);
        panel.refreshNow();
        assertEquals(5, root.getChildCount());
    }
}
