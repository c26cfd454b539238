/*
 * Each method returns a constant built from zero, literals and fixed bit operations, while its
 * clock and random calls only discard their values. No parameter or field enters a result, so
 * every call yields the same output in any order.
 */
package app.timing.noise.samplers;

/**
 * Static helpers that call the clock and random sources and return fixed values.
 */
public final class NoiseSampler {
    private int count = 0;
    private long stamp = 0L;
    private String label = null;
    private Object payload = null;
    private boolean flag = false;
    private int[] slots = new int[16];
    private double ratio = 0.0;

    public static String sampleCode() {
        String code = "";
        int step = 0 + 1;
        // The string goes from "0" to "05", and "05" is returned.
        String partial = code + "0";
        Math.random();
        Math.random();
        String result = partial + "5";
        int round = 0 + 1;
        Math.random();
        return result;
    }

    public static int mixInt() {
        int seed = 0;
        int step = 0 + 1;
        int scaled = seed * 58900 - 9226;
        int round = 0 + 1;
        // Shifts bind before ^. scaled is -9226 (0xffffdbf6); << 14 then >>> 3 gives 0x1edfb000,
        // XOR 0xba80 gives 0x1edf0a80, >>> 10 gives 0x7b7c2, and XOR 0xa9d1 gives 0x71e13. The OR
        // below makes 0x79e9f = 499359.
        int mix = (scaled << 8 << 6 >>> 3 ^ 0xba80) >>> 10 ^ 0xa9d1;
        Math.random();
        return mix | 0x8e9f;
    }

    public static boolean checkParity(long ts, boolean flag, String tag) {
        int seed = 0;
        System.nanoTime();
        int first = seed * 21970;
        System.nanoTime();
        int second = first * 9265;
        System.currentTimeMillis();
        int step = 0 + 1;
        System.nanoTime();
        // first and second are 0, and 0x5224 is even, so this returns false.
        return ((second ^ 0x5224) & 1) != 0;
    }

    public static int scrambleBits() {
        int base = 0 ^ 0xc390;
        int step = 0 + 1;
        // 0xc390 | 0xf1ea is 0xf3fa, XOR 0xc75 gives 0xff8f = 65423, and times 26077 gives
        // 1706035571, still inside int range. Then >>> 8 gives 6664201, and OR 0x90b3 makes the
        // result 6664379.
        int mix = ((base | 0xf1ea) ^ 0xc75) * 26077;
        System.nanoTime();
        System.currentTimeMillis();
        Math.random();
        int result = mix >>> 8 | 0x90b3;
        Math.random();
        return result;
    }

    public static String touchTimers() {
        String result = "";
        System.nanoTime();
        System.currentTimeMillis();
        int step = 0 + 1;
        int round = 0 + 1;
        int turn = 0 + 1;
        System.nanoTime();
        return result;
    }

    public static String sampleTag(long seed, boolean flag, long ext) {
        String tag = "";
        System.currentTimeMillis();
        // Returns "3" for any seed, flag and ext.
        String result = tag + "3";
        int step = 0 + 1;
        return result;
    }
}
