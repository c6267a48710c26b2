/*
 * Keeps the signed-in user's session in SharedPreferences under fixed string keys, behind the
 * UserSession interface. The token, id, roles and user name are stored as plain values. Language
 * and UserProfile objects are stored as Gson JSON strings and parsed back on read. getUserStatus
 * combines the token key with the stored role set, so setAccessToken and saveUserData together
 * decide the status. Each write goes through apply, which updates the in-memory values at once and
 * writes to disk in the background.
 */
package app.user.session;

import android.content.SharedPreferences;

import app.data.api.UserSession;

import com.google.gson.Gson;

import com.zalnolin.scout.domain.model.role.Role;
import com.zalnolin.scout.domain.model.sign_in.UserData;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.domain.model.translate.Language;
import com.zalnolin.scout.domain.model.user_profile.UserProfile;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

public final class SessionUserStorage implements UserSession {
    // Keys removed by resetUserData().
    private static final List<String> sessionKeys = CollectionsKt.listOf(new String[]{"user_token_key", "user_id", "user_roles", "user_language_key", "logged_user_profile_key", "user_registered_for_push_notifications_key"});
    private final SharedPreferences preferences;
    private final Gson gson;

    public SessionUserStorage(SharedPreferences sharedPreferences, Gson gson) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.preferences = sharedPreferences;
        this.gson = gson;
    }

    private final boolean hasToken() {
        return this.preferences.contains("user_token_key");
    }

    /**
     * Returns true when the stored roles do not contain the unverified-user role, that is, when
     * their intersection with a set holding only that role is empty.
     */
    private final boolean hasOnlyUnverifiedRole() {
        return CollectionsKt.intersect(getPermissions(), SetsKt.setOf(Role.INSTANCE.getUNVERIFIED_USER())).isEmpty();
    }

    @Override
    public UserStatus getUserStatus() {
        if (!hasToken()) {
            return UserStatus.ANONYMOUS;
        }
        // With a token present, roles lacking the unverified role give VERIFIED and roles holding
        // it give SIGNED_IN. For example, an empty role set gives VERIFIED.
        return hasOnlyUnverifiedRole() ? UserStatus.VERIFIED : UserStatus.SIGNED_IN;
    }

    @Override
    public String getAccessToken() {
        // Because the default is non-null, an absent token reads as an empty string. checkNotNull
        // guards the platform-typed result.
        String string = this.preferences.getString("user_token_key", "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    @Override
    public Set<String> getPermissions() {
        // Absent roles read as an empty set, which getUserStatus treats as lacking the unverified
        // role.
        Set<String> set = this.preferences.getStringSet("user_roles", SetsKt.emptySet());
        Intrinsics.checkNotNull(set);
        return set;
    }

    @Override
    public void saveUserData(UserData userData) {
        Intrinsics.checkNotNullParameter(userData, "userData");
        // The user name is stored under username_key, which getEmail reads back. Roles are turned
        // into a set, so duplicate roles collapse and their order is lost.
        this.preferences.edit().putString("username_key", userData.getUserName()).putString("user_id", userData.getUid()).putStringSet("user_roles", CollectionsKt.toSet(userData.getRoles())).apply();
    }

    @Override
    public void saveUserProfile(UserProfile userProfile) {
        Intrinsics.checkNotNullParameter(userProfile, "userProfile");
        this.preferences.edit().putString("logged_user_profile_key", this.gson.toJson(userProfile)).apply();
    }

    @Override
    public void clearSession() {
        // Sets the flag that isSignedIn reads to true. Only resetUserData removes that flag.
        this.preferences.edit().putBoolean("user_registered_for_push_notifications_key", true).apply();
    }

    @Override
    public void resetUserData() {
        SharedPreferences.Editor edit = this.preferences.edit();
        // All the removals go through one editor, so they land together in a single apply.
        for (String str : sessionKeys) {
            edit.remove(str);
        }
        edit.apply();
    }

    @Override
    public String getEmail() {
        String string = this.preferences.getString("username_key", "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    @Override
    public void setLanguage(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        this.preferences.edit().putString("user_language_key", this.gson.toJson(language)).apply();
    }

    @Override
    public Language getLanguage() {
        // When nothing is stored, the empty default is handed to Gson. A null parse result falls
        // back to Language.Companion.empty(), so callers never receive null.
        Language language = this.gson.fromJson(this.preferences.getString("user_language_key", ""), Language.class);
        return language == null ? Language.Companion.empty() : language;
    }

    @Override
    public boolean isSignedIn() {
        // Defaults to false, so a key that was never written, or was removed by resetUserData,
        // reads as not signed in.
        return this.preferences.getBoolean("user_registered_for_push_notifications_key", false);
    }

    @Override
    public String getUserId() {
        // An absent id reads as the string "-1".
        String string = this.preferences.getString("user_id", "-1");
        Intrinsics.checkNotNull(string);
        return string;
    }

    @Override
    public void setAccessToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.preferences.edit().putString("user_token_key", token).apply();
    }

    @Override
    public UserProfile getCachedProfile() {
        // Uses the same fallback as getLanguage and returns UserProfile.Companion.empty() when
        // parsing yields null.
        UserProfile userProfile = this.gson.fromJson(this.preferences.getString("logged_user_profile_key", ""), UserProfile.class);
        return userProfile == null ? UserProfile.Companion.empty() : userProfile;
    }
}
