/*
 * Navigation contract for the chapter details content screen.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent

interface ChapterDetailsContentNavigator
