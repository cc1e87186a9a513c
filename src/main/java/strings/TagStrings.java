/*
 * tag() looks its text up by a fixed key and returns the interned instance.
 */
package strings;

/** Interned strings decoded from keyed tables. */
public final class TagStrings {
   public static String tag() { return secondarytext.RedTable.lookup(-1393395556).intern(); }
}
