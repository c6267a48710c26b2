/*
 * A Firebase instance-id service whose onCreate fills its public fields through TokenIdComponent
 * and then logs its creation. Injection runs before the log call, because logger stays null until
 * then.
 */
package com.zalnolin.scout.presentation.firebase_notifications.token_id;

import app.data.api.TextSource;
import app.logging.AlbumRepository;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.zalnolin.scout.presentation.firebase_notifications.token_id.di.TokenIdComponent;

public class FirebaseInstanceTokenIDService extends FirebaseInstanceIdService {

    private final String tag = FirebaseInstanceTokenIDService.class.getSimpleName();

    /**
     * Filled by FirebaseInstanceTokenIDInjector during onCreate, like the two fields below.
     */
    public TextSource tokenUseCase;

    public FirebaseInstanceId instanceId;

    public AlbumRepository logger;

    private void setupInjection() {
        new TokenIdComponent(this).inject(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setupInjection();
        logger.log(tag, "Created firebase device token id service");
    }

}
