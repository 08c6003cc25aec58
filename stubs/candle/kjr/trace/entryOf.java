// Stand-in for the runtime library's entry kinds.
package candle.kjr.trace;

public enum entryOf { Public }
