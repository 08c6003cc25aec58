/*
 * Runs named queries and SQL statements as framework report requests, tracing each step through
 * one shared trace unit. runQuery wraps the result in a QueryTable whose ReturnCode records how
 * the call ended, while runSQL returns only true or false. Both catch any Exception and turn it
 * into that return value, so callers test the result instead of catching.
 */
package candle.kcp.databus;

import candle.fw.model.PBasedRequest;
import candle.fw.model.PBasedTable;
import candle.fw.model.PropertySet;
import candle.fw.model.RequestFactory;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.classOf;
import candle.kjr.trace.entryOf;

import java.util.Enumeration;

public class KCPDatabus {
    /**
     * Created once in the static block before any method runs; every method here opens its trace
     * entry from it.
     */
    static Unit unit = null;
    static {
        unit = new Unit("KCPDatabus",  "candle.kcp.databus", "1.2");
    }

protected static QueryTable runQuery(String query)
{
Function it = unit.entry(entryOf.Public, "runQuery");

    if (it.isTracing(classOf.Detail) ) {
        it.print("query = " + query);
    }

    // Starts unchanged; only the failure paths set retcode, to -1 when the request yields no
    // result and -2 when it throws.
    ReturnCode rc = new ReturnCode();
    QueryTable qt = null;
    try {
        PBasedRequest request = RequestFactory.makeRequest("REPORT", 0, "REPORT", query);
        request.setPullSize(Integer.MAX_VALUE - 1);
        request.execute();
        Object result = request.getResult();
        // A null result still yields a table, empty but holding the request's own exception, so
        // callers can read why nothing came back.
        if (result == null) {
            rc.retcode = -1;
            rc.exception = request.getRequestException();
            qt = new QueryTable(null, rc);

            if (it.isTracing(classOf.Detail) ) {
                it.print("Nothing came back");
                if (rc.exception != null) {
                    it.print(rc.exception, true);
                }
            }
        }

        // Skipped when result is null, since instanceof is false for null; a non-null result of
        // another type leaves qt null.
        if (result instanceof PBasedTable) {
            qt = new QueryTable((PBasedTable)result, rc);
            if (it.isTracing(classOf.Detail) ) {
               dumpQueryTable(qt);
            }
        }
    }

    catch (Exception e) {
        it.print("Exception during RunQuery");
        it.print(e, true);
        rc.retcode = -2;
        rc.exception = e;
        qt = new QueryTable(null, rc);
    }

    it.exitFunction(qt);

    return qt;
}

protected static boolean runSQL(String sql, PropertySet constraints)
{
Function it = unit.entry(entryOf.Public, "runSQL");

    if (it.isTracing(classOf.Detail) ) {
        dumpParms(sql, constraints);
    }

boolean succeeded = false;

    try {
        PBasedRequest request = RequestFactory.makeRequest("REPORT", 1, "REPORT", sql);
        request.addConstraints(constraints);
        request.execute();
        // Reached only if execute returns without throwing, so any exception leaves succeeded
        // false.
        succeeded = true;
    }

    catch (Exception e) {
        it.print(e, true);
        // On failure the parameters are dumped whatever the detail-tracing check says, so the
        // failing statement reaches the trace.
        dumpParms(sql, constraints);
    }

    it.exitFunction(succeeded);

    return succeeded;
}                            

private static void dumpParms(String sql, PropertySet constraints)
{
Function it = unit.entry(entryOf.Public, "dumpParms");

    // Index 0 of the stack is dumpParms and index 1 its caller runSQL, so index 2 prints the code
    // that called runSQL.
    it.print(new Throwable().getStackTrace()[2].toString());
    it.print(sql);

    // Each constraint prints as name --> value.
    Enumeration names = constraints.propertyNames();
    while (names.hasMoreElements() == true) {
        String name = names.nextElement().toString();
        Object constraint = constraints.getProperty(name);
        it.print(name + " --> " + constraint.toString());
    }   // while more

    it.exit();

}

/**
 * Null-safe for qt and for its cells, which print as null.
 */
private static void dumpQueryTable(QueryTable qt)
{
   if (qt != null) {
       Function it = unit.entry(entryOf.Public, "dumpQueryTable");

       ReturnCode rc = qt.getReturnCode();
       if (rc != null) {
           it.print("retcode = " + Integer.toString(rc.retcode));
           if (rc.exception != null) {
               it.print(rc.exception, true);
           }
       }

       int rows = qt.getRowCount();
       int cols = qt.getColumnCount();

       it.print("rows = " + Integer.toString(rows));
       it.print("columns = " + Integer.toString(cols));

       String[] names = qt.getColumnNames();
       for (int i=0; names != null && i < names.length; i++) {
           it.print("Column name ["+ Integer.toString(i)+"] = '" +
                       names[i] + "'");
       }

       for (int r = 0; r < rows; r++) {
           for (int c = 0; c < cols; c++) {
               Object o = qt.getValueAt(r, c);
               it.print("(" + Integer.toString(r) + ", " +
                Integer.toString(c) + ") = '" + o + "'");
           }
       }

       it.exit();
   }
}
}
