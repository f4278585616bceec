package format;

/** The name the process-text pager uses (apply) for app.style.item.StyledItem. */
public interface StyledItem extends style.StyledItem {
}
