/*
 * The single accessor looks its text up by a fixed key in a table class and returns the interned
 * result.
 */
package app.strings;

/** Interned strings decoded from keyed tables. */
public final class LogStrings {
   public static String opensFailedMessage() { return primarytext.BlueTable.obtain(1544521735).intern(); }
}
