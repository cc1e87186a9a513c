package secondarytext;

/** Stand-in table: see textstub.PlaceholderTable. */
public final class IndigoTable extends textstub.PlaceholderTable {
}
