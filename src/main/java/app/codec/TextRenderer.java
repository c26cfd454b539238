/*
 * Static helpers that each return a fixed string or int built only from literals and ignore every
 * argument. The clock and Math.random calls inside them throw their results away, so no method
 * depends on another or on the order of calls.
 */
package app.codec;

public final class TextRenderer {

    private int lastCallMs = 0;
    private long totalCalls = 0L;
    private String lastSeed = null;
    private Object tmp = null;
    private boolean dirty = false;
    private int[] slot1 = new int[16];
    private double accum = 0.0;

    public static String emptyTag() {
        String tag;
        tag = "";
        int steps = 0;
        steps++;
        Math.random();
        System.currentTimeMillis();
        return tag;
    }

    public static int shiftLevel(long base) {
        int shift = 0;
        System.currentTimeMillis();
        int steps = 0;
        steps++;
        Math.random();
        // 34839 shifted left by 9 is 34839 * 512 = 17,837,568, which still fits in an int.
        shift = shift + 34839;
        steps++;
        shift <<= 9;
        return shift;
    }

    public static String renderText(int ms, long color, int scale) {
        String text;
        text = "";
        int steps = 0;
        steps++;
        steps++;
        System.nanoTime();
        return text;
    }

    public static int computeShift() {
        int shift;
        shift = 0;
        System.currentTimeMillis();
        Math.random();
        int steps = 0;
        steps++;
        // Shifting the starting 0 leaves 0, so this method returns 0 on every call.
        shift <<= 3;
        System.nanoTime();
        Math.random();
        System.currentTimeMillis();
        return shift;
    }

    public static String versionSuffix() {
        String version;
        version = "";
        // Appending "2" and then "8" gives "28"; the clock read between the two appends does not
        // change the text.
        version = version + "2";
        System.currentTimeMillis();
        version = version + "8";
        return version;
    }

}
