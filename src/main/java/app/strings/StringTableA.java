package app.strings;

/** Interned strings decoded from keyed tables. */
public final class StringTableA {
   public static String lookupTextV() { return primarytext.GreenTable.read(-1311334114).intern(); }
   public static String lookupTextW() { return primarytext.OrangeTable.load(1415284191).intern(); }
   public static String lookupTextY() { return primarytext.RedTable.load(-971233812).intern(); }
   public static String lookupTextZ() { return primarytext.BlueTable.resolve(1307772399).intern(); }
   public static String lookupTextAa() { return primarytext.OrangeTable.decode(-1703349708).intern(); }
}
