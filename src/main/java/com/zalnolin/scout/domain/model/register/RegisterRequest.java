/*
 * Holds the fields of a sign-up request and flattens them into a key/value map for sending. All
 * fields are final and set only by the constructor, so a request is fixed once built. asMap is the
 * only place the KEY_ constants are paired with values, so the map's key names come from those
 * constants and nothing else.
 */
package com.zalnolin.scout.domain.model.register;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.Map;

public class RegisterRequest {

    /**
     * These strings are the map keys written by asMap; the email is keyed "mail" and the password
     * "pass", not by the field names.
     */
    public static final String KEY_COUNTRY = "country";
    public static final String KEY_EMAIL = "mail";
    public static final String KEY_FIRST_NAME = "first_name";
    public static final String KEY_LAST_NAME = "last_name";
    public static final String KEY_NAME = "name";
    public static final String KEY_NEWSLETTER = "newsletter";
    public static final String KEY_PASSWORD = "pass";

    public static final Companion Companion = new Companion();

    private final String country;
    private final String firstName;
    private final String lastName;
    private final String mail;
    private final boolean newsletter;
    private final String password;
    private final String name;

    public static final class Companion {

        private Companion() {
        }
    }

    /**
     * The parameter order (name, mail, password, first name, last name, country, newsletter)
     * differs from the field declaration order, so callers must pass arguments by this order.
     */
    public RegisterRequest(String name, String mail, String password, String firstName, String lastName, String country, boolean newsletter) {
        this.name = name;
        this.mail = mail;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.country = country;
        this.newsletter = newsletter;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMail() {
        return this.mail;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getNewsletter() {
        return this.newsletter;
    }

    public final String getPassword() {
        return this.password;
    }

    /**
     * Builds a fresh seven-entry map on each call, with the newsletter flag boxed as a Boolean;
     * for example name "ann", mail "a@x", newsletter false gives name=ann, mail=a@x, …,
     * newsletter=false.
     */
    public Map<String, Object> asMap() {
        return MapsKt.mapOf(TuplesKt.to(KEY_NAME, this.name), TuplesKt.to(KEY_EMAIL, this.mail), TuplesKt.to(KEY_PASSWORD, this.password), TuplesKt.to(KEY_FIRST_NAME, this.firstName), TuplesKt.to(KEY_LAST_NAME, this.lastName), TuplesKt.to(KEY_COUNTRY, this.country), TuplesKt.to(KEY_NEWSLETTER, Boolean.valueOf(this.newsletter)));
    }
}
