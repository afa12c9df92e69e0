/*
 * Shows a four-page tutorial pager with a caption, four dot indicators and skip and got-it
 * controls, and reports exit presses to TutorialsPresenter. renderView builds the pager and sets
 * the page-0 look by hand. After that, onPageSelected keeps the caption, dots and button
 * visibility in step with the current page, and dot taps move the pager. Both exit controls push
 * onto skipClickIntent, which the presenter subscribes to once onPresenterReady attaches this
 * fragment. Every view lookup goes through requireView(), so these methods may only run while the
 * fragment's view exists.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.tutorials

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import io.reactivex.subjects.PublishSubject

import kotlin.jvm.JvmStatic

import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.mvi.annotations.LayoutResourceId
import ixlero.leitlinienprogramm.com.mvi.base.BaseFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.tutorials.tutorial.Tutorial
import ixlero.leitlinienprogramm.com.mvi.presentation.tutorials.tutorial.TutorialFragment

@LayoutResourceId(R.layout.fragment_tutorials)
class TutorialsFragment : BaseFragment<TutorialsViewState, TutorialsPresenter>(), TutorialsView, ViewPager.OnPageChangeListener {

    /**
     * Shared by both exit controls, and the emitted value is never read. As a PublishSubject it
     * delivers only the clicks made after the presenter subscribes.
     */
    private val skipClickIntent = PublishSubject.create<Boolean>()

    override fun renderView(view: View, savedInstanceState: Bundle?) {
        // This page order fixes positions 0 to 3, which onPageSelected, activateIndicator and
        // bindIndicatorListeners hard-code. Adding or reordering tutorials means changing all
        // three.
        requireView().findViewById<ViewPager>(R.id.wpTutorials).adapter =
            TutorialsPagerAdapter(
                childFragmentManager,
                listOf(
                    TutorialFragment.newInstance(Tutorial.first),
                    TutorialFragment.newInstance(Tutorial.second),
                    TutorialFragment.newInstance(Tutorial.third),
                    TutorialFragment.newInstance(Tutorial.fourth)
                )
            )

        // The page listener is only added further down, so this selection fires no onPageSelected.
        // The next calls therefore set the page-0 dots, caption and buttons directly.
        requireView().findViewById<ViewPager>(R.id.wpTutorials).currentItem = 0

        activateIndicator(0)

        setTutorialText(R.string.tutorial_first)

        requireView().findViewById<TextView>(R.id.btSkip).visibility = View.VISIBLE
        requireView().findViewById<Group>(R.id.grGotIt).visibility = View.GONE

        // Keeps pages within two positions of the current one alive. With four pages, every page
        // stays created while the pager is on position 1 or 2.
        requireView().findViewById<ViewPager>(R.id.wpTutorials).offscreenPageLimit = 2

        requireView().findViewById<ViewPager>(R.id.wpTutorials).addOnPageChangeListener(this)

        // The got-it group shows only on the last page, and it sends the same intent as skip, so
        // the presenter cannot tell the two apart.
        requireView().findViewById<TextView>(R.id.tvGotIt).setOnClickListener { skipClickIntent.onNext(true) }

        requireView().findViewById<TextView>(R.id.btSkip).setOnClickListener { skipClickIntent.onNext(true) }

        bindIndicatorListeners()
    }

    /**
     * Nothing is drawn from TutorialsViewState; the screen's look depends only on the pager
     * position.
     */
    override fun reflectState(state: TutorialsViewState) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Shows skip only on page 0 and the got-it group only on page 3; pages 1 and 2 show neither. A
     * position outside 0..3 leaves the caption and buttons unchanged.
     */
    override fun onPageSelected(position: Int) {
        activateIndicator(position)

        when (position) {
            0 -> {
                setTutorialText(R.string.tutorial_first)

                requireView().findViewById<TextView>(R.id.btSkip).visibility = View.VISIBLE
                requireView().findViewById<Group>(R.id.grGotIt).visibility = View.GONE
            }
            1 -> {
                setTutorialText(R.string.tutorial_second)

                requireView().findViewById<TextView>(R.id.btSkip).visibility = View.GONE
                requireView().findViewById<Group>(R.id.grGotIt).visibility = View.GONE
            }
            2 -> {
                setTutorialText(R.string.tutorial_third)

                requireView().findViewById<TextView>(R.id.btSkip).visibility = View.GONE
                requireView().findViewById<Group>(R.id.grGotIt).visibility = View.GONE
            }
            3 -> {
                setTutorialText(R.string.tutorial_fourth)

                requireView().findViewById<TextView>(R.id.btSkip).visibility = View.GONE
                requireView().findViewById<Group>(R.id.grGotIt).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Marks exactly one of the four dots active and the other three passive. Any other position
     * leaves the dots as they were.
     */
    private fun activateIndicator(position: Int) {
        val activeDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_tutorial_active)
        val passiveDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_tutorial_passive)

        when (position) {
            0 -> {
                requireView().findViewById<AppCompatImageView>(R.id.ivTutorialFirst).setImageDrawable(activeDrawable)
                requireView().findViewById<AppCompatImageView>(R.id.ivTutorialSecond).setImageDrawable(passiveDrawable)
                requireView().findViewById<AppCompatImageView>(R.id.ivTutorialThird).setImageDrawable(passiveDrawable)
                requireView().findViewById<AppCompatImageView>(R.id.ivTutorialFourth).setImageDrawable(passiveDrawable)
            }
            1 -> {
                requireView().findViewById<AppCompatImageView>(R.id.ivTutorialFirst).setImageDrawable(passiveDrawable)
                requireView().findViewById<AppCompatImageView>(R.id.ivTutorialSecond).setImageDrawable(activeDrawable)
                requireView().findViewById<AppCompatImageView>(R.id.ivTutorialThird).setImageDrawable(passiveDrawable)
                requireView().findViewById<AppCompatImageView>(R.id.ivTutorialFourth).setImageDrawable(passiveDrawable)
            }
            2 -> {
                requireView().findViewById<AppCompatImageView>(R.id.ivTutorialFirst).setImageDrawable(passiveDrawable)
                requireView().findViewById<AppCompatImageView>(R.id.ivTutorialSecond).setImageDrawable(passiveDrawable)
                requireView().findViewById<AppCompatImageView>(R.id.ivTutorialThird).setImageDrawable(activeDrawable)
                requireView().findViewById<AppCompatImageView>(R.id.ivTutorialFourth).setImageDrawable(passiveDrawable)
            }
            3 -> {
                requireView().findViewById<AppCompatImageView>(R.id.ivTutorialFirst).setImageDrawable(passiveDrawable)
                requireView().findViewById<AppCompatImageView>(R.id.ivTutorialSecond).setImageDrawable(passiveDrawable)
                requireView().findViewById<AppCompatImageView>(R.id.ivTutorialThird).setImageDrawable(passiveDrawable)
                requireView().findViewById<AppCompatImageView>(R.id.ivTutorialFourth).setImageDrawable(activeDrawable)
            }
        }
    }

    /**
     * A dot tap sets the dots first and then moves the pager. If the page really changes,
     * onPageSelected runs and sets the dots again, along with the caption and buttons. Tapping the
     * current page's dot changes nothing more, because ViewPager does not re-select the same item.
     */
    private fun bindIndicatorListeners() {
        requireView().findViewById<AppCompatImageView>(R.id.ivTutorialFirst).setOnClickListener {
            activateIndicator(0)

            requireView().findViewById<ViewPager>(R.id.wpTutorials).currentItem = 0
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivTutorialSecond).setOnClickListener {
            activateIndicator(1)

            requireView().findViewById<ViewPager>(R.id.wpTutorials).currentItem = 1
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivTutorialThird).setOnClickListener {
            activateIndicator(2)

            requireView().findViewById<ViewPager>(R.id.wpTutorials).currentItem = 2
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivTutorialFourth).setOnClickListener {
            activateIndicator(3)

            requireView().findViewById<ViewPager>(R.id.wpTutorials).currentItem = 3
        }
    }

    /**
     * Returns the subject itself rather than a read-only Observable, so the presenter subscribes
     * straight to the stream that the click listeners feed.
     */
    override fun onSkipClickIntent() = skipClickIntent

    private fun setTutorialText(@StringRes textRes: Int) {
        requireView().findViewById<TextView>(R.id.tvTutorial).text = getString(textRes)
    }

    /**
     * This attach is what lets the presenter call onSkipClickIntent and start reacting to clicks.
     */
    override fun onPresenterReady(presenter: TutorialsPresenter) {
        presenter.run {
            attach(this@TutorialsFragment)
        }
    }

    companion object {

        const val TUTORIALS_TAG = "TUTORIALS_TAG"

        @JvmStatic
        fun newInstance() = TutorialsFragment()

    }

}
