package pages;

/** One page of the intro; the page shows its title. */
public final class PageItem {
    /**
     * Mutable and null until set. The intro adapter shows it as a TextView's text.
     */
    public String title;
}
