// Stand-in for Google Mobile Ads' AdSize (not served): only the standard 320x50 banner size.
package c2;

public final class f_2 {
    public static final f_2 i = new f_2(320, 50);

    private final int width;
    private final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
