package appcompat;

/**
 * androidx.appcompat.app.AppCompatActivity under another of the code's names.
 */
public class BaseActivity extends compat.ConsumeTouchListener {
}
