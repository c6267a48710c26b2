/*
 * Wires the modules into the component builder and exposes the finished graph. The constructor
 * creates one instance of each module and hands it to the matching builder setter. build() then
 * produces the ApplicationComponent that ScoutApplication keeps.
 */
package com.zalnolin.scout.presentation.application.di;

import com.zalnolin.scout.presentation.application.ScoutApplication;

public class ApplicationGraph {
    private final ApplicationComponentImpl.Builder builder;

    public ApplicationGraph(ScoutApplication application) {
        builder = ApplicationComponentImpl.builder();
        // The setter names do not match the module types, e.g. networkModule takes a DataModule
        // and cacheModule takes a YoutubeModule, so keep each pairing as written when adding or
        // replacing a module.
        builder.appModule(new AndroidModule(application));
        builder.networkModule(new DataModule());
        builder.databaseModule(new LocationModule());
        builder.ocoModule(new NetworkModule());
        builder.storageModule(new StorageModule());
        builder.cacheModule(new YoutubeModule());
        builder.securityModule(new DonationsModule());
        builder.backgroundModule(new BackgroundModule());
    }

    public ApplicationComponent build() {
        return builder.build();
    }
}
