/*
 * Exposes fixed role name strings through one shared instance; the constants are private, so
 * callers reach them only through the getters on INSTANCE. The set of roles allowed to publish
 * news and events is built once when the class loads and handed out by its getter.
 */
package com.zalnolin.scout.domain.model.role;

import kotlin.collections.SetsKt;

import java.util.Set;

public final class Role {
    public static final Role INSTANCE = new Role();
    private static final String UNVERIFIED_USER = "unverified user";
    private static final String AUTHENTICATED_USER = "authenticated user";
    private static final String NSO_AND_DEDICATED_PAGE_MANAGER = "NSO and Dedicated Page Manager";
    private static final String DEDICATED_PAGE = "Dedicated Page";
    private static final String REGIONAL_OFFICE = "regional office";
    private static final String EDITOR = "editor";
    private static final String ADMIN = "admin";
    private static final String INTRANET_USER = "intranet user";
    /**
     * Five of the eight names are included; unverified user, authenticated user and intranet user
     * are left out. Membership is by exact string match, so case and spacing must agree with the
     * role text checked against it.
     */
    private static final Set<String> NEWS_EVENT_PUBLICATION_AUTHORIZED_ROLES = SetsKt.setOf(new String[]{NSO_AND_DEDICATED_PAGE_MANAGER, DEDICATED_PAGE, REGIONAL_OFFICE, EDITOR, ADMIN});

    private Role() {
    }

    public final String getADMIN() {
        return ADMIN;
    }

    public final String getAUTHENTICATED_USER() {
        return AUTHENTICATED_USER;
    }

    public final String getDEDICATED_PAGE() {
        return DEDICATED_PAGE;
    }

    public final String getEDITOR() {
        return EDITOR;
    }

    public final String getINTRANET_USER() {
        return INTRANET_USER;
    }

    /**
     * Returns the same set instance on every call, so all callers share it.
     */
    public final Set<String> getNEWS_EVENT_PUBLICATION_AUTHORIZED_ROLES() {
        return NEWS_EVENT_PUBLICATION_AUTHORIZED_ROLES;
    }

    public final String getNSO_AND_DEDICATED_PAGE_MANAGER() {
        return NSO_AND_DEDICATED_PAGE_MANAGER;
    }

    public final String getREGIONAL_OFFICE() {
        return REGIONAL_OFFICE;
    }

    public final String getUNVERIFIED_USER() {
        return UNVERIFIED_USER;
    }
}
