/*
 * Returns fixed strings from static methods: each method sends a constant int key to one static
 * method of a table class in primarytext or secondarytext and interns the returned String. No
 * field, cache or initialisation step exists here, so methods may be called in any order and from
 * any class, and each call does the table work afresh. Interning guarantees that equal text from
 * any two calls, here or in the other StringTable classes, arrives as one instance.
 */
package app.strings;

/** Interned strings decoded from keyed tables. */
public final class StringTableF {
   /**
    * lookupTextA pulls from secondarytext.OrangeTable.fetch with 2118504992; a table method that
    * throws makes this method throw the same exception, because no handler sits between them.
    */
   public static String lookupTextA() { return secondarytext.OrangeTable.fetch(2118504992).intern(); }
   public static String lookupTextAa() { return secondarytext.VioletTable.decode(1714283248).intern(); }
   public static String lookupTextAb() { return secondarytext.BlueTable.resolve(629522830).intern(); }
   public static String lookupTextAc() { return secondarytext.YellowTable.fetch(-1631505433).intern(); }
   public static String lookupTextAd() { return secondarytext.IndigoTable.obtain(486128883).intern(); }
   /**
    * lookupTextAe and lookupTextAf both use primarytext.RedTable, but through lookup versus read
    * and with different keys, so they are independent table calls that only share a class.
    */
   public static String lookupTextAe() { return primarytext.RedTable.lookup(810817997).intern(); }
   public static String lookupTextAf() { return primarytext.RedTable.read(1636758023).intern(); }
   public static String lookupTextAg() { return secondarytext.BlueTable.decode(1634062177).intern(); }
   public static String lookupTextAh() { return primarytext.OrangeTable.read(208893761).intern(); }
   public static String lookupTextAi() { return secondarytext.OrangeTable.decode(1056072285).intern(); }
   public static String lookupTextAj() { return secondarytext.IndigoTable.lookup(-1201988799).intern(); }
   public static String lookupTextAk() { return primarytext.BlueTable.resolve(-943023766).intern(); }
   public static String lookupTextAl() { return secondarytext.BlueTable.obtain(-1156323087).intern(); }
   public static String lookupTextAm() { return secondarytext.RedTable.obtain(1491942792).intern(); }
   public static String lookupTextAn() { return secondarytext.YellowTable.decode(769003136).intern(); }
   public static String lookupTextAo() { return primarytext.RedTable.resolve(991353666).intern(); }
   /**
    * fullscreenViewOrientationStateKey differs from the lookupText methods only in its name; its
    * value comes from secondarytext.OrangeTable.read with -305928557, and nothing here ties that
    * text to what the name describes.
    */
   public static String fullscreenViewOrientationStateKey() { return secondarytext.OrangeTable.read(-305928557).intern(); }
   public static String lookupTextAq() { return secondarytext.VioletTable.load(1551991132).intern(); }
   public static String lookupTextAr() { return primarytext.OrangeTable.load(-1132388349).intern(); }
   public static String lookupTextAs() { return secondarytext.RedTable.decode(12676733).intern(); }
   public static String lookupTextAt() { return secondarytext.BlueTable.fetch(-1741520807).intern(); }
   public static String lookupTextAu() { return primarytext.GreenTable.decode(-838909322).intern(); }
   /**
    * lookupTextAv and lookupTextAw call the same secondarytext.RedTable.fetch with -1371840900 and
    * -1924347080; whether they return the same reference depends only on whether the table gives
    * equal text for those keys.
    */
   public static String lookupTextAv() { return secondarytext.RedTable.fetch(-1371840900).intern(); }
   public static String lookupTextAw() { return secondarytext.RedTable.fetch(-1924347080).intern(); }
   public static String lookupTextAx() { return secondarytext.IndigoTable.decode(-164448313).intern(); }
   public static String lookupTextAy() { return secondarytext.RedTable.load(910893582).intern(); }
   public static String lookupTextAz() { return secondarytext.BlueTable.fetch(1089453004).intern(); }
   public static String lookupTextB() { return secondarytext.IndigoTable.lookup(-113080017).intern(); }
   public static String lookupTextBa() { return secondarytext.YellowTable.fetch(-1465461328).intern(); }
   public static String lookupTextBb() { return secondarytext.BlueTable.obtain(-1111482378).intern(); }
   public static String lookupTextBc() { return secondarytext.BlueTable.decode(-644976489).intern(); }
   public static String lookupTextBd() { return primarytext.RedTable.resolve(-396090899).intern(); }
   public static String lookupTextBe() { return secondarytext.VioletTable.resolve(1367992239).intern(); }
   public static String lookupTextBf() { return secondarytext.VioletTable.read(-602914284).intern(); }
   public static String lookupTextBg() { return primarytext.YellowTable.decode(775607692).intern(); }
   public static String lookupTextBh() { return primarytext.GreenTable.obtain(1458381728).intern(); }
   /**
    * lookupTextBi is the only line here calling fetch on primarytext.YellowTable; the other
    * primarytext.YellowTable lines in this class use decode, lookup, obtain or read.
    */
   public static String lookupTextBi() { return primarytext.YellowTable.fetch(541168138).intern(); }
   public static String lookupTextBj() { return secondarytext.RedTable.read(2085968776).intern(); }
   public static String lookupTextBk() { return primarytext.YellowTable.lookup(1625623952).intern(); }
   public static String lookupTextBl() { return primarytext.BlueTable.obtain(-1716142302).intern(); }
   public static String lookupTextBm() { return primarytext.GreenTable.read(1826220352).intern(); }
   public static String lookupTextBn() { return primarytext.OrangeTable.lookup(-406974931).intern(); }
   public static String lookupTextBo() { return primarytext.OrangeTable.read(1060398593).intern(); }
   public static String lookupTextBp() { return secondarytext.BlueTable.read(53001774).intern(); }
   public static String lookupTextBq() { return secondarytext.OrangeTable.fetch(551567318).intern(); }
   public static String lookupTextBr() { return secondarytext.OrangeTable.resolve(-2050905444).intern(); }
   /**
    * A failed or null result from secondarytext.VioletTable.fetch for 873755544 surfaces only when
    * lookupTextBs is called, since this class runs no code at load time, so any error shows at the
    * call site.
    */
   public static String lookupTextBs() { return secondarytext.VioletTable.fetch(873755544).intern(); }
   public static String lookupTextBt() { return secondarytext.YellowTable.decode(1943510109).intern(); }
   public static String lookupTextBu() { return primarytext.OrangeTable.load(254760104).intern(); }
   public static String lookupTextBv() { return primarytext.OrangeTable.read(-153221700).intern(); }
   public static String lookupTextBw() { return secondarytext.VioletTable.resolve(-560898373).intern(); }
   public static String lookupTextBx() { return secondarytext.RedTable.fetch(-1164544332).intern(); }
   public static String lookupTextBy() { return primarytext.RedTable.lookup(-24920685).intern(); }
   public static String lookupTextBz() { return primarytext.BlueTable.obtain(406300945).intern(); }
   public static String lookupTextC() { return primarytext.OrangeTable.resolve(1251061678).intern(); }
   /**
    * lookupTextCa and lookupTextCb both target secondarytext.OrangeTable but through obtain and
    * fetch respectively; changing which method a line calls changes that line alone.
    */
   public static String lookupTextCa() { return secondarytext.OrangeTable.obtain(2105253935).intern(); }
   public static String lookupTextCb() { return secondarytext.OrangeTable.fetch(802893317).intern(); }
   public static String lookupTextCc() { return secondarytext.YellowTable.decode(-546976684).intern(); }
   public static String lookupTextCd() { return primarytext.GreenTable.lookup(-789297461).intern(); }
   /**
    * Keys are int literals written into each call, so the only way to change what lookupTextCe
    * returns from this side is to edit the literal 678403291 or the table call.
    */
   public static String lookupTextCe() { return secondarytext.RedTable.read(678403291).intern(); }
   public static String lookupTextCf() { return secondarytext.OrangeTable.read(-2035552788).intern(); }
   public static String lookupTextCg() { return secondarytext.OrangeTable.load(531809337).intern(); }
   public static String lookupTextCh() { return secondarytext.BlueTable.decode(-1524409555).intern(); }
   public static String lookupTextCi() { return primarytext.YellowTable.obtain(-429143197).intern(); }
   public static String lookupTextCj() { return primarytext.BlueTable.decode(-583579779).intern(); }
   /**
    * lookupTextCk returns a pooled String, so it is == to any other interned String with equal
    * text, which lets callers use identity checks against other interned values.
    */
   public static String lookupTextCk() { return secondarytext.RedTable.read(-1742979249).intern(); }
   public static String lookupTextD() { return secondarytext.GreenTable.load(1017220430).intern(); }
   public static String lookupTextE() { return secondarytext.BlueTable.obtain(-409857563).intern(); }
   public static String lookupTextF() { return secondarytext.OrangeTable.lookup(1098865386).intern(); }
   public static String lookupTextG() { return secondarytext.OrangeTable.load(-443279984).intern(); }
   public static String lookupTextH() { return secondarytext.VioletTable.decode(-1848762322).intern(); }
   public static String lookupTextI() { return secondarytext.GreenTable.load(-1860112492).intern(); }
   public static String lookupTextJ() { return secondarytext.BlueTable.read(603619750).intern(); }
   public static String lookupTextK() { return primarytext.YellowTable.read(-2068312430).intern(); }
   public static String lookupTextL() { return secondarytext.OrangeTable.read(-1717818954).intern(); }
   public static String lookupTextM() { return secondarytext.OrangeTable.load(471079168).intern(); }
   public static String lookupTextN() { return secondarytext.GreenTable.decode(-491960382).intern(); }
   public static String lookupTextO() { return secondarytext.YellowTable.read(756821114).intern(); }
   public static String lookupTextP() { return secondarytext.OrangeTable.obtain(832826483).intern(); }
   public static String lookupTextQ() { return primarytext.GreenTable.obtain(369463070).intern(); }
   public static String lookupTextR() { return secondarytext.IndigoTable.fetch(862239731).intern(); }
   public static String lookupTextS() { return secondarytext.YellowTable.fetch(753811673).intern(); }
   public static String lookupTextT() { return secondarytext.VioletTable.obtain(1177547677).intern(); }
   public static String lookupTextU() { return secondarytext.GreenTable.obtain(997965766).intern(); }
   public static String lookupTextV() { return secondarytext.GreenTable.fetch(-1176393357).intern(); }
   public static String lookupTextW() { return primarytext.RedTable.load(1906370694).intern(); }
   public static String lookupTextX() { return secondarytext.YellowTable.lookup(-1817933110).intern(); }
   public static String lookupTextY() { return primarytext.YellowTable.read(1953355397).intern(); }
   public static String lookupTextZ() { return primarytext.YellowTable.decode(1011585122).intern(); }
   /**
    * childStyleKey closes the class and runs the same steps as every other method: one call to
    * secondarytext.RedTable.decode with 1648243862, then intern, with no argument a caller could
    * vary.
    */
   public static String childStyleKey() { return secondarytext.RedTable.decode(1648243862).intern(); }
}
