// Stand-in for androidx.appcompat's AppCompatActivity (androidx is not served by the registries here):
// the platform Activity, which gives every member that the app calls.
package androidx.appcompat.app;

/**
 * Extends Activity directly, unlike androidx, whose AppCompatActivity extends FragmentActivity.
 */
public class AppCompatActivity extends android.app.Activity {
}
