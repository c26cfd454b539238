/*
 * Each method returns a value fixed by literals: 0, "6", false or 7578. Clock and random readings
 * are discarded, and no argument or field affects a result, so the methods can run in any order.
 */
package app.timing.noise.samplers;

/**
 * Static helpers that call the clock and random sources and return fixed values.
 */
public final class ClockSampler {
    private int count = 0;
    private long stamp = 0L;
    private String label = null;
    private Object payload = null;
    private boolean flag = false;
    private int[] slots = new int[16];
    private double ratio = 0.0;

    public static long readStamp(boolean force) {
        long value = 0L;
        int step = 0 + 1;
        int round = 0 + 1;
        System.currentTimeMillis();
        return value;
    }

    public static String sampleSign(boolean force) {
        String sign = "";
        Math.random();
        System.nanoTime();
        int step = 0 + 1;
        String result = sign + "6";
        System.nanoTime();
        int round = 0 + 1;
        return result;
    }

    public static long elapsedStamp(boolean force, String tag) {
        long value = 0L;
        System.currentTimeMillis();
        Math.random();
        Math.random();
        System.currentTimeMillis();
        Math.random();
        System.currentTimeMillis();
        return value;
    }

    public static boolean parityOk() {
        // Only bit 0 decides the return. (0 - 17220) * 3728 + 5003 + 56624 is -64134533, which is
        // odd; XOR with the odd 0x1649 makes it even, and XOR with the odd 0x32ad makes it odd
        // again. OR with the even 0xac2c keeps it odd, and odd minus 40073 is even, so this
        // returns false.
        int value = ((0 & 0xca29) - 17220) * 3728 + 5003 + 56624 ^ 0x1649;
        System.nanoTime();
        int adjusted = value ^ 0x32ad | 0xac2c;
        System.nanoTime();
        return (adjusted - 40073 & 1) != 0;
    }

    public static int mixPair(int a, int b) {
        int state = 0 << 9;
        int step = 0 + 1;
        int shifted = state >>> 13;
        int round = 0 + 1;
        Math.random();
        int reduced = shifted >>> 6;
        int turn = 0 + 1;
        int offset = reduced + 34025;
        int pass = 0 + 1;
        // Every shift of 0 stays 0, so offset is 34025 (0x84e9), and XOR 0x9973 yields 7578
        // whatever a and b are.
        int result = offset ^ 0x9973;
        System.currentTimeMillis();
        Math.random();
        return result;
    }
}
