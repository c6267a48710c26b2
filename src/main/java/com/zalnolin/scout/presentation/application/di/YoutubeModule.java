package com.zalnolin.scout.presentation.application.di;

import app.data.api.YoutubeApi;
import app.image.format.DurationFormatter;
import app.mapper.YoutubeVideoMapper;
import app.network.BaseUrls;
import app.youtube.YoutubeRepository;
import app.youtube.YoutubeService;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import org.joda.time.Period;
import java.util.Locale;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the YouTube Data API service and the repository the gallery reads playlists and videos
 * from.
 */
public class YoutubeModule {

    /**
     * The channel whose playlists the gallery lists; property "scout.youtube.channel".
     */
    String provideChannelId() {
        return System.getProperty("scout.youtube.channel", "");
    }

    YoutubeService provideYoutubeService(OkHttpClient client, Gson gson) {
        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .baseUrl(BaseUrls.getYoutube())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return retrofit.create(YoutubeService.class);
    }

    /**
     * Durations read as minutes and two-digit seconds, with hours in front when there are any.
     */
    YoutubeVideoMapper provideVideoMapper() {
        return new YoutubeVideoMapper(new DurationFormatter<Period>() {
            @Override
            public String format(Period duration) {
                Period p = duration.normalizedStandard();
                return p.getHours() > 0
                        ? String.format(Locale.US, "%d:%02d:%02d", p.getHours(), p.getMinutes(), p.getSeconds())
                        : String.format(Locale.US, "%d:%02d", p.getMinutes(), p.getSeconds());
            }
        });
    }

    YoutubeApi provideYoutubeRepository(YoutubeService youtubeService, YoutubeVideoMapper videoMapper) {
        return new YoutubeRepository(youtubeService, videoMapper);
    }
}
