/*
 * Carries no data of its own and is built through the base class's fixed defaults.
 */
package com.zalnolin.scout.domain.model.notifications;

public final class NotificationProgressItem extends BaseNotification {

}
