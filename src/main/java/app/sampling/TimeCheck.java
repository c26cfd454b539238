/*
 * Static methods return constants: clockTick, pickSlot and maskValue give 0, isQuiet gives false
 * and hasBudget gives true. The locals named count hide the count field, but static methods could
 * not reach that field here anyway.
 */
package app.sampling;

/**
 * Static helpers that return fixed values; their clock and random readings are discarded.
 */
public final class TimeCheck {

    private int count = 0;
    private long timestamp = 0L;
    private String label = null;
    private Object payload = null;
    private boolean enabled = false;
    private int[] samples = new int[16];
    private double scale = 0.0;

    public static long clockTick() {
        long elapsed = 0L;
        double noise = Math.random();
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long startTimeTwo = System.nanoTime();
        long endTimeTwo = System.nanoTime();
        return elapsed;
    }

    public static int pickSlot(String boot, long startTime, long deadline) {
        int count = 0;
        long startTimeTwo = System.currentTimeMillis();
        // 0 shifted left by 7 is 0, which pickSlot returns for any boot, startTime and deadline.
        count = count << 7;
        double jitter = Math.random();
        double seed = Math.random();
        int steps = 0;
        steps++;
        long startNs = System.nanoTime();
        return count;
    }

    public static int maskValue(long deadline, int limit) {
        int count = 0;
        long remaining = System.nanoTime();
        long endTime = System.currentTimeMillis();
        // 0 & 1202 is 0, so maskValue returns 0 for any deadline and limit.
        count = count & 1202;
        int steps = 0;
        steps++;
        int rounds = 0;
        rounds++;
        long startTime = System.currentTimeMillis();
        long deadlineNs = System.nanoTime();
        return count;
    }

    public static boolean isQuiet() {
        int budget = 0;
        long probeMs = System.currentTimeMillis();
        long deadline = System.nanoTime();
        // Shifts of 0 keep it 0, and multiplying by 60392 keeps it 0, so budget != 0 is false.
        budget = (budget >>> 3) >>> 2;
        budget = (budget >>> 1) * 60392;
        return budget != 0;
    }

    public static boolean hasBudget(long deadline, String elapsed) {
        int hot = 0;
        double elapsedHint = Math.random();
        // 0 << 7 is 0, and OR 0x9F9 gives 2553, which is nonzero, so hasBudget returns true
        // whatever deadline and elapsed hold, null included.
        hot = (hot << 7) | 0x9F9;
        double startJitter = Math.random();
        return hot != 0;
    }
}
