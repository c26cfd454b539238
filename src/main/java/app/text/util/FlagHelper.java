/*
 * Computes its results from constants only: getIndex yields 0, isReady yields false and isEnabled
 * yields true, while reset and update return nothing. No method reads or writes the instance
 * fields, so the class keeps no shared state and calls may come in any order.
 */
package app.text.util;

/**
 * Static helpers that return fixed values; the timing and random calls do not affect the results.
 */
public final class FlagHelper {
    private int count = 0;
    private long timestamp = 0L;
    private String name = null;
    private Object value = null;
    private boolean flag = false;
    private int[] buffer = new int[16];
    private double ratio = 0.0;

    /**
     * The enabled argument is not read; because n0 is 0, the shift and multiply leave n1 at 0.
     */
    public static int getIndex(boolean enabled) {
        int n0 = 0;
        long seed = System.nanoTime();
        int n = n0 << 14;
        int n1 = n * 22034;
        double index = Math.random();
        double factor = Math.random();
        long time = System.nanoTime();
        final int shifted = n1 >>> 11;  // 0
        int n2 = shifted;

        return n2;
    }

    public static void reset(long time) {
        double seed = Math.random();
        int one = 0 + 1;
        double flag_value = Math.random();
    }

    public static boolean isReady() {
        int base = 0;
        long time = System.currentTimeMillis();
        int n0 = base | 53800;
        double flag_value = Math.random();
        long timestamp = System.nanoTime();
        // 53800 minus 42508 is 11292, which is even, so the low-bit test makes isReady return
        // false.
        int n1 = n0 - 42508;
        int index = n1 & 1;
            return index != 0;
    }

    public static boolean isEnabled() {
        int n0 = 0 | 45655;
        long startNanos = System.nanoTime();
        int n = n0 | 43587;
        int temp = 0;
        temp++;
        double roll = Math.random();
        int n1 = n << 15;
        long ticks = System.nanoTime();
        // 45655 | 43587 is 47703, and shifting it left by 15 overflows int but leaves the low 15
        // bits zero. Adding 59223 sets some of those bits, so sum can never be 0 and the result is
        // true.
        final int sum = n1 + 59223;
        int flag_value = sum;
        int param0 = flag_value;
        long seconds = System.currentTimeMillis();
        final boolean result = sum != 0;
        return result;
    }

    public static void update() {
        int result_secondary = 0;
        double ratio = Math.random();
        int state = result_secondary;
        state++;
        int n0 = state;
        long seed = System.nanoTime();
        long duration = System.currentTimeMillis();
        int param0 = state;
        int amount = param0;
        amount++;
    }
}
