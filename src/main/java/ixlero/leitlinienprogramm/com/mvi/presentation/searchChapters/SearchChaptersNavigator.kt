/*
 * Navigation contract for the search-chapters screen; it declares no methods.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.searchChapters

interface SearchChaptersNavigator {
    
}
