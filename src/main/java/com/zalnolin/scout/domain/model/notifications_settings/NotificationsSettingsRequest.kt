/*
 * Turns notification settings into a key-to-flag map that carries both comment switches and always
 * sends the two question keys as false.
 */
package com.zalnolin.scout.domain.model.notifications_settings

data class NotificationsSettingsRequest(
    val notificationsSettings: NotificationsSettings
){
    /**
     * Only the two comment keys take their values from the settings.
     */
    fun asMap() = mapOf(
        COMMENTS_MY_POST to notificationsSettings.commentsMyPost,
        COMMENTS_POST_I_COMMENTED to notificationsSettings.commentsPostICommented,
        QUESTION_ANSWER to false,
        QUESTION_ANSWERED_TOO to false
    )

    companion object{
        const val COMMENTS_MY_POST = "post_comment"
        const val COMMENTS_POST_I_COMMENTED = "post_commented_too"
        const val QUESTION_ANSWER = "question_answer"
        const val QUESTION_ANSWERED_TOO = "question_answered_too"
    }
}
