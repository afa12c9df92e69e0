/*
 * Supplies a pager with one chapter content page per subsection, in list order. All fragments are
 * created once, when the adapter is built, and getItem returns the same instance for a position
 * instead of making a new one.
 */
package ixlero.leitlinienprogramm.com.custom.views

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.ChapterDetailsContentFragment

class ViewPagerAdapter(fragmentManager: FragmentManager, private val relativeChapters: List<SubsectionDbModel>) :
    FragmentStatePagerAdapter(fragmentManager) {

    private val fragments = relativeChapters.map {
        ChapterDetailsContentFragment.newInstance(subsectionModel = it)
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = relativeChapters.size
}
