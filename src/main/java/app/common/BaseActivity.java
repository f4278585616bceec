package app.common;

/**
 * androidx.appcompat.app.AppCompatActivity under another of the code's names; the bottom of the
 * chain of activity bases, so an activity extending it is accepted under every name.
 */
public class BaseActivity extends base.BaseActivity {
}
