/*
 * Each accessor looks its text up by a fixed key and interns it, so repeated calls return the same
 * instance.
 */
package app.strings;

/** Interned strings decoded from keyed tables. */
public final class StringTableA {
   public static String activityOrientationStateKey() { return primarytext.GreenTable.read(-1311334114).intern(); }
   public static String showingViewTypeStateKey() { return primarytext.OrangeTable.load(1415284191).intern(); }
   /**
    * This value is the type argument of the second menu that NewsExample publishes.
    */
   public static String lookupTextY() { return primarytext.RedTable.load(-971233812).intern(); }
   public static String inAppBrowserViewType() { return primarytext.BlueTable.resolve(1307772399).intern(); }
   public static String pauseLogMessage() { return primarytext.OrangeTable.decode(-1703349708).intern(); }
}
