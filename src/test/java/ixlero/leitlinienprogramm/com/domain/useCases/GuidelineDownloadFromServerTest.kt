package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.schedulers.Schedulers
import ixlero.leitlinienprogramm.com.app.AppModule
import ixlero.leitlinienprogramm.com.app.NetworkingModule
import ixlero.leitlinienprogramm.com.domain.database.Database
import ixlero.leitlinienprogramm.com.domain.models.dataModels.GuidelineWithPublishState
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import standin.ServerStandIn

/**
 * The guideline catalogue and one guideline, fetched from the server stand-in through the
 * Retrofits and OkHttp client of NetworkingModule and the repository of AppModule, into Room.
 */
@RunWith(RobolectricTestRunner::class)
class GuidelineDownloadFromServerTest {

    private val server = ServerStandIn.start()
    private val networking = NetworkingModule()
    private val progress = networking.provideProgressPublishSubject()
    private lateinit var database: Database
    private lateinit var repository: Repository

    @Before
    fun setUp() {
        System.setProperty("BASE_CLIENT_URL", server.clientBaseUrl)
        System.setProperty("BASE_OWN_URL", server.ownBaseUrl)
        val client = networking.provideOkHttpClient(networking.provideProgressInterceptor(progress))
        val gson = networking.provideGSonConverterFactory(networking.provideGSon())
        val adapter = networking.provideRx2CallAdapterFactory()
        val app = AppModule()
        val context = app.providesContext(RuntimeEnvironment.getApplication())
        database = app.provideDatabase(context)
        repository = app.provideRepository(
            app.provideGlobalClientDataProvider(networking.provideClientRetrofit(networking.provideClientBaseUrl(), client, gson, adapter)),
            app.provideOwnClientDataProvider(networking.provideOwnRetrofit(networking.provideOwnBaseUrl(), client, gson, adapter)),
            app.provideLocalDataProvider(database, app.providePreferences(app.provideSharedPreferences(context)), context, progress)
        )
    }

    @After
    fun tearDown() {
        database.close()
        server.stop()
        System.clearProperty("BASE_CLIENT_URL")
        System.clearProperty("BASE_OWN_URL")
    }

    private fun downloadAndUpdate() = DownloadAndUpdateGuidelineUseCase(
        GetGlobalGuidelineUseCase(repository), GetGlobalConsultedGuidelineUseCase(repository),
        UpdateLocalGuidelineUseCase(GetLocalGuidelineUseCase(repository), repository), SaveSubsectionsUseCase(repository),
        UpdateBookmarkGuidelineUid(repository), SaveGuidelineLiteratureReferencesUseCase(repository), progress, repository
    )

    @Test
    fun catalogueAndDownloadedGuidelineFromTheServerAreStoredInRoom() {
        GuidelinesDownloadAndSaveUseCaseImpl(
            repository, GetGlobalGuidelinesUseCase(repository), SaveGuidelinesUseCase(repository), GetChangedGuidelinesUseCase(repository),
            GetLocalGuidelinesUseCase(repository), DeleteGuidelinesUseCase(repository), UnActualizeGuidelinesUseCase(repository)
        ).createObservable().subscribeOn(Schedulers.io()).blockingFirst()

        // The German published and consulted versions; the English guideline is filtered out.
        val stored = database.guidelinesDao().getLocalGuidelines().blockingFirst()
        assertEquals(setOf("mammakarzinom", "lungenkarzinom", "lungenkarzinom\\consulted"), stored.map { it.id }.toSet())

        val guideline = stored.first { it.id == "mammakarzinom" }
        val done = downloadAndUpdate().createObservable(GuidelineWithPublishState(guideline, "published"))
            .subscribeOn(Schedulers.io()).filter { it.data.isNotEmpty() }.timeout(30, TimeUnit.SECONDS).blockingFirst()

        assertEquals("mamma-4.4", done.data)
        assertTrue(database.guidelinesDao().getLocalGuideline("mammakarzinom").blockingFirst().saved)
        val chapters = database.subsectionsDao().getLocalSubSections("mamma-4.4").blockingFirst().associateBy { it.title }
        assertEquals("3.1.1.", chapters.getValue("Mammographie").prefix)
        assertEquals(listOf("TextCT", "ImageCT", "TableCT"), chapters.getValue("Mammographie").textAndTableContent.map { it.type })
        assertEquals(listOf("3.1", "3.2"), chapters.getValue("Bildgebung").recommendationNumber)
        assertEquals(
            "Probe C. Brusterhaltende Therapie. Chirurg. 2018;89:7-15.",
            database.subsectionsDao().selectLiteratureReference("3", "mamma-4.4").subscribeOn(Schedulers.io()).blockingGet().description
        )
    }

    @Test
    fun unknownGuidelineIdEndsInTheDownloadError() {
        val unknown = GuidelineDbModel("unbekannt", "unbekannt-1.0", "published", "Unbekannt", "Unbekannt", "S3", null, null, null, null, null, null, false)

        val observer = downloadAndUpdate().createObservable(GuidelineWithPublishState(unknown, "published")).subscribeOn(Schedulers.io()).test()

        assertTrue(observer.awaitTerminalEvent(30, TimeUnit.SECONDS))
        observer.assertError { it is HttpException && it.code() == 404 }
    }
}
