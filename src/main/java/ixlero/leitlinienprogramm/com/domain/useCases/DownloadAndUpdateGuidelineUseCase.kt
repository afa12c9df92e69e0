/*
 * Fetches one guideline from the consulted or the regular global source and stores it locally,
 * reporting progress as it goes. The save steps run strictly in sequence: subsections, literature
 * references, the bookmark uid link and then the local guideline record. Values from the shared
 * progress subject are paired with the resulting uid, which stays empty until the last save
 * completes.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import ixlero.leitlinienprogramm.com.domain.models.BookmarkGuidelineModel
import ixlero.leitlinienprogramm.com.domain.models.apiModels.GuidelineApiModel
import ixlero.leitlinienprogramm.com.domain.models.converter.DataConverter
import ixlero.leitlinienprogramm.com.domain.models.dataModels.GenericProgressDataModel
import ixlero.leitlinienprogramm.com.domain.models.dataModels.GuidelineWithPublishState
import ixlero.leitlinienprogramm.com.domain.repository.Repository
import ixlero.leitlinienprogramm.com.extensions.convertIDtoConsultancyFormat

class DownloadAndUpdateGuidelineUseCase
@Inject
constructor(private val getGlobalGuidelineUseCase: GetGlobalGuidelineUseCase,
            private val getGlobalConsultedGuidelineUseCase: GetGlobalConsultedGuidelineUseCase,
            private val updateLocalGuidelineUseCase: UpdateLocalGuidelineUseCase,
            private val saveSubsectionsUseCase: SaveSubsectionsUseCase,
            private val updateBookmarkGuidelineUid: UpdateBookmarkGuidelineUid,
            private val saveGuidelineLiteratureReferencesUseCase: SaveGuidelineLiteratureReferencesUseCase,
            @Named("ProgressSubject") private val progressPublishSubject: PublishSubject<Float>,
            repository: Repository)
    : BaseUseCase<GuidelineWithPublishState, GenericProgressDataModel<String>>(repository) {


    override fun createObservable(arg: GuidelineWithPublishState?): Observable<GenericProgressDataModel<String>> {

        val state = arg!!
        val stateId = state.guideline.id
        // For an id such as abc\consulted the lookup id is abc, while the full stateId is still
        // used for the saved subsections.
        val stateIdDecorated = stateId.removeSuffix("\\consulted")

        val guidelineObservable = if (state.publishState == "consulted") {
            getGlobalConsultedGuidelineUseCase.createObservable(stateIdDecorated)
        } else {
            getGlobalGuidelineUseCase.createObservable(stateIdDecorated)
        }

        // combineLatest emits only once both sides have a value. startWith("") gives the guideline
        // side a value at once, so progress is reported with an empty id before saving ends.
        // debounce drops any progress value that is followed by another within 2 ms.
        return Observable.combineLatest(progressPublishSubject.debounce(2, TimeUnit.MILLISECONDS),
                guidelineObservable.flatMap {
                    saveSubsectionsUseCase.createObservable(it.copy(id = stateId)).map { _ -> it }
                }.flatMap {
                    saveGuidelineLiteratureReferencesUseCase.createObservable(it).map { _ -> it }
                }.flatMap { mapped ->
                    updateBookmarkGuidelineUid.createObservable(BookmarkGuidelineModel(state.guideline.uid, mapped.uid)).map { mapped }
                }.flatMap {
                    // Consulted guidelines get their id passed through
                    // convertIDtoConsultancyFormat; others keep the plain id.
                    val id = if (state.publishState == "consulted") stateIdDecorated.convertIDtoConsultancyFormat() else stateIdDecorated
                    val dbModel = DataConverter.convertToDbGuideline(it.copy(state = state.publishState, id = id), true)
                    // take(1) lets only the first update result through, mapped to the fetched
                    // guideline's uid, which becomes the final id in the progress items.
                    updateLocalGuidelineUseCase.createObservable(dbModel).take(1).map { _ -> it.uid }
                }.startWith(""),
                BiFunction<Float, String, GenericProgressDataModel<String>> { progress, guidelineId -> GenericProgressDataModel(guidelineId, progress) })
    }

}
