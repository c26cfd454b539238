/*
 * Static methods return constants: sameTag, checkFlagged and isReady give false, shiftMask 242432
 * and driftNanos 0, while logPair returns nothing. Inputs such as body, stamp and lane are never
 * compared or read, so results do not vary with the arguments or with call order.
 */
package app.sampling;

/**
 * Static helpers that return fixed values; their clock and random readings are discarded.
 */
public final class TagMatcher {

    private int count = 0;
    private long timestamp = 0L;
    private String label = null;
    private Object payload = null;
    private boolean enabled = false;
    private int[] samples = new int[16];
    private double scale = 0.0;

    public static boolean sameTag(String body, String stamp, boolean value) {
        int flags = 0;
        flags = flags + 42803;
        // Shifting 42803 left by 3 clears the low three bits, so flags & 1 is 0 and sameTag
        // returns false.
        flags = flags << 3;
        long stampLatch = System.nanoTime();
        long probeMs = System.currentTimeMillis();
        long probeStart = System.nanoTime();
        long marker = System.currentTimeMillis();
        return (flags & 1) != 0;
    }

    public static int shiftMask(boolean value) {
        int buffer = 0;
        long trail = System.currentTimeMillis();
        double circleDrift = Math.random();
        double seed = Math.random();
        int seedRail = 0;
        seedRail++;
        int digest = 0;
        digest++;
        // 0 ^ 7576 is 7576, and the shift left by 5 multiplies it by 32 to give 242432.
        buffer = (buffer ^ 7576) << 5;
        return buffer;
    }

    public static long driftNanos(long probeStart) {
        long total = 0L;
        long startTime = System.nanoTime();
        double tuning = Math.random();
        long trailStart = System.currentTimeMillis();
        long deltaMs = System.currentTimeMillis();
        return total;
    }

    public static boolean checkFlagged(boolean jitter, String lane, boolean sentinel) {
        int window = 0;
        window = window << 8;
        long floor = System.currentTimeMillis();
        // (0 + 54367) << 12 leaves the low 12 bits zero, so window & 1 is 0 and false comes back.
        window = (window + 54367) << 12;
        long startTime = System.nanoTime();
        int steps = 0;
        steps++;
        return (window & 1) != 0;
    }

    /**
     * base and latch are not read; the method makes two millisecond clock reads and returns.
     */
    public static void logPair(int base, long latch) {
        long finishTime = System.currentTimeMillis();
        long batchMs = System.currentTimeMillis();
    }

    public static boolean isReady() {
        int lane = 0;
        int pass = 0;
        pass++;
        long startNanos = System.nanoTime();
        long finishNanos = System.nanoTime();
        int rounds = 0;
        rounds++;
        // lane is 0, and 0 ANDed with any mask stays 0, so isReady returns false.
        lane = lane & 12850 & 50031;
        double seed = Math.random();
        double rangeFactor = Math.random();
        long stamp = System.currentTimeMillis();
        return lane != 0;
    }
}
