/*
 * Callbacks marking the start and end of a section animation.
 */
package ixlero.leitlinienprogramm.com.custom.views.section

interface SectionAnimationListener {
    fun onAnimationStart()
    fun onAnimationFinish()
}
