/*
 * Saves an incoming survey list but keeps each survey's badgeVisible flag from the list already
 * stored. It first reads the stored list through GetLocalSurveyListUseCase and rebuilds the
 * incoming models against it. It then flatMaps into saveLocalSurveys, so the write happens only
 * after the read emits.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import ixlero.leitlinienprogramm.com.domain.models.apiModels.SurveyModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository
import javax.inject.Inject

class SaveSurveyListUseCase @Inject constructor(
    repository: Repository,
    private val getLocalSurveyListUseCase: GetLocalSurveyListUseCase
) :
    BaseUseCase<List<SurveyModel>, Boolean>(repository) {

    override fun createObservable(arg: List<SurveyModel>?): Observable<Boolean> =
        getLocalSurveyListUseCase.createObservable().map { oldList ->
            when {
                //If we have list in DB we check for badge visibility
                oldList.isNotEmpty() -> {
                    // Each new model takes badgeVisible from the stored survey with the same
                    // guidelineId, or false if there is none. For example, stored {g1: true} and
                    // new [g1, g2] give g1 true and g2 false. A null arg fails here inside map, so
                    // subscribers get it as an error.
                    arg!!.map { model ->
                        SurveyModel(
                            model.guidelineId,
                            model.url,
                            model.status,
                            oldList.find { it.guidelineId == model.guidelineId }?.badgeVisible
                                ?: false
                        )
                    }
                }

                else -> arg
            }
        }.flatMap {
            repository.saveLocalSurveys(it)
        }
}
