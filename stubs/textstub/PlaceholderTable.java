/*
 * All seven lookups return the same text for a key: "k" plus the key in unsigned base 36, so 35
 * gives "kz".
 */
package textstub;

/**
 * Stand-in for the SDK's hidden string tables (primarytext.* and secondarytext.*). It decodes
 * nothing: every lookup answers a stable placeholder made from the key alone, so equal keys give
 * equal text and different keys different text.
 */
public class PlaceholderTable {
    protected PlaceholderTable() {
    }

    private static String placeholder(int key) {
        return "k" + Integer.toUnsignedString(key, 36);
    }

    public static String lookup(int key) { return placeholder(key); }
    public static String load(int key) { return placeholder(key); }
    public static String decode(int key) { return placeholder(key); }
    public static String read(int key) { return placeholder(key); }
    public static String fetch(int key) { return placeholder(key); }
    public static String obtain(int key) { return placeholder(key); }
    public static String resolve(int key) { return placeholder(key); }
}
