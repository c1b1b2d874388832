package app.ui2;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the screens that show an interstitial and continue once it is closed. */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Called once the interstitial is closed; the screen continues from here.
     */
    public abstract void onAdClosed();
}
