package N1;

import android.graphics.Typeface;

import kotlin.jvm.functions.Function1;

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
    public Function1<Object, Object> n;
    public Typeface o;
    public int p;
    public float q;
}
