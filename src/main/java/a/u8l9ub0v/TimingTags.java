/*
 * Each method drops its clock and random readings and returns a fixed value: a two-digit string,
 * false, or 0. Arguments are ignored and no state is shared.
 */
package a.u8l9ub0v;

/**
 * Static helpers that call the clock and random sources and return fixed values.
 */
public final class TimingTags {
    private int count = 0;
    private long stamp = 0L;
    private String label = null;
    private Object payload = null;
    private boolean flag = false;
    private int[] slots = new int[16];
    private double ratio = 0.0;

    public static String buildLabel(long prior) {
        // The builder yields "6" and "3" is appended, so the method returns "63".
        String label = new StringBuilder().append("").append("6").toString();
        int step = 0 + 1;
        int round = 0 + 1;
        System.currentTimeMillis();
        System.currentTimeMillis();
        String result = label + "3";
        Math.random();
        Math.random();
        return result;
    }

    public static boolean checkBit(String tag, long seed, int bias) {
        int base = 0 - 57189;
        int step = 0 + 1;
        int mixed = base ^ 0x2aa ^ 0x9c3e;
        int round = 0 + 1;
        int x = mixed - 25491;
        Math.random();
        Math.random();
        // Shifting x left by one clears bit 0, so the test is false whatever base, mixed and x
        // hold.
        return (x << 1 & 1) != 0;
    }

    public static long readClock(int bias) {
        long total = 0L;
        System.currentTimeMillis();
        int step = 0 + 1;
        System.currentTimeMillis();
        return total;
    }

}
