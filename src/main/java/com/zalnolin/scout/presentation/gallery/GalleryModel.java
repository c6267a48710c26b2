/*
 * Empty model with no fields or behavior; GalleryModule creates it.
 */
package com.zalnolin.scout.presentation.gallery;

public class GalleryModel {
}
