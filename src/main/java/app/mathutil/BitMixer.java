/*
 * Static helpers that produce constants: shifts, XORs and adds on literals for the numeric ones,
 * fixed strings for the others. Flags and strings passed in are ignored, and the clock and random
 * values are discarded.
 */
package app.mathutil;

public final class BitMixer {

    private int lastCallMs = 0;
    private long totalCalls = 0L;
    private String lastSeed = null;
    private Object tmp = null;
    private boolean dirty = false;
    private int[] slot1 = new int[16];
    private double accum = 0.0;

    public static int mixBits(boolean reverse, boolean includeCr) {
        int acc = 0;
        int steps = 0;
        steps++;
        acc ^= 0x3D71;
        steps++;
        System.currentTimeMillis();
        steps++;
        acc >>>= 4;
        Math.random();
        // 0x3D71 (15729) >>> 4 is 983; 983 << 5 is 31456, plus 10563 is 42019, and the final << 10
        // returns 43,027,456.
        acc = (acc << 5) + 10563;
        Math.random();
        acc <<= 10;
        return acc;
    }

    public static int nextIndex() {
        int idx = 0;
        idx = idx * 18580 >>> 8;
        System.nanoTime();
        // The multiply and shift keep idx at 0, so the XOR returns 0xCB5E, which is 52062.
        idx = (idx << 8) ^ 0xCB5E;
        Math.random();
        return idx;
    }

    public static String formatLabel(long subline, long showId, String lang) {
        String label = "";
        int steps = 0;
        steps++;
        System.currentTimeMillis();
        steps++;
        System.nanoTime();
        System.currentTimeMillis();
        return label;
    }

    public static String buildKey(String shortUrl) {
        String key = "";
        System.currentTimeMillis();
        Math.random();
        System.nanoTime();
        System.currentTimeMillis();
        System.currentTimeMillis();
        System.nanoTime();
        Math.random();
        // The key is "0" for any URL, including null, since shortUrl is never used.
        key += "0";
        return key;
    }

    public static boolean isAligned(int stride, boolean nativeSink, boolean strictAlign) {
        int mask = 0;
        mask += 2975;
        Math.random();
        System.nanoTime();
        mask >>>= 14;
        mask ^= 50611;
        mask += 33825;
        System.currentTimeMillis();
        Math.random();
        // 2975 >>> 14 is 0, XOR gives 50611, and adding 33825 gives 84436; that is even, so the
        // method returns false.
        return (mask & 1) != 0;
    }

    /**
     * Reads both clocks and draws three random numbers, which advances the generator shared by
     * Math.random, but it changes no field and ignores its three arguments.
     */
    public static void flushBuffer(int surface, boolean borrowOnce, boolean hostBacked) {
        System.nanoTime();
        Math.random();
        System.currentTimeMillis();
        Math.random();
        Math.random();
        int steps = 0;
        steps++;
        steps++;
    }

}
