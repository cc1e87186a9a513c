package secondarytext;

/** Stand-in table: see textstub.PlaceholderTable. */
public final class VioletTable extends textstub.PlaceholderTable {
}
