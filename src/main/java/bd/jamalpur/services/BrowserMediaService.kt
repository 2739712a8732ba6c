/*
 * A started (not bound) service that runs in the foreground to show an ongoing media-style
 * notification for browser playback. onCreate creates the notification channel and an active media
 * session. Each start command either stops the service, when the "stop" extra is true, or
 * publishes the given title and URL as session metadata with a playing state. It then posts the
 * notification, whose tap opens BrowserActivity. onDestroy releases the session.
 */
package bd.jamalpur.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat

class BrowserMediaService : Service() {

    /**
     * The same channel id is used to create the channel and to build every notification, so the
     * two must stay in step.
     */
    private val CHANNEL_ID = "browser_media_channel"
    /**
     * Reusing this fixed id makes each startForeground call replace the previous notification
     * rather than add another.
     */
    private val NOTIFICATION_ID = 1002
    /**
     * The session is created in onCreate and released in onDestroy, so it exists for the whole
     * time the service runs.
     */
    private var mediaSession: MediaSessionCompat? = null

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
        setupMediaSession()
    }

    private fun setupMediaSession() {
        mediaSession = MediaSessionCompat(this, "BrowserMediaService").apply {
            isActive = true
        }
    }

    private fun createNotificationChannel() {
        // Notification channels only exist from API 26. On older versions the channel id passed to
        // the builder has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "Browser Media Playback",
                NotificationManager.IMPORTANCE_LOW
            )
            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(channel)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Missing extras fall back to placeholder text. A null intent uses all the defaults and
        // does not stop.
        val title = intent?.getStringExtra("title") ?: "Playing..."
        val url = intent?.getStringExtra("url") ?: "Jamalpur Browser"
        val stop = intent?.getBooleanExtra("stop", false) ?: false

        if (stop) {
            // Passing true also removes the notification, not just the foreground state.
            stopForeground(true)
            stopSelf()
            return START_NOT_STICKY
        }

        updateNotification(title, url)
        // START_NOT_STICKY means the system will not recreate the service after killing it; a new
        // start intent is needed.
        return START_NOT_STICKY
    }

    private fun updateNotification(title: String, url: String) {
        // If the session is null, nothing is posted and the service is not promoted to the
        // foreground.
        mediaSession?.let { session ->
            val metadata = MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, url)
                .build()
            session.setMetadata(metadata)

            // The state is always reported as playing, with an unknown position and normal speed
            // (1.0), whatever the page is actually doing.
            val playbackState = PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE)
                .setState(PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1.0f)
                .build()
            session.setPlaybackState(playbackState)

            val notification = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(url)
                .setOngoing(true)
                .setStyle(androidx.media.app.NotificationCompat.MediaStyle()
                    .setMediaSession(session.sessionToken))
                .setContentIntent(PendingIntent.getActivity(
                    this, 0, Intent(this, BrowserActivity::class.java),
                    PendingIntent.FLAG_IMMUTABLE
                ))
                .build()

            startForeground(NOTIFICATION_ID, notification)
        }
    }

    /**
     * Returning null means the service cannot be bound and is only driven by start intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        mediaSession?.release()
        super.onDestroy()
    }
}
