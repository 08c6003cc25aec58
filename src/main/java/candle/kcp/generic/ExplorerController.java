/*
 * Builds a CardLayout panel in which each type string given to the constructor names one
 * BorderLayout card, kept in a Hashtable under the same string. A TreeItem's type therefore both
 * picks the card to show and finds the panel to draw the item into. refreshNow does both steps for
 * the root and takes the tree model from ExplorerPanel's static getter.
 */
package candle.kcp.generic;

import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.util.Hashtable;

import javax.swing.JPanel;

/**
 * Holds the explorer's root and its cards, one empty card for each item type.
 */
public class ExplorerController
{
static Unit unit = null;
static {
    unit = new Unit("ExplorerController", "candle.kcp.generic", "1.0");
}

    private TreeItem root = null;
    private CardLayout cardLayout = null;
    private JPanel cardPanel = null;
    private Hashtable<String, JPanel> cards = null;

    public ExplorerController(TreeItem root, String[] types)
    {
        Function it = unit.entry(entryOf.Public, "ExplorerController");

        this.root = root;
        cardLayout = new CardLayout();
        cardPanel = new JPanel(cardLayout);
        cards = new Hashtable<String, JPanel>();
        // A null types array throws here; an empty one leaves the panel with no cards.
        for (int i = 0; i < types.length; i++) {
            JPanel card = new JPanel(new BorderLayout());
            cards.put(types[i], card);
            cardPanel.add(card, types[i]);
        }

        it.exit();
    }

    public CardLayout getCardLayout() { return cardLayout; }

    public JPanel getCardPanel() { return cardPanel; }

    public TreeItem getRoot() { return root; }

    /**
     * Null for a type with no card.
     */
    public JPanel getCard(TreeItem item) { return cards.get(item.getType()); }

    /**
     * Shows the root's card again, with the root displayed in it.
     */
    public void refreshNow()
    {
        Function it = unit.entry(entryOf.Public, "refreshNow");

        cardLayout.show(cardPanel, root.getType());
        // getCard gives null when the root's type was not among the constructor's types, and show
        // then leaves the current card as it was.
        JPanel card = getCard(root);
        if (card != null) {
            root.displaySelf(card, ExplorerPanel.getTreeModel());
        }

        it.exit();
    }
}
