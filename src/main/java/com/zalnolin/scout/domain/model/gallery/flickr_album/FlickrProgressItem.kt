/*
 * A FlickrItem with a mutable showProgress flag that starts true.
 */
package com.zalnolin.scout.domain.model.gallery.flickr_album

data class FlickrProgressItem(var showProgress: Boolean = true) : FlickrItem
