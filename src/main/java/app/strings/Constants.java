/*
 * Every call repeats the table lookup. intern makes equal results the same String instance, so
 * they compare equal even with ==.
 */
package app.strings;

/** Interned strings decoded from keyed tables. */
public final class Constants {
   public static String configurationChangedLogSuffix() { return secondarytext.IndigoTable.fetch(1076177148).intern(); }
   public static String openResponseLogPrefix() { return secondarytext.IndigoTable.decode(2127179059).intern(); }
   public static String packageNameKey() { return primarytext.GreenTable.fetch(1100478648).intern(); }
}
