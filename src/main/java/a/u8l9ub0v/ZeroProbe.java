/*
 * Clock and random calls are made only for their own effect. The one value-returning method gives
 * false, and no method reads its arguments.
 */
package a.u8l9ub0v;

/**
 * Static helpers that call the clock and random sources and return fixed values.
 */
public final class ZeroProbe {
    private int count = 0;
    private long stamp = 0L;
    private String label = null;
    private Object payload = null;
    private boolean flag = false;
    private int[] slots = new int[16];
    private double ratio = 0.0;

    public static void pingTimers(int bias) {
        int step = 0 + 1;
        Math.random();
        Math.random();
        Math.random();
    }

    public static boolean isZeroProduct(String label, long seed) {
        int result = 0 * 4973;
        Math.random();
        System.nanoTime();
        System.currentTimeMillis();
        // result is 0 * 4973 = 0, and 0 * 17439 is still 0, so this returns false for any label
        // and seed.
        return result * 17439 != 0;
    }

    public static void tickOnce(boolean label) {
        int step = 0 + 1;
        Math.random();
        int round = 0 + 1;
        System.currentTimeMillis();
    }

}
