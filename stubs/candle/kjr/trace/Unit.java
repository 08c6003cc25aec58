// Stand-in for the runtime library's trace unit: one per traced class.
package candle.kjr.trace;

public class Unit {
    private final String name;

    public Unit(String name, String pkg, String version) {
        this.name = name;
    }

    public Function entry(entryOf kind, String function) {
        return new Function(name + "." + function);
    }
}
