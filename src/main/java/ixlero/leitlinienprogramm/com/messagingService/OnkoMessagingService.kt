/*
 * Handles incoming Firebase data messages. Each message sends a local UPDATE_MESSAGES_ACTION
 * broadcast, ensures the notification channel exists and reads the data payload into a
 * PushDbModel. Survey pushes also record the survey's status through SetSurveyStatusUseCase. The
 * notification is posted only from the subscribe callback of the preference write that flags a
 * push as received. Tapping it opens MainActivity with the model and an optional survey marker as
 * extras. Dagger injects the dependencies in onCreate, and every Rx subscription is held in one
 * CompositeDisposable that onDestroy clears.
 */
package ixlero.leitlinienprogramm.com.messagingService

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.domain.models.SurveyStatus
import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel
import ixlero.leitlinienprogramm.com.domain.preferences.Preferences
import ixlero.leitlinienprogramm.com.domain.useCases.SetSurveyStatusUseCase
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainActivity

private const val NOTIFICATION_CHANNEL_ID = "com.ixlero.leitlinienprogramm"
private const val NOTIFICATION_CHANNEL_NAME = "OnkoChannel"
private const val NOTIFICATION_CHANNEL_DESCRIPTION = "ONKO_SCAN_NOTIFICATION_CHANNEL"

const val NOTIFICATION_KEY_MESSAGE_TYPE = "messageType"
const val NOTIFICATION_KEY_GUIDELINE_NAME = "guidelineName"
const val NOTIFICATION_KEY_IMAGE_URL = "imageUrl"
/**
 * Both the survey id and the guideline id read the same "guidelineId" payload key, so survey
 * pushes must carry their id under that key.
 */
const val NOTIFICATION_KEY_SURVEY_ID = "guidelineId"
const val NOTIFICATION_KEY_GUIDELINE_ID = "guidelineId"
const val NOTIFICATION_KEY_GUIDELINE_BODY = "body"
const val NOTIFICATION_KEY_MESSAGE_TITLE = "title"
/**
 * Values of the messageType field; "2" matches no branch of the id lookup, so it yields a null id
 * and no survey marker.
 */
const val PUSH_TYPE_SPECIFIC_GUIDELINE = "1"
const val PUSH_TYPE_ALL_GUIDELINES = "2"
const val PUSH_TYPE_SURVEY_1 = "3"
const val PUSH_TYPE_SURVEY_2 = "4"
const val KEY_SURVEY_NAME = "surveyName"

/**
 * Extra key and broadcast action that other components must use to read the push model and to
 * listen for updates.
 */
const val KEY_NOTIFICATION_PUSH_MODEL = "NOTIFICATION_PUSH_MODEL"
const val UPDATE_MESSAGES_ACTION = "UPDATE_MESSAGES_ACTION"

class OnkoMessagingService : FirebaseMessagingService() {

    private lateinit var compositeDisposable: CompositeDisposable

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var setSurveyStatusUseCase: SetSurveyStatusUseCase

