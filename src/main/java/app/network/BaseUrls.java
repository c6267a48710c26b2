package app.network;

/**
 * The base addresses of the outside services. Each getter returns the given host unless the system
 * property named beside it is set, in which case that value is used instead.
 */
public final class BaseUrls {

    public static final String MAIN = "https://www.platform.example";
    public static final String DONATIONS = "https://donate-api.charity.example";
    public static final String SIGN_IN = "https://login.example/auth";
    public static final String FLICKR = "https://api.flickr.com/services/rest/";
    public static final String GOOGLE = "https://maps.googleapis.com/";
    public static final String YOUTUBE = "https://www.googleapis.com/youtube/v3/";

    private BaseUrls() {
    }

    /** Main platform API; property "scout.url.main". */
    public static String getMain() {
        return System.getProperty("scout.url.main", MAIN);
    }

    /** Donations API; property "scout.url.donations". */
    public static String getDonations() {
        return System.getProperty("scout.url.donations", DONATIONS);
    }

    /** Sign-in service; property "scout.url.signin". */
    public static String getSignIn() {
        return System.getProperty("scout.url.signin", SIGN_IN);
    }

    /** Flickr REST API; property "scout.url.flickr". */
    public static String getFlickr() {
        return System.getProperty("scout.url.flickr", FLICKR);
    }

    /** Google Maps web APIs (geocoding, static maps); property "scout.url.google". */
    public static String getGoogle() {
        return System.getProperty("scout.url.google", GOOGLE);
    }

    /** YouTube Data API; property "scout.url.youtube". */
    public static String getYoutube() {
        return System.getProperty("scout.url.youtube", YOUTUBE);
    }
}
