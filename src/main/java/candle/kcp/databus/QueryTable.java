/*
 * Swing table model that copies a report result into a fixed grid of column names and cell values
 * at construction, alongside the ReturnCode of the query that produced it. Row and column counts
 * come from the copied arrays, not the source, so a table built from a null result reports zero
 * rows and zero columns and returns null for every cell. Nothing is read from the source after the
 * constructor finishes.
 */
package candle.kcp.databus;

import candle.fw.model.Attribute;
import candle.fw.model.PBasedTable;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.classOf;
import candle.kjr.trace.entryOf;

import javax.swing.table.AbstractTableModel;

public class QueryTable extends AbstractTableModel
{
static Unit unit = null;
static
{
   unit = new Unit("QueryTable",  "candle.kcp.databus", "1.4");
}


private Object [][]       data       = null;
private ReturnCode        returnCode = null;
private String []         columnNames = null;

public ReturnCode getReturnCode()
{
   return returnCode;
}

   public String [] getColumnNames()
   {
   return columnNames;
   }

/**
 * Example: a retcode of -1 gives "QueryTable:  -1".
 */
public String toString()
{
    String base = "QueryTable:  ";

String ret;
    if (returnCode != null) {
        ret = base + Integer.toString(returnCode.retcode);
    }
    else
    {
    ret = base + "null returnCode";
    }

    return ret;
}

public QueryTable(
     PBasedTable queryResultPB,
    ReturnCode returnCode
    )
{
Function it = unit.entry(entryOf.Public, "QueryTable");

	// Kept even when there is no result, so a failed query still carries its code.
	this.returnCode = returnCode;
	if (queryResultPB != null) {
		int columnCount = queryResultPB.getColumnCount();
		int rowCount = queryResultPB.getRowCount();

		if (it.isTracing(classOf.Detail) ) {
		it.print("columnCount = "+Integer.toString(columnCount));
		it.print("rowCount = "+Integer.toString(rowCount));
		}


		if (columnCount > 0) {
			String columnName = null;
			columnNames = new String[columnCount];
			for (int i=0; i < columnCount; i++) {
			Attribute column = (Attribute) queryResultPB.getColumn(i);
			columnName = column.getProperty("-16003").toString();
			columnNames[i] = columnName;
			if (it.isTracing(classOf.Detail) ) {
				it.print("columnName:  " + columnName);
			}
		}
	}

// Cells are copied only when both counts are positive; with columns but no rows, data stays null,
// so getRowCount reports 0 while getColumnCount still reports the number of names.
if (rowCount > 0 && columnCount > 0)
{
    data = new Object[rowCount][columnCount];

    for (int row = 0; row < rowCount; row++) {
        for (int column = 0; column < columnCount; column++) {
            data[row][column] = queryResultPB.getCell(row, column);
        }
    }
}
}
}

/**
 * Derived from the grid: a source of 5 rows and 0 columns builds no grid, so this returns 0.
 */
public int getRowCount()
{
  if (data != null) {
    return data.length;
  }
  else {
    return 0;
  }
}

public int getColumnCount()
{
  if (columnNames != null) {
    return columnNames.length;
  }
  else
  {
  return 0;
  }
}

/**
 * The kept column name, which JTable shows as the header.
 */
public String getColumnName(int column)
{
  return columnNames[column];
}

public Object getValueAt(int row, int column)
{
  if (data != null) {
    return data[row][column];
  }
  else {
    return null;
  }
}

/**
 * Writes to standard output, not to the trace. A null cell prints as null.
 */
public void dump()
{
ReturnCode rc = getReturnCode();
if (rc != null) {
   System.out.println("retcode = " + Integer.toString(rc.retcode));
   if (rc.exception != null) {
   System.out.println(rc.exception.toString());
   }
}

int rows = getRowCount();
int cols = getColumnCount();

System.out.println("rows = " + Integer.toString(rows));
System.out.println("columns = " + Integer.toString(cols));

for (int r = 0; r < rows; r++)
{
 for (int c = 0; c < cols; c++) {
 Object o = getValueAt(r, c);
 System.out.println("(" + Integer.toString(r) + ", " +
                       Integer.toString(c) + ") = '" +
                       o + "'");
   }
}
}
}
