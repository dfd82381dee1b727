package appbase;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's activities extend this, so ad callbacks can hold either of them.
 */
public class BaseActivity extends AppCompatActivity {
}
