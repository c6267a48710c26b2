/*
 * When a TextView height animation ends, sets the final line limit, clears the fixed height the
 * animation left, and detaches itself from its animator.
 */
package com.zalnolin.scout.presentation.common.read_more_view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    private final ObjectAnimator animator;
    private final TextView view;
    private final int maxLines;

    AnimationEndListener(ObjectAnimator animator, TextView view,
                         @SuppressWarnings("UnusedParameters") ReadMoreLayoutListener readMoreHost, int maxLines) {
        this.animator = animator;
        this.view = view;
        this.maxLines = maxLines;
    }

    @Override
    public void onAnimationEnd(@NonNull Animator animation) {
        view.setMaxLines(maxLines);
        // Animating the height property sets both minimum and maximum height. setMaxLines resets
        // the maximum, and this resets the minimum so the view wraps its text again.
        view.setMinHeight(0);
        animator.removeListener(this);
    }


}
