/*
 * Tests the Queries getters and the runQuery and runSQL methods this class inherits from
 * KCPDatabus. It checks row counts, column names, cells and the return code of a failed lookup,
 * and reads the output that capture collects. The expected counts and values depend on the rows in
 * the data source the tests run against.
 */
package candle.kcp.databus;

import static org.junit.Assert.*;

import candle.fw.model.PropertySet;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class QueriesTest extends KCPDatabus {
    // Runs r with stdout and stderr captured, and gives what it printed.
    private static String capture(Runnable r) {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Both streams write into the same buffer, so a test need not know which one a message
        // goes to.
        System.setOut(new PrintStream(bytes, true));
        System.setErr(new PrintStream(bytes, true));
        try {
            r.run();
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return bytes.toString();
    }

    @Test
    public void gettersReturnEveryRowWithColumnNames() {
        QueryTable[] tables = {Queries.getIntervalAndType(), Queries.getServicePolicies(), Queries.getCurrentKey(),
            Queries.getGoals(), Queries.getServiceClasses(), Queries.getWorkloads()};
        int[] rows = {2, 2, 2, 3, 3, 2};
        for (int i = 0; i < tables.length; i++) {
            assertEquals(0, tables[i].getReturnCode().retcode);
            assertEquals(rows[i], tables[i].getRowCount());
        }
        assertEquals("SERVICE_CLASS", tables[3].getColumnNames()[0]);
        assertEquals("GOAL_TYPE", tables[3].getColumnName(2));
        assertEquals("VELOCITY", tables[3].getValueAt(1, 2));
    }

    @Test
    public void nameWithNoTableGivesRetcodeMinus2() {
        QueryTable qt = runQuery("NO_SUCH_QUERY");
        assertEquals(-2, qt.getReturnCode().retcode);
        assertNotNull(qt.getReturnCode().exception);
    }

    @Test
    public void runSqlBindsConstraintsAndDumpsThemOnFailure() {
        PropertySet c = new PropertySet();
        c.putProperty("WORKLOAD", "STC");
        c.putProperty("DESCRIPTION", "Started tasks");
        // The insert adds a third workloads row, read back as row 2. The delete then leaves the
        // two rows that the first test expects.
        assertTrue(runSQL("INSERT INTO WLM11 (WORKLOAD, DESCRIPTION) VALUES (:WORKLOAD, :DESCRIPTION)", c));
        assertEquals("Started tasks", Queries.getWorkloads().getValueAt(2, 1));
        assertTrue(runSQL("DELETE FROM WLM11 WHERE WORKLOAD = :WORKLOAD", c));
        // A failing statement must give false and print its SQL and each constraint as NAME -->
        // value.
        String err = capture(() -> assertFalse(runSQL("INSERT INTO NO_TABLE VALUES (:WORKLOAD)", c)));
        assertTrue(err, err.contains("INSERT INTO NO_TABLE") && err.contains("WORKLOAD --> STC"));
    }

    @Test
    public void nullCellsPrintAsNullUnderDetailTrace() {
        QueryTable[] qt = new QueryTable[1];
        // The property is cleared in finally so that later getter calls print no query trace.
        System.setProperty("trace", "Detail");
        String on;
        try {
            on = capture(() -> qt[0] = Queries.getIntervalAndType());
        } finally {
            System.clearProperty("trace");
        }
        assertEquals(0, qt[0].getReturnCode().retcode);
        assertEquals(2, qt[0].getRowCount());
        assertTrue(on, on.contains("query = WLM1") && on.contains("(1, 2) = 'null'"));
        // Without the property the same getter prints no query line, while dump prints the cells
        // whatever the trace setting.
        assertFalse(capture(() -> Queries.getIntervalAndType()).contains("query ="));
        assertTrue(capture(() -> qt[0].dump()).contains("(1, 2) = 'null'"));
    }
}
