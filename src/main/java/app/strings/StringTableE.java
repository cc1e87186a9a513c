/*
 * Maps each public static method to one table call: a constant int key goes to a static method of
 * a class in primarytext or secondarytext, and the String that comes back is interned before
 * return. Nothing is stored between calls, so repeated use repeats the table call. The string pool
 * is shared across the whole JVM, so a result from this class and one from any of the other
 * StringTable classes are the same object whenever their text is equal.
 */
package app.strings;

/** Interned strings decoded from keyed tables. */
public final class StringTableE {
   /**
    * Shares its simple name with lookupTextA in the other StringTable classes but is a separate
    * method with its own table call (primarytext.YellowTable.resolve, 1574377212), so calling it
    * unqualified next to another class's lookupTextA through static imports would be ambiguous;
    * callers need the class name.
    */
   public static String lookupTextA() { return primarytext.YellowTable.resolve(1574377212).intern(); }
   public static String lookupTextAa() { return secondarytext.RedTable.lookup(-732099337).intern(); }
   public static String lookupTextAb() { return primarytext.BlueTable.decode(-473054866).intern(); }
   /**
    * secondarytext.BlueTable.resolve here and primarytext.BlueTable.resolve in lookupTextAf are
    * methods of different types that happen to share names; only the package prefix tells which
    * one runs.
    */
   public static String lookupTextAc() { return secondarytext.BlueTable.resolve(1167614278).intern(); }
   public static String lookupTextAd() { return secondarytext.GreenTable.obtain(1117979340).intern(); }
   public static String lookupTextAe() { return secondarytext.OrangeTable.decode(621142813).intern(); }
   public static String lookupTextAf() { return primarytext.BlueTable.resolve(1828508310).intern(); }
   public static String lookupTextAg() { return secondarytext.RedTable.decode(-660832382).intern(); }
   /**
    * lookupTextAh and lookupTextAi reach the same primarytext.BlueTable.obtain with keys
    * -1736908714 and -420181037; each line stands alone in this class, so editing one key does not
    * touch the other call.
    */
   public static String lookupTextAh() { return primarytext.BlueTable.obtain(-1736908714).intern(); }
   public static String lookupTextAi() { return primarytext.BlueTable.obtain(-420181037).intern(); }
   public static String lookupTextAj() { return primarytext.YellowTable.obtain(-1503790468).intern(); }
   /**
    * forceTextSizeName follows the same pattern as the lookupText methods, key 560472182 into
    * secondarytext.YellowTable.lookup; the descriptive name is the only thing setting it apart.
    */
   public static String forceTextSizeName() { return secondarytext.YellowTable.lookup(560472182).intern(); }
   public static String lookupTextAl() { return primarytext.BlueTable.resolve(669662564).intern(); }
   /**
    * forceOnDrawableName uses the same table class as forceTextSizeName but a different method,
    * fetch instead of lookup, with key -270419895; the two share nothing beyond that class.
    */
   public static String forceOnDrawableName() { return secondarytext.YellowTable.fetch(-270419895).intern(); }
   public static String lookupTextAn() { return secondarytext.RedTable.lookup(-1385506902).intern(); }
   public static String lookupTextAo() { return primarytext.YellowTable.decode(-64654133).intern(); }
   public static String lookupTextAp() { return secondarytext.IndigoTable.read(-283216858).intern(); }
   public static String lookupTextAq() { return primarytext.RedTable.fetch(1695303294).intern(); }
   /**
    * newsDataKey returns a pooled instance; if secondarytext.BlueTable.read gave back null, the
    * failure would surface here as a NullPointerException from intern() rather than later at the
    * caller's use of the value.
    */
   public static String newsDataKey() { return secondarytext.BlueTable.read(-662517232).intern(); }
   public static String lookupTextAs() { return primarytext.RedTable.obtain(-1767487866).intern(); }
   public static String lookupTextAt() { return secondarytext.BlueTable.fetch(2131678261).intern(); }
   public static String lookupTextAu() { return primarytext.RedTable.decode(1890539378).intern(); }
   public static String lookupTextAv() { return secondarytext.IndigoTable.load(464985567).intern(); }
   public static String lookupTextAw() { return secondarytext.RedTable.decode(-352839764).intern(); }
   public static String lookupTextAx() { return primarytext.OrangeTable.load(-1825588786).intern(); }
   public static String lookupTextAy() { return secondarytext.IndigoTable.lookup(1165106373).intern(); }
   public static String lookupTextAz() { return secondarytext.OrangeTable.decode(1326928301).intern(); }
   public static String lookupTextB() { return secondarytext.YellowTable.fetch(1897130385).intern(); }
   public static String lookupTextBa() { return primarytext.RedTable.read(2092042385).intern(); }
   public static String lookupTextBb() { return secondarytext.BlueTable.read(-1875950894).intern(); }
   public static String lookupTextBc() { return secondarytext.OrangeTable.read(1783044808).intern(); }
   public static String lookupTextBd() { return primarytext.RedTable.decode(-747953214).intern(); }
   public static String lookupTextBe() { return primarytext.YellowTable.resolve(-1944974344).intern(); }
   /**
    * lookupTextBf reaches secondarytext.IndigoTable.resolve; every IndigoTable call in this class
    * goes through secondarytext, so there is no primarytext twin here to mix it up with.
    */
   public static String lookupTextBf() { return secondarytext.IndigoTable.resolve(-802478388).intern(); }
   public static String lookupTextBg() { return secondarytext.OrangeTable.read(-1904547289).intern(); }
   public static String lookupTextBh() { return primarytext.YellowTable.lookup(1358092368).intern(); }
   public static String lookupTextBi() { return secondarytext.BlueTable.obtain(-843258706).intern(); }
   public static String lookupTextBj() { return secondarytext.RedTable.decode(-783436903).intern(); }
   public static String lookupTextBk() { return primarytext.RedTable.lookup(-2024084439).intern(); }
   public static String lookupTextBl() { return primarytext.GreenTable.load(1311678808).intern(); }
   public static String lookupTextBm() { return primarytext.OrangeTable.obtain(1713461391).intern(); }
   public static String lookupTextBn() { return secondarytext.YellowTable.obtain(-1944886834).intern(); }
   public static String lookupTextBo() { return primarytext.GreenTable.lookup(-773467879).intern(); }
   public static String lookupTextBp() { return primarytext.BlueTable.decode(-794495997).intern(); }
   public static String lookupTextBq() { return secondarytext.YellowTable.decode(-1976117390).intern(); }
   public static String lookupTextBr() { return primarytext.YellowTable.resolve(-257000542).intern(); }
   public static String lookupTextBs() { return secondarytext.YellowTable.lookup(629148725).intern(); }
   public static String lookupTextBt() { return primarytext.BlueTable.resolve(76843421).intern(); }
   public static String lookupTextBu() { return primarytext.GreenTable.decode(-620148917).intern(); }
   public static String lookupTextBv() { return primarytext.GreenTable.obtain(-1215559391).intern(); }
   public static String lookupTextBw() { return secondarytext.OrangeTable.read(-2010583641).intern(); }
   public static String lookupTextBx() { return secondarytext.IndigoTable.decode(-906697584).intern(); }
   /**
    * lookupTextBy and lookupTextBz both go through secondarytext.BlueTable.lookup, with keys
    * -846372365 and 1771632770; neither depends on the other running first.
    */
   public static String lookupTextBy() { return secondarytext.BlueTable.lookup(-846372365).intern(); }
   public static String lookupTextBz() { return secondarytext.BlueTable.lookup(1771632770).intern(); }
   public static String lookupTextC() { return secondarytext.IndigoTable.read(-1377928436).intern(); }
   public static String lookupTextCa() { return primarytext.BlueTable.load(-981846032).intern(); }
   public static String lookupTextCb() { return secondarytext.YellowTable.resolve(969972315).intern(); }
   public static String lookupTextCc() { return secondarytext.BlueTable.load(-1371626485).intern(); }
   public static String lookupTextCd() { return secondarytext.RedTable.resolve(518419269).intern(); }
   public static String lookupTextCe() { return primarytext.GreenTable.resolve(-1431235902).intern(); }
   public static String lookupTextCf() { return secondarytext.BlueTable.fetch(-2068559101).intern(); }
   public static String lookupTextCg() { return secondarytext.VioletTable.load(-170859187).intern(); }
   public static String lookupTextD() { return secondarytext.BlueTable.obtain(981323502).intern(); }
   public static String lookupTextE() { return secondarytext.BlueTable.resolve(722749001).intern(); }
   public static String lookupTextF() { return secondarytext.GreenTable.fetch(1931858767).intern(); }
   public static String lookupTextG() { return secondarytext.GreenTable.decode(-629261685).intern(); }
   public static String lookupTextH() { return primarytext.GreenTable.obtain(-1054600442).intern(); }
   public static String lookupTextI() { return secondarytext.IndigoTable.decode(1568476709).intern(); }
   public static String lookupTextJ() { return secondarytext.IndigoTable.read(391174269).intern(); }
   public static String lookupTextK() { return primarytext.YellowTable.resolve(-179128997).intern(); }
   public static String lookupTextL() { return primarytext.RedTable.lookup(838916771).intern(); }
   public static String lookupTextM() { return primarytext.OrangeTable.fetch(1575676815).intern(); }
   public static String lookupTextN() { return primarytext.RedTable.resolve(1177039245).intern(); }
   public static String lookupTextO() { return secondarytext.BlueTable.read(-434656764).intern(); }
   public static String lookupTextP() { return secondarytext.YellowTable.decode(-330652911).intern(); }
   public static String lookupTextQ() { return secondarytext.RedTable.decode(-1910600608).intern(); }
   public static String lookupTextR() { return secondarytext.VioletTable.read(1631171013).intern(); }
   /**
    * The key 10151035 is an ordinary int literal like the others; nothing in this method treats
    * small or large keys differently.
    */
   public static String lookupTextS() { return secondarytext.RedTable.obtain(10151035).intern(); }
   public static String lookupTextT() { return secondarytext.GreenTable.fetch(-320271700).intern(); }
   public static String lookupTextU() { return primarytext.BlueTable.read(-655366970).intern(); }
   public static String lookupTextV() { return primarytext.BlueTable.lookup(-736955442).intern(); }
   public static String lookupTextW() { return secondarytext.VioletTable.lookup(-1771221710).intern(); }
   public static String lookupTextX() { return secondarytext.YellowTable.lookup(61669425).intern(); }
   public static String lookupTextY() { return secondarytext.OrangeTable.resolve(-1679971109).intern(); }
   public static String lookupTextZ() { return secondarytext.VioletTable.read(330808266).intern(); }
   /**
    * customClassKey gets its result from secondarytext.YellowTable.resolve with -478381700, the
    * same table class and method that lookupTextCb calls with 969972315, so only the key separates
    * the two.
    */
   public static String customClassKey() { return secondarytext.YellowTable.resolve(-478381700).intern(); }
   /**
    * stopLogSuffix is the one method in this class using primarytext.GreenTable.read, key
    * 1745658378; it has no tie to the log-suffix methods of the other classes beyond being built
    * the same way.
    */
   public static String stopLogSuffix() { return primarytext.GreenTable.read(1745658378).intern(); }
}
