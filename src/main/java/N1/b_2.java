package N1;

import android.graphics.Typeface;

import k5.l_2;

/**
 * The rating dialog's settings (served library com.codemybrainsout.rating:ratingdialog) under their R8 names:
 * texts a-g, colour resources h-k, the feedback-form listener n, the text font o, the launch count p and the
 * star threshold q.
 */
public final class b_2 {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public int h;
    public int i;
    public int j;
    public int k;
    public l_2 n;
    public Typeface o;
    public int p;
    public float q;
}
