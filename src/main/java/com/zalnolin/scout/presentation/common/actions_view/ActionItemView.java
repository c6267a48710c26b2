package com.zalnolin.scout.presentation.common.actions_view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import g.b0.f_2;
import g.y.d.o;
import g.y.d.q;

import org.scout.android.R;

/**
 * One tappable cell of ActionsView, showing a label with an icon and an optional comments count.
 */
public class ActionItemView extends FrameLayout {

    private final g.z.a_2 textViewDelegate$delegate = c.e.a.a.a_2.g(this, R.id.actionTextView);
    private final g.z.a_2 commentsTextViewDelegate$delegate = c.e.a.a.a_2.g(this, R.id.actionCommentsNumber);

    public ActionItemView(Context context) {
        this(context, null);
    }

    public ActionItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private final void init(Context context) {
        inflate(context, R.layout.customview_actions_item, this);
        TypedValue outValue = new TypedValue();
        setClickable(true);
        Resources.Theme theme = context.getTheme();
        int i = R.attr.selectableItemBackground;
        theme.resolveAttribute(i, outValue, true);
        // The ripple is set as foreground rather than background, so setBackgroundResource in
        // ActionsView.addItem does not remove the press feedback. resolveAttribute with true
        // resolves references, so resourceId points at the drawable.
        setForeground(b.f.e.a_2.f(context, outValue.resourceId));
    }

    public void bind(ActionItem item, Long commentsCount) {
        getTextView().setText(item.getTextRes());
        // The icon goes on the left only; 0 leaves the other sides empty.
        getTextView().setCompoundDrawablesWithIntrinsicBounds(item.getIconRes(), 0, 0, 0);
        // When the count is null, the comments view keeps whatever text it already has.
        if (commentsCount != null) {
            getCommentsTextView().setText(String.valueOf(commentsCount.longValue()));
        }
    }

    public final TextView getTextView() {
        return (TextView) textViewDelegate$delegate.a(this, delegates[0]);
    }

    public final TextView getCommentsTextView() {
        return (TextView) commentsTextViewDelegate$delegate.a(this, delegates[1]);
    }

    /**
     * Index order must match the getters: 0 is textView and 1 is commentsTextView.
     */
    static final f_2[] delegates;

    static {
        o textViewProperty = new o(ActionItemView.class, "textView", "getTextView()Landroid/widget/TextView;", 0);
        q.d(textViewProperty);
        o commentsTextViewProperty = new o(ActionItemView.class, "commentsTextView", "getCommentsTextView()Landroid/widget/TextView;", 0);
        q.d(commentsTextViewProperty);
        f_2[] props = new f_2[]{
                textViewProperty,
                commentsTextViewProperty
        };
        delegates = props;
    }
}
