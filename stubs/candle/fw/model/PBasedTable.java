// Stand-in for the framework's result table: columns as Attributes, rows of cells.
package candle.fw.model;

import java.util.ArrayList;
import java.util.List;

public class PBasedTable {
    final List<Attribute> columns = new ArrayList<>();
    final List<Object[]> rows = new ArrayList<>();

    public int getColumnCount() {
        return columns.size();
    }

    public int getRowCount() {
        return rows.size();
    }

    public PropertySet getColumn(int column) {
        return columns.get(column);
    }

    public Object getCell(int row, int column) {
        return rows.get(row)[column];
    }
}
