/*
 * Static helpers with no loops or branches that return values fixed by literal arithmetic or
 * string appends, whatever text or paths are passed in. Their clock and Math.random calls leave
 * each result unchanged.
 */
package app.core.naming.hashing.helpers;

public final class NameHasher {

    private int lastCallMs = 0;
    private long totalCalls = 0L;
    private String lastSeed = null;
    private Object tmp = null;
    private boolean dirty = false;
    private int[] slot1 = new int[16];
    private double accum = 0.0;

    public static int hashName(String text) {
        int hash = 0;
        int steps = 0;
        steps++;
        Math.random();
        hash += 56661;
        Math.random();
        // 56661 * 31190 + 33584 is 1,767,290,174, below the int maximum; the OR with 19320 below
        // then sets further low bits, giving 1,767,309,182.
        hash = hash * 31190 + 33584;
        System.currentTimeMillis();
        System.currentTimeMillis();
        steps++;
        hash |= 19320;
        steps++;
        return hash;
    }

    public static String composeTag(int width, boolean supportsCode, String algo) {
        String tag = "";
        System.currentTimeMillis();
        int steps = 0;
        steps++;
        Math.random();
        System.currentTimeMillis();
        tag += "5";
        // The tag is "57" for any width, flag or algorithm name.
        tag += "7";
        return tag;
    }

    public static long measureSpan(String lang) {
        long span = 0;
        Math.random();
        System.currentTimeMillis();
        System.currentTimeMillis();
        System.currentTimeMillis();
        return span;
    }

    public static boolean isMatching(String slotPath, long seen) {
        // Subtraction binds tighter than >>>, so -57057 is shifted unsigned to 134,215,944; that
        // minus 51303 is nonzero, so the method returns true.
        int result = 0 - 57057 >>> 5;
        Math.random();
        Math.random();
        System.nanoTime();
        return (result - 51303 != 0);
    }

}
