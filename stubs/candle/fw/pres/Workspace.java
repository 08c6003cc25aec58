// Stand-in for the framework's host of the view: registers the image bundle and shows the
// explorer over the report queries in a window.
package candle.fw.pres;

import candle.kcp.databus.Queries;
import candle.kcp.generic.ExplorerController;
import candle.kcp.generic.ExplorerPanel;
import candle.kcp.generic.TreeItem;
import candle.kcp.resources.KcpImageBundle;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

public class Workspace {
    public static ExplorerPanel createPanel() {
        KcpImageBundle.getBundle();
        TreeItem[] items = {
            new TreeItem("QUERY", "Service policies", Queries.getServicePolicies(), null),
            new TreeItem("QUERY", "Workloads", Queries.getWorkloads(), null),
            new TreeItem("QUERY", "Service classes", Queries.getServiceClasses(), null),
            new TreeItem("QUERY", "Goals", Queries.getGoals(), null),
            new TreeItem("QUERY", "Current key", Queries.getCurrentKey(), null),
        };
        TreeItem root = new TreeItem("ROOT_ADAPTER", "Interval and type", Queries.getIntervalAndType(), items);
        PresentationAdapter adapter = new PresentationAdapter();
        ExplorerPanel panel = new ExplorerPanel(new ExplorerController(root, new String[] {"ROOT_ADAPTER", "QUERY"}), adapter);
        JMenuItem refresh = new JMenuItem("Refresh");
        refresh.addActionListener(e -> panel.refreshNow());
        adapter.getPopupMenu().add(refresh);
        return panel;
    }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame("Explorer");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(createPanel());
            frame.setSize(800, 500);
            frame.setVisible(true);
        });
    }
}
