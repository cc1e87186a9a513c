/*
 * Each accessor passes one fixed integer key to a lookup method of a table class and interns what
 * comes back. The lookup runs again on every call, so a caller that reads a key in a loop repeats
 * it each time. Nothing here caches the result. The accessors draw on both the primarytext and
 * secondarytext tables.
 */
package app.strings;

/** Interned strings decoded from keyed tables. */
public final class ExtraKeys {
   public static String activityOrientationKey() { return secondarytext.YellowTable.read(-1323543221).intern(); }
   public static String notClearBackgroundKey() { return secondarytext.BlueTable.lookup(1789567846).intern(); }
   public static String attachLogSuffix() { return secondarytext.OrangeTable.load(1281813899).intern(); }
   public static String startLogSuffix() { return secondarytext.VioletTable.load(157037839).intern(); }
   public static String multiWindowLogSuffix() { return primarytext.GreenTable.read(-1342296666).intern(); }
   public static String activityResultLogPrefix() { return primarytext.GreenTable.obtain(-26947015).intern(); }
   public static String activityResultLogSeparator() { return secondarytext.VioletTable.decode(-1830240375).intern(); }
   public static String finishLogSuffix() { return secondarytext.YellowTable.lookup(1912002021).intern(); }
   public static String opensKey() { return primarytext.GreenTable.read(1909569892).intern(); }
   public static String linkKey() { return secondarytext.IndigoTable.lookup(1445710205).intern(); }
   public static String uriAction() { return primarytext.OrangeTable.resolve(1110098683).intern(); }
   public static String componentAction() { return primarytext.OrangeTable.read(-758535177).intern(); }
   public static String componentCategory() { return primarytext.RedTable.decode(-935116929).intern(); }
}
