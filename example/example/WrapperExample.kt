/*
 * Initialises AuthManager for "oppo" with an activity and a secret, then asks for a login whose
 * callback prints code, message, token and ssoid. Next it calls init with "huawei" and prints any
 * IllegalArgumentException message together with isLoginOppo.
 */
package example

import android.app.Activity
import com.example.thirdpartysdkwrapper.AuthManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The game's side of the login wrapper: init "oppo", log in, then an unknown platform. */
@RunWith(RobolectricTestRunner::class)
class WrapperExample {
    @Test
    fun run() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AuthManager.init("oppo", activity, "example-app-secret")
        AuthManager.oppoLogin(activity) { code, msg, token, ssoid ->
            println("oppoLogin: code=$code msg=$msg token=$token ssoid=$ssoid")
        }
        try {
            AuthManager.init("huawei", activity)
        } catch (e: IllegalArgumentException) {
            // isLoginOppo is read after the failed init to show whether the earlier oppo state
            // survived it.
            println("init(\"huawei\"): ${e.message}; still logged in to oppo: ${AuthManager.isLoginOppo()}")
        }
    }
}
