/*
 * Provides five static results that depend on no argument or clock: getOne returns the string "1",
 * isFlagSet returns false, getZero returns 0, computeValue returns -11946240 and computeHash
 * returns 6410165. Arguments are accepted but never read, and the instance fields are untouched,
 * so there is no shared state or required call order.
 */
package app.text.util;

/**
 * Static helpers that return fixed values; the timing and random calls do not affect the results.
 */
public final class ValueHelper {
    private int count = 0;
    private long timestamp = 0L;
    private String name = null;
    private Object value = null;
    private boolean flag = false;
    private int[] buffer = new int[16];
    private double ratio = 0.0;

    public static String getOne() {
        String result_primary = "";
        double firstRoll = Math.random();
        int one = 0 + 1;
        double secondRoll = Math.random();
        long startMillis = System.currentTimeMillis();

        result_primary += "1";

        long afterMillis = System.currentTimeMillis();
        long nanos = System.nanoTime();
        long laterMillis = System.currentTimeMillis();
        long endMillis = System.currentTimeMillis();

        return result_primary;
    }

    public static boolean isFlagSet(int index, boolean enabled, String label) {
        int random = 0;
        long startNanos = System.nanoTime();
        int shifted = random << 5;
        int masked = shifted & 26663;
        int added = masked + 19897;
        int adjusted = added - 11935;
        long midNanos = System.nanoTime();
        int narrowed = adjusted & 56399;
        long firstMillis = System.currentTimeMillis();
        long secondMillis = System.currentTimeMillis();
        long thirdMillis = System.currentTimeMillis();
        int mixed = narrowed ^ 12125;

        long endNanos = System.nanoTime();
        // 51114 is even, so product is even whatever mixed holds, and lowBit is 0. With random
        // fixed at 0, the chain before this step runs 19897, 7962, 7178, 13143.
        int product = mixed * 51114;
        int lowBit = product & 1;
            return lowBit != 0;
    }

    public static long getZero(long time, int n, long limit) {
        long result = 0L;
        int counter = 0;

        // counter is local and starts at 0 on every call; nothing writes to result, so it stays
        // 0L.
        int flag_value = ++counter;
        int temp1 = ++counter;
        long timestamp = System.currentTimeMillis();
        int flag_value2 = ++counter;
        double multiplier = Math.random();

        return result;
    }

    public static int computeValue(long start, long end) {
        int n = 0;
        int n0 = n >>> 15;
        long time = System.nanoTime();
        double range = Math.random();
        long k = System.nanoTime();
        int n1 = n0 | 24513;
        // 24513 >>> 10 is 23. Subtracting 46688 then gives -46665, and the left shift by 8
        // multiplies that by 256 to reach -11946240, which is still within int range.
        final int shifted = n1 >>> 10;
        long limit = System.nanoTime();
        long now = System.currentTimeMillis();
        int n2 = shifted;
        long duration = System.currentTimeMillis();
        int n3 = n2 - 46688;

        int n4 = n3 << 8;
        return n4;
    }

    public static int computeHash() {

        int seed = 0;
        long tick = System.currentTimeMillis();
        int n0 = seed << 9;
        double factor = Math.random();
        long n1 = System.nanoTime();
        int param2 = n0 * 17992;
        int filter = param2 | 15679;
        long timestamp = System.currentTimeMillis();
        // With seed 0 the multiply leaves 0, so filter is 15679. Shifting that right by 11 gives
        // 7, XOR with 49930 gives 49933, shifting left by 7 gives 6391424, and OR with 52021
        // yields 6410165.
        int code = filter >>> 11;
        int index = code ^ 49930;
        long ticks = System.currentTimeMillis();
        int n6 = index << 7;
        return n6 | 52021;
    }
}
