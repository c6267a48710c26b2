/*
 * Wraps an Organization as a selectable string list row whose text is the organisation's name. The
 * whole object is kept so the id and organisation can be read back when the row is chosen.
 */
package com.zalnolin.scout.presentation.select_organization;

import com.zalnolin.scout.domain.model.user_profile.edit.Organization;
import com.zalnolin.scout.presentation.list2.StringItem;

public final class OrganizationListItem extends StringItem {

    private final Organization organization;

    public OrganizationListItem(Organization organization, boolean selected) {
        // The organisation must be non-null, since its name is read here to become the row's
        // value.
        super(organization.getName(), selected);
        this.organization = organization;
    }

    public final long getOrganizationId() {
        return organization.getId();
    }

    public final Organization getOrganization() {
        return organization;
    }
}
