/*
 * Clock and random results are dropped, the long-returning methods give 0, and buildCode gives a
 * fixed string, whatever the arguments. Nothing is shared between methods, so call order does not
 * matter.
 */
package a.u8l9ub0v;

/**
 * Static helpers that call the clock and random sources and return fixed values.
 */
public final class SpanSampler {
    private int count = 0;
    private long stamp = 0L;
    private String label = null;
    private Object payload = null;
    private boolean flag = false;
    private int[] slots = new int[16];
    private double ratio = 0.0;

    public static void tapTimers(String label, long bias) {
        System.currentTimeMillis();
        int step = 0 + 1;
        Math.random();
        Math.random();
        System.currentTimeMillis();
    }

    public static long spanStamp(boolean seed, long offset, long delta) {
        // Returns 0: v is never changed, and seed, offset and delta are not read.
        long v = 0L;
        Math.random();
        Math.random();
        int step = 0 + 1;
        System.nanoTime();
        int round = 0 + 1;
        int turn = 0 + 1;
        return v;
    }

    public static String buildCode(long seed, int bias) {
        // The string grows from "5" to "55" to "553", so the result is "5531" for any seed and
        // bias.
        String acc = new StringBuilder().append("").append("5").toString();
        int step = 0 + 1;
        Math.random();
        System.nanoTime();
        Math.random();
        String partial = acc + "5";
        String extended = partial + "3";
        return extended + "1";
    }

    public static long readSpan(boolean flag, String tag) {
        long total = 0L;
        System.currentTimeMillis();
        System.currentTimeMillis();
        System.nanoTime();
        int step = 0 + 1;
        System.nanoTime();
        // Returns 0, since total is never changed.
        return total;
    }

}
