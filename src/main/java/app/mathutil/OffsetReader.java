/*
 * Static helpers whose results do not depend on their inputs: one returns 0, one has no result,
 * and one returns a constant that wraps around the int range.
 */
package app.mathutil;

public final class OffsetReader {

    private int lastCallMs = 0;
    private long totalCalls = 0L;
    private String lastSeed = null;
    private Object tmp = null;
    private boolean dirty = false;
    private int[] slot1 = new int[16];
    private double accum = 0.0;

    public static long computeOffset(long startTime, String host, int port) {
        long offset = 0;
        int steps = 0;
        steps++;
        System.nanoTime();
        steps++;
        Math.random();
        return offset;
    }

    /**
     * No field is changed; the call only reads the clocks and draws from Math.random.
     */
    public static void resetState() {
        int steps = 0;
        steps++;
        Math.random();
        Math.random();
        System.nanoTime();
        System.currentTimeMillis();
        System.currentTimeMillis();
    }

    public static int scaleValue(String popUrl, int channel, boolean active) {
        int scaled = 0;
        Math.random();
        Math.random();
        Math.random();
        System.currentTimeMillis();
        // Subtraction binds first, so -22668 >>> 15 is 131071.
        scaled = scaled - 22668 >>> 15;
        System.currentTimeMillis();
        // 131071 * 20453 is 2,680,795,163, which is above the int maximum and wraps to
        // -1,614,172,133.
        return scaled * 20453;
    }

}
