// Stand-in for the framework's column of a result; its property "-16003" is the column name.
package candle.fw.model;

public class Attribute extends PropertySet {
}
