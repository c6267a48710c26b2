/*
 * Global-layout listener that checks once, after layout, whether the text runs past the collapsed
 * line count. If it does, it shows the toggle view and lets it switch the text between collapsed
 * and fully expanded. The state lives only in the text view's max line count, and each toggle
 * animates the height toward a value measured for the new limit.
 */
package com.zalnolin.scout.presentation.common.read_more_view;

import android.animation.ObjectAnimator;
import android.text.Layout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class ReadMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final TextView toggleView;
    private final TextView animatedView;
    private final int collapsedLines;
    private final String collapsedText;
    private final String expandedText;

    public ReadMoreLayoutListener(@NonNull TextView readMoreView,
                                  @NonNull TextView viewToAnimate,
                                  int collapsedLines,
                                  @NonNull String collapsedText,
                                  @NonNull String expandedText) {
        this.toggleView = readMoreView;
        this.animatedView = viewToAnimate;
        this.collapsedLines = collapsedLines;
        this.collapsedText = collapsedText;
        this.expandedText = expandedText;
    }

    private void animateHeight(final TextView view, int maxLinesAfterExpand) {
        // Measuring already applies the new line limit. The animation then starts from
        // getHeight(), which still reports the last laid-out height, and runs for 350 ms.
        final int expandHeight = measureHeightForLines(view, maxLinesAfterExpand);

        final ObjectAnimator animation = ObjectAnimator.ofInt(
                view,
                "height",
                view.getHeight(), expandHeight
        );

        animation.addListener(new AnimationEndListener(animation, view, this, maxLinesAfterExpand));
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(350);
        animation.start();
    }

    private boolean isOverflowing(TextView view) {
        final Layout layout = view.getLayout();
        return layout != null && layout.getLineCount() > collapsedLines;
    }

    private boolean isExpanded() {
        // Expanded means no line limit; any other max line value, including the collapsed count,
        // reads as collapsed.
        return animatedView.getMaxLines() == Integer.MAX_VALUE;
    }

    private int measureHeightForLines(TextView view, int maxLinesAfterExpand) {
        // Clearing the fixed height, then measuring at the exact current width with unspecified
        // height, yields the natural height for the given line count.
        view.setHeight(0);
        view.setMaxLines(maxLinesAfterExpand);
        measureView(
                view,
                view.getMeasuredWidth(),
                View.MeasureSpec.EXACTLY,
                0,
                View.MeasureSpec.UNSPECIFIED
        );
        return view.getMeasuredHeight();
    }

    private void measureView(View view,
                             int width,
                             int widthMode,
                             int height,
                             int heightMode) {
        view.measure(
                View.MeasureSpec.makeMeasureSpec(width, widthMode),
                View.MeasureSpec.makeMeasureSpec(height, heightMode)
        );
    }

    private void onToggleClick() {
        // Both choices read the state before animateHeight changes max lines, which flips
        // isExpanded immediately rather than when the animation ends.
        int newLinesValue = isExpanded() ? collapsedLines : Integer.MAX_VALUE;
        final String newText = isExpanded() ? collapsedText : expandedText;
        toggleView.setText(newText);

        animateHeight(animatedView, newLinesValue);
    }

    private void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so the check runs once per registration; ReadMoreView adds the listener
        // again whenever new text is set. A null layout counts as not overflowing, which hides the
        // toggle.
        animatedView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        boolean isOverflowing = isOverflowing(animatedView);
        setVisible(toggleView, isOverflowing);
        if (isOverflowing)
            toggleView.setOnClickListener(view -> onToggleClick());
    }
}
