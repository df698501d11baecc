/*
 * Two resource tests that read the generated R class by reflection. The first goes through every
 * layout field and inflates it with its binding class or, for the listed item layouts, with the
 * plain inflater, checking their ids. Every failure goes into one list, so a single run reports
 * all broken layouts. The second checks that each committed resource number maps back to its own
 * type and entry name.
 */
package com.milevo.comic.app.res

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.milevo.comic.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Inflates every layout under the app theme: through its binding class where one is in the build
 * (so a missing id or a wrong view class fails), else through LayoutInflater for the item layouts
 * that have no binding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutInflateTest {

    /** Item layouts without a binding, with the ids their adapters look up. */
    private val noBinding = mapOf(
        "adapter_comic_form_item" to listOf(R.id.ivCover, R.id.tvName, R.id.tvCategory, R.id.tvAuthor, R.id.tvIntro, R.id.btnFlag),
        "adapter_comic_grid_item" to listOf(R.id.ivCover, R.id.tvName, R.id.tvIntro),
        "adapter_comic_item" to listOf(R.id.ivCover, R.id.tvName, R.id.tvCategory),
        "adapter_day_recommend_item" to listOf(R.id.ivCover, R.id.tvName, R.id.tvCategory, R.id.tvAuthor, R.id.tvIntro,
            R.id.tvSource, R.id.btnFlag, R.id.tvCollectcount, R.id.tvHitCount),
        "adapter_end_recommend_comic_item" to listOf(R.id.ivCover, R.id.tvName),
        "adapter_history_comic_item" to listOf(R.id.ivCover, R.id.tvName, R.id.tvProgress),
        "adapter_labelviews_item" to listOf(R.id.btnLabel),
        "adapter_newcomic_item" to listOf(R.id.ivCover, R.id.tvName, R.id.tvCategory)
    )

    @Test
    fun everyLayoutInflatesUnderTheAppTheme() {
        // Inflation happens under R.style.theme_comic so that attributes the layouts take from the
        // theme resolve.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.theme_comic)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        var inflated = 0
        for (field in R.layout::class.java.fields) {
            val name = field.name
            // Turns a layout name into its binding class name, for example adapter_comic_item into
            // AdapterComicItemBinding.
            val bindingName = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            try {
                val ids = noBinding[name]
                if (ids != null) {
                    // A parent with attachToRoot false lets the root's layout params resolve
                    // without adding the view to it.
                    val view = inflater.inflate(field.getInt(null), FrameLayout(context), false)
                    ids.filter { view.findViewById<View>(it) == null }
                        .forEach { failures += "$name: no ${context.resources.getResourceEntryName(it)}" }
                } else {
                    val binding = try {
                        Class.forName("com.milevo.comic.app.databinding.$bindingName")
                    } catch (e: ClassNotFoundException) {
                        // A layout that is neither listed in noBinding nor has a binding class is
                        // skipped and not counted in inflated.
                        continue
                    }
                    // The one-argument inflate is used when the binding has one. Otherwise the
                    // inflate that takes a parent is called, which is the only form a merge
                    // layout's binding has.
                    val single = binding.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 1 }
                    if (single != null) single.invoke(null, inflater)
                    else binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                }
                inflated++
            } catch (e: Throwable) {
                // Reflection wraps errors in InvocationTargetException, so the innermost cause is
                // reported.
                val cause = generateSequence(e) { it.cause }.last()
                failures += "$name: $cause"
            }
        }
        // The failures joined one per line are the assertion message, so the report lists every
        // broken layout.
        assertEquals(failures.joinToString("\n"), emptyList<String>(), failures)
        println("inflated $inflated layouts")
    }

    /** public.xml keeps every committed number: each R field (but the unpinned attr) names its own resource. */
    @Test
    fun everyCommittedIdResolvesToItsOwnName() {
        val res = ApplicationProvider.getApplicationContext<Application>().resources
        // styleable is left out as well: its fields are arrays and attribute indexes, not resource
        // numbers.
        val wrong = R::class.java.classes.filter { it.simpleName !in setOf("attr", "styleable") }
            .flatMap { type -> type.fields.map { type.simpleName to it } }
            .filter { (type, f) -> res.getResourceTypeName(f.getInt(null)) != type || res.getResourceEntryName(f.getInt(null)) != f.name }
            .map { (type, f) -> "$type/${f.name}" }
        assertEquals(emptyList<String>(), wrong)
    }
}
