package i;

/**
 * androidx.appcompat.app.AppCompatActivity under another of the code's names.
 */
public class CompatActivity extends i_2 {
}
