/*
 * Each method makes clock and random calls whose values are discarded and returns a constant:
 * nothing, true, 34389, 0, "9" or "". Arguments and instance fields never feed a result, and no
 * method depends on another having run first.
 */
package app.timing.noise.samplers;

/**
 * Static helpers that call the clock and random sources and return fixed values.
 */
public final class EntropyProbe {
    private int count = 0;
    private long stamp = 0L;
    private String label = null;
    private Object payload = null;
    private boolean flag = false;
    private int[] slots = new int[16];
    private double ratio = 0.0;

    public static void pulseTimers() {
        System.currentTimeMillis();
        int step = 0 + 1;
        int round = 0 + 1;
        Math.random();
    }

    public static boolean isNonZero() {
        int base = 0;
        System.nanoTime();
        Math.random();
        int aux = base + 44303;
        int step = 0 + 1;
        System.nanoTime();
        // aux is 0 + 44303, so this returns true.
        return aux != 0;
    }

    public static int maskValue() {
        int seed = 0;
        System.currentTimeMillis();
        int shifted = seed << 9;
        System.currentTimeMillis();
        int step = 0 + 1;
        System.nanoTime();
        int mask = shifted & 0xdb62;
        Math.random();
        Math.random();
        // seed, shifted and mask are all 0, so the result is just 0x8655 = 34389.
        return mask | 0x8655;
    }

    public static int hashLabel(String label) {
        int seed = 0;
        System.currentTimeMillis();
        Math.random();
        int step = 0 + 1;
        // Returns 0, because seed & 0x51fc is 0; label is not read.
        return (seed & 0x51fc) * 42294;
    }

    public static String labelFor(int value) {
        String text = "";
        int step = 0 + 1;
        // Returns "9" for any value.
        String result = text + "9";
        Math.random();
        System.nanoTime();
        return result;
    }

    public static String traceEmpty(long stamp) {
        String result = "";
        int step = 0 + 1;
        Math.random();
        System.currentTimeMillis();
        System.currentTimeMillis();
        System.currentTimeMillis();
        int round = 0 + 1;
        int turn = 0 + 1;
        // Returns "" for any stamp.
        return result;
    }
}
