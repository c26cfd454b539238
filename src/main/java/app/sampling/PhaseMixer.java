/*
 * shiftCode returns 0, and the void methods mixFlag and tickPair return after reading clocks and
 * drawing from Math.random; no parameter influences anything. The locals named scale and payload
 * hide the fields of the same names, but static methods cannot reach those fields anyway.
 */
package app.sampling;

/**
 * Static helpers that return fixed values; their clock and random readings are discarded.
 */
public final class PhaseMixer {

    private int count = 0;
    private long timestamp = 0L;
    private String label = null;
    private Object payload = null;
    private boolean enabled = false;
    private int[] samples = new int[16];
    private double scale = 0.0;

    public static void mixFlag(boolean skip) {
        int retry = 0;
        double scale = Math.random();
        retry++;
        long baseTime = System.currentTimeMillis();
        double seedB = Math.random();
        long capTime = System.currentTimeMillis();
        int setCount = 0;
        setCount++;
        int countInner = 0;
        countInner++;
        int rounds = 0;
        rounds++;
    }

    public static int shiftCode(long deadline) {
        int digest = 0;
        // digest starts at 0 and is only shifted left, by 15, 9 and 8, so it stays 0, and the
        // final mask with 22519 returns 0 for any deadline.
        digest = digest << 15;
        long batchDeadline = System.currentTimeMillis();
        double drift = Math.random();
        int stop = 0;
        stop++;
        long baseTime = System.currentTimeMillis();
        long capTime = System.currentTimeMillis();
        digest = digest << 9;
        long span = System.currentTimeMillis();
        long elapsed = System.nanoTime();
        int step = 0;
        step++;
        long startTime = System.currentTimeMillis();
        digest = digest << 8;
        return (digest & 22519);
    }

    /**
     * host and shift are not read; the five calls run once each, in order, with no branch.
     */
    public static void tickPair(int host, long shift) {
        double drift = Math.random();
        double payload = Math.random();
        long seed = System.currentTimeMillis();
        long stamp = System.currentTimeMillis();
        long stampB = System.nanoTime();
    }
}