    override fun onCreate() {
        super.onCreate()
        // Created before injection so that saveSurveyStatus and the preference write always have a
        // container, and onDestroy disposes any of their pending work.
        compositeDisposable = CompositeDisposable()
        AndroidInjection.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Sent first, for every message of any type, before the payload is parsed.
        sendUpdateBroadcast()

        // Runs on every message; re-creating a channel with an existing id does not change its
        // importance.
        registerNotificationChannel()

        val messageType: String? = remoteMessage.data.get(NOTIFICATION_KEY_MESSAGE_TYPE)
        val guidelineName: String? = remoteMessage.data.get(NOTIFICATION_KEY_GUIDELINE_NAME)
        val imageUrl: String? = remoteMessage.data.get(NOTIFICATION_KEY_IMAGE_URL)
        var lastSurveyExtra: String? = null

        // For example, messageType "3" with guidelineId "42" sets the marker to "survey", saves
        // SurveyStatus("42", true) and returns "42". Type "1" returns its id without a marker, and
        // "2" or a missing type returns null.
        val guidelineId = when (messageType) {
            PUSH_TYPE_SPECIFIC_GUIDELINE -> {
                remoteMessage.data.get(NOTIFICATION_KEY_GUIDELINE_ID)
            }
            PUSH_TYPE_SURVEY_1 -> {
                lastSurveyExtra = "survey"
                val surveyId = remoteMessage.data.get(NOTIFICATION_KEY_SURVEY_ID)
                surveyId?.let {
                    saveSurveyStatus(surveyId)
                }
                surveyId
            }
            PUSH_TYPE_SURVEY_2 -> {
                lastSurveyExtra = "survey"
                val surveyId = remoteMessage.data.get(NOTIFICATION_KEY_SURVEY_ID)
                surveyId?.let {
                    saveSurveyStatus(surveyId)
                }
                surveyId
            }
            else -> {
                null
            }
        }
        val messageBody: String? = remoteMessage.data.get(NOTIFICATION_KEY_GUIDELINE_BODY)
        val messageTitle: String? = remoteMessage.data.get(NOTIFICATION_KEY_MESSAGE_TITLE)
        val model = PushDbModel(
            0L,
            guidelineId,
            messageType,
            messageTitle,
            guidelineName,
            imageUrl,
            messageBody
        )

        // The notification is built only inside this callback, so no notification is shown unless
        // setWasPushReceived emits.
        compositeDisposable.add(preferences.setWasPushReceived(true).subscribe { showPushNotification(model, lastSurveyExtra) })
    }

    private fun showPushNotification(dbPushData: PushDbModel, surveyName: String?) {
        //region building pending intent
        val intent = Intent(this, MainActivity::class.java)
        // The value is either "survey" for survey pushes or null for all other types.
        intent.putExtra(KEY_SURVEY_NAME, surveyName)
        intent.putExtra(KEY_NOTIFICATION_PUSH_MODEL, dbPushData)
        // With CLEAR_TOP and SINGLE_TOP, a running MainActivity is brought to the front and
        // receives this intent instead of a new instance being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // A random id keeps each push as a separate notification instead of replacing the previous
        // one; as the request code it gives each its own PendingIntent and so its own push's extras.
        val notificationId = UUID.randomUUID().hashCode()
        // FLAG_UPDATE_CURRENT refreshes the extras if a PendingIntent already exists under this
        // request code.
        val pendingIntent =
            PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        //endregion
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // On channel-based systems the channel's high importance, not PRIORITY_MAX, decides how
        // the notification is shown.
        val notificationBuilder =
            NotificationCompat
                .Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_notifications_onko)
                .setColorized(true)
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .setContentTitle(dbPushData.title)
                .setContentText(dbPushData.body)
                .setLargeIcon(null)
                .setStyle(
                    NotificationCompat
                        .BigTextStyle()
                        .bigText(dbPushData.body))
                .setSound(defaultSoundUri)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Uses the same random id as the PendingIntent request code.
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * Send update Broadcast
     */
    private fun sendUpdateBroadcast() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent().apply {
            action = UPDATE_MESSAGES_ACTION
        })
    }

    private fun registerNotificationChannel() {
        val importance = NotificationManager.IMPORTANCE_HIGH

        val mChannel =
            NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance).apply {
                description = NOTIFICATION_CHANNEL_DESCRIPTION
            }

        val notificationManager = getSystemService(NotificationManager::class.java)

        notificationManager.createNotificationChannel(mChannel)
    }

    /**
     * The status is written on the io scheduler and its result is ignored; the subscription is
     * kept only so onDestroy can dispose it.
     */
    private fun saveSurveyStatus(surveyId: String) {
        compositeDisposable.add(
            setSurveyStatusUseCase.createObservable(SurveyStatus(surveyId, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        )
    }
}
