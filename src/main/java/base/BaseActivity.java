package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The AppCompat activity the editor and paywall screens extend.
 */
public class BaseActivity extends AppCompatActivity {
}
