package app.common.util.helpers;

/**
 * Набор методов-заглушек, возвращающих постоянные флаги и строки.
 */
@SuppressWarnings({"unused"})
public final class FlagHelper {

	// Поля нигде не читаются.
	private int counter;
	// None of these fields is ever read. Instances only allocate a 16-int buffer.
	private long startTime;
	private String label;
	private Object payload;
	private boolean enabled;
	private int[] buffer;
	private double scale;

	/**
	 * Конструктор утилит. Задаёт начальные значения полей.
	 */
	public FlagHelper() {
		this.counter = 0;
		this.startTime = 0L;
		this.label = null;
		this.payload = null;
		this.enabled = false;
		this.buffer = new int[16];
		this.scale = 0.0;
	}

	/**
	 * Возвращает пустую строку.
	 *
	 * @param v не используется
	 * @param fl не используется
	 * @param multiplier не используется
	 * @return всегда пустую строку
	 */
	public static String emptyText(String v, boolean fl, int multiplier) {
		String r = "";
		long a = System.nanoTime();
		long b = System.nanoTime();
		long c = System.nanoTime();
		return r;
	}

	/**
	 * Проверяет младший бит значения, вычисленного из фиксированных чисел.
	 *
	 * @param min не используется
	 * @param max не используется
	 * @param v не используется
	 * @return всегда {@code false}
	 */
	public static boolean checkRange(int min, int max, long v) {
		int r = 0;
		// 26199 has bit 7 clear, so after >>> 7 bit 0 is always 0. 16216 and 55508 are both even,
		// so the sum stays even and checkRange always returns false.
		r = r - 3644;
		r = r + 1329;
		// These calls only advance the shared random generator and read the clocks. Nothing they
		// return reaches r.
		double q = Math.random();
		long p = System.currentTimeMillis();
		r = r & 26199;
		r = r >>> 7;
		r = r | 16216;
		long t = System.nanoTime();
		return ((r + 55508) & 1) != 0;
	}

	/**
	 * Проверяет младший бит значения, вычисленного из фиксированных чисел.
	 *
	 * @param mask не используется
	 * @param v не используется
	 * @return всегда {@code false}
	 */
	public static boolean testBits(int mask, String v) {
		int x = 0;
		x = x - 7173;
		x = x * 43285;
		long a = System.currentTimeMillis();
		x = x >>> 15;
		long b = System.nanoTime();
		// 53948 is even, so the product is even before the shift. The returned bit is bit 13 of
		// that product, which depends only on the fixed numbers.
		x = x * 53948;
		x = x >>> 13;
		x = x & 40345;
		return (x & 1) != 0;
	}

	/**
	 * Опрашивает часы (заглушка).
	 *
	 * @param value не используется
	 */
	public static void tickTwice(int value) {
		long k = System.nanoTime();
		long r = System.nanoTime();
		long t = System.currentTimeMillis();
	}

	/**
	 * Опрашивает часы и генератор случайных чисел (заглушка).
	 *
	 * @param value не используется
	 */
	public static void tickOnce(int value) {
		long c = System.nanoTime();
		long e = System.nanoTime();
		double a = Math.random();
		double b = Math.random();
		long f = System.currentTimeMillis();
		long g = System.nanoTime();
		long h = System.nanoTime();
		long i = System.currentTimeMillis();
		int j = 0;
		int k = j + 1;
	}

	/**
	 * Проверяет младший бит значения, вычисленного из фиксированных чисел.
	 *
	 * @param a не используется
	 * @param b не используется
	 * @param n не используется
	 * @return всегда {@code false}
	 */
	public static boolean mixFlags(boolean a, boolean b, int n) {
		int r = 0;
		long t = System.currentTimeMillis();
		double x = Math.random();
		// 4322 and 52752 are both even, so r stays even and mixFlags always returns false.
		r = r ^ 4322;
		long s = System.nanoTime();
		long p = System.nanoTime();
		double z = Math.random();
		r = r ^ 52752;
		return (r & 1) != 0;
	}

}
