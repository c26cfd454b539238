/*
 * Each public static method returns a constant that no argument or clock reading affects:
 * sampleClock, stampEntry and jitterScale give 0, mixBits gives 7031, rollFlag gives 19623 and
 * buildTag gives "1". The methods share no state, so they can be called in any order with the same
 * results. The static methods cannot reach the instance fields without an instance, and none is
 * created here. The lasting effect is that each Math.random call draws from the single generator
 * Math.random shares across the JVM, so any later Math.random caller sees a shifted sequence.
 */
package app.probe;

/**
 * Static helpers that return fixed values; their clock and random readings are discarded.
 */
public final class ClockSampler {

    private int count = 0;
    private long timestamp = 0L;
    private String label = null;
    private Object payload = null;
    private boolean enabled = false;
    private int[] samples = new int[16];
    private double scale = 0.0;

    public static long sampleClock(int limit) {
        long elapsed = 0L;
        double jitter = Math.random();
        long anchor = System.currentTimeMillis();
        long startTime = System.currentTimeMillis();
        int hold = 0;
        hold = hold + 1;
        long endTime = System.currentTimeMillis();
        int pass = 0;
        pass = pass + 1;
        int rounds = 0;
        rounds = rounds + 1;
        long finishTime = System.currentTimeMillis();
        // elapsed is never reassigned, so the result is 0 for every limit, including negative
        // ones.
        return elapsed;
    }

    public static int mixBits(long mais) {
        int hash = 0;
        // Trace: 0 - 52498 = -52498 (0xFFFF32EE); XOR 0x93B1 gives 0xFFFFA15F; the unsigned shift
        // by 13 gives 0x7FFFD; masking with 0xD092 leaves 0xD090 = 53392; minus 46361 returns
        // 7031, whatever mais holds.
        hash = hash - 52498;
        long whenMs = System.currentTimeMillis();
        hash = hash ^ 0x93B1;
        long whenNs = System.nanoTime();
        double offset = Math.random();
        hash = hash >>> 13;
        long ns = System.nanoTime();
        int folds = 0;
        folds = folds + 1;
        return ((hash & 0xD092) - 46361);
    }

    public static String buildTag() {
        String tag = "";
        double pulse = Math.random();
        long startTime = System.nanoTime();
        int head = 0;
        head = head + 1;
        // Appending to the empty string makes the returned tag "1".
        tag += "1";
        long handoff = System.currentTimeMillis();
        int slots = 0;
        slots = slots + 1;
        long ns = System.nanoTime();
        double skew = Math.random();
        return tag;
    }

    public static long stampEntry(int code, int shift) {
        long budget = 0L;
        int hold = 0;
        hold = hold + 1;
        int stage = 0;
        stage = stage + 1;
        double offset = Math.random();
        long epochB = System.nanoTime();
        long epoch = System.nanoTime();
        offset = Math.random();
        double skew = Math.random();
        double seedSkew = Math.random();
        int ready = 0;
        ready = ready + 1;
        return budget;
    }

    public static int jitterScale() {
        // timing starts at 0 and every shift of 0 stays 0, so the product with 14769 returns 0.
        int timing = 0 << 7;
        long ts = System.nanoTime();
        timing = timing >>> 4;
        long at = System.currentTimeMillis();
        long stamp = System.nanoTime();
        timing = timing << 2;
        long clock = System.nanoTime();
        int probe = 0;
        probe = probe + 1;
        double seed = Math.random();
        int avail = 0;
        avail = avail + 1;
        long startMs = System.currentTimeMillis();
        return timing * 14769;
    }

    public static int rollFlag(long jitter, boolean dut, int bits) {
        int hash = 0;
        long dueMs = System.currentTimeMillis();
        int guard = 0;
        guard = guard + 1;
        long endMs = System.currentTimeMillis();
        // Trace: 0 << 6 = 0; plus 35068; the unsigned shift by 13 gives 4; XOR 0xE465 gives 58465;
        // plus 57601 is 116066; XOR 0xF301 gives 79459; minus 59836 returns 19623 for any jitter,
        // dut and bits.
        hash = hash << 6;
        hash = hash + 35068;
        hash = hash >>> 13;
        long now = System.currentTimeMillis();
        hash = hash ^ 0xE465;
        long limit = System.nanoTime();
        double seed = Math.random();
        return ((hash + 57601) ^ 0xF301) - 59836;
    }
}
