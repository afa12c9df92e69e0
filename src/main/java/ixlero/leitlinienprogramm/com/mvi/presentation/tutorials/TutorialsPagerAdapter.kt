/*
 * Serves a caller-built list of fragments to a ViewPager: each position indexes the list directly,
 * and the page count is the list's size.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.tutorials

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TutorialsPagerAdapter(
    fragmentManager: FragmentManager,
    private val tutorials: List<Fragment>
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int) = tutorials[position]

    override fun getCount() = tutorials.size

}
