// Stand-in for the runtime library's trace classes.
package candle.kjr.trace;

public enum classOf { Detail }
