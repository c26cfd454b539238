/*
 * Clock readings are taken and dropped, and each method returns either a constant or nothing,
 * whatever its arguments. No state is shared between calls.
 */
package a.u8l9ub0v;

/**
 * Static helpers that call the clock and random sources and return fixed values.
 */
public final class OffsetScaler {
    private int count = 0;
    private long stamp = 0L;
    private String label = null;
    private Object payload = null;
    private boolean flag = false;
    private int[] slots = new int[16];
    private double ratio = 0.0;

    public static long readTicks() {
        long ticks = 0L;
        System.currentTimeMillis();
        int step = 0 + 1;
        System.currentTimeMillis();
        return ticks;
    }

    public static void recordTick(boolean delta, long span) {
        int step = 0 + 1;
    }

    public static int scaleValue(String scale, boolean delta) {
        int base = 0;
        System.nanoTime();
        // Addition binds before XOR, so base contributes 0: 4543 ^ 0xb49c is 42275, and 42275 *
        // 32490 gives 1373514750, which still fits in an int.
        int mix = (base >>> 8) + 4543 ^ 0xb49c;
        Math.random();
        return mix * 32490;
    }

    public static int offsetValue(boolean delta, boolean add, String label) {
        int base = 0;
        System.nanoTime();
        System.currentTimeMillis();
        System.nanoTime();
        System.nanoTime();
        // Returns 34539, since base is 0.
        return base + 34539;
    }

}
