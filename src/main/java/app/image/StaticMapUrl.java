/*
 * Builds a 360x120 roadmap image URL at zoom 10 with one custom pin at the coordinates; for 52.5,
 * 13.4 it ends in "|52.5,13.4".
 */
package app.image;

public final class StaticMapUrl {

    private final double latitude;
    private final double longitude;

    public StaticMapUrl(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return app.network.BaseUrls.getGoogle() + "maps/api/staticmap?size=360x120&zoom=10&maptype=roadmap&markers=icon:https://static.example/_mobileapp/ic_map_pin_active.png|" + latitude + "," + longitude;
    }
}
