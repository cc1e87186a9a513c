/*
 * Each accessor passes a fixed key to a table lookup and interns the text, so equal results share
 * one instance.
 */
package app.strings;

/** Interned strings decoded from keyed tables. */
public final class StringTableC {
   public static String pageIndexStateKey() { return primarytext.BlueTable.fetch(-1040077256).intern(); }
   public static String forceTextName() { return secondarytext.BlueTable.obtain(1944338477).intern(); }
   /**
    * NewsExample passes this value to showNews when opening the news screen.
    */
   public static String lookupTextAp() { return secondarytext.IndigoTable.load(1708878345).intern(); }
   public static String forceOffDrawableName() { return primarytext.GreenTable.resolve(-1330221122).intern(); }
   public static String newsBundleKey() { return primarytext.YellowTable.obtain(1844997461).intern(); }
   public static String lookupTextAu() { return primarytext.YellowTable.load(-873755755).intern(); }
   public static String clickedTimeWarningMessage() { return secondarytext.VioletTable.obtain(1709316767).intern(); }
}
