/*
 * A plain holder; id stays 0 until the row is read back from the table.
 */
package favorites;

/**
 * One row of the favorites table odia.
 */
public final class FavoriteEntry {
    public int id;
    public String word;
    public String meaning;
}
