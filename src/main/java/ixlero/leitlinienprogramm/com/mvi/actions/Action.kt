/*
 * Marker type for all MVI actions; it declares no members.
 */
package ixlero.leitlinienprogramm.com.mvi.actions

interface Action
