package primarytext;

/** Stand-in table: see textstub.PlaceholderTable. */
public final class YellowTable extends textstub.PlaceholderTable {
}
