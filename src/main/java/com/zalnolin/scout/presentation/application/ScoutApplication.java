/*
 * Sets up the app once when the process starts. It installs a ViewPump interceptor so inflated
 * views get Calligraphy fonts, and initialises Joda-Time's Android time-zone support. It then
 * builds the dependency graph a single time and keeps it for the life of the process, where other
 * code reaches it through getApplicationComponent.
 */
package com.zalnolin.scout.presentation.application;

import androidx.multidex.MultiDexApplication;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.application.di.ApplicationGraph;

import io.github.inflationx.viewpump.ViewPump;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import net.danlew.android.joda.JodaTimeAndroid;

import org.scout.android.R;

public class ScoutApplication extends MultiDexApplication {

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        initCalligraphy();
        JodaTimeAndroid.init(this);
        // Built last, after fonts and Joda-Time are ready; before onCreate runs,
        // getApplicationComponent returns null.
        applicationComponent = createApplicationComponent();
    }

    /**
     * Protected and overridable, so a subclass can return a different component; the default
     * delegates to ApplicationGraph.
     */
    protected ApplicationComponent createApplicationComponent() {
        return new ApplicationGraph(this).build();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    private void initCalligraphy() {
        ViewPump.Companion calligraphy = ViewPump.Companion;
        ViewPump.Builder builder = calligraphy.builder();
        // Views with no fontPath attribute of their own get the font whose path is the
        // font_regular string resource; R.attr.fontPath is the attribute Calligraphy reads on each
        // view.
        builder.addInterceptor(new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath(getString(R.string.font_regular))
                        .setFontAttrId(R.attr.fontPath)
                        .build())
        );
        // Must be in place before any view is inflated, which is why it runs from onCreate.
        calligraphy.init(builder.build());
    }
}
