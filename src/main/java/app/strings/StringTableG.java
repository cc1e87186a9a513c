/*
 * Each public static method here forwards one hard-coded int key to a static method of a
 * primarytext or secondarytext table class and returns the result interned. There is no state,
 * constructor logic or static initialiser, so the methods have no required order and each call
 * repeats both the table call and the pool lookup. Because the pool is global, equal text from
 * this class and the other StringTable classes resolves to the same String object.
 */
package app.strings;

/** Interned strings decoded from keyed tables. */
public final class StringTableG {
   /**
    * lookupTextA returns whatever primarytext.RedTable.resolve yields for 469880037, interned; a
    * null from the table would end in NullPointerException here, before the caller sees any value.
    */
   public static String lookupTextA() { return primarytext.RedTable.resolve(469880037).intern(); }
   public static String lookupTextAa() { return primarytext.GreenTable.load(-1184863466).intern(); }
   public static String lookupTextAb() { return secondarytext.VioletTable.load(2047606126).intern(); }
   public static String lookupTextAc() { return secondarytext.RedTable.read(539848423).intern(); }
   public static String lookupTextAd() { return secondarytext.GreenTable.obtain(1172036883).intern(); }
   public static String lookupTextAe() { return secondarytext.YellowTable.fetch(120923820).intern(); }
   public static String lookupTextAf() { return secondarytext.YellowTable.obtain(-1240945064).intern(); }
   public static String lookupTextAg() { return secondarytext.IndigoTable.fetch(-2103620118).intern(); }
   public static String lookupTextAh() { return secondarytext.VioletTable.lookup(96719058).intern(); }
   public static String lookupTextAi() { return primarytext.GreenTable.decode(-406460218).intern(); }
   public static String lookupTextAj() { return secondarytext.VioletTable.obtain(-1873087775).intern(); }
   public static String lookupTextAk() { return primarytext.GreenTable.obtain(-807717486).intern(); }
   public static String lookupTextAl() { return secondarytext.RedTable.fetch(1646688593).intern(); }
   public static String lookupTextAm() { return secondarytext.IndigoTable.obtain(1977574265).intern(); }
   /**
    * lookupTextAn and lookupTextAr both call primarytext.RedTable.load, with -1799283947 and
    * -1145833702; they stay separate calls, and equal text from the two would come back as one
    * pooled reference.
    */
   public static String lookupTextAn() { return primarytext.RedTable.load(-1799283947).intern(); }
   public static String lookupTextAo() { return primarytext.OrangeTable.fetch(1959540021).intern(); }
   public static String lookupTextAp() { return secondarytext.YellowTable.resolve(-1139267983).intern(); }
   public static String lookupTextAq() { return secondarytext.OrangeTable.decode(724302123).intern(); }
   public static String lookupTextAr() { return primarytext.RedTable.load(-1145833702).intern(); }
   public static String lookupTextAs() { return secondarytext.YellowTable.lookup(994216908).intern(); }
   public static String lookupTextAt() { return primarytext.GreenTable.lookup(667055740).intern(); }
   public static String lookupTextAu() { return secondarytext.VioletTable.read(1700066667).intern(); }
   public static String lookupTextAv() { return secondarytext.YellowTable.resolve(1790849811).intern(); }
   /**
    * lookupTextAw reaches primarytext.OrangeTable.resolve, as lookupTextBd does with -983644996;
    * both go through the same type, so a change to that table method touches both.
    */
   public static String lookupTextAw() { return primarytext.OrangeTable.resolve(-1399873930).intern(); }
   public static String lookupTextAx() { return secondarytext.IndigoTable.lookup(-403479842).intern(); }
   public static String lookupTextAy() { return secondarytext.OrangeTable.fetch(-1048967756).intern(); }
   public static String lookupTextAz() { return secondarytext.RedTable.resolve(-732176141).intern(); }
   public static String lookupTextB() { return primarytext.BlueTable.lookup(-149922029).intern(); }
   public static String lookupTextBa() { return secondarytext.OrangeTable.decode(2066459263).intern(); }
   public static String lookupTextBb() { return secondarytext.BlueTable.fetch(-1943297855).intern(); }
   public static String lookupTextBc() { return primarytext.YellowTable.read(-109776273).intern(); }
   public static String lookupTextBd() { return primarytext.OrangeTable.resolve(-983644996).intern(); }
   public static String lookupTextBe() { return secondarytext.YellowTable.read(1472431101).intern(); }
   public static String lookupTextBf() { return primarytext.BlueTable.decode(1894842096).intern(); }
   public static String lookupTextBg() { return primarytext.OrangeTable.read(-1470823964).intern(); }
   public static String lookupTextBh() { return secondarytext.RedTable.read(978762679).intern(); }
   public static String lookupTextBi() { return secondarytext.OrangeTable.resolve(429000101).intern(); }
   /**
    * lookupTextBj and lookupTextBk share secondarytext.IndigoTable.obtain; swapping their keys
    * would swap which method name yields which result, and callers relying on the names would not
    * notice at compile time.
    */
   public static String lookupTextBj() { return secondarytext.IndigoTable.obtain(-892326094).intern(); }
   public static String lookupTextBk() { return secondarytext.IndigoTable.obtain(1189147332).intern(); }
   public static String lookupTextBl() { return primarytext.BlueTable.read(-1329118107).intern(); }
   public static String lookupTextBm() { return secondarytext.BlueTable.obtain(-1682791767).intern(); }
   public static String lookupTextBn() { return secondarytext.OrangeTable.fetch(1880679664).intern(); }
   public static String lookupTextBo() { return secondarytext.GreenTable.lookup(593914703).intern(); }
   public static String lookupTextBp() { return secondarytext.YellowTable.read(-1148259927).intern(); }
   public static String lookupTextBq() { return secondarytext.RedTable.decode(1909725426).intern(); }
   public static String lookupTextBr() { return primarytext.GreenTable.resolve(2125333338).intern(); }
   public static String lookupTextBs() { return primarytext.GreenTable.decode(913912549).intern(); }
   public static String lookupTextBt() { return secondarytext.GreenTable.obtain(1268110063).intern(); }
   public static String lookupTextBu() { return secondarytext.IndigoTable.load(-2002367328).intern(); }
   public static String lookupTextBv() { return secondarytext.GreenTable.resolve(-877801117).intern(); }
   public static String lookupTextBw() { return secondarytext.VioletTable.load(-1899051653).intern(); }
   public static String lookupTextC() { return secondarytext.IndigoTable.read(679108219).intern(); }
   public static String lookupTextD() { return primarytext.YellowTable.lookup(1533575610).intern(); }
   public static String lookupTextE() { return secondarytext.OrangeTable.resolve(-1878963441).intern(); }
   public static String lookupTextF() { return secondarytext.OrangeTable.lookup(233098814).intern(); }
   public static String lookupTextG() { return secondarytext.RedTable.fetch(-720541691).intern(); }
   public static String lookupTextH() { return secondarytext.RedTable.decode(579775807).intern(); }
   public static String lookupTextI() { return secondarytext.BlueTable.fetch(13367295).intern(); }
   public static String lookupTextJ() { return secondarytext.OrangeTable.decode(-567436040).intern(); }
   public static String lookupTextK() { return primarytext.RedTable.obtain(332070108).intern(); }
   public static String lookupTextL() { return secondarytext.IndigoTable.obtain(-1527953236).intern(); }
   /**
    * lookupTextM and lookupTextR both use primarytext.GreenTable.read; a typo in either literal
    * still compiles, since any int literal is accepted, so a wrong key can only show at run time.
    */
   public static String lookupTextM() { return primarytext.GreenTable.read(2022946698).intern(); }
   /**
    * lookupTextN draws on secondarytext.VioletTable.obtain with 77329187; the class adds no
    * fallback or default, so whatever that call gives or throws is what the caller gets, after
    * interning.
    */
   public static String lookupTextN() { return secondarytext.VioletTable.obtain(77329187).intern(); }
   public static String lookupTextO() { return primarytext.OrangeTable.lookup(-1869683589).intern(); }
   public static String lookupTextP() { return secondarytext.OrangeTable.decode(1285980664).intern(); }
   public static String lookupTextQ() { return secondarytext.RedTable.fetch(1027688497).intern(); }
   public static String lookupTextR() { return primarytext.GreenTable.read(-428341480).intern(); }
   public static String lookupTextS() { return secondarytext.BlueTable.obtain(990533226).intern(); }
   public static String lookupTextT() { return secondarytext.RedTable.read(269036532).intern(); }
   public static String lookupTextU() { return secondarytext.GreenTable.load(565583084).intern(); }
   public static String lookupTextV() { return secondarytext.OrangeTable.load(1496777042).intern(); }
   public static String lookupTextW() { return secondarytext.BlueTable.load(334544355).intern(); }
   public static String lookupTextX() { return primarytext.OrangeTable.lookup(1257715084).intern(); }
   public static String lookupTextY() { return secondarytext.OrangeTable.resolve(1709338334).intern(); }
   public static String lookupTextZ() { return primarytext.GreenTable.lookup(390364354).intern(); }
   /**
    * createLogSuffix gets its text from primarytext.YellowTable.load with -2045334305; it is
    * independent of restoreLogSuffix and resumeLogSuffix below, which use other tables, so each
    * can change without touching the rest.
    */
   public static String createLogSuffix() { return primarytext.YellowTable.load(-2045334305).intern(); }
   /**
    * restoreLogSuffix and resumeLogSuffix both use secondarytext.OrangeTable but differ in method,
    * resolve versus decode, as well as in key; keep both parts when editing, since the pair
    * together is what this line sends.
    */
   public static String restoreLogSuffix() { return secondarytext.OrangeTable.resolve(467119683).intern(); }
   /**
    * resumeLogSuffix ends the class; as with the others, callers receive a pooled String, so
    * comparing it with the result of restoreLogSuffix by == is true exactly when their texts are
    * equal.
    */
   public static String resumeLogSuffix() { return secondarytext.OrangeTable.decode(617805550).intern(); }
}
