package base;

/**
 * androidx.appcompat.app.AppCompatActivity under another of the code's names.
 */
public class BaseActivity extends appcompat.BaseActivity {
}
