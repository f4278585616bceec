package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * androidx.appcompat.app.AppCompatActivity under one of the code's names; the top of the chain of
 * activity bases (the ad listener's host is typed with it).
 */
public class ConsumeTouchListener extends AppCompatActivity {
}
