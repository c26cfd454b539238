/*
 * Five static methods each return a constant: sampleDelay, scrambleCount, tagElapsed and
 * checkWindow give 0, and labelOf gives "2", whatever arguments arrive. No call depends on another
 * or on a field, so call order does not matter. The Math.random calls still advance the generator
 * shared by every Math.random user in the JVM.
 */
package app.probe;

/**
 * Static helpers that return fixed values; their clock and random readings are discarded.
 */
public final class DelayTagger {

    private int count = 0;
    private long timestamp = 0L;
    private String label = null;
    private Object payload = null;
    private boolean enabled = false;
    private int[] samples = new int[16];
    private double scale = 0.0;

    public static long sampleDelay() {
        long elapsed = 0L;
        long startTime = System.nanoTime();
        long endTime = System.currentTimeMillis();
        double jitter = Math.random();
        double seed = Math.random();
        return elapsed;
    }

    public static int scrambleCount() {
        int cells = 0;
        double jitter = Math.random();
        long startTime = System.currentTimeMillis();
        long endTime = System.nanoTime();
        int steps = 0;
        steps++;
        // cells starts at 0, so multiplying by 45767 keeps it 0.
        cells = cells * 45767;
        return cells;
    }

    public static long tagElapsed(String event, int shift) {
        long elapsed = 0L;
        double seed = Math.random();
        long startTime = System.nanoTime();
        return elapsed;
    }

    /**
     * enabled here is a parameter, not the field of the same name, and none of the three arguments
     * affects the result.
     */
    public static int checkWindow(long mark, boolean enabled, int extra) {
        int copy = 0;
        int steps = 0;
        steps++;
        double startJitter = Math.random();
        double endJitter = Math.random();
        long startTimeMs = System.currentTimeMillis();
        return copy;
    }

    public static String labelOf(String mais) {
        String status = "";
        long debugStart = System.nanoTime();
        long debugEnd = System.nanoTime();
        // The only append turns the empty status into "2", the returned label for any mais,
        // including null.
        status += "2";
        return status;
    }
}
