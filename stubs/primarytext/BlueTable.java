package primarytext;

/** Stand-in table: see textstub.PlaceholderTable. */
public final class BlueTable extends textstub.PlaceholderTable {
}
