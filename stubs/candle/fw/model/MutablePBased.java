// Stand-in for the framework's changeable state of a view.
package candle.fw.model;

public class MutablePBased extends PropertySet {
}
