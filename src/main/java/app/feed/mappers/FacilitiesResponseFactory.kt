/*
 * Kotlin function object that turns a facilities response entity into the domain
 * FacilitiesResponse by passing it unchanged to the constructor.
 */
package app.feed.mappers

import app.data.facilities.FacilitiesResponseEntity

import com.zalnolin.scout.domain.model.create.FacilitiesResponse

internal object FacilitiesResponseFactory : Function1<FacilitiesResponseEntity, FacilitiesResponse> {

    override fun invoke(entity: FacilitiesResponseEntity): FacilitiesResponse {
        return FacilitiesResponse(entity)
    }

}
