// Stand-in for the framework's adapter of a view: keeps the view's state and its pop-up menu.
package candle.fw.pres;

import candle.fw.model.MutablePBased;

import javax.swing.JPopupMenu;

public class PresentationAdapter {
    private final MutablePBased state = new MutablePBased();
    private final JPopupMenu popupMenu = new JPopupMenu();

    public MutablePBased getState() {
        return state;
    }

    public JPopupMenu getPopupMenu() {
        return popupMenu;
    }
}
