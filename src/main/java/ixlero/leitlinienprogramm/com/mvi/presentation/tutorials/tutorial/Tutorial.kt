/*
 * Lists the four tutorial pages as serializable singletons, so they can be stored in a Bundle.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.tutorials.tutorial

import java.io.Serializable

sealed class Tutorial : Serializable {
    object first : Tutorial()
    object second : Tutorial()
    object third : Tutorial()
    object fourth : Tutorial()
}
