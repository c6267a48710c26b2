/*
 * Contract for the signed-in user's state: stored user data and profile, access token,
 * permissions, status and chosen language, with separate resetUserData and clearSession calls.
 */
package app.data.api;

import com.zalnolin.scout.domain.model.sign_in.UserData;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.domain.model.translate.Language;
import com.zalnolin.scout.domain.model.user_profile.UserProfile;

import java.util.Set;

public interface UserSession {

    boolean isSignedIn();

    void saveUserData(UserData data);

    void saveUserProfile(UserProfile profile);
    void resetUserData();

    void clearSession();

    UserStatus getUserStatus();

    String getAccessToken();

    void setAccessToken(String newToken);

    Set<String> getPermissions();

    UserProfile getCachedProfile();

    String getUserId();

    String getEmail();

    Language getLanguage();

    void setLanguage(Language language);
}
