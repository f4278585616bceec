package compat;

/**
 * androidx.appcompat.app.AppCompatActivity under another of the code's names.
 */
public class CompatActivity extends i.i_2 {
}
