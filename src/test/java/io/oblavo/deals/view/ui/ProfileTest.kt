/*
 * Checks that ProfileActivity shows the logged-in user's phone. ProfileEditActivity must refuse a
 * malformed email with a toast and stay open. A valid save must finish the editor, update the user
 * on the stub server and show on the profile after it resumes. The profile's controller is kept so
 * the same activity can be paused and resumed at the end.
 */
package io.oblavo.deals.view.ui

import android.widget.EditText
import android.widget.TextView
import com.oblavo.v2.TestBackend
import com.oblavo.v2.hostStart
import com.oblavo.v2.idleUntil
import io.oblavo.deals.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Before
    fun host() = hostStart()

    @Test
    fun editingTheProfileSavesItOnTheServerAndShowsIt() {
        // Stores this user's tokens as the launcher does, so the profile loads for this number.
        logInAsLauncher("122002104")
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup()
        val phone = profile.get().findViewById<TextView>(R.id.profile_phone)
        // The profile shows the number with a "+60 " prefix; the editor below shows it bare.
        assertTrue(idleUntil { phone.text.toString() == "+60 122002104" })
        profile.get().findViewById<TextView>(R.id.profile_edit).performClick()

        val edit = openedNext(ProfileEditActivity::class.java)
        val email = edit.findViewById<EditText>(R.id.email_profile)
        assertTrue(idleUntil { edit.findViewById<EditText>(R.id.phone_num_profile).text.toString() == "122002104" })
        edit.findViewById<EditText>(R.id.first_name_profile).setText("Aisyah")
        edit.findViewById<EditText>(R.id.last_name_profile).setText("Rahman")
        // A malformed email is refused and the screen stays.
        email.setText("aisyah@")
        edit.findViewById<TextView>(R.id.profile_save).performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "Your profile could not be saved" })
        // A refused save leaves the editor open.
        assertEquals(false, edit.isFinishing)
        email.setText("aisyah@example.com")
        edit.findViewById<TextView>(R.id.profile_save).performClick()
        // A valid save closes the editor.
        assertTrue(idleUntil { edit.isFinishing })

        val user = TestBackend.server.db.users.values.single { it.mobile == "122002104" }
        assertEquals(listOf("Aisyah", "Rahman", "aisyah@example.com"), listOf(user.first_name, user.last_name, user.email))
        // Pausing and resuming the same profile makes it show the saved name.
        profile.pause().resume()
        assertTrue(idleUntil { profile.get().findViewById<TextView>(R.id.profile_name).text.toString() == "Aisyah Rahman" })
    }
}
