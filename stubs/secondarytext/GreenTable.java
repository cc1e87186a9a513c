package secondarytext;

/** Stand-in table: see textstub.PlaceholderTable. */
public final class GreenTable extends textstub.PlaceholderTable {
}
