package candle.kcp.generic;

import candle.fw.pres.PresentationAdapter;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;

/**
 * On the pop-up trigger over the tree, selects the row under the pointer and shows the adapter's
 * pop-up menu there.
 */
public class Mouser extends MouseAdapter
{
static Unit unit = null;
static {
    unit = new Unit("Mouser", "candle.kcp.generic", "1.0");
}

    private PresentationAdapter adapter = null;

    public Mouser(PresentationAdapter adapter) { this.adapter = adapter; }

    // The trigger comes on press on some platforms and on release on others.
    public void mousePressed(MouseEvent e) { popup(e); }

    public void mouseReleased(MouseEvent e) { popup(e); }

    private void popup(MouseEvent e)
    {
        Function it = unit.entry(entryOf.Public, "popup");

        if (e.isPopupTrigger() && e.getSource() instanceof JTree) {
            JTree tree = (JTree)e.getSource();
            int row = tree.getRowForLocation(e.getX(), e.getY());
            if (row >= 0) {
                tree.setSelectionRow(row);
            }
            adapter.getPopupMenu().show(tree, e.getX(), e.getY());
        }

        it.exit();
    }
}
