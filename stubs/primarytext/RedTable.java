package primarytext;

/** Stand-in table: see textstub.PlaceholderTable. */
public final class RedTable extends textstub.PlaceholderTable {
}
