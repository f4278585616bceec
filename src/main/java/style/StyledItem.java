package style;

/** The name the accessibility pager uses (applyStyle) for app.style.item.StyledItem. */
public interface StyledItem extends app.style.item.StyledItem {
}
