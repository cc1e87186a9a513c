/*
 * Each accessor passes a fixed key to a lookup method of a table class and returns the interned
 * text. Nothing is cached here, so every call performs the lookup again.
 */
package app.strings;

/** Interned strings decoded from keyed tables. */
public final class StringTableB {
   public static String frameViewType() { return secondarytext.IndigoTable.decode(-616806108).intern(); }
   public static String externalBrowserViewType() { return secondarytext.OrangeTable.obtain(584536916).intern(); }
   public static String clickedTimeWarningTag() { return primarytext.RedTable.resolve(1813031804).intern(); }
   public static String restartLogSuffix() { return secondarytext.OrangeTable.decode(-1037661527).intern(); }
   public static String backPressedLogSuffix() { return secondarytext.YellowTable.fetch(-1953051009).intern(); }
   public static String orientationFailureLogSuffix() { return secondarytext.VioletTable.fetch(1143787249).intern(); }
}
