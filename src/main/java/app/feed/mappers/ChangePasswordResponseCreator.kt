/*
 * Stateless function object that converts a change-password response entity into the
 * ChangePasswordResponse domain model through its constructor.
 */
package app.feed.mappers

import app.network.changepassword.ChangePasswordResponseEntity
import com.zalnolin.scout.domain.model.change_password.ChangePasswordResponse

internal object ChangePasswordResponseCreator : (ChangePasswordResponseEntity) -> ChangePasswordResponse {

	override operator fun invoke(entity: ChangePasswordResponseEntity) = ChangePasswordResponse(entity)
}
