/*
 * Declares an empty interface with no methods, usable only as a shared marker type.
 */
package com.zalnolin.scout.domain.model.gallery.flickr_album;

public interface FlickrItem {
}
