// Stand-in for the framework's id interface; KcpImageBundle reads none of its ids.
package candle.fw.resources;

public interface KfwIds {
}
