package com.milevo.comic.app.bookstore

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.testing.StandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.ReadHistoryEntity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared steps of the bookstore tests: the app's start, a screen's host, waiting for its loads, what it shows. */
object Screens {
    /** What WelcomeActivity runs before the tabs: addresses at the stand-in, settings, account. */
    fun start() {
        StandIn.start()
        StandIn.reset()
        runBlocking { AppManager.initAsync() }
        com.milevo.comic.app.core.update.AppUpdater.initUpdater(AppManager.app!!)
    }

    private val added = mutableListOf<ReadHistoryEntity>()

    /** Reading history rows (book id to category id), newest last; clean() removes them again (the database outlives a test). */
    fun addHistory(vararg rows: Pair<String, String>) = runBlocking(Dispatchers.IO) {
        for ((i, r) in rows.withIndex()) {
            val b = ApiManager.business.getBookDetailsInfo(r.first).data!!
            added.add(ReadHistoryEntity().apply { bookId = r.first; bookName = b.name; categoryId = r.second; category = b.category; time = i + 1L })
        }
        DbContext.current.readHistory().addList(added)
    }

    fun clean() = runBlocking(Dispatchers.IO) { DbContext.current.readHistory().removeList(added); added.clear() }

    /** A tab fragment in an activity, the way MainActivity's pager holds it. */
    fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).setup().visible().get()

    /** Runs the main looper (and its delays) until [done] holds. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    fun texts(v: View?): List<String> = when {
        v == null || v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun shows(v: View?, vararg words: String) = texts(v).let { t -> words.all { w -> t.any { it.contains(w) } } }

    /** Scrolls a list to its end, as a user does to see the next page. */
    fun scrollToEnd(list: RecyclerView) {
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps item [i] of a list and returns the screen it started. */
    fun tapItem(list: RecyclerView, i: Int, from: Activity): Intent? {
        list.scrollToPosition(i); shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        return shadowOf(from).nextStartedActivity
    }

    fun assertOpens(cls: Class<*>, intent: Intent?) = assertEquals(cls.name, intent?.component?.className)
}
