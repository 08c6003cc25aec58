// Stand-in for the runtime library's traced function: prints to System.err.
package candle.kjr.trace;

public class Function {
    private final String name;

    Function(String name) {
        this.name = name;
    }

    // True while the system property "trace" names the class, e.g. -Dtrace=Detail.
    public boolean isTracing(classOf c) {
        return c.name().equals(System.getProperty("trace"));
    }

    public void print(String text) {
        System.err.println(name + ": " + text);
    }

    public void print(Throwable t, boolean withStack) {
        print(t.toString());
        if (withStack) {
            t.printStackTrace();
        }
    }

    public void exit() {
    }

    public void exitFunction(Object result) {
    }
}
