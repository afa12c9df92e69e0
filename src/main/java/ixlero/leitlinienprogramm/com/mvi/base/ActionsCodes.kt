/*
 * Holds one compile-time integer constant shared across this package.
 */
package ixlero.leitlinienprogramm.com.mvi.base

const val GLOBAL_INITIAL_ACTION = 9999
