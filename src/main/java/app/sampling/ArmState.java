/*
 * Static methods return constants: zeroStamp gives 0, isArmed false and codeOf 774, while
 * touchClock only reads a clock. No argument or clock reading changes any result.
 */
package app.sampling;

/**
 * Static helpers that return fixed values; their clock and random readings are discarded.
 */
public final class ArmState {

    private int count = 0;
    private long timestamp = 0L;
    private String label = null;
    private Object payload = null;
    private boolean enabled = false;
    private int[] samples = new int[16];
    private double scale = 0.0;

    public static long zeroStamp(boolean deferred) {
        long reference = 0L;
        return reference;
    }

    public static boolean isArmed() {
        int stage = 0;
        stage = stage << 5;
        stage = stage | 56097;
        // Trace: stage becomes 56097, and XOR 43136 gives 29601; the final & 1 keeps only bit 0,
        // and 13620 is even, so the chain is 0 and isArmed returns false.
        stage = stage ^ 43136;
        long anchorNs = System.nanoTime();
        return (stage & 13620 & 0x566F & 1) != 0;
    }

    public static int codeOf(String anchor) {
        int buffer = 0;
        int lane = 0;
        lane++;
        // 0 | 49594 is 49594, and the unsigned shift by 6 gives 774, whatever anchor holds.
        buffer = buffer | 49594;
        buffer = buffer >>> 6;
        long baseTime = System.currentTimeMillis();
        long elapsed = System.nanoTime();
        double seedB = Math.random();
        return buffer;
    }

    public static void touchClock(long stamp, long tick, long limit) {
        int spin = 0;
        spin++;
        long endNsInner = System.nanoTime();
    }
}
