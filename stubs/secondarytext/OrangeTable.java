package secondarytext;

/** Stand-in table: see textstub.PlaceholderTable. */
public final class OrangeTable extends textstub.PlaceholderTable {
}
