package candle.kcp.resources;

/**
 * Ids of the kcp resources. KcpImageBundle reads none of them.
 */
public interface KcpIds
{
}
