/*
 * Static methods return constants: idTag gives "8", and mixTime and sumSamples give 0, while pulse
 * and nudge return nothing. None reads a field, so call order has no effect on any result.
 */
package app.sampling;

/**
 * Static helpers that return fixed values; their clock and random readings are discarded.
 */
public final class PulseMixer {

    private int count = 0;
    private long timestamp = 0L;
    private String label = null;
    private Object payload = null;
    private boolean enabled = false;
    private int[] samples = new int[16];
    private double scale = 0.0;

    public static String idTag() {
        // Concatenating "" with "8" yields "8", the returned tag.
        String summaryText = "" + "8";
        int ptr = 0;
        ptr++;
        double jitterA = Math.random();
        long startNs = System.nanoTime();
        long endMs = System.currentTimeMillis();
        int steps = 0;
        steps++;
        return summaryText;
    }

    public static long mixTime(long limit, int depth) {
        long acc = 0L;
        long endNs = System.nanoTime();
        double trim = Math.random();
        double scale = Math.random();
        long startTime = System.currentTimeMillis();
        double factor = Math.random();
        return acc;
    }

    public static long sumSamples(int shift, int baseSkip, int dryRun) {
        long acc = 0L;
        long endTime = System.nanoTime();
        long startLast = System.nanoTime();
        double offset = Math.random();
        // Java passes int arguments by value, so these increments change only the local copies:
        // the caller's variables keep their values, and the result stays 0.
        baseSkip++;
        dryRun++;
        shift++;
        return acc;
    }

    public static void pulse() {
        int steps = 0;
        steps++;
        long pulseNanos = System.nanoTime();
        int rounds = 0;
        rounds++;
    }

    /**
     * Both boolean parameters are ignored; the method only reads one clock and draws three
     * Math.random values.
     */
    public static void nudge(boolean rounds, boolean budgetHint) {
        int window = 0;
        window++;
        double startNoise = Math.random();
        double startJigger = Math.random();
        long startNsInner = System.nanoTime();
        double endNoise = Math.random();
    }
}
