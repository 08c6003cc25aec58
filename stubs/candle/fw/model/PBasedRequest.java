// Stand-in for the framework's request: mode 0 reads the table named by the text, mode 1 runs the
// text as SQL with each :NAME bound to the constraint of that name.
package candle.fw.model;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PBasedRequest {
    private static final Pattern MARKER = Pattern.compile(":([A-Za-z_]\\w*)");
    private final Connection connection;
    private final int mode;
    private final String text;
    private final List<PropertySet> constraints = new ArrayList<>();
    private int pullSize = 100;
    private PBasedTable result = null;
    private Exception requestException = null;

    PBasedRequest(Connection connection, int mode, String text) {
        this.connection = connection;
        this.mode = mode;
        this.text = text;
    }

    public void setPullSize(int pullSize) {
        this.pullSize = pullSize;
    }

    public void addConstraints(PropertySet set) {
        constraints.add(set);
    }

    public void execute() throws Exception {
        String sql = mode == 0 ? "SELECT * FROM \"" + text.replace("\"", "\"\"") + "\"" : text;
        List<String> names = new ArrayList<>();
        Matcher m = MARKER.matcher(sql);
        while (mode == 1 && m.find()) {
            names.add(m.group(1));
        }
        try (PreparedStatement st = connection.prepareStatement(mode == 1 ? m.replaceAll("?") : sql)) {
            for (int i = 0; i < names.size(); i++) {
                st.setObject(i + 1, constraint(names.get(i)));
            }
            st.setMaxRows(pullSize);
            if (st.execute()) {
                result = table(st.getResultSet());
            }
        } catch (Exception e) {
            requestException = e;
            throw e;
        }
    }

    private Object constraint(String name) {
        for (PropertySet set : constraints) {
            if (set.getProperty(name) != null) {
                return set.getProperty(name);
            }
        }
        return null;
    }

    private static PBasedTable table(ResultSet rs) throws Exception {
        PBasedTable table = new PBasedTable();
        ResultSetMetaData md = rs.getMetaData();
        for (int c = 1; c <= md.getColumnCount(); c++) {
            Attribute column = new Attribute();
            column.putProperty("-16003", md.getColumnLabel(c));
            table.columns.add(column);
        }
        while (rs.next()) {
            Object[] row = new Object[md.getColumnCount()];
            for (int c = 0; c < row.length; c++) {
                row[c] = rs.getObject(c + 1);
            }
            table.rows.add(row);
        }
        return table;
    }

    public Object getResult() {
        return result;
    }

    public Exception getRequestException() {
        return requestException;
    }
}
