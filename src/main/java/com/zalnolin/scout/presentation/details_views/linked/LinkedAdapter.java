/*
 * Shows link strings in single_linked_item rows and opens the clicked string as a URL through the
 * navigator's web view screen. Each holder gets its own click callback when it is created, not
 * when it is bound.
 */
package com.zalnolin.scout.presentation.details_views.linked;

import android.view.View;

import com.zalnolin.scout.presentation.common.adapter.ClickableAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.scout.android.R;

public class LinkedAdapter extends ClickableAdapter<String> {
    private final ScoutNavigator navigation;

    public LinkedAdapter(ScoutNavigator navigation) {
        this.navigation = navigation;
    }


    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.single_linked_item;
    }


    @Override
    public LinkedViewHolder createHolder(View view, int viewType) {
        LinkedViewHolder viewHolder = new LinkedViewHolder(view);
        viewHolder.setOnClick(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String url) {
                navigation.webViewScreen(url).navigate();
                // Unit is returned to satisfy Kotlin's Function1 signature.
                return Unit.INSTANCE;
            }
        });
        return viewHolder;
    }
}
