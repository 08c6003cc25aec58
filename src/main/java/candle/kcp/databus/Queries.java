/*
 * Offers one QueryTable getter per fixed query name, each a plain call to the inherited runQuery.
 */
package candle.kcp.databus;

import candle.kjr.trace.Unit;

public class Queries extends KCPDatabus
{

/**
 * This field hides KCPDatabus.unit, so runQuery still traces under KCPDatabus.
 */
static Unit unit = null;
static
{
   unit = new Unit("Queries",  "candle.kcp.databus", "1.5");
}


//
//  interval
//
public static QueryTable getIntervalAndType()
{
    return runQuery("WLM1");
}

//
//  servicePolicy
//
public static QueryTable getServicePolicies()
{
    return runQuery("WLM3");
}


//
//  goal
//
public static QueryTable getGoals()
{
    return runQuery("WLM9");
}


//
// key
//
public static QueryTable getCurrentKey()
{
    return runQuery("WLM5");
}

//
//  serviceClass
//
public static QueryTable getServiceClasses()
{
    return runQuery("WLM10");
}

//
//  workloads
//
public static QueryTable getWorkloads()
{
    return runQuery("WLM11");
}

}
