/*
 * A CoordinatorLayout behavior that keeps its view above a Snackbar. While the Snackbar slides in
 * or out, it moves the view up by the part of the Snackbar that is on screen. When the Snackbar is
 * removed, it animates the view back to its resting position.
 */
package com.zalnolin.scout.presentation.common.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

@Keep
public class MoveUpwardBehavior extends CoordinatorLayout.Behavior<View> {
    public MoveUpwardBehavior() {
    }

    public MoveUpwardBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    /**
     * CoordinatorLayout calls onDependentViewChanged and onDependentViewRemoved only for sibling
     * views accepted here, so only Snackbar layouts move the child.
     */
    public boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, View view, View view2) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "parent");
        Intrinsics.checkNotNullParameter(view, "child");
        Intrinsics.checkNotNullParameter(view2, "dependency");
        return view2 instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View view, View view2) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "parent");
        Intrinsics.checkNotNullParameter(view, "child");
        Intrinsics.checkNotNullParameter(view2, "dependency");
        // Cancels any running animation first, such as the slide back started in
        // onDependentViewRemoved, so it cannot overwrite the translation set next.
        ViewCompat.animate(view).cancel();
        // Snackbar height 120 and translationY 120 (fully off screen) gives min(0, 0) = 0.
        // TranslationY 50 gives -70, and 0 gives -120. The min keeps the child from ever moving
        // down.
        ViewCompat.setTranslationY(view, Math.min(0.0f, ViewCompat.getTranslationY(view2) - ((float) view2.getHeight())));
        // Returning true tells CoordinatorLayout that the child's position changed.
        return true;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout coordinatorLayout, View view, View view2) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "parent");
        Intrinsics.checkNotNullParameter(view, "child");
        Intrinsics.checkNotNullParameter(view2, "dependency");
        // The child returns to translation 0 with an animation rather than jumping.
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(view);
        animator.translationY(0.0f);
        animator.start();
    }
}
