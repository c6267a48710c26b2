/*
 * Robolectric tests of the change-password screen, reached through More and Settings as a
 * signed-in stub user. One submits a different new password and checks the server's stored
 * password and that the screen closes; the other submits the same password twice and checks the
 * rule's error, that no new-password request was sent and that the screen stays open.
 */
package org.scout.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalnolin.scout.presentation.change_password.ChangePasswordActivity;
import com.zalnolin.scout.presentation.common.texts_edit.ErrorEditText;

import org.junit.Test;
import org.scout.android.R;
import org.scout.android.AppTestBase;

/** Change password, and the rule that the new password must differ from the old one. */
public class ChangePasswordTest extends AppTestBase {

    /** Opens the screen as the user does (More → Settings → Change password) and submits. */
    private static Activity submit(String oldPassword, String newPassword) {
        Activity settings = open(fromMore(R.id.goToSettings));
        tapShown(settings, R.id.changePasswordButton);
        Activity a = openNext(settings);
        assertEquals(ChangePasswordActivity.class, a.getClass());
        ((ErrorEditText) a.findViewById(R.id.oldPassword)).getInputEditTextView().setText(oldPassword);
        ((ErrorEditText) a.findViewById(R.id.newPassword)).getInputEditTextView().setText(newPassword);
        // Submit is tapped only after both fields are filled, since the check compares them.
        a.findViewById(R.id.submit).performClick();
        return a;
    }

    @Test
    public void newPasswordIsSentAndScreenCloses() {
        server.addUser(61, "Pat", "Lee", "old-secret");
        signIn("61");
        Activity a = submit("old-secret", "new-secret");
        // The stub server's user record holding the new password shows that the request reached
        // it.
        assertTrue(await(() -> "new-secret".equals(server.user("61").get("password"))));
        assertTrue(await(a::isFinishing));
    }

    @Test
    public void samePasswordFailsTheRuleAndSendsNothing() {
        server.addUser(62, "Sam", "Lee", "same");
        signIn("62");
        // Requests from signing in are cleared, so the check below sees only this submit's
        // requests.
        server.clearRequests();
        Activity a = submit("same", "same");
        // The rule shows its error text from the app's own string resource.
        shown(a, a.getString(R.string.old_new_passwords_match));
        assertFalse(server.requests().stream().anyMatch(r -> r.path().contains("new-password")));
        assertFalse(a.isFinishing());
    }
}
