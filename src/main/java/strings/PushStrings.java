/*
 * Each call looks up its text in a table by a fixed key and interns it, so repeated calls return
 * the same String instance.
 */
package strings;

/** Interned strings decoded from keyed tables. */
public final class PushStrings {
   public static String linkPrefix() { return primarytext.OrangeTable.obtain(919934983).intern(); }
   public static String classNameKey() { return secondarytext.GreenTable.decode(89327879).intern(); }
}
