package country;

/**
 * An item of an indexed (letter-sectioned) list: its search key's first letter picks the section.
 */
public interface IndexedItem {
    String getSearchKey();
}
