/*
 * Hosts the link preview screen. initialize fills the presenter and view fields through a
 * component built around this activity, and getView and getPresenter return those fields. The
 * static launcher packs the URL, the section name and the stay flag into intent extras, which the
 * presenter reads back under the same keys.
 */
package com.zalnolin.scout.presentation.link_preview;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.link_preview.injection.LinkPreviewComponent;

public final class LinkPreviewActivity extends BaseActivity<LinkPreviewPresenter, LinkPreviewView> {
    /**
     * Built once per activity instance and holds this activity, from which the module builds the
     * navigator.
     */
    private final LinkPreviewComponent component = new LinkPreviewComponent(this);

    public static final LinkPreviewActivity.Launcher launcher = new LinkPreviewActivity.Launcher();

    public LinkPreviewPresenter presenter;
    public LinkPreviewView view;

    /**
     * Must run before getView or getPresenter is used, because both fields stay null until
     * injection fills them.
     */
    @Override public void initialize() {
        component.inject(this);
    }

    @Override public LinkPreviewView getView() {
        return this.view;
    }

    @Override public LinkPreviewPresenter getPresenter() {
        return this.presenter;
    }

    public static final class Launcher {
        /**
         * These extra keys must match the ones LinkPreviewPresenter.onCreate reads. A null url or
         * sectionName makes that onCreate throw.
         */
        public final Intent newIntent(Context context, String url, String sectionName, boolean shouldStayInWebView) {
            Intent intent = new Intent(context, LinkPreviewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("sectionName", sectionName);
            intent.putExtra("stayInWebView", shouldStayInWebView);
            return intent;
        }

        /**
         * The private constructor leaves the static launcher field as the only instance.
         */
        private Launcher() {
        }
    }
}
