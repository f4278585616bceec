package app.theme;

/** Attribute ids of a styleable resource, in declaration order. */
public abstract class ThemeAttrs {
    /**
     * Order matters: attribute indexes used to read a styled array refer to positions in this
     * array.
     */
    public static final int[] ids = {16842948, 16842987, 16842993, 2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903722, 2130904044, 2130904111, 2130904126};
}
