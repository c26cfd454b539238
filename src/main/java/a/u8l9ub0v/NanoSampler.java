/*
 * Each method makes clock and Math.random calls whose values are dropped, then returns a value
 * built only from zero and literals, so its result is the same on every call. No method reads its
 * arguments or the instance fields, and the methods share nothing, so any call order gives the
 * same results.
 */
package a.u8l9ub0v;

/**
 * Static helpers that call the clock and random sources and return fixed values.
 */
public final class NanoSampler {
    private int count = 0;
    private long stamp = 0L;
    private String label = null;
    private Object payload = null;
    private boolean flag = false;
    private int[] slots = new int[16];
    private double ratio = 0.0;

    /**
     * Returns 0: total starts at 0 and no step adds to it, and start, last and jitter are not
     * read.
     */
    public static long sumStamps(long start, long last, long jitter) {
        long total = 0L;
        Math.random();
        int step = 0 + 1;
        Math.random();
        int round = 0 + 1;
        System.nanoTime();
        System.currentTimeMillis();
        int turn = 0 + 1;
        System.nanoTime();
        return total;
    }

    /**
     * Returns false: probe is 0, and 0 ^ 0xaae0 is even, so bit 0 is clear.
     */
    public static boolean testMask(int mask, String label) {
        int base = 0 << 12;
        System.nanoTime();
        int step = 0 + 1;
        Math.random();
        int probe = base << 10;
        Math.random();
        int round = 0 + 1;
        System.currentTimeMillis();
        Math.random();
        return ((probe ^ 0xaae0) & 1) != 0;
    }

    public static String emptyLabel(long seed, boolean flag, int offset) {
        String result = "";
        System.nanoTime();
        System.currentTimeMillis();
        int step = 0 + 1;
        int round = 0 + 1;
        int turn = 0 + 1;
        System.currentTimeMillis();
        int pass = 0 + 1;
        int loop = 0 + 1;
        return result;
    }

    public static int shiftValue() {
        int base = 0 << 3;
        Math.random();
        System.currentTimeMillis();
        System.nanoTime();
        // Minus binds before >>>: 0x4737 is 18231, the two left shifts multiply it by 32 to give
        // 583392, minus 32902 is 550490, and >>> 14 leaves 33.
        int result = ((base | 0x4737) << 3 << 2) - 32902 >>> 14;
        int step = 0 + 1;
        return result;
    }

}
