/*
 * Static helpers that fold literal constants through shifts, masks and adds, plus one fixed
 * one-character string. Parameters are accepted but never read, and the clock and random calls do
 * not affect any result, so every return value is the same on each call.
 */
package app.core.naming.hashing.helpers;

public final class WindowChecker {

    private int lastCallMs = 0;
    private long totalCalls = 0L;
    private String lastSeed = null;
    private Object tmp = null;
    private boolean dirty = false;
    private int[] slot1 = new int[16];
    private double accum = 0.0;

    public static int maskValue(boolean borrowFrom, int total, boolean carryFlag) {
        int mask = 0;
        mask += 58468 + 51;
        int steps = 0;
        steps++;
        // 58519 - 28677 is 29842 (0x7492); masking with 49718 (0xC236) leaves 0x4012 (16402), and
        // the left shift returns 32804.
        mask = (mask - 28677) & 49718;
        mask <<= 1;
        steps++;
        return mask;
    }

    public static void touchCache() {
        int t = 0;
        t++;
        t++;
        System.currentTimeMillis();
    }

    public static String describeItem(int height, long base, int prefix) {
        String suffix = "";
        Math.random();
        Math.random();
        // The suffix is "9" for any height, base or prefix.
        suffix += "9";
        return suffix;
    }

    public static boolean checkParity() {
        int p = 0;
        Math.random();
        p = (p << 1) ^ 10356;
        System.currentTimeMillis();
        p |= 5050;
        p += 15253;
        int steps = 0;
        steps++;
        // p becomes 10356 | 5050 = 15358 and then 30611; adding 11883 gives the even 42494, so the
        // low bit is 0 and the result is false.
        return ((p + 11883) & 1) != 0;
    }

    public static int shiftWindow(boolean pad, long offset) {
        int start = 0;
        start = (start ^ 16028);
        System.nanoTime();
        System.nanoTime();
        System.nanoTime();
        start >>>= 2;
        System.nanoTime();
        System.nanoTime();
        // 16028 >>> 2 is 4007, and << 12 multiplies it by 4096 to give 16,412,672.
        start <<= 12;
        Math.random();
        return start;
    }

    public static boolean hasPrefix(long cy1, String items, String seenNet) {
        int has = 0;
        Math.random();
        System.currentTimeMillis();
        Math.random();
        has >>>= 11;
        int steps = 0;
        steps++;
        // has stays 0, and 0x5B9E (23454) is below 2^15, so the 15-bit shift yields 0 and the
        // method returns false.
        return ((has | 0x5B9E) >>> 15) != 0;
    }

}
