@file:JvmName("SectionViewKt")

package ixlero.leitlinienprogramm.com.custom.views.section

/**
 * Guideline fraction of width per nesting level. For example, level 2 gives 0.058.
 */
const val SINGLE_OFFSET = 0.029f
