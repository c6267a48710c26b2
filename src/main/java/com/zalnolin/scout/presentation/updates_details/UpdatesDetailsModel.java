/*
 * Empty model type that the details presenter takes as a constructor argument.
 */
package com.zalnolin.scout.presentation.updates_details;

public class UpdatesDetailsModel {}
