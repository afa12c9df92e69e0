/*
 * Exercises the data-layer use cases end to end. setUp wires AppModule's Room database,
 * preferences and repository to NetworkingModule's Retrofits, which point at a ServerStandIn
 * started for each test. tearDown closes the database, stops the server and clears the URL
 * properties. The helpers store the catalogue and download a guideline through the use cases the
 * app chains, all sharing one progress subject. Each test then checks what ended up in Room, in
 * the preferences or on the server.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import android.database.sqlite.SQLiteFullException
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ixlero.leitlinienprogramm.com.app.AppModule
import ixlero.leitlinienprogramm.com.app.NetworkingModule
import ixlero.leitlinienprogramm.com.domain.database.Database
import ixlero.leitlinienprogramm.com.domain.models.SurveyStatus
import ixlero.leitlinienprogramm.com.domain.models.apiModels.GuidelineApiModel
import ixlero.leitlinienprogramm.com.domain.models.apiModels.PushModelReq
import ixlero.leitlinienprogramm.com.domain.models.converter.DataConverter
import ixlero.leitlinienprogramm.com.domain.models.dataModels.GuidelineWithPublishState
import ixlero.leitlinienprogramm.com.domain.models.dataModels.SearchDataModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BriefChapterDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel
import ixlero.leitlinienprogramm.com.domain.preferences.Preferences
import ixlero.leitlinienprogramm.com.domain.repository.Repository
import ixlero.leitlinienprogramm.com.extensions.toDate
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import standin.ServerStandIn

/**
 * The use cases on Room, through AppModule's repository and local data provider; the server ones
 * through NetworkingModule's Retrofits against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerUseCasesTest {

    /**
     * Started when JUnit creates the test instance, once per test method, so each test has its own
     * server; tearDown stops it.
     */
    private val server = ServerStandIn.start()
    private val networking = NetworkingModule()
    /**
     * One subject shared by the interceptor, the local data provider and downloadAndUpdate, so
     * progress from any of them reaches the same observers.
     */
    private val progress = networking.provideProgressPublishSubject()
    private lateinit var database: Database
    private lateinit var preferences: Preferences
    private lateinit var repository: Repository

    @Before
    fun setUp() {
        // The server's two base URLs are put into system properties before the base-URL providers
        // below run; tearDown clears them so no later test sees this server's addresses.
        System.setProperty("BASE_CLIENT_URL", server.clientBaseUrl)
        System.setProperty("BASE_OWN_URL", server.ownBaseUrl)
        val client = networking.provideOkHttpClient(networking.provideProgressInterceptor(progress))
        val gson = networking.provideGSonConverterFactory(networking.provideGSon())
        val adapter = networking.provideRx2CallAdapterFactory()
        val app = AppModule()
        val context = app.providesContext(RuntimeEnvironment.getApplication())
        // Opened for each test and closed first in tearDown.
        database = app.provideDatabase(context)
        preferences = app.providePreferences(app.provideSharedPreferences(context))
        // Combines the global client, the own client and the local provider; every use case below
        // is built on this repository, except where a test wraps it.
        repository = app.provideRepository(
            app.provideGlobalClientDataProvider(networking.provideClientRetrofit(networking.provideClientBaseUrl(), client, gson, adapter)),
            app.provideOwnClientDataProvider(networking.provideOwnRetrofit(networking.provideOwnBaseUrl(), client, gson, adapter)),
            app.provideLocalDataProvider(database, preferences, context, progress)
        )
    }

    @After
    fun tearDown() {
        database.close()
        server.stop()
        System.clearProperty("BASE_CLIENT_URL")
        System.clearProperty("BASE_OWN_URL")
    }

    /**
     * Subscribes on the io scheduler, fails if no item arrives within 30 seconds, and blocks for
     * the first item. An error is rethrown, a runtime exception as it is, and a source that
     * completes empty throws NoSuchElementException.
     */
    private fun <T> Observable<T>.get(): T = subscribeOn(Schedulers.io()).timeout(30, TimeUnit.SECONDS).blockingFirst()

    /**
     * Reads the stored guideline with this id, both to choose a download target and to see what a
     * use case left behind.
     */
    private fun localGuideline(id: String) = GetLocalGuidelineUseCase(repository).createObservable(id).get()

    /** The catalogue as the splash stores it. */
    private fun fetchCatalogue(deleteGuidelinesUseCase: DeleteGuidelinesUseCase = DeleteGuidelinesUseCase(repository)) = GuidelinesDownloadAndSaveUseCaseImpl(
        repository, GetGlobalGuidelinesUseCase(repository), SaveGuidelinesUseCase(repository), GetChangedGuidelinesUseCase(repository),
        GetLocalGuidelinesUseCase(repository), deleteGuidelinesUseCase, UnActualizeGuidelinesUseCase(repository)
    ).createObservable().get()

    /**
     * Built anew on each call, on the same repository and progress subject as the rest of the
     * test.
     */
    private fun downloadAndUpdate() = DownloadAndUpdateGuidelineUseCase(
        GetGlobalGuidelineUseCase(repository), GetGlobalConsultedGuidelineUseCase(repository),
        UpdateLocalGuidelineUseCase(GetLocalGuidelineUseCase(repository), repository), SaveSubsectionsUseCase(repository),
        UpdateBookmarkGuidelineUid(repository), SaveGuidelineLiteratureReferencesUseCase(repository), progress, repository
    )

    /** A catalogue guideline downloaded as the guideline list does; returns it as stored. */
    private fun download(id: String): GuidelineDbModel {
        // The catalogue must be stored first, since localGuideline(id) reads the guideline to
        // download from Room.
        fetchCatalogue()
        // Skips intermediate emissions until one carries data at progress 1f; get() takes that
        // first match.
        downloadAndUpdate().createObservable(GuidelineWithPublishState(localGuideline(id), "published"))
            .filter { it.data.isNotEmpty() && it.progress == 1f }.get()
        // Read again, because the download changed the stored row, for example its saved flag.
        return localGuideline(id)
    }

    @Test
    fun catalogueAndDownloadedGuidelineFromTheServerAreStoredInRoom() {
        val guideline = download("mammakarzinom")

        // The German published and consulted versions; the English guideline is filtered out.
        assertEquals(setOf("mammakarzinom", "lungenkarzinom", "lungenkarzinom\\consulted"),
            database.guidelinesDao().getLocalGuidelines().blockingFirst().map { it.id }.toSet())
        // The uid comes from the downloaded version, mamma-4.4, not from the catalogue id, and it
        // keys the chapters and references below.
        assertEquals("mamma-4.4", guideline.uid)
        assertTrue(guideline.saved)
        // Keyed by title; if two chapters share a title, associateBy keeps the last one.
        val chapters = database.subsectionsDao().getLocalSubSections("mamma-4.4").blockingFirst().associateBy { it.title }
        assertEquals("3.1.1.", chapters.getValue("Mammographie").prefix)
        assertEquals(listOf("TextCT", "ImageCT", "TableCT"), chapters.getValue("Mammographie").textAndTableContent.map { it.type })
        assertEquals(listOf("3.1", "3.2"), chapters.getValue("Bildgebung").recommendationNumber)
        // The literature reference is found by its id "3" within the guideline's uid.
        assertEquals(
            "Probe C. Brusterhaltende Therapie. Chirurg. 2018;89:7-15.",
            database.subsectionsDao().selectLiteratureReference("3", "mamma-4.4").subscribeOn(Schedulers.io()).blockingGet().description
        )
    }

    @Test
    fun aCatalogueSyncWhoseDeleteFailsEndsInThatError() {
        // Kotlin delegation forwards every Repository call to the real repository, except
        // deleteGuidelines, which fails at once.
        val failingDelete = object : Repository by repository {
            override fun deleteGuidelines(ids: Array<String>): Observable<Boolean> = Observable.error(SQLiteFullException())
        }
        // The failure must reach the caller unchanged: get() rethrows a runtime exception as it
        // is, so assertThrows sees SQLiteFullException itself.
        assertThrows(SQLiteFullException::class.java) { fetchCatalogue(DeleteGuidelinesUseCase(failingDelete)) }
    }

    @Test
    fun unknownGuidelineIdEndsInTheDownloadError() {
        // An id the server does not know, so the download has nothing to fetch.
        val unknown = GuidelineDbModel("unbekannt", "unbekannt-1.0", "published", "Unbekannt", "Unbekannt", "S3", null, null, null, null, null, null, false)

        // test() is used instead of get(), so the error is recorded rather than thrown.
        val observer = downloadAndUpdate().createObservable(GuidelineWithPublishState(unknown, "published")).subscribeOn(Schedulers.io()).test()

        // awaitTerminalEvent returns false on a timeout, which fails here before the error is
        // checked.
        assertTrue(observer.awaitTerminalEvent(30, TimeUnit.SECONDS))
        observer.assertError { it is HttpException && it.code() == 404 }
    }

    @Test
    fun deletingASavedGuidelineKeepsItListedUnsavedWithoutItsChapters() {
        val guideline = download("lungenkarzinom")
        assertEquals(listOf("Informationen zu dieser Leitlinie", "Einführung", "Diagnostik", "Abbildungen und Tabellen"),
            GetLocalSubsectionsFromGuidelineUseCase(repository).createObservable(guideline.uid).get().map { it.title })

        DeleteSavedGuidelineUseCase(repository).createObservable(guideline).get()

        // The row stays, with only its saved flag cleared, while the chapter uids stored for that
        // guideline are gone.
        assertFalse(localGuideline("lungenkarzinom").saved)
        assertEquals(emptyList<String>(), GetLocalSubsectionsUIDsUseCase(repository).createObservable(guideline.uid).get())
    }

    @Test
    fun bookmarksAreSavedListedWithTheirGuidelineAndDeleted() {
        download("mammakarzinom")
        val chapter = GetLocalSubsectionUseCase(repository).createObservable("mamma-k3-1").get()
        // The chapter is converted to its bookmark model and saved; the brief list below expects
        // the guideline's id and title next to the chapter.
        SaveBookmarkedChapterUseCase(repository, GetLocalGuidelineByUIDUseCase(repository))
            .createObservable(DataConverter.convertToBookmarkedDbChapterModel(chapter)).get()

        assertEquals(listOf(BriefChapterDbModel("mamma-k3-1", "Bildgebung", "mammakarzinom", "Mammakarzinom")),
            GetBookmarkedChaptersUseCase(repository).createObservable().get())
        assertEquals(listOf("3.1", "3.2"), GetBookmarkedChapterByTitleUseCase(repository).createObservable("Bildgebung").get().recommendations.map { it.number })

        // Deleting by chapter uid empties the list again.
        DeleteBookmarkedChapterUseCase(repository).createObservable("mamma-k3-1").get()
        assertEquals(emptyList<BriefChapterDbModel>(), GetBookmarkedChaptersUseCase(repository).createObservable().get())
    }

    @Test
    fun searchCountsTheWordLiterallyPerChapterAndTheFilterKeepsRecommendations() {
        val uid = download("mammakarzinom").uid
        // Every result must belong to the searched guideline; results are then mapped from prefix
        // to occurrence count, and a later duplicate prefix overwrites an earlier one.
        fun search(word: String, filterOn: Boolean) = SearchGuidelineUseCase(repository).createObservable(SearchDataModel(uid, word, filterOn)).get()
            .onEach { assertEquals(uid, it.guidelineUid) }.associate { it.prefix to it.occurrenceCount }

        // Without the filter both chapters count, 3.1. once and 3.1.1. twice; with it, only the
        // 3.1. hit remains.
        assertEquals(mapOf("3.1." to 1, "3.1.1." to 2), search("Mammographie", false))
        assertEquals(mapOf("3.1." to 1), search("Mammographie", true))
        // The brackets are matched as characters, not as a pattern.
        assertEquals(mapOf("3." to 1, "3.1." to 1), search("[1]", false))
        assertEquals(mapOf("5.1" to 1, "5.2" to 1), search("verzeichnis", false))
    }

    @Test
    fun chaptersOfAGuidelineWithoutItsOptionalPartsShowNoNullAndKeepEachRecommendationsOwnValues() {
        // r1 lacks a grade, literature references and evidence levels, while r2 has all three; the
        // guideline has an empty literature index and one workgroup.
        val guideline = Gson().fromJson("""{"uid": "g-1", "id": "g", "state": "published", "title": "G", "short_title": "G", "type": "S3",
            "saved": false, "guideline_language": {"name": "DE"}, "literature_index": [],
            "workgroups": [{"title": "AG Diagnostik", "author_managers": [{"title": "Dr. A"}], "author_members": []}],
            "subsections": [{"uid": "k", "id": "k", "title": "K", "type": "ChapterCT", "subsections": [
              {"uid": "r1", "id": "r1", "title": "E1", "type": "RecommendationCT", "number": "1.1", "subsections": []},
              {"uid": "r2", "id": "r2", "title": "E2", "type": "RecommendationCT", "number": "1.2", "subsections": [],
               "recommendation_grade": {"name": "A (soll)"}, "literature_references": [{"id": "9", "ref_id": "9", "tag": "Quelle", "num": 9}],
               "level_of_evidences": [{"comment": "Studie", "level_of_evidence": {"name": "1a"}}]}]},
              {"uid": "e", "id": "evidenztabellen", "title": "E", "type": "ChapterCT", "subsections": []}]}""", GuidelineApiModel::class.java)

        // Converted straight from the API model, with no repository or server involved.
        val chapters = DataConverter.getDbSubsectionsFromGuideline(guideline, RuntimeEnvironment.getApplication())

        // No missing optional value may appear as the text "null" in any content block.
        assertFalse(chapters.any { chapter -> chapter.textAndTableContent.any { it.html.contains("null") } })
        // The chapter with prefix "1." shows the workgroup title in its first content block.
        assertTrue(chapters.first { it.prefix == "1." }.textAndTableContent[0].html.contains("AG Diagnostik"))
        val recommendations = DataConverter.convertToBookmarkedDbChapterModel(chapters.first { it.uid == "k" }).recommendations
        // Checked per recommendation in order: r1 gets an empty grade and empty lists, while r2
        // keeps its own values and none of them leak into r1.
        assertEquals(listOf("", "A "), recommendations.map { it.recommendationGrade })
        assertEquals(listOf(emptyList(), listOf("Quelle")), recommendations.map { it.literatureReferenceDescriptions })
        assertEquals(listOf(emptyList(), listOf("Studie")), recommendations.map { it.levelOfEvidenceComments })
    }

    @Test
    fun favouriteIsSentWithThePushTokenThenStoredAndToggledBack() {
        // The catalogue is fetched first so that the guideline to favourite exists locally.
        fetchCatalogue()
        // The push token is stored before favouriting; the next test covers the case without one.
        SaveFireBaseTokenUseCase(repository).createObservable("token-1").get()
        val favourite = FavoriteGuidelineUseCase(
            repository, GetFireBaseTokenUseCase(repository), SendFirebaseTokenGloballyUseCase(repository, GetLocalGuidelineUseCase(repository)),
            FavoriteGuidelineLocallyUseCase(repository, GetLocalGuidelineUseCase(repository)), GetLocalGuidelineUseCase(repository)
        )

        // The first call favourites: the server records the id without its \consulted suffix under
        // token-1, while the local row keeps the full id.
        favourite.createObservable(localGuideline("lungenkarzinom\\consulted")).get()
        assertEquals(setOf("lungenkarzinom"), server.favourites("token-1"))
        assertEquals(listOf("lungenkarzinom\\consulted"), GetLocalFavoritesGuidelinesUseCase(repository).createObservable().get().map { it.id })

        // A second call on the same guideline toggles the favourite back, on the server and
        // locally.
        favourite.createObservable(localGuideline("lungenkarzinom\\consulted")).get()
        assertEquals(emptySet<String>(), server.favourites("token-1"))
        assertFalse(localGuideline("lungenkarzinom\\consulted").favorite)
    }

    @Test
    fun favouriteWithoutAPushTokenFailsAndIsNotStored() {
        fetchCatalogue()
        // No token was saved: the call must end in the server's 400, and the local favourite flag
        // must stay false.
        val observer = FavoriteGuidelineUseCase(
            repository, GetFireBaseTokenUseCase(repository), SendFirebaseTokenGloballyUseCase(repository, GetLocalGuidelineUseCase(repository)),
            FavoriteGuidelineLocallyUseCase(repository, GetLocalGuidelineUseCase(repository)), GetLocalGuidelineUseCase(repository)
        ).createObservable(localGuideline("mammakarzinom")).subscribeOn(Schedulers.io()).test()

        assertTrue(observer.awaitTerminalEvent(30, TimeUnit.SECONDS))
        observer.assertError { it is HttpException && it.code() == 400 }
        assertFalse(localGuideline("mammakarzinom").favorite)
    }

    @Test
    fun surveysAreFetchedAndStoredAndTheirBadgeStatusOutlivesTheNextFetch() {
        // The global fetch also stores the list through SaveSurveyListUseCase, which is given the
        // local list reader.
        val fetch = GetGlobalSurveyListUseCase(repository, SaveSurveyListUseCase(repository, GetLocalSurveyListUseCase(repository)))
        fetch.createObservable().get()
        // Freshly fetched: badgeVisible is true for lungenkarzinom and false for All.
        assertEquals(mapOf("lungenkarzinom" to true, "All" to false),
            GetLocalSurveyListUseCase(repository).createObservable().get().associate { it.guidelineId to it.badgeVisible })

        SetSurveyStatusUseCase(repository).createObservable(SurveyStatus("lungenkarzinom", false)).get()
        SetSurveyStatusUseCase(repository).createObservable(SurveyStatus("All", true)).get()
        fetch.createObservable().get()

        // After both statuses are flipped, the refetch keeps the locally set badge states instead
        // of replacing them.
        assertFalse(GetLocalSurveyByIdUseCase(repository).createObservable("lungenkarzinom").get().badgeVisible)
        assertTrue(GetLocalSurveyByIdUseCase(repository).createObservable("All").get().badgeVisible)
    }

    @Test
    fun pushesAreFetchedStoredNewestFirstAndStayReadWhenFetchedAgain() {
        // Fetches the pushes for both guidelines in German and stores each one, converting the id
        // to Long, the message type to String and createdAt to a Date.
        fun fetchAndStore() = GetGlobalNewsPushesUseCase(repository).createObservable(PushModelReq(listOf("mammakarzinom", "lungenkarzinom"), "de")).get()
            .forEach {
                SavePushMessageUseCase(repository).createObservable(
                    PushDbModel(it.id.toLong(), it.guidelineId, it.messageType.toString(), it.title, it.guidelineName, it.imageUrl, it.body, dateCreated = it.createdAt.toDate())
                ).get()
            }
        // Counts unread pushes from the repository and the preferences.
        val unread = GetUnreadPushesUseCase(repository, preferences)
        fetchAndStore()
        // The news feed lists the stored pushes newest first, and both start unread.
        assertEquals(listOf("Konsultation gestartet", "Version 4.4 erschienen"), GetNewsFeedUseCase(repository).createObservable().get().map { it.title })
        assertEquals(2, unread.createObservable().get())

        // Push 2 is marked read, and storing the pushes again must not reset it, which leaves one
        // unread.
        SetPushStatusAsReadUseCase(repository).createObservable(2L).get()
        fetchAndStore()
        assertEquals(1, unread.createObservable().get())

        // With none unread, a push received while the app was away still counts as one.
        SetPushStatusAsReadUseCase(repository).createObservable(1L).get()
        assertEquals(0, unread.createObservable().get())
        preferences.setWasPushReceived(true).blockingAwait()
        assertEquals(1, unread.createObservable().get())
    }

    @Test
    fun tutorialAppOpenAndRatedPreferencesAreStored() {
        // The tutorial flag starts false in this test's preferences and turns true once set.
        assertFalse(GetTutorialStateUseCase(repository).createObservable().get())
        SetTutorialStateUseCase(repository).createObservable().get()
        assertTrue(GetTutorialStateUseCase(repository).createObservable().get())

        // Two increments from a fresh count give 2.
        repeat(2) { IncreaseAppOpenCountUseCase(repository).createObservable().get() }
        assertEquals(2, GetAppOpenCountUseCase(repository).createObservable().get())

        // The rated-in-store flag likewise starts false and turns true once set.
        assertFalse(CheckAppRatedStoreUseCase(repository).createObservable().get())
        SetAppRatedInStoreUseCase(repository).createObservable().get()
        assertTrue(CheckAppRatedStoreUseCase(repository).createObservable().get())
    }
}
