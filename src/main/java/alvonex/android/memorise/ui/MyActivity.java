/*
 * Abstract AppCompat base activity that adds no members of its own.
 */
package alvonex.android.memorise.ui;

import androidx.appcompat.app.AppCompatActivity;

public abstract class MyActivity extends AppCompatActivity {



}
