/*
 * Hands out strings through public static methods that each pass one fixed int key to a static
 * method of a table class under primarytext or secondarytext and return that String after
 * intern(). The class holds no fields and caches nothing, so every call runs the table method
 * again and then the pool lookup. Interning is what lets repeated calls share a single String
 * instance, including calls from other classes that yield equal text. None of the methods depends
 * on another having run first.
 */
package app.strings;

/** Interned strings decoded from keyed tables. */
public final class StringTableD {
   /**
    * Any exception thrown by primarytext.RedTable.lookup leaves this method unchanged, as nothing
    * here catches it; if lookup returned null, the intern() call itself would throw
    * NullPointerException.
    */
   public static String lookupTextA() { return primarytext.RedTable.lookup(2095863354).intern(); }
   /**
    * Table types are written with their package because primarytext and secondarytext each have a
    * GreenTable, RedTable, YellowTable, BlueTable and OrangeTable; importing both sets would make
    * those simple names ambiguous, so keep the qualified form when adding or moving a line.
    */
   public static String lookupTextAa() { return secondarytext.GreenTable.load(-111005437).intern(); }
   public static String lookupTextAb() { return primarytext.YellowTable.decode(877832118).intern(); }
   public static String lookupTextAc() { return secondarytext.YellowTable.decode(-328494873).intern(); }
   public static String lookupTextAd() { return secondarytext.RedTable.fetch(-1942465932).intern(); }
   public static String lookupTextAe() { return secondarytext.OrangeTable.load(468177264).intern(); }
   /**
    * Shares secondarytext.GreenTable.load with lookupTextAa but passes -1575990042 instead of
    * -111005437; the two results are the same reference exactly when the table gives equal text
    * for both keys, since intern maps equal strings to one pooled instance.
    */
   public static String lookupTextAf() { return secondarytext.GreenTable.load(-1575990042).intern(); }
   public static String lookupTextAg() { return secondarytext.IndigoTable.read(-1239362895).intern(); }
   public static String lookupTextAh() { return primarytext.YellowTable.lookup(-1640309599).intern(); }
   public static String lookupTextAi() { return primarytext.OrangeTable.obtain(-1219540336).intern(); }
   public static String lookupTextAj() { return primarytext.GreenTable.fetch(1393626366).intern(); }
   public static String lookupTextAk() { return secondarytext.IndigoTable.decode(-1417812539).intern(); }
   public static String lookupTextAl() { return primarytext.RedTable.decode(-302948038).intern(); }
   public static String lookupTextAm() { return secondarytext.IndigoTable.fetch(623303182).intern(); }
   /**
    * fullScreenViewType is built exactly like its lookupText neighbours, key 1116078795 into
    * primarytext.YellowTable.lookup, and nothing in this class checks that the returned text fits
    * the name, so treat the name as a label only.
    */
   public static String fullScreenViewType() { return primarytext.YellowTable.lookup(1116078795).intern(); }
   public static String lookupTextAo() { return secondarytext.IndigoTable.load(-142266499).intern(); }
   /**
    * Because the result is interned, two calls of newsStyleName can be compared with == as long as
    * the table returns equal text each time; comparing it with a String made elsewhere needs
    * equals unless that string was interned as well.
    */
   public static String newsStyleName() { return secondarytext.BlueTable.lookup(-2096201734).intern(); }
   public static String lookupTextAq() { return secondarytext.GreenTable.read(269330883).intern(); }
   public static String lookupTextAr() { return secondarytext.YellowTable.load(-1634442323).intern(); }
   public static String lookupTextAs() { return primarytext.BlueTable.obtain(-612804857).intern(); }
   public static String lookupTextAt() { return primarytext.BlueTable.lookup(444784875).intern(); }
   public static String lookupTextAu() { return secondarytext.GreenTable.decode(419827530).intern(); }
   public static String lookupTextAv() { return primarytext.OrangeTable.fetch(1540902752).intern(); }
   public static String lookupTextAw() { return secondarytext.GreenTable.read(-550488951).intern(); }
   public static String lookupTextAx() { return primarytext.GreenTable.resolve(-970553796).intern(); }
   public static String lookupTextAy() { return secondarytext.OrangeTable.read(-1826217668).intern(); }
   public static String lookupTextAz() { return secondarytext.RedTable.fetch(-836824202).intern(); }
   public static String lookupTextB() { return secondarytext.BlueTable.fetch(125243104).intern(); }
   public static String lookupTextBa() { return primarytext.GreenTable.obtain(1776576592).intern(); }
   public static String lookupTextBb() { return secondarytext.BlueTable.lookup(-393420532).intern(); }
   public static String lookupTextBc() { return primarytext.YellowTable.read(261892103).intern(); }
   public static String lookupTextBd() { return secondarytext.BlueTable.read(1907305742).intern(); }
   public static String lookupTextBe() { return secondarytext.GreenTable.read(-2116702527).intern(); }
   public static String lookupTextBf() { return primarytext.BlueTable.fetch(-927038526).intern(); }
   public static String lookupTextBg() { return secondarytext.IndigoTable.fetch(-1198793164).intern(); }
   public static String lookupTextBh() { return secondarytext.OrangeTable.load(2125337861).intern(); }
   public static String lookupTextBi() { return secondarytext.GreenTable.lookup(1721382898).intern(); }
   public static String lookupTextBj() { return secondarytext.YellowTable.fetch(-588446140).intern(); }
   /**
    * The sign of a key gets no special handling here: negative literals such as -114245765 are
    * passed to secondarytext.RedTable.resolve as they stand, with no masking or range check.
    */
   public static String lookupTextBk() { return secondarytext.RedTable.resolve(-114245765).intern(); }
   public static String lookupTextBl() { return secondarytext.BlueTable.fetch(-1273335836).intern(); }
   public static String lookupTextBm() { return primarytext.RedTable.read(-1593737718).intern(); }
   public static String lookupTextBn() { return secondarytext.IndigoTable.read(-1832347280).intern(); }
   public static String lookupTextBo() { return primarytext.BlueTable.load(-416888353).intern(); }
   public static String lookupTextBp() { return secondarytext.BlueTable.load(-884426431).intern(); }
   public static String lookupTextBq() { return secondarytext.YellowTable.read(-31617056).intern(); }
   public static String lookupTextBr() { return secondarytext.RedTable.decode(-1951869072).intern(); }
   public static String lookupTextBs() { return primarytext.YellowTable.load(805382782).intern(); }
   public static String lookupTextBt() { return secondarytext.GreenTable.read(-43865691).intern(); }
   public static String lookupTextBu() { return primarytext.GreenTable.lookup(1279542914).intern(); }
   public static String lookupTextBv() { return primarytext.OrangeTable.lookup(1142046565).intern(); }
   public static String lookupTextBw() { return secondarytext.BlueTable.decode(1104189816).intern(); }
   public static String lookupTextBx() { return secondarytext.YellowTable.read(1171107972).intern(); }
   /**
    * lookupTextBy and lookupTextC both call primarytext.YellowTable.resolve, differing only in
    * key, so changing one key leaves the other method's call untouched.
    */
   public static String lookupTextBy() { return primarytext.YellowTable.resolve(-996261420).intern(); }
   public static String lookupTextC() { return primarytext.YellowTable.resolve(1447189563).intern(); }
   public static String lookupTextD() { return primarytext.OrangeTable.obtain(-1573259381).intern(); }
   public static String lookupTextE() { return secondarytext.RedTable.obtain(-1287256695).intern(); }
   public static String lookupTextF() { return secondarytext.GreenTable.resolve(2018040966).intern(); }
   public static String lookupTextG() { return primarytext.YellowTable.lookup(616455463).intern(); }
   public static String lookupTextH() { return primarytext.OrangeTable.obtain(82836094).intern(); }
   public static String lookupTextI() { return primarytext.OrangeTable.read(911527621).intern(); }
   public static String lookupTextJ() { return primarytext.BlueTable.obtain(1744188566).intern(); }
   public static String lookupTextK() { return secondarytext.YellowTable.lookup(-466455305).intern(); }
   public static String lookupTextL() { return secondarytext.VioletTable.load(1447667216).intern(); }
   public static String lookupTextM() { return primarytext.RedTable.decode(-1539489741).intern(); }
   public static String lookupTextN() { return secondarytext.VioletTable.fetch(96395927).intern(); }
   public static String lookupTextO() { return secondarytext.GreenTable.obtain(-1773879943).intern(); }
   public static String lookupTextP() { return secondarytext.YellowTable.resolve(-1951669370).intern(); }
   public static String lookupTextQ() { return secondarytext.VioletTable.load(-408297126).intern(); }
   public static String lookupTextR() { return secondarytext.OrangeTable.decode(202280634).intern(); }
   public static String lookupTextS() { return primarytext.YellowTable.load(-965381740).intern(); }
   public static String lookupTextT() { return primarytext.YellowTable.read(1872360282).intern(); }
   public static String lookupTextU() { return secondarytext.OrangeTable.obtain(-1040897610).intern(); }
   public static String lookupTextV() { return primarytext.GreenTable.fetch(-1295303142).intern(); }
   public static String lookupTextW() { return primarytext.BlueTable.resolve(2040126126).intern(); }
   public static String lookupTextX() { return secondarytext.RedTable.obtain(1844220437).intern(); }
   public static String lookupTextY() { return secondarytext.GreenTable.read(736807108).intern(); }
   public static String lookupTextZ() { return secondarytext.VioletTable.resolve(1899396479).intern(); }
   /**
    * logTag takes no argument, so its output depends only on key -1259489026 and
    * secondarytext.YellowTable.obtain; code that uses the tag often can keep the returned
    * reference rather than paying for the table call and intern each time.
    */
   public static String logTag() { return secondarytext.YellowTable.obtain(-1259489026).intern(); }
   /**
    * activityIndexKey, like every method here, is public and static, so removing or renaming it
    * breaks any caller at compile time rather than at run time.
    */
   public static String activityIndexKey() { return secondarytext.RedTable.load(-1087407368).intern(); }
}
