/*
 * Renders one Rsvp value on a TextView. setRsvpStatus is the single place the look is applied: it
 * stores the value, puts its icon as the left compound drawable, and sets its text color and text.
 * It turns on all caps only for UNDECIDED. When the view is inflated with attributes, the
 * three-argument constructor reads an integer status from the RsvpButton styleable, maps it
 * through Rsvp.Companion.byStatus and passes it to setRsvpStatus. getRsvpIconRes and getTextColor
 * read from whatever status is currently stored.
 */
package com.zalnolin.scout.presentation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnolin.scout.domain.model.event.Rsvp;
import com.zalnolin.scout.presentation.common.extensions.AttributeExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.scout.android.R;

/**
 * A button that shows an [Rsvp] status with its icon, text and text color.
 */
public final class RsvpButton extends TextView {
    private Rsvp rsvpStatus = DEFAULT_RSVP;

    /**
     * Passes 0 as the default style, so XML inflation goes through the three-argument constructor
     * and its attribute handling; the check on context can only follow the this(...) call.
     */
    public RsvpButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    private int getRsvpStatusInt() {
        return getRsvpStatus().getStatus();
    }

    public final void initAttributes(Context context, AttributeSet attributeSet) {
        Intrinsics.checkNotNullParameter(context, "context");
        // With no attributes, setRsvpStatus is not called here, so the field holds DEFAULT_RSVP
        // while the text, icon and color stay as the super constructor left them.
        if (attributeSet != null) {
            AttributeExtensionsKt.extractAttributes(attributeSet,
                    context,
                    R.styleable.RsvpButton,
                    new Function1<TypedArray, Unit>() {
                        public final void apply(TypedArray typedArray) {
                            Intrinsics.checkNotNullParameter(typedArray, "typedArray");
                            // Index 0 is the first attribute of R.styleable.RsvpButton; when it is
                            // absent the default status is used, so the default's icon, color and
                            // text are still applied.
                            setRsvpStatusInt(typedArray.getInt(0, DEFAULT_RSVP.getStatus()));
                        }

                        @Override
                        public Unit invoke(TypedArray typedArray) {
                            apply(typedArray);
                            return Unit.INSTANCE;
                        }
                    });
        }
    }

    /**
     * The rsvpStatus initializer runs after super and before initAttributes, so a status read from
     * XML overwrites the default rather than being reset by it.
     */
    public RsvpButton(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        initAttributes(context, attributeSet);
    }

    public final int getRsvpIconRes() {
        return getRsvpStatus().getDefaultIconRes();
    }

    public final Rsvp getRsvpStatus() {
        return rsvpStatus;
    }

    public final int getTextColor() {
        // Resolves the color resource against the current context on every call; setRsvpStatus
        // relies on it after the new value is stored.
        return ContextCompat.getColor(getContext(), getRsvpStatus().getTextColorRes());
    }

    private void setRsvpStatusInt(int status) {
        setRsvpStatus(Rsvp.Companion.byStatus(status));
    }

    public final void setRsvpStatus(Rsvp value) {
        Intrinsics.checkNotNullParameter(value, "value");
        rsvpStatus = value;
        setCompoundDrawablesWithIntrinsicBounds(value.getDefaultIconRes(), 0, 0, 0);
        setTextColor(getTextColor());
        setText(value.getTextResId());
        // All caps depends only on the status, so switching away from UNDECIDED turns it off
        // again.
        setAllCaps(value == Rsvp.UNDECIDED);
    }

    public static final Rsvp DEFAULT_RSVP = Rsvp.UNDECIDED;
}
