/*
 * Counts how often a search word occurs in each subsection of one guideline. For each subsection
 * with at least one hit, it returns its uid, prefix, title, the guideline uid and the count.
 * Subsections come from the repository's getLocalSubsections, and their stored order is kept.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import ixlero.leitlinienprogramm.com.domain.models.dataModels.GuidelineSearchResultChapterDataModel
import ixlero.leitlinienprogramm.com.domain.models.dataModels.SearchDataModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository
import ixlero.leitlinienprogramm.com.extensions.countOccurrences
import javax.inject.Inject

class SearchGuidelineUseCase @Inject constructor(repository: Repository) :
    BaseUseCase<SearchDataModel, List<GuidelineSearchResultChapterDataModel>>(repository) {

    /**
     * A null arg throws NullPointerException at call time. Later uses of arg inside map rely on
     * this check.
     */
    override fun createObservable(arg: SearchDataModel?): Observable<List<GuidelineSearchResultChapterDataModel>> =
        repository.getLocalSubsections(arg!!.guidelineUid).map {
            it.map { model ->

                val initialCount = if (arg.filterOn) 0 else {
                    model.textAndTableContent.map { it.html }.sumBy { it.countOccurrences(arg.searchWord) } +
                            model.title.countOccurrences(arg.searchWord)
                }

                // Each recommendation list adds the sum of its entries' counts. For example, a
                // body count of 2 and recommendation entries counting 1 and 0 give 3.
                var occuranceCount = initialCount + model.recommendationText.sumBy {
                    it.countOccurrences(
                        arg.searchWord
                    )
                }
                occuranceCount += model.recommendationCreationDate.sumBy {
                    it.countOccurrences(
                        arg.searchWord
                    )
                }
                occuranceCount += model.strengthOfConsensus.sumBy {
                    it.countOccurrences(
                        arg.searchWord
                    )
                }
                occuranceCount += model.consensusVote.sumBy { it.countOccurrences(arg.searchWord) }
                occuranceCount += model.recommendationGrade.sumBy {
                    it.countOccurrences(
                        arg.searchWord
                    )
                }
                GuidelineSearchResultChapterDataModel(
                    model.uid,
                    model.prefix,
                    model.title,
                    arg.guidelineUid,
                    occuranceCount
                )
            }.filter { it.occurrenceCount > 0 }
        }
}
