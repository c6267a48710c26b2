/*
 * A ResourceItem built from a ScoutPlaceType. The int returned by the type's getReadableType()
 * serves as the string resource id, and the type itself is kept for later lookup through
 * getType().
 */
package com.zalnolin.scout.presentation.list2;

import com.zalnolin.scout.domain.model.create.ScoutPlaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceTypeItem extends ResourceItem {
    private final ScoutPlaceType type;

    public PlaceTypeItem(ScoutPlaceType type, boolean selected) {
        // A null type fails at this line with a NullPointerException from getReadableType(),
        // before the named parameter check below runs.
        super(type.getReadableType(), selected);
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    // Default-argument bridge: bit 2 of the mask means "selected" was omitted and defaults to false.
    public /* synthetic */ PlaceTypeItem(ScoutPlaceType scoutPlaceType, boolean selected, int mask, DefaultConstructorMarker marker) {
        this(scoutPlaceType, (mask & 2) != 0 ? false : selected);
    }

    public final ScoutPlaceType getType() {
        return this.type;
    }
}
