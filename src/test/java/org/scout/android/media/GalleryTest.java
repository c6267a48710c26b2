/*
 * Robolectric tests of the media gallery reached from More, with Flickr albums and YouTube
 * playlists seeded on the stub server before the screen opens. The tests follow an album into its
 * photo grid, then into a paged preview with a share action; a playlist into its videos, then into
 * a view intent for one video; and an album opened before the server has it, which shows retry and
 * loads after seeding. Photo URLs all point at the stub server, so images are decoded from local
 * responses.
 */
package org.scout.android.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.zalnolin.scout.domain.model.gallery.flickr_album.FlickrAlbum;
import com.zalnolin.scout.presentation.album_details.AlbumDetailsActivity;
import com.zalnolin.scout.presentation.album_details.AlbumExtraKey;
import com.zalnolin.scout.presentation.gallery.GalleryActivity;
import com.zalnolin.scout.presentation.gallery.youtube.youtube_playlist_preview.YoutubePlaylistPreviewActivity;
import com.zalnolin.scout.presentation.photo_preview.PhotoPreviewActivity;

import java.util.stream.IntStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.scout.android.AppTestBase;
import org.scout.android.R;
import org.scout.stubs.LocalServer;

/** Gallery from More, a Flickr album, photo preview, a YouTube playlist. */
public class GalleryTest extends AppTestBase {

    /**
     * Builds a photo URL on the stub server; the name keeps each photo's URL distinct.
     */
    private static String photo(String name) {
        return server.url(LocalServer.YOUTUBE_PREFIX) + "vi/" + name + "/default.jpg";
    }

    /**
     * Signs in, goes to the gallery from More, checks the started screen and opens it; callers
     * seed the server first, so the first load already sees their albums and playlists.
     */
    private Activity gallery() {
        signIn("61");
        Intent next = fromMore(R.id.goToGalleryView);
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    @Test
    public void moreOpensGalleryWithAlbumsAndPlaylists() {
        // Two photos are passed, which the album card shows as "2 photos".
        server.addFlickrAlbum("12345678@N00", "World Scouting", "7001", "Jamboree 2019", photo("j1"), photo("j2"));
        server.addYoutubePlaylist("", "World Scouting", "PL7001", "Camp songs");
        server.addYoutubeVideo("PL7001", "v7001", "Song one", "PT4M13S", 12);
        Activity gallery = gallery();
        shown(gallery, "Jamboree 2019");
        shown(gallery, "2 photos");
        ((ViewPager) gallery.findViewById(R.id.galleryViewPager)).setCurrentItem(1);
        shown(gallery, "Camp songs");
        shown(gallery, "1 video");
    }

    @Test
    public void albumShowsItsPhotosAndOneOpensInPreview() {
        server.addFlickrAlbum("12345678@N00", "World Scouting", "7002", "Moot 2021", photo("m1"), photo("m2"), photo("m3"));
        Activity gallery = gallery();
        tap(shown(gallery, "Moot 2021"));
        Intent albumIntent = awaitNextStarted(gallery);
        assertEquals(AlbumDetailsActivity.class.getName(), albumIntent.getComponent().getClassName());
        // The album reaches its details screen as a parcelable under this key.
        assertNotNull(albumIntent.getParcelableExtra("flickr_album_in_parcel"));

        Activity album = open(albumIntent);
        shown(album, "Moot 2021");
        // Three photos are seeded, yet the wait asks for four children; tapping child 2 below
        // opens position 1, and the share check confirms it is m2.
        ViewGroup grid = Media.rows(album, R.id.youtubeVideos, 4);
        // Shows that the album's photos were fetched from the flickr path with photoset_id 7002.
        assertTrue(server.requests().stream().anyMatch(r -> r.path().equals("flickr")
                && r.query().getOrDefault("photoset_id", java.util.List.of()).contains("7002")));

        grid.getChildAt(2).performClick();
        Intent previewIntent = awaitNextStarted(album);
        assertEquals(PhotoPreviewActivity.class.getName(), previewIntent.getComponent().getClassName());
        assertEquals(1, previewIntent.getIntExtra("photoPositionKey", -1));

        Activity preview = open(previewIntent);
        ViewPager pager = preview.findViewById(R.id.previewViewPager);
        // The await result is ignored here; the assertion on the next line gives the clearer
        // failure.
        await(preview, () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals(3, pager.getAdapter().getCount());
        // The pager starts at the tapped photo, position 1.
        assertEquals(1, pager.getCurrentItem());
        // A BitmapDrawable on every attached page shows that each page decoded a picture from the
        // server.
        assertTrue("the pages show the server's pictures", await(preview, () -> pager.getChildCount() > 0
                && IntStream.range(0, pager.getChildCount()).allMatch(i -> ((ImageView) pager.getChildAt(i)).getDrawable() instanceof BitmapDrawable)));
        Shadows.shadowOf(preview).clickMenuItem(R.id.actionShareImage);
        // Sharing goes through a chooser, and the actual send intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(preview).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // startsWith allows text after the photo URL.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(photo("m2")));
    }

    @Test
    public void playlistShowsItsVideosAndOnePlays() {
        server.addYoutubePlaylist("", "World Scouting", "PL7003", "Hikes");
        // The ISO-8601 duration PT1H2M5S is expected on screen as 1:02:05.
        server.addYoutubeVideo("PL7003", "v7003", "Up the hill", "PT1H2M5S", 40);
        Activity gallery = gallery();
        ((ViewPager) gallery.findViewById(R.id.galleryViewPager)).setCurrentItem(1);
        tap(shown(gallery, "Hikes"));
        Intent next = awaitNextStarted(gallery);
        assertEquals(YoutubePlaylistPreviewActivity.class.getName(), next.getComponent().getClassName());

        Activity playlist = open(next);
        shown(playlist, "1:02:05");
        tap(shown(playlist, "Up the hill"));
        Intent play = awaitNextStarted(playlist);
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        // The video opens outside the app as a view intent on the watch URL built from the video
        // id v7003.
        assertEquals("https://www.youtube.com/watch?v=v7003", play.getDataString());
    }

    @Test
    public void albumFlickrDoesNotKnowShowsRetryWhichLoadsItOnceThere() {
        // Opened straight from an album the server does not hold yet, so the first load fails and
        // retry is shown.
        Activity album = open(AlbumDetailsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                new AlbumExtraKey().pack(new FlickrAlbum("7004", "", "Scout shop", "1", "0", ""))));
        android.view.View retry = album.findViewById(R.id.internetErrorRetry);
        assertTrue(await(album, retry::isShown));
        // Seeded only after the failure, so the load started by retry is the one that finds the
        // album.
        server.addFlickrAlbum("12345678@N00", "World Scouting", "7004", "Scout shop", photo("s1"));
        retry.performClick();
        // Waits for two children for the album's one photo, after which the retry view is hidden.
        Media.rows(album, R.id.youtubeVideos, 2);
        assertTrue(!retry.isShown());
    }
}
