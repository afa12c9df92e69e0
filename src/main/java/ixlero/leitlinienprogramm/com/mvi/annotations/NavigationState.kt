package ixlero.leitlinienprogramm.com.mvi.annotations

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FUNCTION

/**
 * Annotation for providing the binding between a viewState and a Activity function
 */

@Target(FUNCTION)
@Retention(RUNTIME)
annotation class NavigationState
