package candle.kcp.databus;

import candle.kjr.trace.Unit;

/**
 * Outcome of a report request: retcode 0 unless a failure sets it, with the failure's exception.
 */
public class ReturnCode
{
static Unit unit = null;
static
{
   unit = new Unit("ReturnCode",  "candle.kcp.databus", "1.0");
}

public int retcode = 0;
public Exception exception = null;
}
