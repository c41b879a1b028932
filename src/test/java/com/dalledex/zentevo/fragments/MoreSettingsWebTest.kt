package com.dalledex.zentevo.fragments

import android.Manifest
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.api.ApiClient
import app.common.AppSession
import app.common.PrefsStore
import app.repository.RepositoryTestBase
import app.viewmodel.AppBarViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalledex.zentevo.R
import com.dalledex.zentevo.activity.MainActivity
import com.dalledex.zentevo.dbEntities.Phone
import com.dalledex.zentevo.model.CreateCpPayload
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The More tab, Settings (reset, logout, the database dump) and the web page, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MoreSettingsWebTest : RepositoryTestBase() {
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        signInAndSync()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Zentevo)
    }

    private fun <T : Fragment> place(fragment: T, args: Bundle? = null): T {
        fragment.arguments = args
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Clicks within a second of the clock's start are dropped as repeats.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return fragment
    }

    private fun until(done: () -> Boolean) {
        repeat(800) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        throw AssertionError("timed out")
    }

    private fun cps() = db.query("SELECT COUNT(*) FROM channel_partner", null).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun moreShowsTheAgentAndTheSupportNumber() {
        val user = AppSession.otpResponse!!
        val binding = (place(MoreFragment()).view!!.getTag(R.id.dataBinding) as app.databinding.FragmentMoreBinding)
        until { binding.ownerText.text.isNotEmpty() }
        assertEquals(user.name, binding.ownerText.text.toString())
        assertEquals(user.phone, binding.countText.text.toString())
        assertEquals(AppSession.metadata!!.meta.support.primary.phone, binding.titleText.text.toString())
    }

    @Test
    fun resetRefetchesWhatTheServerHas() {
        runBlocking {
            ApiClient.instance!!.employeeApi.createOrUpdateChannelPartner(json(CreateCpPayload("Server Side", null,
                listOf(Phone("9123400009", 1)), listOf("pl-indiranagar"), 12L)))
        }
        val before = cps()
        val settings = place(SettingsFragment())
        settings.binding.resetBtn.performClick()
        val appBar = ViewModelProvider(activity)[AppBarViewModel::class.java]
        until { appBar.title.value == "Reset done successfully" }
        assertEquals(before + 1, cps())
    }

    @Test
    fun logoutClearsTheSessionAndRestartsAtSignIn() {
        val settings = place(SettingsFragment())
        settings.binding.logoutTv.performClick()
        until { shadowOf(activity).peekNextStartedActivity() != null }

        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
        // What the events list checks at launch is gone, so it sends the user to sign-in.
        assertNull(AppSession.otpResponse)
        assertNull(AppSession.metadata)
        assertNull(AppSession.tenantDomain)
        assertNull(PrefsStore.getInstance(context).getString("USER_DETAILS", null))
        assertEquals(0, cps())
    }

    @Test
    fun theDumpHoldsTheTables() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val synced = cps()
        place(SettingsFragment()).binding.downloadDb.performClick()
        assertEquals("Data dump successful.", ShadowToast.getTextOfLatestToast())

        val dump = File(context.getExternalFilesDir(null), "backup_cp-sourcing-db")
        SQLiteDatabase.openDatabase(dump.path, null, SQLiteDatabase.OPEN_READONLY).use { copy ->
            assertEquals(synced, copy.rawQuery("SELECT COUNT(*) FROM channel_partner", null).use { it.moveToFirst(); it.getInt(0) })
        }
    }

    @Test
    fun theWebPageOpensWithTheUsersCookie() {
        val url = server.baseUrl() + "/files/terms.html"
        val web = place(WebFragment(), Bundle().apply { putString("url", url); putString("header", "Terms") })
        val page = shadowOf(web.binding.webView as WebView)
        assertEquals(url, page.lastLoadedUrl)
        assertEquals("auth_token=" + AppSession.otpResponse!!.authToken, page.lastAdditionalHttpHeaders["cookie"])
    }
}
