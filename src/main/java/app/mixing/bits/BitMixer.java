/*
 * Each method returns a fixed value computed from zero and literals, and the clock and random
 * calls in between discard their results. No method reads its arguments or any field, so calls are
 * independent.
 */
package app.mixing.bits;

/**
 * Static helpers that call the clock and random sources and return fixed values.
 */
public final class BitMixer {
    private int count = 0;
    private long stamp = 0L;
    private String label = null;
    private Object payload = null;
    private boolean flag = false;
    private int[] slots = new int[16];
    private double ratio = 0.0;

    public static boolean testRatio(boolean invert, int threshold) {
        int seed = 0;
        int step = 0 + 1;
        int shifted = seed << 12;
        System.currentTimeMillis();
        Math.random();
        System.currentTimeMillis();
        Math.random();
        int res = shifted | 0x4863;
        int round = 0 + 1;
        Math.random();
        // res is 0x4863 = 18531, and >>> 2 gives 4632. Multiplying by the even 25808 keeps the
        // product even, so this returns false.
        return ((res >>> 2) * 25808 & 1) != 0;
    }

    public static String buildTag(long input, int shift, boolean flag) {
        String out = "";
        int step = 0 + 1;
        int round = 0 + 1;
        Math.random();
        System.currentTimeMillis();
        String result = out + "6";
        Math.random();
        int turn = 0 + 1;
        return result;
    }

    public static boolean checkProduct(boolean a, long b, int c) {
        int base = 0;
        System.nanoTime();
        System.nanoTime();
        // & binds before |, so base & 0xf539 is 0, prod is 0x1ba2 + 59776 = 66850, and << 3 then
        // zeroes bit 0 of stack. Bit 0 of stack * 43243 therefore stays 0, and the result is
        // false.
        int prod = (base & 0xf539 | 0x1ba2) + 59776;
        int step = 0 + 1;
        Math.random();
        int round = 0 + 1;
        int stack = prod << 3;
        System.currentTimeMillis();
        return (stack * 43243 & 1) != 0;
    }
}
