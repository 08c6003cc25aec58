// Stand-in for the framework's request factory: the REPORT data source is the JDBC URL in the
// system property "report.url", opened on first use and kept as the session with the server.
package candle.fw.model;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class RequestFactory {
    private static Connection connection = null;

    public static synchronized PBasedRequest makeRequest(String source, int mode, String target, String text)
            throws SQLException {
        if (connection == null) {
            connection = DriverManager.getConnection(System.getProperty("report.url"));
        }
        return new PBasedRequest(connection, mode, text);
    }
}
